/*
 * Declares the mod's creative item groups as constants, each built from a label and the registry
 * path of the item shown as its icon. func_78016_d resolves that path through BlueSkies.locate and
 * ForgeRegistries.ITEMS on every call.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class SkiesItemGroups extends ItemGroup
{
	/**
	 * Holds only the registry path; func_78016_d turns it into a full id.
	 */
	private final String iconName;

	public SkiesItemGroups(String label, String iconName)
	{
		super(label);
		this.iconName = iconName;
	}

	@Override
	public ItemStack func_78016_d()
	{
		return new ItemStack(ForgeRegistries.ITEMS.getValue(BlueSkies.locate(iconName)));
	}

	public static final SkiesItemGroups BRIGHT_BLOCKS = new SkiesItemGroups("blue_skies_everbright_blocks", "turquoise_grass_block");
	public static final SkiesItemGroups DAWN_BLOCKS = new SkiesItemGroups("blue_skies_everdawn_blocks", "lunar_grass_block");
	public static final SkiesItemGroups BLOCKS = new SkiesItemGroups("blue_skies_blocks", "cherry_log");

	public static final SkiesItemGroups TOOLS = new SkiesItemGroups("blue_skies_tools", "diopside_pickaxe");
	public static final SkiesItemGroups COMBAT = new SkiesItemGroups("blue_skies_combat", "diopside_sword");
	public static final SkiesItemGroups MISC = new SkiesItemGroups("blue_skies_misc", "blue_journal");

	public static final SkiesItemGroups DUNGEON = new SkiesItemGroups("blue_skies_dungeon", "blinding_key");
}
