// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.item.ItemEntity;

public class ItemRenderer extends EntityRenderer<ItemEntity>
{
	private final net.minecraft.client.renderer.ItemRenderer itemRenderer;

	public ItemRenderer(EntityRendererManager renderManagerIn, net.minecraft.client.renderer.ItemRenderer itemRendererIn)
	{
		super(renderManagerIn);
		this.itemRenderer = itemRendererIn;
	}

	/**
	 * Draws nothing, where Minecraft draws the dropped item stack spinning and bobbing.
	 */
	@Override
	public void func_225623_a_(ItemEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
	}
}
