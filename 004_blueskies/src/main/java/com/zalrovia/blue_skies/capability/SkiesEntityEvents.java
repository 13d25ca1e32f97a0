/*
 * Changes living entities as they join a world. Villagers get avoid, harvest, breeding and snow
 * tasks. Six hostile types also target EntityVillagerWarrior. Type-8 warriors get random gear when
 * they are not armored. The two bosses set a home at their current spot on the server. Wolves in
 * the everbright dimension for which func_70909_n is false get func_175547_a called with BLUE.
 * EntityJoinWorldEvent fires each time an entity is added to a world, not only on first spawn, so
 * the warrior and boss cases test their state before changing it.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.SkiesConfig;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;
import com.zalrovia.blue_skies.entities.hostile.boss.EntityAlchemist;
import com.zalrovia.blue_skies.entities.hostile.boss.EntitySummoner;
import com.zalrovia.blue_skies.entities.util.ai.EntityAIBreedAnimal;
import com.zalrovia.blue_skies.entities.util.ai.EntityAIHarvestBerryBush;
import com.zalrovia.blue_skies.entities.util.ai.EntityAIHarvestSkiesFarmland;
import com.zalrovia.blue_skies.entities.util.ai.EntityAIShovelSnow;
import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;
import com.zalrovia.blue_skies.entities.villager.SkyVillagerProfessionRegistry;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHarvestFarmland;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.item.EnumDyeColor;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SkiesEntityEvents
{

	@SubscribeEvent
	public void onEntitySpawn(EntityJoinWorldEvent event)
	{
		if (event.getEntity() instanceof EntityLiving)
			spawnEvents((EntityLiving) event.getEntity(), event);
	}
	
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if (event.getEntity() instanceof EntityLiving)
			entityUpdateEvents((EntityLiving) event.getEntity(), event);
	}
	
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
			// Priority-1 tasks make the villager avoid each of the three listed mobs within 8.0
			// blocks, moving at 0.6 speed whether far or near.
			villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntitySummoner.class, 8.0F, 0.6D, 0.6D));
			villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntityAlchemist.class, 8.0F, 0.6D, 0.6D));
			villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntityArmoredFrostSpirit.class, 8.0F, 0.6D, 0.6D));

			// && binds tighter than ||, so this reads as: func_70946_n() is 0 or 9, and
			// func_70631_g_() is false. Value 9 also passes the next test, so such a villager ends
			// up with four priority-6 tasks.
			if (villager.func_70946_n() == 0 && !villager.func_70631_g_() || villager.func_70946_n() == 9 && !villager.func_70631_g_())
			{
				villager.field_70714_bg.func_75776_a(6, new EntityAIHarvestSkiesFarmland(villager, 0.6D));
				villager.field_70714_bg.func_75776_a(6, new EntityAIHarvestBerryBush(villager, 0.6D));
			}

			if (villager.func_70946_n() == 9 && !villager.func_70631_g_())
			{
				villager.field_70714_bg.func_75776_a(6, new EntityAIHarvestFarmland(villager, 0.6D));
				villager.field_70714_bg.func_75776_a(6, new EntityAIBreedAnimal(villager));
			}

			// The shoveler profession is matched through the Forge profession registry rather than
			// the numeric value, and gets a priority-4 snow task.
			if (villager.getProfessionForge() == SkyVillagerProfessionRegistry.shoveler && !villager.func_70631_g_())
				villager.field_70714_bg.func_75776_a(4, new EntityAIShovelSnow(villager, 0.6D));

		}

		// All six listed types are treated as EntityCreature. They get a priority-3 target task
		// against EntityVillagerWarrior, with checkSight false.
		if (entity instanceof EntityZombie || entity instanceof EntityZombieVillager || entity instanceof EntityHusk || entity instanceof EntityIllusionIllager || entity instanceof EntityVindicator || entity instanceof EntityEvoker)
		{
			EntityCreature creature = (EntityCreature) entity;
			creature.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(creature, EntityVillagerWarrior.class, false));
		}
		if (entity instanceof EntityVillagerWarrior)
		{
			EntityVillagerWarrior warrior = (EntityVillagerWarrior) entity;
			// Only type 8 is equipped. The isArmored test keeps an already armored warrior from
			// rolling new gear when it joins again.
			if (warrior.getVillagerType() == 8)
			{
				if (!warrior.isArmored())
					warrior.randomGear();
			}
		}
		if (entity instanceof EntitySummoner)
		{
			EntitySummoner boss = (EntitySummoner) entity;
			// The home is set on the server only, and only while func_110175_bO is false, so a
			// boss keeps its first home when it rejoins.
			if (!boss.field_70170_p.field_72995_K)
			{
				if (!boss.func_110175_bO())
				{
					boss.setHasHome(true);
					boss.setHome(boss.field_70165_t, boss.field_70163_u, boss.field_70161_v);
				}
			}
		}
		if (entity instanceof EntityAlchemist)
		{
			// Same home setup as EntitySummoner, applied to the other boss.
			EntityAlchemist boss = (EntityAlchemist) entity;
			if (!boss.field_70170_p.field_72995_K)
			{
				if (!boss.func_110175_bO())
				{
					boss.setHasHome(true);
					boss.setHome(boss.field_70165_t, boss.field_70163_u, boss.field_70161_v);
				}
			}
		}
		if (entity instanceof EntityWolf)
		{
			EntityWolf wolf = (EntityWolf) entity;
			// The dimension test compares field_71093_bK with the configured everbright id, so
			// wolves in everdawn or elsewhere are left unchanged.
			if (!wolf.func_70909_n() && wolf.field_71093_bK == SkiesConfig.dimension.everbright_dimension_id)
				wolf.func_175547_a(EnumDyeColor.BLUE);
		}
	}
	
	private void entityUpdateEvents(EntityLiving entity, Event event)
	{
		
	}
	
	private void entityDeathEvents(EntityLiving entity, Event event)
	{
		
	}
	
}
