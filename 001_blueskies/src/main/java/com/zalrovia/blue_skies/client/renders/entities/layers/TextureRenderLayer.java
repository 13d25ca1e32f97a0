/*
 * Base class for layers that draw an extra textured model over an entity when a subclass decides
 * the entity should have it. Constructors set a cutout render type from a texture and, if wanted,
 * a model other than the parent's. Each draw copies the parent model's state into the layer model,
 * poses it for the frame, and draws it with the entity's own light.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Used for overlay textures that add conditional elements to the entity, such
 * as armor, or a saddle
 */
@OnlyIn(Dist.CLIENT)
@SuppressWarnings({ "unchecked" })
public abstract class TextureRenderLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M>
{
	protected final RenderLayerParent<T, M> parentRenderer;
	protected static final Minecraft mc = Minecraft.getInstance();
	// This is set only by the constructors that take a texture. The one-argument and model-only
	// constructors leave it empty, and render passes it straight to getBuffer.
	protected RenderType type;
	// Defaults to the parent's model, read after the super constructor has stored the parent. The
	// custom-model constructors replace it.
	protected EntityModel<T> layerModel = super.getParentModel();

	public TextureRenderLayer(RenderLayerParent<T, M> rendererIn, EntityModel<T> customModelIn, ResourceLocation glowLocationIn)
	{
		this(rendererIn, glowLocationIn);
		// The texture is set by the chained call first, and then the custom model takes the place
		// of the default.
		this.layerModel = customModelIn;
	}

	public TextureRenderLayer(RenderLayerParent<T, M> rendererIn, EntityModel<T> customModelIn)
	{
		this(rendererIn);
		this.layerModel = customModelIn;
	}

	public TextureRenderLayer(RenderLayerParent<T, M> rendererIn, ResourceLocation location)
	{
		this(rendererIn);
		// Cutout with no culling keeps transparent texels out and draws both sides of each face.
		this.type = RenderType.entityCutoutNoCull(location);
	}

	public TextureRenderLayer(RenderLayerParent<T, M> rendererIn)
	{
		super(rendererIn);
		this.parentRenderer = rendererIn;
	}

	@Override
	public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		if (this.shouldRenderOverlay(entityIn))
		{
			// The pose is copied, prepared and animated in the same order the parent used, so the
			// overlay lines up with the body.
			this.getParentModel().copyPropertiesTo(this.layerModel);
			this.layerModel.prepareMobModel(entityIn, limbSwing, limbSwingAmount, partialTicks);
			this.layerModel.setupAnim(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			VertexConsumer ivertexbuilder = bufferIn.getBuffer(this.type);
			// Unlike the emissive layer, this one uses the entity's real light, so the overlay
			// darkens along with the body.
			this.layerModel.renderToBuffer(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	// Each subclass decides per entity whether the overlay shows, for example only when saddled or
	// armored.
	protected abstract boolean shouldRenderOverlay(T entity);
}
