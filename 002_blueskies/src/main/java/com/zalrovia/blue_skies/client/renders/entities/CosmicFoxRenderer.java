/*
 * Draws EntityCosmicFox with a ModelCosmicFox built with 0.0F, a 0.7F shadow and one fixed
 * texture, and attaches a FoxGlow.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelCosmicFox;
import com.zalrovia.blue_skies.client.renders.entities.layers.FoxGlow;
import com.zalrovia.blue_skies.entities.passive.EntityCosmicFox;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class CosmicFoxRenderer extends RenderLiving<EntityCosmicFox>
{

	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/cosmicfox/fox.png");

	public CosmicFoxRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn, new ModelCosmicFox(0.0F), 0.7F);
		// FoxGlow keeps this renderer so that its own ModelCosmicFox, built with 0.01F, can take
		// state from this renderer's model before drawing the glow texture.
		this.func_177094_a(new FoxGlow(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityCosmicFox entity)
	{
		return TEXTURE;
	}
}
