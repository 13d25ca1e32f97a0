/*
 * Draws a trophy's label as flat text on the block. The matrix is moved and turned by the block's
 * FACING, and the text is scaled down. It is then centred on the width measured with the font, and
 * shrunk or trimmed when too long. Every matrix change sits between func_227860_a_ and
 * func_227865_b_.
 */
package com.zalrovia.blue_skies.client.renders.tile_entities;

import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.tile_entity.TrophyTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class TrophyTileEntityRenderer extends TileEntityRenderer<TrophyTileEntity>
{
	public TrophyTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		super(rendererDispatcherIn);
	}

	@Override
	public void func_225616_a_(TrophyTileEntity tile, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
	{
		BlockState state = tile.func_195044_w();
		ITextComponent label = tile.getLabel();

		matrixStack.func_227860_a_();

		matrixStack.func_227861_a_(0.5D, 0.17D, 0.5D);
		float rotation = -((Direction) state.func_177229_b(TrophyBlock.FACING)).func_185119_l();
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotation));
		// This offset comes after the turn, so it follows the trophy's FACING.
		matrixStack.func_227861_a_(0.0D, 0.0D, 0.4378D);
		float size = 0.010416667F;
		// The middle value is negated, while the other two are the plain size.
		matrixStack.func_227862_a_(size, -size, size);

		FontRenderer fontRender = field_228858_b_.func_147548_a();
		int width = fontRender.func_78256_a(label.getString());
		int maxWidth = 70;

		// Labels up to 70 wide draw at full size. Wider ones are scaled by 0.8, and only those
		// over 92 are also cut to 92 and measured again. For example, a width of 80 is only
		// shrunk, while 100 is shrunk and cut.
		if (width > maxWidth)
		{
			float shrink = 0.8F;
			matrixStack.func_227862_a_(shrink, shrink, shrink);

			int maxShrunkWidth = 92;
			if (width > maxShrunkWidth)
			{
				label = new StringTextComponent(fontRender.func_238417_a_(label, maxShrunkWidth).getString());
				width = fontRender.func_78256_a(label.getString());
			}
		}

		// Starting at minus half the width centres the text; for example, a width of 60 starts at
		// -30.
		fontRender.func_243247_a(label, 0.0F - width / 2.0F, 0.0F, 0, false, matrixStack.func_227866_c_().func_227870_a_(), buffer, false, 0, combinedLight);

		matrixStack.func_227865_b_();
	}
}
