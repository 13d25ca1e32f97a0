package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.AzulfoModel;
import com.zalrovia.blue_skies.entities.passive.AzulfoEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the alf overlay over an azulfo named "alf", the same name check that makes AzulfoModel
 * show its helmet. The overlay is the azulfo's own model drawn again with the alf texture, so it
 * follows every pose of the body.
 */
@OnlyIn(Dist.CLIENT)
public class AzulfoAlfLayer<T extends AzulfoEntity> extends LayerRenderer<T, AzulfoModel<T>>
{
	private static final ResourceLocation ALF_TEXTURE = BlueSkies.locate("textures/entity/azulfo/azulfo_alf.png");

	public AzulfoAlfLayer(IEntityRenderer<T, AzulfoModel<T>> entityRendererIn)
	{
		super(entityRendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		if (entityIn.func_145818_k_() && "alf".equals(entityIn.func_200200_C_().func_150261_e()))
			func_229140_a_(this.func_215332_c(), ALF_TEXTURE, matrixStackIn, bufferIn, packedLightIn, entityIn, 1.0F, 1.0F, 1.0F);
	}
}
