package com.zalrovia.blue_skies.items.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

public class IFalsiteItemTest
{
	@Test
	public void falsiteTakesTheDamageBeforeTheTool()
	{
		StartedMod.start();
		List<String> broken = new ArrayList<>();
		ItemStack sword = IFalsiteItem.applyFalsite(new ItemStack(SkiesItems.charoite_sword));
		sword.func_222118_a(3, (LivingEntity) null, e -> broken.add("sword"));
		assertEquals(309, IFalsiteItem.getFalsiteUses(sword));
		assertEquals(0, sword.func_77952_i());

		// An overdrawn pool empties and hands the rest to the tool.
		IFalsiteItem.setFalsiteUses(sword, 2);
		sword.func_222118_a(5, (LivingEntity) null, e -> broken.add("pool"));
		assertEquals(0, IFalsiteItem.getFalsiteUses(sword));
		assertEquals(3, sword.func_77952_i());
		assertEquals(List.of("pool"), broken);

		// A tool of a tier without falsite takes it all.
		ItemStack wooden = IFalsiteItem.applyFalsite(new ItemStack(SkiesItems.bluebright_sword));
		wooden.func_222118_a(3, (LivingEntity) null, e -> broken.add("wooden"));
		assertEquals(3, wooden.func_77952_i());
		assertTrue(IFalsiteItem.hasUses(wooden));
	}

	@Test
	public void aPyropeHelmetHasItsMaterialsDurabilityAndAHitWearsIt()
	{
		StartedMod.start();
		ItemStack helmet = new ItemStack(SkiesItems.pyrope_helmet);
		assertEquals(SkiesArmorMaterial.PYROPE.func_200896_a(EquipmentSlotType.HEAD), helmet.func_77958_k());

		// A hit wears the armour it lands on through the stack's damage, as for a tool.
		helmet.func_222118_a(1, (LivingEntity) null, e -> {});
		assertEquals(1, helmet.func_77952_i());
	}
}
