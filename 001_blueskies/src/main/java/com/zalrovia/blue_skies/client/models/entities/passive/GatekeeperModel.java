/*
 * Builds a villager-based model for GatekeeperEntity with its own head, nose, body, robe and two
 * separate arms, then poses them every frame from the entity's ArmPose. func_225597_a_ lets the
 * superclass pose its parts first, copies field_78191_a's three angles onto newHead, and picks
 * which arm parts are visible. It then applies the arm angles for the current pose. getArm and
 * func_225599_a_ choose one of the two separate arms for a HandSide.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GatekeeperModel<T extends GatekeeperEntity> extends VillagerModel<T> implements IHasArm
{
	/**
	 * newNose is linked under newHead in the constructor, so it is reached only through newHead.
	 * newHead is never posed on its own; its angles are copied from field_78191_a on every frame.
	 */
	protected final ModelRenderer newHead;
	protected final ModelRenderer newNose;	
	
	protected final ModelRenderer newBody;
	/**
	 * The robe is linked under newBody and gets scaleFactor + 0.5F where every other part gets
	 * scaleFactor.
	 */
	protected final ModelRenderer newRobe;
		
	/**
	 * These arms stand in for field_78190_c in every pose but CROSSED. Both use texture offset
	 * 40,46 and sit at x = ±5. leftArm sets field_78809_i and starts its first coordinate at -1
	 * instead of -3, which mirrors rightArm.
	 */
	protected final ModelRenderer rightArm;
	protected final ModelRenderer leftArm;
	
	public GatekeeperModel(float scaleFactor)
	{
		super(scaleFactor);
		
		this.newHead = (new ModelRenderer(this).func_78787_b(64, 64));
		this.newHead.func_78793_a(0.0F, 0.0F, 0.0F);
		this.newHead.func_78784_a(0, 0).func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, scaleFactor);
		
		this.newNose = (new ModelRenderer(this).func_78787_b(64, 64));
		this.newNose.func_78793_a(0.0F, -2.0F, 0.0F);
		this.newNose.func_78784_a(24, 0).func_228301_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, scaleFactor);
		
		this.newHead.func_78792_a(this.newNose);
		
		this.newBody = (new ModelRenderer(this).func_78787_b(64, 64));
		this.newBody.func_78793_a(0.0F, 0.0F, 0.0F);
		this.newBody.func_78784_a(16, 20).func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, scaleFactor);
		
		this.newRobe = (new ModelRenderer(this).func_78787_b(64, 64));
		this.newRobe.func_78793_a(0.0F, 0.0F, 0.0F);
		this.newRobe.func_78784_a(0, 38).func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 20.0F, 6.0F, scaleFactor + 0.5F);
		
		this.newBody.func_78792_a(this.newRobe);
		
		this.rightArm = (new ModelRenderer(this, 40, 46).func_78787_b(64, 64));
		this.rightArm.func_228301_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
		this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.leftArm = (new ModelRenderer(this, 40, 46).func_78787_b(64, 64));
		this.leftArm.field_78809_i = true;
		this.leftArm.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
		this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		// newNose and newRobe are left out because they hang under newHead and newBody.
		// field_78190_c and both arms are always listed, and their field_78806_j is switched in
		// func_225597_a_.
		return ImmutableList.of(this.newHead, this.newBody, this.field_78187_d, this.field_78188_e, this.field_78190_c, this.rightArm, this.leftArm);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The super call must come first: the lines below read field_78191_a after it has run and
		// overwrite whatever it left on the arms.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		
		// By the setRotateAngle convention used elsewhere, these are the x, y and z angles
		// (field_78795_f, field_78796_g, field_78808_h). Copying all three makes newHead follow
		// field_78191_a.
		this.newHead.field_78795_f = this.field_78191_a.field_78795_f;
		this.newHead.field_78796_g = this.field_78191_a.field_78796_g;
		this.newHead.field_78808_h = this.field_78191_a.field_78808_h;

		// The crossed villager arms are only shown in the CROSSED pose, the separate arms otherwise
		GatekeeperEntity.ArmPose armPose = entityIn.getArmPose();
		this.field_78190_c.field_78806_j = armPose == GatekeeperEntity.ArmPose.CROSSED;
		this.rightArm.field_78806_j = armPose != GatekeeperEntity.ArmPose.CROSSED;
		this.leftArm.field_78806_j = armPose != GatekeeperEntity.ArmPose.CROSSED;
		
		if (armPose == GatekeeperEntity.ArmPose.SPELLCASTING)
		{
			// The arm positions are reset to their constructor values, so every spellcasting frame
			// starts from the same place.
			this.rightArm.field_78798_e = 0.0F;
			this.rightArm.field_78800_c = -5.0F;
			this.leftArm.field_78798_e = 0.0F;
			this.leftArm.field_78800_c = 5.0F;

			// Both arms take the same cosine and so sway in phase, by at most 0.25 rad. 2.3561945
			// is 3π/4 (135°), and the opposite signs mirror the two arms.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
			this.rightArm.field_78808_h = 2.3561945F;
			this.leftArm.field_78808_h = -2.3561945F;
			this.rightArm.field_78796_g = 0.0F;
			this.leftArm.field_78796_g = 0.0F;
		}
		else if (armPose == GatekeeperEntity.ArmPose.ATTACKING)
		{
			// Take p = field_217112_c. f = sin(pπ) peaks at p = 0.5. f1 peaks earlier, at p ≈
			// 0.293, where 1-(1-p)² = 0.5. For example, p = 0.5 gives f = 1 and f1 = sin(0.75π) ≈
			// 0.707.
			float f = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI);
			float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_217112_c) * (1.0F - this.field_217112_c)) * (float) Math.PI);
			this.rightArm.field_78808_h = 0.0F;
			this.leftArm.field_78808_h = 0.0F;
			// 0.15707964 is π/20 (9°), and it turns the arms out to either side.
			this.rightArm.field_78796_g = 0.15707964F;
			this.leftArm.field_78796_g = -0.15707964F;
			
			// The arm on the side returned by func_184591_cq gets the raised base of -1.8849558
			// (-0.6π) and the larger 2.2·f swing. The other arm gets a slower 0.5 cosine sway and
			// 1.2·f. With f = 1 and f1 ≈ 0.707, the main arm adds 2.2 - 0.283 ≈ 1.92 rad.
			if (entityIn.func_184591_cq() == HandSide.RIGHT)
			{
				this.rightArm.field_78795_f = -1.8849558F + MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.15F;
				this.leftArm.field_78795_f = -0.0F + MathHelper.func_76134_b(ageInTicks * 0.19F) * 0.5F;
				this.rightArm.field_78795_f += f * 2.2F - f1 * 0.4F;
				this.leftArm.field_78795_f += f * 1.2F - f1 * 0.4F;
			}
			else
			{
				this.rightArm.field_78795_f = -0.0F + MathHelper.func_76134_b(ageInTicks * 0.19F) * 0.5F;
				this.leftArm.field_78795_f = -1.8849558F + MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.15F;
				this.rightArm.field_78795_f += f * 1.2F - f1 * 0.4F;
				this.leftArm.field_78795_f += f * 2.2F - f1 * 0.4F;
			}

			// Small idle sway added in both hand cases. The z angles move in mirrored directions,
			// and so do the x angles.
			this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			this.rightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			this.leftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		}
		else if (armPose == GatekeeperEntity.ArmPose.BOW_AND_ARROW)
		{
			// Both arms follow field_78191_a's x and y angles. The right arm points straight out
			// at -π/2, and the left arm is raised -0.3π and turned out to π/2 on z.
			this.rightArm.field_78796_g = -0.1F + this.field_78191_a.field_78796_g;
			this.rightArm.field_78795_f = (-(float) Math.PI / 2F) + this.field_78191_a.field_78795_f;
			this.rightArm.field_78808_h = 0.3F;
			this.leftArm.field_78795_f = -0.9424779F + this.field_78191_a.field_78795_f;
			this.leftArm.field_78796_g = this.field_78191_a.field_78796_g - 0.2F;
			this.leftArm.field_78808_h = ((float) Math.PI / 2F);
		}
	}
	
	private ModelRenderer getArm(HandSide primaryHand)
	{
		// Any side other than LEFT, including null, gives rightArm.
		return primaryHand == HandSide.LEFT ? this.leftArm : this.rightArm;
	}
	
	@Override
	public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn)
	{
		// Hands matrixStackIn to the chosen separate arm, not to field_78190_c, even in the
		// CROSSED pose.
		this.getArm(sideIn).func_228307_a_(matrixStackIn);
	}

}
