/*
 * Draws the summoner with the vanilla illager model, one fixed texture and a shadow size of 0.5.
 * It then adds a SummonerGlow layer, which the living renderer draws after the model.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import net.minecraft.client.model.ModelIllager;
import com.zalrovia.blue_skies.client.renders.entities.layers.SummonerGlow;
import com.zalrovia.blue_skies.entities.hostile.boss.EntitySummoner;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class SummonerRenderer extends RenderLiving<EntitySummoner>
{
	/**
	 * The image must use the 64 by 64 illager layout set in the constructor.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/illager/summoner.png");

	public SummonerRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn, new ModelIllager(0.0F, 0.0F, 64, 64), 0.5F);
		// Added once here, so every summoner this renderer draws passes through the glow layer.
		this.func_177094_a(new SummonerGlow(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySummoner entity)
	{
		return TEXTURE;
	}
}
