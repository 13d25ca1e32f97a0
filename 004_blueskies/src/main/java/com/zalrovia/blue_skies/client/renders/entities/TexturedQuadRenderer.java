/*
 * Base for entities drawn as one flat picture. Subclasses only supply the texture through
 * func_110775_a. func_76986_a puts that texture on a quad the entity's width and height, standing
 * on its position, and then calls the base Render method.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * An entity drawn as its texture alone, on one square.
 */
@SideOnly(Side.CLIENT)
public abstract class TexturedQuadRenderer<T extends Entity> extends Render<T>
{
	protected TexturedQuadRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	/**
	 * Draws the texture on an upright square as wide and tall as the entity, turned to the camera.
	 */
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		float halfWidth = entity.field_70130_N / 2.0F;
		// This push and the pop below keep the translate and rotate from leaking into whatever is
		// drawn next.
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		// Turning by 180 minus the camera yaw faces the viewer about the vertical axis only; the
		// quad never tilts with the camera's pitch.
		GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		this.func_110776_a(this.func_110775_a(entity));
		BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
		buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
		// Vertices go bottom-left, bottom-right, top-right, top-left. v is 1 at the bottom and 0
		// at the top, so the image stays upright; the white full-alpha colour leaves it untinted.
		// Width 0.5 spans x from -0.25 to 0.25.
		buffer.func_181662_b(-halfWidth, 0.0D, 0.0D).func_187315_a(0.0D, 1.0D).func_181666_a(1.0F, 1.0F, 1.0F, 1.0F).func_181675_d();
		buffer.func_181662_b(halfWidth, 0.0D, 0.0D).func_187315_a(1.0D, 1.0D).func_181666_a(1.0F, 1.0F, 1.0F, 1.0F).func_181675_d();
		buffer.func_181662_b(halfWidth, entity.field_70131_O, 0.0D).func_187315_a(1.0D, 0.0D).func_181666_a(1.0F, 1.0F, 1.0F, 1.0F).func_181675_d();
		buffer.func_181662_b(-halfWidth, entity.field_70131_O, 0.0D).func_187315_a(0.0D, 0.0D).func_181666_a(1.0F, 1.0F, 1.0F, 1.0F).func_181675_d();
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179121_F();
		// Runs after the pop, so the base call sees the plain entity position, not the rotated
		// one.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
