package com.zalrovia.blue_skies.entities.util;

import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The base of the mod's 1.12 animals: an animal that swims, breeds, follows its parents and
 * wanders about. Each animal adds its own tasks and attributes on top.
 */
public abstract class EntitySkiesAnimal extends EntityAnimal
{
	public EntitySkiesAnimal(World world)
	{
		super(world);
	}

	@Override
	protected void func_184651_r()
	{
		addTasks(this);
	}

	/**
	 * The tasks every animal of the mod has.
	 */
	public static void addTasks(EntityAnimal animal)
	{
		animal.field_70714_bg.func_75776_a(0, new EntityAISwimming(animal));
		animal.field_70714_bg.func_75776_a(2, new EntityAIMate(animal, 1.0D));
		animal.field_70714_bg.func_75776_a(4, new EntityAIFollowParent(animal, 1.1D));
		animal.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(animal, 1.0D));
		animal.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(animal, EntityPlayer.class, 6.0F));
		animal.field_70714_bg.func_75776_a(7, new EntityAILookIdle(animal));
	}
}
