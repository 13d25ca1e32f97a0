/*
 * Hands the upward spike texture to TexturedQuadRenderer, which draws it as a camera-facing quad
 * the size of the spike entity.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityUpwardSpike;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A spike drawn from the evoker fang texture of the mod.
 */
@SideOnly(Side.CLIENT)
public class UpwardSpikeRenderer extends TexturedQuadRenderer<EntityUpwardSpike>
{
	/**
	 * One image for every spike, stored with the other summoner textures under assets/blue_skies.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/summoner/upward_spike.png");

	public UpwardSpikeRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityUpwardSpike entity)
	{
		return TEXTURE;
	}
}
