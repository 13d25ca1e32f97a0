/*
 * Holds two button variants that change only the properties handed to the library button classes:
 * the stone one requires a pickaxe, and the wooden one sets a sound type and requires an axe.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.SoundType;
import net.minecraft.block.StoneButtonBlock;
import net.minecraft.block.WoodButtonBlock;
import net.minecraftforge.common.ToolType;

public class SkyButtonBlock
{
	public static class Stone extends StoneButtonBlock
	{
		public Stone(Properties properties)
		{
			super(properties.harvestTool(ToolType.PICKAXE));
		}
	}

	public static class Wood extends WoodButtonBlock
	{
		public Wood(Properties properties)
		{
			super(properties.func_200947_a(SoundType.field_185848_a).harvestTool(ToolType.AXE));
		}
	}
}
