/*
 * Hands the summoner lightning texture to TexturedQuadRenderer, which draws it as a camera-facing
 * quad the size of the bolt entity.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntitySummonedLightningBolt;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The summoner's lightning bolt.
 */
@SideOnly(Side.CLIENT)
public class SummonerLightningRenderer extends TexturedQuadRenderer<EntitySummonedLightningBolt>
{
	/**
	 * One image for every summoned bolt, kept under textures/entity/summoner with the other summon
	 * textures.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/summoner/lightning.png");

	public SummonerLightningRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySummonedLightningBolt entity)
	{
		return TEXTURE;
	}
}
