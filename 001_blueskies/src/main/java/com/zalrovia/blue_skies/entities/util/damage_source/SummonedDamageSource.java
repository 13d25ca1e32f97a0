/*
 * Builds the death message for damage an entity deals on behalf of a summoner. Three entities are
 * passed as translation arguments: the victim, the summoner and the direct source.
 */
package com.zalrovia.blue_skies.entities.util.damage_source;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class SummonedDamageSource extends EntityDamageSource
{
	/**
	 * Kept beside the direct source so the message can name both. It is dereferenced on every
	 * message build, so it must be non-null.
	 */
	protected final Entity summonerEntity;

	public SummonedDamageSource(String damageTypeIn, Entity damageSourceEntityIn, Entity summonerEntityIn)
	{
		super(damageTypeIn, damageSourceEntityIn);
		this.summonerEntity = summonerEntityIn;
	}

	// For the later registries: the type's message id names the source; every entity is also one
	// of the 1.16 classes.
	public SummonedDamageSource(net.minecraft.core.Holder<net.minecraft.world.damagesource.DamageType> type, net.minecraft.world.entity.Entity damageSourceEntityIn, net.minecraft.world.entity.Entity summonerEntityIn)
	{
		this(type.value().msgId(), (Entity) damageSourceEntityIn, (Entity) summonerEntityIn);
	}

	@Override
	public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn)
	{
		ItemStack itemstack = this.field_76386_o instanceof LivingEntity ? ((LivingEntity) this.field_76386_o).func_184614_ca() : ItemStack.field_190927_a;
		String s = "death.attack." + this.field_76373_n;

		// A stack that is non-empty and passes func_82837_s switches the key to the ".item" form
		// and adds a fourth argument. For example, type "x" gives "death.attack.x.item" instead of
		// "death.attack.x".
		return !itemstack.func_190926_b() && itemstack.func_82837_s() ? new TranslationTextComponent(s + ".item", new Object[] { entityLivingBaseIn.func_145748_c_(), this.summonerEntity.func_145748_c_(), this.field_76386_o.func_145748_c_(), itemstack.func_151000_E() }) : new TranslationTextComponent(s, new Object[] { entityLivingBaseIn.func_145748_c_(), this.summonerEntity.func_145748_c_(), this.field_76386_o.func_145748_c_() });
	}
}
