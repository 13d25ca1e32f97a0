package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.StardustRamModel;
import com.zalrovia.blue_skies.client.models.entities.passive.StardustWoolModel;
import com.zalrovia.blue_skies.entities.passive.StardustRamEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Draws the stardust ram's wool as a second model over the body, the way a sheep's wool is drawn.
 * The wool model takes the body's attack, riding and age state and runs the same animation
 * inputs, so its legs move with the ram's. Nothing is drawn while the ram is invisible.
 */
@OnlyIn(Dist.CLIENT)
public class StardustWoolLayer<T extends StardustRamEntity> extends RenderLayer<T, StardustRamModel<T>>
{
	private static final ResourceLocation WOOL_TEXTURE = BlueSkies.locate("textures/entity/stardust_ram/stardust_ram_fur.png");
	private final StardustWoolModel<T> woolModel;

	public StardustWoolLayer(RenderLayerParent<T, StardustRamModel<T>> rendererIn, StardustWoolModel<T> woolModelIn)
	{
		super(rendererIn);
		this.woolModel = woolModelIn;
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch)
	{
		if (entity.isInvisible())
			return;

		this.getParentModel().func_217111_a(this.woolModel);
		this.woolModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTick);
		this.woolModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(WOOL_TEXTURE));
		this.woolModel.renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
