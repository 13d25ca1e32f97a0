/*
 * Draws the frost spirit with ModelFrostSpiritBrain built with true, one fixed texture and a
 * shadow size of 0.4.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelFrostSpiritBrain;
import com.zalrovia.blue_skies.entities.hostile.EntityFrostSpirit;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class SpiritRenderer extends RenderLiving<EntityFrostSpirit>
{
	/**
	 * Sits in the same folder as the cryno's texture, and every frost spirit gets it.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/frost_spirit/frost_spirit.png");

	public SpiritRenderer(RenderManager renderManagerIn)
	{
		// Passes true where CrynoRenderer passes false for the same model class. The shadow is
		// half the cryno's.
		super(renderManagerIn, new ModelFrostSpiritBrain(true), 0.4F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityFrostSpirit entity)
	{
		return TEXTURE;
	}
}
