/*
 * Changes the AI and setup of living entities from Forge events. When a villager joins the world
 * it gains avoidance of three mob classes, plus harvesting and breeding tasks chosen by what
 * func_70946_n and func_70631_g_ return. Zombie and illager classes gain a task that targets
 * villager warriors, and some warriors receive random gear. Two boss classes store their position
 * as home on the side where field_72995_K is false. Update and death events reach private methods
 * whose bodies are empty.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;
import com.zalrovia.blue_skies.entities.hostile.boss.EntityAlchemist;
import com.zalrovia.blue_skies.entities.hostile.boss.EntitySummoner;
import com.zalrovia.blue_skies.entities.util.EntityAIBreedAnimal;
import com.zalrovia.blue_skies.entities.util.EntityAIHarvestBerryBush;
import com.zalrovia.blue_skies.entities.util.EntityAIHarvestSkiesFarmland;
import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;

import java.util.ArrayList;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHarvestFarmland;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Event handler for living entities
 */
public class SkiesEntityEvents
{
	@SubscribeEvent
	public void onEntitySpawn(EntityJoinWorldEvent event)
	{
		// Only EntityLiving subtypes are forwarded; every other entity is ignored by this handler.
		if (event.getEntity() instanceof EntityLiving)
			spawnEvents((EntityLiving) event.getEntity(), event);

	}
	
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if (event.getEntity() instanceof EntityLiving)
			entityUpdateEvents((EntityLiving) event.getEntity(), event);

	}

	/**
	 * This shares its name with the update handler but takes LivingDeathEvent, so it is a separate
	 * overload that Forge subscribes on its own.
	 */
	@SubscribeEvent
	public void onEntityUpdate(LivingDeathEvent event)
	{
		if (event.getEntity() instanceof EntityLiving)
			entityDeathEvents((EntityLiving) event.getEntity(), event);

	}

    private void spawnEvents(EntityLiving entity, Event event)
    {
    	if (entity instanceof EntityVillager)
    	{
    		EntityVillager villager = (EntityVillager) entity;
			// Every avoidance task uses priority 1, an 8.0F range and 0.6 for both speed
			// arguments.
			villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntitySummoner.class, 8.0F, 0.6D, 0.6D));
			villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntityAlchemist.class, 8.0F, 0.6D, 0.6D));
			villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntityArmoredFrostSpirit.class, 8.0F, 0.6D, 0.6D));

			// Because && binds tighter than ||, this reads as (value 0 and not func_70631_g_) or
			// (value 9 and not func_70631_g_). For example, 9 with false adds both tasks, while 5
			// adds none.
			if (villager.func_70946_n() == 0 && !villager.func_70631_g_() || villager.func_70946_n() == 9 && !villager.func_70631_g_())
			{
				villager.field_70714_bg.func_75776_a(6, new EntityAIHarvestSkiesFarmland(villager, 0.6D));
				villager.field_70714_bg.func_75776_a(6, new EntityAIHarvestBerryBush(villager, 0.6D));

			}
			
			// A value-9 villager therefore ends up with the mod's two harvest tasks, the vanilla
			// EntityAIHarvestFarmland and EntityAIBreedAnimal, all at priority 6.
			if (villager.func_70946_n() == 9 && !villager.func_70631_g_())
			{
				villager.field_70714_bg.func_75776_a(6, new EntityAIHarvestFarmland(villager, 0.6D));
				villager.field_70714_bg.func_75776_a(6, new EntityAIBreedAnimal(villager));
				
			}
			
			// In the configured everdawn dimension, every EntityAIMoveIndoors task is removed. The
			// loop walks a copy of the entries so that removal through func_85156_a never changes
			// the collection being iterated.
			if (villager.field_71093_bK == BlueSkiesConfig.dimension.everdawn_dimension_id)
				for (EntityAITasks.EntityAITaskEntry entry : new ArrayList<>(villager.field_70714_bg.field_75782_a))
					if (entry.field_75733_a instanceof EntityAIMoveIndoors)
						villager.field_70714_bg.func_85156_a(entry.field_75733_a);
				
    	}
    	
    	// These checks are independent ifs, so an entity matching several classes runs each
    	// matching branch. The EntityCreature cast holds because every listed class extends it.
    	if ((entity instanceof EntityZombie || entity instanceof EntityZombieVillager || entity instanceof EntityHusk || entity instanceof EntityIllusionIllager || entity instanceof EntityVindicator || entity instanceof EntityEvoker))
    	{
    		EntityCreature creature = (EntityCreature) entity;
    		
			// Added at priority 3, with false as the sight-check argument.
			creature.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(creature, EntityVillagerWarrior.class, false));
    	
		}
		

    	if (entity instanceof EntityVillagerWarrior)
    	{
    		EntityVillagerWarrior warrior = (EntityVillagerWarrior) entity;
    		// Only warriors whose getVillagerType() is 8 and that are not yet armored get random
    		// gear, so an armored warrior keeps its gear on a later join.
    		if (warrior.getVillagerType() == 8 && !warrior.isArmored())
    			warrior.randomGear();
    		
    	}
    	
    	if (entity instanceof EntitySummoner)
    	{
    		EntitySummoner boss = (EntitySummoner) entity;
    		// Runs only when field_72995_K and func_110175_bO() are both false, and then stores
    		// the current field_70165_t, field_70163_u and field_70161_v as home.
    		if (!boss.field_70170_p.field_72995_K && !boss.func_110175_bO())
    		{
    			boss.setHasHome(true);
    			boss.setHome(boss.field_70165_t, boss.field_70163_u, boss.field_70161_v);
    			
    		}
    		
    	}
    	
    	if (entity instanceof EntityAlchemist)
    	{
    		EntityAlchemist boss = (EntityAlchemist) entity;
    		// Same home setup as the EntitySummoner branch, applied to EntityAlchemist.
    		if (!boss.field_70170_p.field_72995_K && !boss.func_110175_bO())
    		{
    			boss.setHasHome(true);
    			boss.setHome(boss.field_70165_t, boss.field_70163_u, boss.field_70161_v);
    			
    		}
    		
    	}
    	
    }

    /**
     * Called for every LivingUpdateEvent on an EntityLiving, yet does nothing, so anything added
     * here runs on every update of every living entity.
     */
    private void entityUpdateEvents(EntityLiving entity, Event event)
    {
    
    }
    
    /**
     * Empty; called once for each EntityLiving death.
     */
    private void entityDeathEvents(EntityLiving entity, Event event)
    {

    }
    
}
