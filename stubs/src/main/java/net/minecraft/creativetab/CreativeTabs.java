// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
	private final String tabLabel;
	private final int index;

	public CreativeTabs(String label)
	{
		this.tabLabel = label;
		this.index = field_78032_a.length;
		CreativeTabs[] tabs = java.util.Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
		tabs[this.index] = this;
		field_78032_a = tabs;
	}

	public abstract ItemStack func_78016_d();
}
