/*
 * Builds a four-legged model with a long body, a tail, and a head part carrying ears, a two-piece
 * mouth and a pair of mirrored antlers. The constructor rebuilds the parts in its own fields and
 * links the lower legs under the thighs and the face parts under field_78150_a. The two list
 * methods pass rendering the body-side parts and field_78150_a apart. func_212843_a_ eases the
 * head toward the body yaw with a clamp, bobs it while moving, and swings the legs in diagonal
 * pairs.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class ReindeerModel<T extends LivingEntity> extends QuadrupedModel<T>
{
	public ModelRenderer earLeft;
	public ModelRenderer earRight;
	public ModelRenderer field_78146_d;
	public ModelRenderer field_78147_e;
	public ModelRenderer field_78148_b;
	public ModelRenderer thighLeft;
	public ModelRenderer field_78150_a;
	public ModelRenderer tail;
	public ModelRenderer thighRight;
	public ModelRenderer field_78144_f;
	public ModelRenderer mouthTop;
	public ModelRenderer mouthBottom;
	public ModelRenderer leg4;
	public ModelRenderer leftAntler;
	public ModelRenderer rightAntler;

	public ReindeerModel(float modelSize)
	{
		// field_78090_t and field_78089_u are set to 64 only after the super call, so all parts
		// built below use these values.
		super(6, modelSize, true, 16.0F, 4.0F, 2.0F, 2.0F, 24);
		
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		
		// field_78146_d and field_78147_e are the front legs, placed at x = ±3.5 and z = -8. The
		// thighs sit at z = 9.
		this.field_78146_d = new ModelRenderer(this, 13, 45);
		this.field_78146_d.func_78793_a(3.5F, 13.0F, -8.0F);
		this.field_78146_d.func_228301_a_(-2.0F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F, modelSize);

		// leg4 and field_78144_f are placed at 0,0,0 and linked under thighRight and thighLeft, so
		// they follow the thighs' swing.
		this.leg4 = new ModelRenderer(this, 0, 45);
		this.leg4.field_78809_i = true;
		this.leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leg4.func_228301_a_(-1.0F, 6.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F);

		this.field_78148_b = new ModelRenderer(this, 0, 0);
		this.field_78148_b.func_78793_a(0.0F, 11.0F, 9.0F);
		this.field_78148_b.func_228301_a_(-4.5F, -8.0F, -19.0F, 9.0F, 10.0F, 22.0F, modelSize);

		this.earRight = new ModelRenderer(this, 43, 33);
		this.earRight.field_78809_i = true;
		this.earRight.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earRight.func_228301_a_(-4.0F, -11.0F, 2.0F, 2.0F, 2.0F, 1.0F, modelSize);

		this.mouthBottom = new ModelRenderer(this, 32, 40);
		this.mouthBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		this.mouthBottom.func_228301_a_(-1.5F, -6.6F, -6.0F, 3.0F, 2.0F, 4.0F, modelSize);

		this.field_78150_a = new ModelRenderer(this, 46, 32);
		this.field_78150_a.func_78793_a(0.0F, 6.0F, -8.5F);
		this.field_78150_a.func_228301_a_(-2.0F, -9.8F, -2.0F, 4.0F, 12.0F, 5.0F, modelSize);
		// 0.5235988 is π/6 (30°). func_212843_a_ uses this same base and overwrites it on every
		// frame.
		this.setRotateAngle(this.field_78150_a, 0.5235988F, 0.0F, 0.0F);

		this.earLeft = new ModelRenderer(this, 43, 33);
		this.earLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earLeft.func_228301_a_(2.0F, -11.0F, 2.0F, 2.0F, 2.0F, 1.0F, modelSize);

		this.thighRight = new ModelRenderer(this, 0, 32);
		this.thighRight.field_78809_i = true;
		this.thighRight.func_78793_a(-3.5F, 10.0F, 9.0F);
		this.thighRight.func_228301_a_(-1.5F, -2.0F, -2.5F, 4.0F, 8.0F, 5.0F, modelSize);

		this.thighLeft = new ModelRenderer(this, 0, 32);
		this.thighLeft.func_78793_a(3.5F, 10.0F, 9.0F);
		this.thighLeft.func_228301_a_(-2.5F, -2.0F, -2.5F, 4.0F, 8.0F, 5.0F, modelSize);

		this.tail = new ModelRenderer(this, 0, 0);
		this.tail.func_78793_a(0.0F, 3.0F, 12.0F);
		this.tail.func_228301_a_(-1.5F, -1.0F, -1.0F, 3.0F, 3.0F, 7.0F, modelSize);
		this.setRotateAngle(this.tail, 0.81332344F, 0.0F, 0.0F);

		this.field_78144_f = new ModelRenderer(this, 0, 45);
		this.field_78144_f.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78144_f.func_228301_a_(-2.0F, 6.0F, -1.5F, 3.0F, 8.0F, 3.0F, modelSize);
		
		this.mouthTop = new ModelRenderer(this, 30, 32);
		this.mouthTop.func_78793_a(0.0F, 0.0F, 0.02F);
		this.mouthTop.func_228301_a_(-1.5F, -9.6F, -6.5F, 3.0F, 3.0F, 5.0F, modelSize);
		
		this.field_78147_e = new ModelRenderer(this, 13, 45);
		this.field_78147_e.field_78809_i = true;
		this.field_78147_e.func_78793_a(-3.5F, 13.0F, -8.0F);
		this.field_78147_e.func_228301_a_(-1.0F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F, modelSize);
		
		this.thighRight.func_78792_a(this.leg4);
		this.field_78150_a.func_78792_a(this.earRight);
		this.field_78150_a.func_78792_a(this.mouthBottom);
		this.field_78150_a.func_78792_a(this.earLeft);
		this.thighLeft.func_78792_a(this.field_78144_f);
		this.field_78150_a.func_78792_a(this.mouthTop);
		
		// The antlers mirror each other: opposite signs on x position, y and z angles and first
		// coordinate, and false against true in the last argument. Both are linked under
		// field_78150_a.
		this.leftAntler = new ModelRenderer(this);
		this.leftAntler.func_78793_a(0.5F, -9.2224F, 0.3494F);
		this.field_78150_a.func_78792_a(this.leftAntler);
		this.setRotateAngle(this.leftAntler, -0.1745F, -0.4363F, 0.3491F);
		this.leftAntler.func_78784_a(40, 37).func_228303_a_(0.3188F, -14.9632F, -6.9268F, 0.0F, 15.0F, 12.0F, 0.0F, false);

		this.rightAntler = new ModelRenderer(this);
		this.rightAntler.func_78793_a(-0.5F, -9.2224F, 0.3494F);
		this.field_78150_a.func_78792_a(this.rightAntler);
		this.setRotateAngle(this.rightAntler, -0.1745F, 0.4363F, -0.3491F);
		this.rightAntler.func_78784_a(40, 37).func_228303_a_(-0.3188F, -14.9632F, -6.9268F, 0.0F, 15.0F, 12.0F, 0.0F, true);
		
		this.field_78150_a.func_78792_a(this.leftAntler);
		this.field_78150_a.func_78792_a(this.rightAntler);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_()
	{
		// The ears, mouths and antlers are not listed; they are linked under field_78150_a in the
		// constructor. leg4 and field_78144_f are reached through the thighs.
		return ImmutableList.of(this.field_78148_b, this.field_78146_d, this.field_78147_e, this.thighRight, this.thighLeft, this.tail);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_()
	{
		// field_78150_a is kept apart from the body list, and func_212843_a_ poses it separately.
		return ImmutableList.of(this.field_78150_a);
	}

	@Override
	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTickTime)
	{
		// Each call passes the previous and current values of one of the entity's field pairs,
		// plus partialTickTime. The result lies between them, taking the shorter way around 360
		// degrees.
		float bodyYaw = this.updateHorseRotation(entityIn.field_70760_ar, entityIn.field_70761_aq, partialTickTime);
		float headYaw = this.updateHorseRotation(entityIn.field_70758_at, entityIn.field_70759_as, partialTickTime);
		// Pitch is interpolated straight, with no wrap-around.
		float pitch = entityIn.field_70127_C + (entityIn.field_70125_A - entityIn.field_70127_C) * partialTickTime;
		float dYaw = headYaw - bodyYaw;
		float dPitch = pitch * 0.017453292F;
		// The head-to-body yaw gap is clamped to ±20 degrees, then multiplied by 0.017453292
		// (π/180) to give radians. For example, a gap of 35 becomes 20, which is about 0.349 rad.
		if (dYaw > 20.0F)
		{
			dYaw = 20.0F;
		}

		if (dYaw < -20.0F)
		{
			dYaw = -20.0F;
		}

		// The bob applies only above a limbSwingAmount of 0.2. Its size grows with
		// limbSwingAmount, up to 0.15 times it.
		if (limbSwingAmount > 0.2F)
		{
			dPitch += MathHelper.func_76134_b(limbSwing * 0.4F) * 0.15F * limbSwingAmount;
		}

		// Position and the 30° base are rewritten on every frame, so values from the last frame
		// never build up.
		this.field_78150_a.field_78797_d = 4.0F;
		this.field_78150_a.field_78798_e = -10.0F;
		this.field_78150_a.field_78795_f = 0.5235988F + dPitch;
		this.field_78150_a.field_78796_g = dYaw * 0.017453292F;
		
		// A phase shift of π flips the cosine. thighLeft moves with field_78147_e, and thighRight
		// with field_78146_d, so diagonal legs swing together. The peak is 1.4 times
		// limbSwingAmount.
		this.thighLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.thighRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.field_78146_d.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.field_78147_e.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	// Interpolates from the previous to the current angle along the shorter way around
	private float updateHorseRotation(float p_205060_1_, float p_205060_2_, float p_205060_3_)
	{
		// Wraps the difference into [-180, 180). For example, from 350 to 10: f = -340 becomes 20,
		// so a third argument of 0.5 returns 360 rather than 180.
		float f = p_205060_2_ - p_205060_1_;

		while (f < -180.0F)
		{
			f += 360.0F;
		}

		while (f >= 180.0F)
		{
			f -= 360.0F;
		}

		return p_205060_1_ + p_205060_3_ * f;
	}

	/**
	 * Writes x, y and z in that order to field_78795_f, field_78796_g and field_78808_h, and is
	 * used for the head, tail and antlers.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
