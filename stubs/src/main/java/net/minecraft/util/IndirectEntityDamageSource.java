// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class IndirectEntityDamageSource extends EntityDamageSource
{
	private final net.minecraft.entity.Entity field_76387_p;

	public IndirectEntityDamageSource(String damageTypeIn, net.minecraft.entity.Entity source, net.minecraft.entity.Entity indirectEntityIn)
	{
		super(damageTypeIn, source);
		this.field_76387_p = indirectEntityIn;
	}

	public net.minecraft.entity.Entity func_76364_f()
	{
		return this.field_76386_o;
	}

	public net.minecraft.entity.Entity func_76346_g()
	{
		return this.field_76387_p;
	}
}
