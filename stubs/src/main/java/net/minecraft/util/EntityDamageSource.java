// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class EntityDamageSource extends DamageSource
{
	protected final net.minecraft.entity.Entity field_76386_o;

	public EntityDamageSource(String damageTypeIn, net.minecraft.entity.Entity damageSourceEntityIn)
	{
		super(damageTypeIn);
		this.field_76386_o = damageSourceEntityIn;
	}

	public net.minecraft.entity.Entity func_76346_g()
	{
		return this.field_76386_o;
	}
}
