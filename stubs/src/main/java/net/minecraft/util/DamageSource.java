// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

// The 1.16 damage source; a later one too, so the 1.16 sources can be handed where those are wanted.
public class DamageSource extends net.minecraft.world.damagesource.DamageSource
{
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	/**
	 * Lacks the game's mark that lets this source hurt invulnerable players.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	/**
	 * The game's source of this name also ignores armour.
	 */
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
	public final String field_76373_n;
	private boolean field_76374_a;
	private boolean field_76378_k;
	private boolean field_76379_projectile;
	private boolean field_82730_x;

	public DamageSource(String damageTypeIn)
	{
		super(null);
		this.field_76373_n = damageTypeIn;
	}

	@Override
	public net.minecraft.world.entity.Entity m_7639_()
	{
		return this.func_76346_g();
	}

	@Override
	public net.minecraft.world.entity.Entity m_7640_()
	{
		return this.func_76364_f();
	}

	public static DamageSource func_76358_a(net.minecraft.entity.LivingEntity mob)
	{
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_203096_a(net.minecraft.entity.Entity source, net.minecraft.entity.Entity indirectEntity)
	{
		return new IndirectEntityDamageSource("trident", source, indirectEntity).func_76349_b();
	}

	public static DamageSource func_76356_a(net.minecraft.entity.Entity source, net.minecraft.entity.Entity indirectEntity)
	{
		return new IndirectEntityDamageSource("thrown", source, indirectEntity).func_76349_b();
	}

	public static DamageSource func_188403_a(net.minecraft.entity.Entity source, net.minecraft.entity.Entity indirectEntity)
	{
		return new IndirectEntityDamageSource("indirectMagic", source, indirectEntity).func_76348_h().func_82726_p();
	}

	public net.minecraft.entity.Entity func_76364_f()
	{
		return this.func_76346_g();
	}

	public net.minecraft.entity.Entity func_76346_g()
	{
		return null;
	}

	public boolean func_76352_a()
	{
		return this.field_76379_projectile;
	}

	// A 1.16 source is in the damage-type tags its kind gives it: fire in IS_FIRE, drowning in IS_DROWNING, a projectile in f_268524_ (the projectiles' tag, as the mod reads it).
	@Override
	public boolean m_269533_(net.minecraft.tags.TagKey<net.minecraft.world.damagesource.DamageType> tag)
	{
		if (net.minecraft.tags.DamageTypeTags.IS_FIRE.equals(tag))
			return this.field_76378_k;
		if (net.minecraft.tags.DamageTypeTags.IS_DROWNING.equals(tag))
			return "drown".equals(this.field_76373_n);
		if (net.minecraft.tags.DamageTypeTags.f_268524_.equals(tag))
			return this.field_76379_projectile;
		return super.m_269533_(tag);
	}

	public DamageSource func_76349_b()
	{
		this.field_76379_projectile = true;
		return this;
	}

	/**
	 * Sets only the flag, while the game's also sets the hunger this damage costs to zero.
	 */
	public DamageSource func_76348_h()
	{
		this.field_76374_a = true;
		return this;
	}

	// Whether armour does not lessen it (set by func_76348_h).
	public boolean func_76363_c()
	{
		return this.field_76374_a;
	}

	public DamageSource func_76361_j()
	{
		this.field_76378_k = true;
		return this;
	}

	public boolean func_82725_o()
	{
		return this.field_82730_x;
	}

	public DamageSource func_82726_p()
	{
		this.field_82730_x = true;
		return this;
	}

	public boolean func_180136_u()
	{
		return this.func_76346_g() instanceof net.minecraft.entity.player.PlayerEntity && ((net.minecraft.entity.player.PlayerEntity) this.func_76346_g()).func_184812_l_();
	}

	/**
	 * Gives null here, while the game's builds a death message from the source's name and the
	 * entity.
	 */
	public net.minecraft.util.text.ITextComponent func_151519_b(net.minecraft.entity.LivingEntity entityLivingBaseIn)
	{
		return null;
	}
	public static DamageSource func_76358_a(net.minecraft.entity.EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
	/**
	 * Sets no flag, while the game's marks the damage as scaling with difficulty.
	 */
	public DamageSource func_76351_m() { return this; }
}
