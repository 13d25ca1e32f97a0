package com.zalrovia.blue_skies.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

public class BlackBrewberryItemTest
{
	@Test
	public void eatingClearsEffectsOnlyOnTheServer()
	{
		StartedMod.start();
		LivingEntity eater = new LivingEntity()
		{
		};
		eater.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
		ItemStack berry = new ItemStack(SkiesItems.black_brewberry);

		World client = new World();
		client.field_72995_K = true;
		berry.func_77973_b().func_77654_b(berry, client, eater);
		assertEquals(1, eater.func_70651_bq().size());

		berry.func_77973_b().func_77654_b(berry, new World(), eater);
		assertTrue(eater.func_70651_bq().isEmpty());
	}
}
