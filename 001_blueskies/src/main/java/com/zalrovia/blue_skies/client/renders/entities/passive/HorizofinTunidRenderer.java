/*
 * Renders the horizofin tunid with a single texture and lays a constant sway over the inherited
 * rotations. When the func_70090_H check fails, an extra offset and a 90-degree turn about another
 * axis give the fish a different pose out of water. The pre-draw hook is empty, so all shaping
 * happens in the rotation step.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.fish.HorizofinTunidModel;
import com.zalrovia.blue_skies.entities.passive.fish.HorizofinTunidEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HorizofinTunidRenderer<T extends HorizofinTunidEntity> extends MobRenderer<T, HorizofinTunidModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/fish/horizofin_tunid.png");

	public HorizofinTunidRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new HorizofinTunidModel<>(), 0.5F);
	}

	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}

	@Override
	protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
	{
		// The parent rotation is kept and runs first, and the sway and the turn below are added on
		// top of it.
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
		// The angle grows with ageInTicks at a rate set by 0.6 and a size set by 4.3 degrees, so
		// it repeats endlessly as the entity ages.
		float f = 4.3F * MathHelper.func_76126_a(0.6F * ageInTicks);
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(f));
		if (!entityLiving.func_70090_H())
		{
			// Because the offset of (0.1, 0.1, -0.1) is applied before the 90-degree turn, it is
			// measured in the unturned frame.
			matrixStackIn.func_227861_a_(0.1F, 0.1F, -0.1F);
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
		}

	}
}
