/*
 * Renders the wall summon as a living entity with EntWallModel and a single texture, and replaces
 * the parent's rotation setup with an empty step. In its own setup step, the wall turns a quarter
 * turn when it does not face the z axis. Over its first ticks it also rises from an offset of 3.
 * getVariant builds a key string that tells the two facings apart.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.misc.EntWallModel;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntWallEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class EntWallRenderer<T extends EntWallEntity> extends LivingRenderer<T, EntWallModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/starlit_crusher/wall.png");

	public EntWallRenderer(EntityRendererManager renderManager)
	{
		// The 0.0F argument gives the wall no shadow.
		super(renderManager, new EntWallModel<>(), 0.0F);
	}

	@Override
	protected void func_225620_a_(T entityLiving, MatrixStack matrixStackIn, float partialTicks)
	{
		if (!entityLiving.isFacingZ())
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F));

		float translateAmount = ((float) entityLiving.field_70173_aa + partialTicks) * 0.1F;

		// The offset is 3 minus the capped growth. At tick 20 it is 3 - 2.0 = 1, and it reaches 0
		// at tick 30. From tick 45 on, no offset is applied at all.
		if (entityLiving.field_70173_aa < 45)
			matrixStackIn.func_227861_a_(0.0F, (3.0F + -Math.min(3.0F, translateAmount)), 0.0F);
	}

	@Override
	protected boolean func_177070_b(T entity)
	{
		// The name shows only if the parent allows it and either it is always shown, or the entity
		// has a custom name and is the render manager's field_147941_i.
		return super.func_177070_b(entity) && (entity.func_94059_bO() || entity.func_145818_k_() && entity == this.field_76990_c.field_147941_i);
	}

	@Override
	protected float func_77037_a(T entityLivingBaseIn)
	{
		return 0.0F;
	}

	/**
	 * Left empty, so the parent's rotation setup never applies. Orientation comes only from the
	 * isFacingZ quarter turn.
	 */
	@Override
	protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
	{
	}

	/**
	 * For wall renderers, '%' and the facing flag are appended to the texture path, e.g. the path
	 * followed by "%true". Other renderers get the bare path.
	 */
	public static String getVariant(EntityRenderer<EntWallEntity> entityRenderer, Entity entity)
	{
		if (entityRenderer instanceof EntWallRenderer)
		{
			EntWallEntity wall = (EntWallEntity) entity;
			return TEXTURE.toString() + "%" + wall.isFacingZ();
		}
		else
			return TEXTURE.toString();
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
