/*
 * Defines the mod's seven creative inventory tabs as static constants. Each is an anonymous
 * CreativeTabs subclass built with a label string, and each overrides func_78016_d to return a
 * stack of one mod block or item. The tabs are created when the class loads, but the stack is only
 * built inside func_78016_d, so BlocksSkies and ItemsSkies need to be filled in by the time it is
 * called rather than at class load.
 */
package com.zalrovia.blue_skies.creative_tabs;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class SkiesTabs
{
	public static final CreativeTabs TAB_EVERBRIGHT_BLOCKS = new CreativeTabs("blue_skies_everbright_blocks")
	{
		// Returns a new stack on every call instead of caching one.
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(BlocksSkies.turquoise_grass);
		}
	};

	public static final CreativeTabs TAB_EVERDAWN_BLOCKS = new CreativeTabs("blue_skies_everdawn_blocks")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(BlocksSkies.lunar_grass);
		}
	};

	public static final CreativeTabs TAB_BLOCKS = new CreativeTabs("blue_skies_blocks")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(BlocksSkies.cherry_planks);
		}
	};
	
	public static final CreativeTabs TAB_TOOLS = new CreativeTabs("blue_skies_tools")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ItemsSkies.everbright_diopside_pickaxe);
		}
	};
	
	public static final CreativeTabs TAB_COMBAT = new CreativeTabs("blue_skies_combat")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ItemsSkies.diopside_chestplate);
		}
	};
	
	public static final CreativeTabs TAB_MISC = new CreativeTabs("blue_skies_misc")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ItemsSkies.cherry);
		}
	};

	public static final CreativeTabs TAB_DUNGEON = new CreativeTabs("blue_skies_dungeon")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(BlocksSkies.dungeon_block);
		}
	};
}
