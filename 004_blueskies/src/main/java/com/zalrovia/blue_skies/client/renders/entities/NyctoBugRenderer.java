/*
 * Draws the nycto bug with ModelDragonfly at 0.0F, one fixed texture and a shadow size of 0.5. It
 * then adds a NyctoGlow layer, which the living renderer draws after the model.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelDragonfly;
import com.zalrovia.blue_skies.client.renders.entities.layers.NyctoGlow;
import com.zalrovia.blue_skies.entities.hostile.EntityNyctoBug;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class NyctoBugRenderer extends RenderLiving<EntityNyctoBug>
{
	/**
	 * Every nycto bug shares this image from the dragonfly texture folder.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/dragonfly/nycto_bug.png");

	public NyctoBugRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn, new ModelDragonfly(0.0F), 0.5F);
		// Added once per renderer, so every nycto bug it draws gets the glow.
		this.func_177094_a(new NyctoGlow(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNyctoBug entity)
	{
		return TEXTURE;
	}
}
