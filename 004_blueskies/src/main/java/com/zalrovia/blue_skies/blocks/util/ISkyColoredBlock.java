package com.zalrovia.blue_skies.blocks.util;

import net.minecraft.block.properties.IProperty;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Implemented by blocks, primarily for client rendering
 */
public interface ISkyColoredBlock
{
	/**
	 * Used for determining which properties within the block state are
	 * irrelevant to the block color.
	 */
	public IProperty<?>[] getNonRenderingProperties();

	/**
	 * Client-only methods: Forge strips them from a dedicated server, so server code must not call
	 * them.
	 */
	@SideOnly(Side.CLIENT)
	public IBlockColor getBlockColor();

	@SideOnly(Side.CLIENT)
	public IItemColor getItemColor();
}
