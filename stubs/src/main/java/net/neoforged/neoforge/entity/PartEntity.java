// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.entity;

public abstract class PartEntity<T extends net.minecraft.world.entity.Entity> extends net.minecraft.world.entity.Entity
{
	private final T parent;

	public PartEntity(T parent)
	{
		super(parent.m_6095_(), parent.m_9236_());
		this.parent = parent;
	}

}
