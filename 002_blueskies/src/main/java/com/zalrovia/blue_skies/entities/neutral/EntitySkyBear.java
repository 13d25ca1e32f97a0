/*
 * A polar bear subclass that stores the mod's lunar grass in field_175506_bl and always breeds sky
 * bears. Its func_70601_bi check fails on Peaceful difficulty before the polar bear's own check is
 * consulted.
 */
package com.zalrovia.blue_skies.entities.neutral;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySkyBear extends EntityPolarBear
{
	public EntitySkyBear(World world)
	{
		super(world);
		this.field_175506_bl = BlocksSkies.lunar_grass;
	}

	@Override
	public boolean func_70601_bi()
	{
		return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && super.func_70601_bi();
	}

	public EntitySkyBear createChild(EntityAgeable ageable)
	{
		return new EntitySkyBear(this.field_70170_p);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		return this.createChild(ageable);
	}
}
