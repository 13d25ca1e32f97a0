/*
 * Hands the decaying block texture to TexturedQuadRenderer, which draws it on a camera-facing quad
 * sized to the entity.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityDecayingFallingBlock;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A block falling as it decays.
 */
@SideOnly(Side.CLIENT)
public class DecayingFallingBlockRenderer extends TexturedQuadRenderer<EntityDecayingFallingBlock>
{
	/**
	 * Lives under assets/blue_skies. It is one image for every decaying falling block, with no
	 * per-entity choice.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/summoner/decaying_block.png");

	public DecayingFallingBlockRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDecayingFallingBlock entity)
	{
		return TEXTURE;
	}
}
