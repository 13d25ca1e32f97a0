/*
 * Draws a glowing overlay on a living entity with an eyes render type and a fixed light value, so
 * the glow stays bright in the dark. The texture comes either from a constructor or, for parents
 * that implement IMultiGlowRenderer, from the parent on each frame. The model is the parent's
 * model, a custom model, or one the parent supplies through IMultiModelRenderer. Each draw copies
 * the parent model's state into the glow model and poses it for the frame. Subclasses can turn the
 * overlay off for a given entity through shouldRenderOverlay.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.client.renders.entities.util.IMultiGlowRenderer;
import com.zalrovia.blue_skies.client.renders.entities.util.IMultiModelRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
@SuppressWarnings({ "unchecked" })
public class EmissiveRenderLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M>
{
	protected final RenderLayerParent<T, M> parentRenderer;
	protected static final Minecraft mc = Minecraft.getInstance();
	// Set by the texture constructors, or replaced on every render when the parent picks glows per
	// entity. When neither applies, it stays unset.
	protected RenderType glow;
	// This initializer runs after the super constructor has stored the parent, so it can read the
	// parent's model. The custom-model constructors then overwrite it.
	protected EntityModel<T> glowModel = super.getParentModel();

	public EmissiveRenderLayer(RenderLayerParent<T, M> rendererIn, EntityModel<T> customModelIn, ResourceLocation glowLocationIn)
	{
		// The chained constructor sets the glow texture first, and then the custom model replaces
		// the default.
		this(rendererIn, glowLocationIn);
		this.glowModel = customModelIn;
	}

	public EmissiveRenderLayer(RenderLayerParent<T, M> rendererIn, EntityModel<T> customModelIn)
	{
		this(rendererIn);
		this.glowModel = customModelIn;
	}

	public EmissiveRenderLayer(RenderLayerParent<T, M> rendererIn, ResourceLocation glowLocationIn)
	{
		this(rendererIn);
		this.glow = RenderType.eyes(glowLocationIn);
	}

	public EmissiveRenderLayer(RenderLayerParent<T, M> rendererIn)
	{
		super(rendererIn);
		this.parentRenderer = rendererIn;
	}

	@Override
	public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Subclasses can turn the glow off here, for example depending on the entity's state.
		if (!this.shouldRenderOverlay(entityIn))
		{
			return;
		}

		// Renderers with several glow textures pick one per entity
		if (this.parentRenderer != null && this.parentRenderer instanceof IMultiGlowRenderer)
		{
			// A new eyes render type is built every frame from the texture the parent picks for
			// this entity.
			this.glow = RenderType.eyes(((IMultiGlowRenderer<T>) this.parentRenderer).getGlowTextures(entityIn));
		}

		VertexConsumer ivertexbuilder1 = bufferIn.getBuffer(this.glow);
		// Each step asks getGlowModel again. For multi-model parents, every call must return the
		// same instance for a given entity, or else the copied pose never reaches the model that
		// gets drawn.
		this.getParentModel().copyPropertiesTo(this.getGlowModel(this.parentRenderer, entityIn));
		this.getGlowModel(this.parentRenderer, entityIn).prepareMobModel(entityIn, limbSwing, limbSwingAmount, partialTicks);
		this.getGlowModel(this.parentRenderer, entityIn).setupAnim(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// It passes a fixed light value instead of packedLightIn, so the glow does not dim with
		// the surrounding light.
		this.getGlowModel(this.parentRenderer, entityIn).renderToBuffer(matrixStackIn, ivertexbuilder1, 0xF00000, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	protected EntityModel<T> getGlowModel(RenderLayerParent<T, M> rendererIn, T entityIn)
	{
		// The test uses the stored parent, but the cast uses the argument. Within this class the
		// two are always the same object.
		if (this.parentRenderer != null && this.parentRenderer instanceof IMultiModelRenderer)
		{
			return ((IMultiModelRenderer) rendererIn).getGlowModels(entityIn);
		}

		return this.glowModel;
	}

	protected boolean shouldRenderOverlay(T entity)
	{
		// By default the overlay is always drawn.
		return true;
	}
}
