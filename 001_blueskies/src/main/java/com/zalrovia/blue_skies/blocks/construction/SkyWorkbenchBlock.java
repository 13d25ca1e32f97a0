/*
 * A crafting-table block that copies its properties from a vanilla block. Its container provider
 * opens a SkyWorkbenchContainer bound to this world position and to this block instance, under a
 * shared title.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.client.gui.container.SkyWorkbenchContainer;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CraftingTableBlock;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class SkyWorkbenchBlock extends CraftingTableBlock
{
	/**
	 * One shared title for every workbench. It uses the same translation key as the standard
	 * crafting screen, so both show the same name.
	 */
	private static final ITextComponent GUI_TITLE = new TranslationTextComponent("container.crafting");

	public SkyWorkbenchBlock()
	{
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150462_ai));
	}

	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos)
	{
		// The container receives this block and a callable bound to the world and position, so it
		// knows which block and place it was opened from. A new provider is built on each call.
		return new SimpleNamedContainerProvider((id, inventory, entity) -> new SkyWorkbenchContainer(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos), this), GUI_TITLE);
	}
}
