// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

public class LlamaSpit extends net.minecraft.entity.projectile.ProjectileEntity
{
	protected LlamaSpit()
	{
	}

	public LlamaSpit(net.minecraft.entity.EntityType<? extends LlamaSpit> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public LlamaSpit(net.minecraft.world.entity.EntityType<? extends LlamaSpit> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
