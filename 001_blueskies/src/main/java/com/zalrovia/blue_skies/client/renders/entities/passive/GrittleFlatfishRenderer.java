/*
 * Renders the grittle flatfish with one fixed texture and a 0.7 shadow size, and applies no extra
 * transform of its own.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.fish.GrittleFlatfishModel;
import com.zalrovia.blue_skies.entities.passive.fish.GrittleFlatfishEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GrittleFlatfishRenderer<T extends GrittleFlatfishEntity> extends MobRenderer<T, GrittleFlatfishModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/fish/grittle_flatfish.png");

	public GrittleFlatfishRenderer(EntityRendererManager renderManagerIn)
	{
		// The 0.7 shadow size is wider than the 0.5 used by the other fish renderers here,
		// matching the flatfish's broader model.
		super(renderManagerIn, new GrittleFlatfishModel<>(), 0.7F);
	}

	/**
	 * This override is empty and does not call the parent's version, so the model is drawn with no
	 * extra factor or offset.
	 */
	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
