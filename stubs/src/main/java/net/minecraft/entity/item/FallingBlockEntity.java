// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.item;

public class FallingBlockEntity extends net.minecraft.world.entity.item.FallingBlockEntity
{
	protected FallingBlockEntity()
	{
	}

	public FallingBlockEntity(net.minecraft.entity.EntityType<? extends FallingBlockEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public FallingBlockEntity(net.minecraft.world.entity.EntityType<? extends FallingBlockEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
