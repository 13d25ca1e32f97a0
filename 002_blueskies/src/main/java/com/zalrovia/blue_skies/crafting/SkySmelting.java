/*
 * Registers furnace smelting results for the mod's blocks and items with the FurnaceRecipes object
 * returned by func_77602_a(). Each call pairs one input with the ItemStack it smelts into and a
 * float value. Nothing is added until initialization runs, and the BlocksSkies and ItemsSkies
 * fields it reads must already be assigned by then.
 */
package com.zalrovia.blue_skies.crafting;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class SkySmelting
{
	/**
	 * Adds twenty-five recipes in one pass, and calling it again submits the same pairs a second
	 * time.
	 */
	public static void initialization()
	{
		 // This is the only entry keyed on an item rather than a block, so it uses func_151396_a,
		 // while every other line uses func_151393_a.
		 FurnaceRecipes.func_77602_a().func_151396_a(ItemsSkies.raw_azulfo_beef, new ItemStack(ItemsSkies.azulfo_steak), 0.35F);
		 // Cobblestone-to-stone, and further down brick-to-cracked-brick and sand-to-glass, pass
		 // 0.1F, while the charoite, diopside, pyrope and turquoise ores pass 0.2F.
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.turquoise_cobblestone, new ItemStack(BlocksSkies.turquoise_stone), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.lunar_cobblestone, new ItemStack(BlocksSkies.lunar_stone), 0.1F);
		 // Each of these ores has an everbright and an everdawn form, both mapped to the same
		 // output, so a change to one result has a matching partner on the next line.
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everbright_moonstone_ore, new ItemStack(BlocksSkies.moonstone), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everdawn_moonstone_ore, new ItemStack(BlocksSkies.moonstone), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everbright_charoite_ore, new ItemStack(ItemsSkies.charoite), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everdawn_charoite_ore, new ItemStack(ItemsSkies.charoite), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everbright_diopside_ore, new ItemStack(ItemsSkies.diopside_gem), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everdawn_diopside_ore, new ItemStack(ItemsSkies.diopside_gem), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everbright_pyrope_ore, new ItemStack(ItemsSkies.pyrope_gem), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everdawn_pyrope_ore, new ItemStack(ItemsSkies.pyrope_gem), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everbright_turquoise_ore, new ItemStack(ItemsSkies.turquoise_gem), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.everdawn_turquoise_ore, new ItemStack(ItemsSkies.turquoise_gem), 0.2F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.falsite_ore, new ItemStack(ItemsSkies.falsite_ingot), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.ventium_ore, new ItemStack(ItemsSkies.ventium_ingot), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.horizonite_ore, new ItemStack(ItemsSkies.horizonite_ingot), 0.1F);
		 // All five logs smelt into Items.field_151044_h with count 1 and metadata 1; the plain
		 // new ItemStack(item) form would give metadata 0 instead.
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.bluebright_log, new ItemStack(Items.field_151044_h, 1, 1), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.starlit_log, new ItemStack(Items.field_151044_h, 1, 1), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.lunar_log, new ItemStack(Items.field_151044_h, 1, 1), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.dusk_log, new ItemStack(Items.field_151044_h, 1, 1), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.cherry_log, new ItemStack(Items.field_151044_h, 1, 1), 0.1F);
		 // The explicit count of 1 matches what the single-argument constructor used above already
		 // gives.
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.turquoise_stonebrick, new ItemStack(BlocksSkies.cracked_turquoise_stonebrick, 1), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.lunar_stonebrick, new ItemStack(BlocksSkies.cracked_lunar_stonebrick, 1), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.crystal_sand, new ItemStack(BlocksSkies.crystal_glass, 1), 0.1F);
		 FurnaceRecipes.func_77602_a().func_151393_a(BlocksSkies.midnight_sand, new ItemStack(BlocksSkies.midnight_glass, 1), 0.1F);
	}
}
