/*
 * Draws supporter pets with one renderer that swaps the model, texture and glow texture by the
 * entity's type ID. Type 1 picks the stonelet model with the pebblet textures, type 2 picks the
 * artificial golem, and every other value picks the nyctofly. The active model lives in the
 * inherited field_77045_g. It is reassigned from getModelForType in the pre-draw hook and again
 * after each render, so a single renderer instance can draw pets of every type in turn. An
 * EmissiveRenderLayer adds the glow, and this class supplies the per-type glow texture and model
 * through getGlowTextures and getGlowModels.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.misc.pet.PetArtificialGolemModel;
import com.zalrovia.blue_skies.client.models.entities.misc.pet.PetNyctoflyModel;
import com.zalrovia.blue_skies.client.models.entities.misc.pet.PetStoneletModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.client.renders.entities.util.IMultiGlowRenderer;
import com.zalrovia.blue_skies.client.renders.entities.util.IMultiModelRenderer;
import com.zalrovia.blue_skies.entities.SupporterPetEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SupporterPetRenderer<T extends SupporterPetEntity> extends MobRenderer<T, EntityModel<T>> implements IMultiGlowRenderer<T>, IMultiModelRenderer<T>
{
	private static final ResourceLocation BABY_NYCTOFLY_TEXTURE = BlueSkies.locate("textures/entity/pets/baby_nyctofly.png");
	private static final ResourceLocation PEBBLET_TEXTURE = BlueSkies.locate("textures/entity/pets/pebblet.png");
	private static final ResourceLocation BABY_ARTIFICIAL_GOLEM_TEXTURE = BlueSkies.locate("textures/entity/pets/baby_artificial_golem.png");

	private static final ResourceLocation BABY_NYCTOFLY_GLOW = BlueSkies.locate("textures/entity/pets/baby_nyctofly_glow.png");
	private static final ResourceLocation PEBBLET_GLOW = BlueSkies.locate("textures/entity/pets/pebblet_glow.png");
	private static final ResourceLocation BABY_ARTIFICIAL_GOLEM_GLOW = BlueSkies.locate("textures/entity/pets/baby_artificial_golem_glow.png");

	/**
	 * These are instance fields, so each renderer holds one model of each kind and reuses it for
	 * every pet it draws; whichever one is current is stored in field_77045_g.
	 */
	private final EntityModel<T> NYCTOFLY = new PetNyctoflyModel<>();
	private final EntityModel<T> STONELET = new PetStoneletModel<>();
	private final EntityModel<T> ARTIFICIAL_GOLEM = new PetArtificialGolemModel<>();

	public SupporterPetRenderer(EntityRendererManager renderManagerIn)
	{
		// The model handed to the parent is a separate nyctofly instance, and one of the fields
		// above replaces it the first time the pre-draw hook runs; 0.5 is the shadow size.
		super(renderManagerIn, new PetNyctoflyModel<>(), 0.5F);
		// No fixed texture is given to the layer here, unlike in FireflyRenderer; this class
		// implements IMultiGlowRenderer to provide a glow texture and model per type.
		this.func_177094_a(new EmissiveRenderLayer<>(this));
	}

	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
		// Every type ID below 1, including 0 and any negative byte, gets a 0.2 shift down on Y;
		// types 1 and 2 get no shift.
		if (entityIn.getTypeID() < 1)
			matrixStackIn.func_227861_a_(0.0D, -0.2D, 0.0D);

		this.field_77045_g = getModelForType(entityIn.getTypeID());
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);

		// The model is set again once the parent render returns, so func_217764_d reports the
		// model that matches the entity just drawn.
		this.field_77045_g = getModelForType(entityIn.getTypeID());
	}

	public EntityModel<T> func_217764_d()
	{
		return this.field_77045_g;
	}

	/**
	 * Any value other than 1 or 2 falls through to the nyctofly, so an unknown type still draws
	 * with a model instead of leaving the field unchanged.
	 */
	private EntityModel<T> getModelForType(byte type)
	{
		switch (type)
		{
		case 1:
			return this.STONELET;
		case 2:
			return this.ARTIFICIAL_GOLEM;
		default:
			return this.NYCTOFLY;
		}
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// This switch must stay in step with getModelForType and getGlowTextures, because the same
		// ID picks all three; for example, 2 gives the golem model with baby_artificial_golem.png
		// and its _glow variant.
		switch (((SupporterPetEntity) entity).getTypeID())
		{
		case 1:
			return PEBBLET_TEXTURE;
		case 2:
			return BABY_ARTIFICIAL_GOLEM_TEXTURE;
		default:
			return BABY_NYCTOFLY_TEXTURE;
		}
	}

	@Override
	public ResourceLocation getGlowTextures(T entity)
	{
		switch (((SupporterPetEntity) entity).getTypeID())
		{
		case 1:
			return PEBBLET_GLOW;
		case 2:
			return BABY_ARTIFICIAL_GOLEM_GLOW;
		default:
			return BABY_NYCTOFLY_GLOW;
		}
	}

	@Override
	public EntityModel<T> getGlowModels(T entity)
	{
		return this.getModelForType(entity.getTypeID());
	}
}
