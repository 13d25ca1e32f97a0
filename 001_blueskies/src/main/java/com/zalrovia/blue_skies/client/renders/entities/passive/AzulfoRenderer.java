/*
 * Renders the azulfo with its own model, a single fixed texture and an AzulfoAlfLayer drawn on top
 * of it. The pre-draw hook applies a uniform 1.2 factor on all three axes, so the model appears
 * 20% larger than its built size.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.AzulfoModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.AzulfoAlfLayer;
import com.zalrovia.blue_skies.entities.passive.AzulfoEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AzulfoRenderer<T extends AzulfoEntity> extends MobRenderer<T, AzulfoModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/azulfo/azulfo.png");

	public AzulfoRenderer(EntityRendererManager renderManagerIn)
	{
		// 1.5 is the shadow size passed to MobRenderer, much wider than the 0.5 used by most
		// renderers here.
		super(renderManagerIn, new AzulfoModel<>(), 1.5F);
		// The layer is added once, at construction, and this instance reuses it for every azulfo
		// it renders.
		this.func_177094_a(new AzulfoAlfLayer<>(this));
	}

	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
		matrixStackIn.func_227862_a_(1.2F, 1.2F, 1.2F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
