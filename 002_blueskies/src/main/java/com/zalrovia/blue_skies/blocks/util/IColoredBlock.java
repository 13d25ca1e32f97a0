package com.zalrovia.blue_skies.blocks.util;

import net.minecraft.block.properties.IProperty;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IColoredBlock
{
	/**
	 * Returns an array of properties that aren't rendered, and used for rendering checks.
	 * 
	 * @return the non-rendering properties
	 */
	public IProperty[] getNonRenderingProperties();

	/**
	 * Client-only, as is getItemColor; FML strips both on a dedicated server, so call them only
	 * from client code.
	 */
	@SideOnly(Side.CLIENT)
	public IBlockColor getBlockColor();

	@SideOnly(Side.CLIENT)
    public IItemColor getItemColor();
	
}
