/*
 * A spider that reuses all of EntitySpider's behaviour but changes two base attributes and adds a
 * poison effect to each bite that lands.
 */
package com.zalrovia.blue_skies.entities.hostile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * A spider of the Everdawn whose bite poisons.
 */
public class EntityVenomSpider extends EntitySpider
{
	public EntityVenomSpider(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.2F, 0.8F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// The effect is added only when super reports the hit landed, so a blocked or missed bite
		// poisons nothing.
		if (super.func_70652_k(entityIn))
		{
			// A target that is not an EntityLivingBase still takes the hit but gets no effect; the
			// one applied lasts 100 ticks (five seconds) at level 0.
			if (entityIn instanceof EntityLivingBase)
			{
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 0));
			}
			return true;
		}
		return false;
	}
}
