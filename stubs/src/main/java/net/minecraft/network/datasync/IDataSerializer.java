// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.datasync;

public interface IDataSerializer<T>
{
	default DataParameter<T> func_187161_a(int id)
	{
		return new DataParameter<>(id, this);
	}
}
