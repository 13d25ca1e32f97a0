// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> extends net.minecraft.network.datasync.DataParameter<T>
{
	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer)
	{
		super(id, serializer);
	}
}
