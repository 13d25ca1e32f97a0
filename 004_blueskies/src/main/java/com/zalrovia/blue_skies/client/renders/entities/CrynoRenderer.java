/*
 * Draws the cryno with ModelFrostSpiritBrain built with false, one fixed texture and a shadow size
 * of 0.8.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelFrostSpiritBrain;
import com.zalrovia.blue_skies.entities.hostile.EntityCryno;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CrynoRenderer extends RenderLiving<EntityCryno>
{
	/**
	 * Every cryno uses this single image, kept beside the frost spirit's under
	 * textures/entity/frost_spirit.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/frost_spirit/cryno.png");

	public CrynoRenderer(RenderManager renderManagerIn)
	{
		// The flag is the only model difference from SpiritRenderer, which passes true to the same
		// class.
		super(renderManagerIn, new ModelFrostSpiritBrain(false), 0.8F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityCryno entity)
	{
		return TEXTURE;
	}
}
