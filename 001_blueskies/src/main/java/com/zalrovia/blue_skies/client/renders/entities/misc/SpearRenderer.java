/*
 * Draws thrown spears with a model and textures chosen from the item the entity holds. Each frame
 * the spear is turned to its interpolated yaw and pitch and drawn twice with the same model and
 * transform. The first pass uses its own texture and the second a glow texture in another render
 * type, and both take the glint flag from hasEffect. The soulbound spear has its own model,
 * texture and glow, while every other spear shares one model and glow. Any unlisted item falls
 * back to the bluebright texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.misc.SpearModel;
import com.zalrovia.blue_skies.entities.projectile.SpearEntity;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpearRenderer<T extends SpearEntity> extends EntityRenderer<T>
{
	public static final ResourceLocation BLUEBRIGHT_SPEAR = BlueSkies.locate("textures/entity/spear/bluebright_spear.png");
	public static final ResourceLocation STARLIT_SPEAR = BlueSkies.locate("textures/entity/spear/starlit_spear.png");
	public static final ResourceLocation FROSTBRIGHT_SPEAR = BlueSkies.locate("textures/entity/spear/frostbright_spear.png");
	public static final ResourceLocation LUNAR_SPEAR = BlueSkies.locate("textures/entity/spear/lunar_spear.png");
	public static final ResourceLocation DUSK_SPEAR = BlueSkies.locate("textures/entity/spear/dusk_spear.png");
	public static final ResourceLocation MAPLE_SPEAR = BlueSkies.locate("textures/entity/spear/maple_spear.png");
	public static final ResourceLocation CHERRY_SPEAR = BlueSkies.locate("textures/entity/spear/cherry_spear.png");
	public static final ResourceLocation SOULBOUND_SPEAR = BlueSkies.locate("textures/entity/spear/soulbound_spear.png");
	public static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/spear/spear_glow.png");
	public static final ResourceLocation SOULBOUND_GLOW = BlueSkies.locate("textures/entity/spear/soulbound_spear_glow.png");

	/**
	 * Both models are built once and reused every frame; the boolean is the only difference
	 * between them.
	 */
	private final SpearModel spearModel = new SpearModel(false);
	private final SpearModel soulboundModel = new SpearModel(true);

	public SpearRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// The spear is not drawn on tick 0, and the parent render call is skipped as well.
		if (entityIn.field_70173_aa < 1)
			return;

		matrixStackIn.func_227860_a_();
		// Yaw is blended from its previous to its current value by partialTicks, then offset by
		// -90. For example, previous 10, current 20 and partialTicks 0.5 give 15, which is a -75
		// degree turn about y.
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
		// Pitch is blended the same way and offset by +90 about z. Because it comes after the yaw
		// turn, it tilts the spear within the already-turned frame.
		matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A) + 90.0F));
		// Passing hasEffect lets the item renderer's buffer helper add the enchantment glint over
		// the spear's texture.
		IVertexBuilder builder = ItemRenderer.func_239391_c_(bufferIn, RenderType.func_228638_b_(this.func_110775_a(entityIn)), false, entityIn.hasEffect());
		this.getModel(entityIn).func_225598_a_(matrixStackIn, builder, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);

		// This second pass uses the same model under the same transform, so the glow lines up
		// exactly with the base. It also carries the glint flag.
		IVertexBuilder glowBuilder = ItemRenderer.func_239391_c_(bufferIn, RenderType.func_228652_i_(this.getGlowTexture(entityIn)), false, entityIn.hasEffect());
		this.getModel(entityIn).func_225598_a_(matrixStackIn, glowBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);

		matrixStackIn.func_227865_b_();
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The texture follows the item in the entity's stack, so a thrown spear looks like the
		// item it came from.
		return getSpearTexture(entity.func_184550_j().func_77973_b());
	}

	public static ResourceLocation getSpearTexture(Item item)
	{
		if (item.equals(SkiesItems.starlit_spear))
			return STARLIT_SPEAR;
		else if (item.equals(SkiesItems.frostbright_spear))
			return FROSTBRIGHT_SPEAR;
		else if (item.equals(SkiesItems.lunar_spear))
			return LUNAR_SPEAR;
		else if (item.equals(SkiesItems.dusk_spear))
			return DUSK_SPEAR;
		else if (item.equals(SkiesItems.maple_spear))
			return MAPLE_SPEAR;
		else if (item.equals(SkiesItems.cherry_spear))
			return CHERRY_SPEAR;
		else if (item.equals(SkiesItems.soulbound_spear))
			return SOULBOUND_SPEAR;
		// Any item not matched above, the bluebright spear included, ends up here.
		return BLUEBRIGHT_SPEAR;
	}

	public ResourceLocation getGlowTexture(T entity)
	{
		// Uses the same soulbound check as getModel, so the soulbound glow is only ever drawn on
		// the soulbound model.
		return entity.func_184550_j().func_77973_b() == SkiesItems.soulbound_spear ? SOULBOUND_GLOW : GLOW;
	}

	public SpearModel getModel(T entityIn)
	{
		return entityIn.func_184550_j().func_77973_b() == SkiesItems.soulbound_spear ? this.soulboundModel : this.spearModel;
	}
}
