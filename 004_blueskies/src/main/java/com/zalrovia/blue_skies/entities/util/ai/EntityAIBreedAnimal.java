/*
 * A villager task that makes two grown animals of the same class nearby fall in love. func_75250_a
 * scans at most once every 401 calls and stores the pair found; the tick then walks the villager
 * to the first animal and sets both in love, and the task runs until the first is in love or
 * either dies.
 */
package com.zalrovia.blue_skies.entities.util.ai;

import java.util.List;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;

/**
 * A breeder walks up to two grown animals of the same kind nearby and sets them in love, so
 * they breed as if fed by a player.
 */
public class EntityAIBreedAnimal extends EntityAIBase
{
	private final EntityVillager villager;
	private EntityAnimal first;
	private EntityAnimal second;
	private int cooldown;

	public EntityAIBreedAnimal(EntityVillager villagerIn)
	{
		this.villager = villagerIn;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a()
	{
		// Each call while the cooldown is positive only counts it down, so a full scan happens
		// once per 401 calls.
		if (this.cooldown > 0)
		{
			--this.cooldown;
			return false;
		}
		this.cooldown = 400;
		// Searches the villager's box widened by 8 blocks on every side.
		List<EntityAnimal> animals = this.villager.field_70170_p.func_72872_a(EntityAnimal.class, this.villager.func_174813_aQ().func_186662_g(8.0D));
		for (EntityAnimal a : animals)
		{
			for (EntityAnimal b : animals)
			{
				// The class must match exactly, so a subclass never pairs with its parent class;
				// the first fitting pair in list order wins.
				if (a != b && a.getClass() == b.getClass() && !a.func_70631_g_() && !b.func_70631_g_() && !a.func_70880_s() && !b.func_70880_s())
				{
					this.first = a;
					this.second = b;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean func_75253_b()
	{
		// Ends once the first animal is in love or either animal is gone.
		return this.first != null && this.first.func_70089_S() && this.second != null && this.second.func_70089_S() && !this.first.func_70880_s();
	}

	@Override
	public void func_75246_d()
	{
		this.villager.func_70671_ap().func_75651_a(this.first, 10.0F, 30.0F);
		this.villager.func_70661_as().func_75497_a(this.first, 0.5D);
		// Squared distance, so both animals are set in love once the villager is within 2 blocks
		// of the first.
		if (this.villager.func_70068_e(this.first) < 4.0D)
		{
			// No player is given, so no one is credited as the breeder.
			this.first.func_146082_f(null);
			this.second.func_146082_f(null);
		}
	}

	@Override
	public void func_75251_c()
	{
		this.first = null;
		// Dropped so a finished or dead pair is not held or reused.
		this.second = null;
	}
}
