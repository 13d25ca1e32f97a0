// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String damageTypeIn, Entity source, Entity indirectEntityIn)
	{
		super(damageTypeIn, source);
		this.indirectEntity = indirectEntityIn;
	}

	public Entity func_76364_f() { return super.func_76346_g(); }
	public Entity func_76346_g() { return this.indirectEntity; }
}
