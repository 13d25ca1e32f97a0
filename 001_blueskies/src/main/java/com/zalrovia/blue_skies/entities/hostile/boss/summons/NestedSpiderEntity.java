/*
 * A small spider that hatches from the spider nests of the Arachnarch's lair when the boss
 * screeches. It is a weaker, quicker venom spider that belongs to the fight: it never despawns
 * by distance, gives little experience, and the boss clears every one left in the area when the
 * fight ends.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.entities.hostile.VenomSpiderEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBossMob;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class NestedSpiderEntity extends VenomSpiderEntity implements ISkyBossMob
{
	public NestedSpiderEntity(EntityType<? extends NestedSpiderEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV = 2;
	}

	/**
	 * The venom spider set with 10 health, a little more speed and a follow range that covers
	 * the whole lair.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return VenomSpiderEntity.registerAttributes().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.33F).func_233815_a_(Attributes.field_233819_b_, 32.0D);
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
		return false;
	}

	@Override
	protected float func_70599_aP()
	{
		return 0.6F;
	}

	@Override
	protected float func_70647_i()
	{
		return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.4F;
	}
}
