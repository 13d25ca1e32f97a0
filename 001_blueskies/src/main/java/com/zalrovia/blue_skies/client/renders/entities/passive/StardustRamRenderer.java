/*
 * Renders the stardust ram entity with the ram model, a fixed texture and a wool layer drawn over
 * the body, enlarging everything by 1.2 before drawing.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.StardustRamModel;
import com.zalrovia.blue_skies.client.models.entities.passive.StardustWoolModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.StardustWoolLayer;
import com.zalrovia.blue_skies.entities.passive.StardustRamEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StardustRamRenderer<T extends StardustRamEntity> extends MobRenderer<T, StardustRamModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/stardust_ram/stardust_ram.png");

	public StardustRamRenderer(EntityRendererProvider.Context context)
	{
		// The 1.0F is MobRenderer's shadow radius.
		super(context, new StardustRamModel<>(), 1.0F);
		// The layer gets this renderer as its parent and its own wool model; layers are drawn
		// after the body.
		this.addLayer(new StardustWoolLayer<>(this, new StardustWoolModel<>()));
	}

	@Override
	protected void scale(T shimmerRam, PoseStack matrixStackIn, float partialTickTime)
	{
		// The entity argument is never read, so every ram is drawn 20% larger on all three axes,
		// wool included.
		matrixStackIn.scale(1.2F, 1.2F, 1.2F);
	}

	@Override
	public ResourceLocation getTextureLocation(T shimmerRam)
	{
		// Every ram shares this one texture, whatever its state.
		return TEXTURE;
	}
}
