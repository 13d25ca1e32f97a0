/*
 * Draws the artificial golem with the vanilla iron golem model, a texture from this mod and a
 * shadow size of 0.7.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import net.minecraft.client.model.ModelIronGolem;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityArtificialGolem;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderAtrtificialGolem extends RenderLiving<EntityArtificialGolem>
{
	/**
	 * The vanilla model maps the UVs, so this image must be laid out like the iron golem's skin.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/golem/artificial_golem.png");

	public RenderAtrtificialGolem(RenderManager renderManagerIn)
	{
		// Each renderer builds its own ModelIronGolem.
		super(renderManagerIn, new ModelIronGolem(), 0.7F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityArtificialGolem entity)
	{
		return TEXTURE;
	}
}
