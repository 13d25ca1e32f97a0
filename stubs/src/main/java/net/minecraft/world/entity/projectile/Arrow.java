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
	// The arrow's effects, under both eras' names (the 1.16 arrow adds to these): a living entity it hurts is given each.
	private final java.util.List<net.minecraft.world.effect.MobEffectInstance> effects0 = new java.util.ArrayList<>();
	public void m_36870_(net.minecraft.world.effect.MobEffectInstance effect) { this.effects0.add(effect); }
	@Override protected void func_184548_a(net.minecraft.entity.LivingEntity living) { for (net.minecraft.world.effect.MobEffectInstance effect : this.effects0) living.m_7292_(new net.minecraft.world.effect.MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier())); }
}
