/*
 * Draws the nightshade bear with ModelBear at size 0, one fixed texture and a shadow size of 0.9.
 * It then adds a NightshadeGlow layer, which the living renderer draws after the model.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelBear;
import com.zalrovia.blue_skies.client.renders.entities.layers.NightshadeGlow;
import com.zalrovia.blue_skies.entities.neutral.EntityNightshadeBear;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class NightshadeBearRenderer extends RenderLiving<EntityNightshadeBear>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/bear/nightshade_bear.png");

	public NightshadeBearRenderer(RenderManager renderManagerIn)
	{
		// Size 0 builds the bear's boxes at their listed dimensions.
		super(renderManagerIn, new ModelBear(0.0F), 0.9F);
		// Registered once per renderer, so every nightshade bear this renderer draws goes through
		// the glow layer.
		this.func_177094_a(new NightshadeGlow(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNightshadeBear entity)
	{
		return TEXTURE;
	}
}
