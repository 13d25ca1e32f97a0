/*
 * Adjusts VillagerEntity for this mod's professions: nightwatchers get the NIGHT_OWL schedule
 * after vanilla brain setup, villagers holding any mod seed report having farm seeds, and every
 * trade update ends with SkiesTradeModifiers.replaceOffers.
 */
package com.zalrovia.blue_skies.mixin;

import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.entities.villager.SkiesTradeModifiers;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSchedules;
import com.zalrovia.blue_skies.registries.SkiesVillagers;

import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VillagerEntity.class)
public class VillagerEntityMixin
{

	// Adult nightwatchers follow a nocturnal schedule
	@Inject(at = @At("TAIL"), method = "registerBrainGoals(Lnet/minecraft/entity/ai/brain/Brain;)V")
	private void registerBrainGoals(Brain<VillagerEntity> villagerBrain, CallbackInfo callback)
	{
		VillagerEntity villager = (VillagerEntity) (Object) this;
		VillagerProfession prof = villager.func_213700_eh().func_221130_b();
		// Runs at TAIL, after vanilla has set up the brain, so the NIGHT_OWL call comes last;
		// villagers for which func_70631_g_ is true keep their vanilla schedule.
		if (!villager.func_70631_g_() && prof == SkiesVillagers.NIGHTWATCHER)
		{
			villagerBrain.func_218203_a(SkiesSchedules.NIGHT_OWL);
		}
	}

	@Inject(at = @At("HEAD"), method = "hasFarmSeeds()Z", cancellable = true)
	private void hasFarmSeeds(CallbackInfoReturnable<Boolean> callback)
	{
		// A fresh set of the six mod seed items is built on each call and passed to the
		// inventory's func_213902_a; a true answer forces the result, a false one lets vanilla
		// check its own seeds.
		if (((VillagerEntity) (Object) this).func_213715_ed().func_213902_a(Sets.newHashSet(new Item[] { SkiesItems.solnut, SkiesItems.cryo_root, SkiesItems.fiery_bean_seeds, SkiesItems.pine_fruit_seeds, SkiesItems.scalefruit_seeds, SkiesItems.winter_leaf_seeds })))
			callback.setReturnValue(true);
	}

	/**
	 * Runs at TAIL, so replaceOffers always follows vanilla's trade update on every call.
	 */
	@Inject(at = @At("TAIL"), method = "updateTrades()V", cancellable = true)
	private void updateTrades(CallbackInfo callback)
	{
		SkiesTradeModifiers.replaceOffers((VillagerEntity) (Object) this);
	}

}
