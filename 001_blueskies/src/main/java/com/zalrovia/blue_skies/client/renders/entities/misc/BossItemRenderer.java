/*
 * Draws dropped item entities through the standard item-entity renderer. A BossItemEntity tied to
 * one player is skipped on every client whose local player id differs. Other drops, and boss drops
 * with no player id, always get the normal drawing.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.entities.BossItemEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.entity.item.ItemEntity;

@SuppressWarnings("deprecation")
public class BossItemRenderer extends ItemRenderer
{
	public BossItemRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, Minecraft.func_71410_x().func_175599_af());
	}

	@Override
	public void func_225623_a_(ItemEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// Boss drops are only drawn for the player they belong to
		if (entityIn instanceof BossItemEntity)
		{
			BossItemEntity bossItem = (BossItemEntity) entityIn;
			// A null visible id means the drop shows for everyone. Any other id must equal the
			// local player's, or the method returns before drawing anything.
			if (bossItem.getVisiblePlayerId() != null && !bossItem.getVisiblePlayerId().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au()))
				return;
		}

		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}
}
