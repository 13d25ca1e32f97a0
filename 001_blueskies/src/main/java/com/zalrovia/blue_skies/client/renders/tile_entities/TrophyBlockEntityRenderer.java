/*
 * Draws a trophy block's label as flat text on the side the block faces. render moves to the block
 * centre, turns by the FACING property, steps out along Z and scales down into font units. Labels
 * wider than 70 units are drawn at 0.8 size, and labels wider than 92 units are also cut down
 * before the text is centred.
 */
package com.zalrovia.blue_skies.client.renders.tile_entities;

import com.zalrovia.blue_skies.block_entity.TrophyBlockEntity;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class TrophyBlockEntityRenderer implements BlockEntityRenderer<TrophyBlockEntity>
{
	/**
	 * Taken from the renderer context once and reused on every draw.
	 */
	private final Font font;

	public TrophyBlockEntityRenderer(BlockEntityRendererProvider.Context rendererDispatcherIn)
	{
		this.font = rendererDispatcherIn.getFont();
	}

	@Override
	public void render(TrophyBlockEntity tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay)
	{
		BlockState state = tile.getBlockState();
		Component label = tile.getLabel();
		// Push and pop keep these transforms local to this block.
		matrixStack.pushPose();
		matrixStack.translate(0.5D, 0.17D, 0.5D);
		float yRot = -state.getValue(TrophyBlock.FACING).func_185119_l();
		matrixStack.mulPose(Axis.YP.rotationDegrees(yRot));
		matrixStack.translate(0.0D, 0.0D, 0.4378D);
		float size = 0.010416667F;
		// Y is negated because font glyphs are laid out with Y growing downward, so the flip draws
		// the text upright in the world.
		matrixStack.scale(size, -size, size);
		Font fontRender = this.font;
		int width = fontRender.width(label.getString());
		int maxWidth = 70;

		// Example: an 80-unit label is shrunk to 64 units, which fits. A 100-unit label is first
		// cut to at most 92 units, about 74 once shrunk.
		if (width > maxWidth)
		{
			float shrink = 0.8F;
			matrixStack.scale(shrink, shrink, shrink);

			int maxShrunkWidth = 92;

			if (width > maxShrunkWidth)
			{
				// The cut text is rebuilt as a plain literal so that the width is measured on the
				// string that is actually drawn.
				label = Component.literal(fontRender.substrByWidth(label, maxShrunkWidth).getString());
				width = fontRender.width(label.getString());
			}
		}

		// An x of minus half the width centres the line on the origin. The text is black, has no
		// shadow and uses the block's light.
		fontRender.drawInBatch(label, 0.0F - width / 2.0F, 0.0F, 0, false, matrixStack.last().pose(), buffer, Font.DisplayMode.NORMAL, 0, combinedLight);
		matrixStack.popPose();
	}
}
