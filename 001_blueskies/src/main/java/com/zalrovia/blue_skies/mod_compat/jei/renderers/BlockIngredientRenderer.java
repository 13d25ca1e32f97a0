/*
 * Draws a block-state ingredient for JEI as a flat 16 by 16 textured square, using a sprite that
 * the client looks up for that state, and gives it a one-line tooltip. The render state that is
 * changed while drawing is set back before returning.
 */
package com.zalrovia.blue_skies.mod_compat.jei.renderers;

import com.zalrovia.blue_skies.client.SkiesClientUtil;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredientRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;

public class BlockIngredientRenderer implements IIngredientRenderer<BlockState>
{
	@Override
	public void render(GuiGraphics graphics, BlockState ingredient)
	{
		// A null state, or one for which m_60795_ is true, draws nothing and returns before any
		// render state is touched.
		if (ingredient == null || ingredient.m_60795_())
			return;

		PoseStack pose = graphics.m_280168_();
		pose.m_85836_();
		// With depth testing and depth writes off, the square draws over whatever is already
		// there; both are turned back on after the draw.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.defaultBlendFunc();
		Minecraft mc = Minecraft.m_91087_();

		// The matrix is captured after this shift, so vertices placed at z -90 end up at 410.
		pose.m_252880_(0, 0, 500);

		Matrix4f matrix4f = pose.m_85850_().m_252922_();

		SkiesClientUtil.bind(InventoryMenu.f_39692_);

		TextureAtlasSprite texture = mc.m_91289_().m_110907_().m_110882_(ingredient);

		float minU = texture.m_118409_();
		float minV = texture.m_118411_();
		float maxU = texture.m_118410_();
		float maxV = texture.m_118412_();

		Tesselator tessellator = Tesselator.m_85913_();
		BufferBuilder buffBuilder = tessellator.m_85915_();
		buffBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
		// Corners run bottom-left, bottom-right, top-right, top-left, with maxV at y 16, so the
		// sprite appears upright.
		buffBuilder.m_252986_(matrix4f, 0, 16, -90.0F).m_7421_(minU, maxV).m_5752_();
		buffBuilder.m_252986_(matrix4f, 16, 16, -90.0F).m_7421_(maxU, maxV).m_5752_();
		buffBuilder.m_252986_(matrix4f, 16, 0, -90.0F).m_7421_(maxU, minV).m_5752_();
		buffBuilder.m_252986_(matrix4f, 0, 0, -90.0F).m_7421_(minU, minV).m_5752_();
		tessellator.m_85914_();

		RenderSystem.depthMask(true);
		RenderSystem.enableDepthTest();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		pose.m_85849_();
	}

	@Override
	public List<Component> getTooltip(BlockState ingredient, TooltipFlag tooltipFlag)
	{
		// Unlike render, this has no null check on the ingredient.
		List<Component> tooltip = new ArrayList<>();
		tooltip.add(ingredient.m_60734_().m_49954_());
		return tooltip;
	}

}
