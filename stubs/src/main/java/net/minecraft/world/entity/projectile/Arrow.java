// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

public class Arrow extends net.minecraft.entity.projectile.AbstractArrowEntity
{
	protected Arrow()
	{
	}

	public Arrow(net.minecraft.entity.EntityType<? extends Arrow> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public Arrow(net.minecraft.world.entity.EntityType<? extends Arrow> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public void m_36870_(net.minecraft.world.effect.MobEffectInstance effect) {}
	public void addEffect(net.minecraft.world.effect.MobEffectInstance effect) { this.m_36870_(effect); }
}
