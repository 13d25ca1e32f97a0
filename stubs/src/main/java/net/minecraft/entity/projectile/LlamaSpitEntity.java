// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class LlamaSpitEntity extends net.minecraft.world.entity.projectile.LlamaSpit
{
	/**
	 * Minecraft's LlamaSpitEntity has no constructor without arguments.
	 */
	protected LlamaSpitEntity()
	{
	}

	public LlamaSpitEntity(net.minecraft.entity.EntityType<? extends LlamaSpitEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public LlamaSpitEntity(net.minecraft.world.entity.EntityType<? extends LlamaSpitEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
