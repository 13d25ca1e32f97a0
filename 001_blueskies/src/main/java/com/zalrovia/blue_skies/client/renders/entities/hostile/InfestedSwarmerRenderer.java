/*
 * Draws the infested swarmer with a body model and a second, slightly inflated copy of that model
 * for the glow pass. Both passes are then enlarged by 1.4 through the scale hook.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.InfestedSwarmerModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.InfestedSwarmerEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class InfestedSwarmerRenderer<T extends InfestedSwarmerEntity> extends MobRenderer<T, InfestedSwarmerModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/infested_swarmer/infested_swarmer.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/infested_swarmer/infested_swarmer_glow.png");

	public InfestedSwarmerRenderer(EntityRendererProvider.Context renderManagerIn)
	{
		// A value of 0.0 leaves the body model at its normal size. The glow model passed below is
		// what differs from it.
		super(renderManagerIn, new InfestedSwarmerModel<>(0.0F), 0.8F);
		// The glow pass gets its own model, inflated by 0.01 so it lies just over the body. GLOW
		// has to match the model's UV layout.
		this.addLayer(new EmissiveRenderLayer<>(this, new InfestedSwarmerModel<T>(0.01F), GLOW));
	}

	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
		// Layers draw within this scaled pose, so the body and its inflated glow copy grow
		// together. A 10 unit part draws as 14, and the 0.01 offset grows by the same factor.
		matrixStackIn.scale(1.4F, 1.4F, 1.4F);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
