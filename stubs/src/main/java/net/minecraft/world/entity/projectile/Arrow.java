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

	public Arrow(net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity shooter)
	{
		this(net.minecraft.entity.EntityType.field_200790_d, level);
		this.m_6034_(shooter.m_20185_(), shooter.m_20188_(), shooter.m_20189_());
		this.m_5602_(shooter);
	}
	public void m_36870_(net.minecraft.world.effect.MobEffectInstance effect) {}
}
