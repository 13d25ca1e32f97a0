// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ItemRenderer
{
	public void func_180450_b(net.minecraft.item.ItemStack stack, int x, int y)
	{
	}

	public void func_239390_c_(net.minecraft.item.ItemStack stack, int x, int y)
	{
	}

	/**
	 * Ignores the glint flag; Minecraft overlays the foil buffer when set.
	 */
	public static IVertexBuilder func_239391_c_(IRenderTypeBuffer bufferIn, RenderType renderTypeIn, boolean isItemIn, boolean glintIn)
	{
		return bufferIn.getBuffer(renderTypeIn);
	}
	public net.minecraft.client.renderer.ItemModelMesher func_175037_a() { return new net.minecraft.client.renderer.ItemModelMesher(); }
}
