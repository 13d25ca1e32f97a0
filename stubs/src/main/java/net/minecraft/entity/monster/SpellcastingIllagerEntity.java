// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public abstract class SpellcastingIllagerEntity extends net.minecraft.entity.monster.AbstractIllagerEntity
{
	protected SpellcastingIllagerEntity()
	{
	}

	protected SpellcastingIllagerEntity(net.minecraft.entity.EntityType<? extends SpellcastingIllagerEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected SpellcastingIllagerEntity(net.minecraft.world.entity.EntityType<? extends SpellcastingIllagerEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	protected int field_193087_b;
	/**
	 * Kept only in this field, while Minecraft also sends the spell to clients through entity
	 * data.
	 */
	private SpellcastingIllagerEntity.SpellType spellType16 = SpellcastingIllagerEntity.SpellType.NONE;
	public boolean func_193082_dl() { return this.field_193087_b > 0; }
	public void func_193081_a(SpellcastingIllagerEntity.SpellType type) { this.spellType16 = type; }
	protected int func_193085_dn() { return this.field_193087_b; }
	// Each AI step counts the spell's ticks down.
	@Override protected void func_70619_bc() { super.func_70619_bc(); if (this.field_193087_b > 0) --this.field_193087_b; }
	/**
	 * Returns null here, whereas in Minecraft this is abstract and subclasses supply the sound.
	 */
	protected net.minecraft.util.SoundEvent func_193086_dk() { return null; }
	public enum SpellType
	{
	/**
	 * Only two spells exist here, with zero colours and FANGS as 1. Minecraft has six, and FANGS
	 * is 2.
	 */
	NONE(0, 0.0D, 0.0D, 0.0D), FANGS(1, 0.0D, 0.0D, 0.0D);
	
	private final int field_193345_g;
	private final double[] field_193346_h;
	
	SpellType(int id, double red, double green, double blue)
	{
		this.field_193345_g = id;
		this.field_193346_h = new double[] { red, green, blue };
	}
	}
	public class CastingASpellGoal extends net.minecraft.entity.ai.goal.Goal
	{
	public CastingASpellGoal()
	{
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.MOVE, net.minecraft.world.entity.ai.goal.Goal.Flag.LOOK));
	}
	
	public boolean func_75250_a()
	{
		return SpellcastingIllagerEntity.this.func_193085_dn() > 0;
	}
	
	public void func_75249_e()
	{
		super.func_75249_e();
	}
	
	public void func_75251_c()
	{
		super.func_75251_c();
		SpellcastingIllagerEntity.this.func_193081_a(SpellcastingIllagerEntity.SpellType.NONE);
	}
	
	/**
	 * Empty here, whereas Minecraft turns the caster toward its target each tick.
	 */
	public void func_75246_d()
	{
	}
	}
	public abstract class UseSpellGoal extends net.minecraft.entity.ai.goal.Goal
	{
	protected int field_193321_c;
	protected int field_193322_d;
	
	protected UseSpellGoal()
	{
	}
	
	public boolean func_75250_a()
	{
		net.minecraft.entity.LivingEntity target = SpellcastingIllagerEntity.this.func_70638_az();
		return target != null && target.func_70089_S() && !SpellcastingIllagerEntity.this.func_193082_dl() && SpellcastingIllagerEntity.this.field_70173_aa >= this.field_193322_d;
	}
	
	public boolean func_75253_b()
	{
		net.minecraft.entity.LivingEntity target = SpellcastingIllagerEntity.this.func_70638_az();
		return target != null && target.func_70089_S() && this.field_193321_c > 0;
	}
	
	public void func_75249_e()
	{
		this.field_193321_c = this.func_190867_m();
		SpellcastingIllagerEntity.this.field_193087_b = this.func_190869_f();
		this.field_193322_d = SpellcastingIllagerEntity.this.field_70173_aa + this.func_190872_i();
		net.minecraft.util.SoundEvent sound = this.func_190871_k();
		if (sound != null)
			SpellcastingIllagerEntity.this.func_184185_a(sound, 1.0F, 1.0F);
		SpellcastingIllagerEntity.this.func_193081_a(this.func_193320_l());
	}
	
	public void func_75246_d()
	{
		--this.field_193321_c;
		if (this.field_193321_c == 0)
		{
			this.func_190868_j();
			SpellcastingIllagerEntity.this.func_184185_a(SpellcastingIllagerEntity.this.func_193086_dk(), 1.0F, 1.0F);
		}
	}
	
	protected abstract void func_190868_j();
	
	// The warm-up before the spell is cast: 20 ticks, as the mod's own copy of this goal gives.
	protected int func_190867_m()
	{
		return 20;
	}
	
	protected abstract int func_190869_f();
	
	protected abstract int func_190872_i();
	
	protected abstract net.minecraft.util.SoundEvent func_190871_k();
	
	protected abstract SpellcastingIllagerEntity.SpellType func_193320_l();
	}
}
