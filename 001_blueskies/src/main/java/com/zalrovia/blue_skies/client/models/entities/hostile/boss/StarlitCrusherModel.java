/*
 * Builds and poses the client-side model for StarlitCrusherEntity: a trunk body on four legs with
 * a hammer arm, crossed leaf planes and slightly inflated overlay boxes. The constructor hangs
 * every part under one root, dummyPoint, which is the only part given to the renderer.
 * func_212843_a_ reads the attack and smash timers to set the arm's Y swing, the body lean and
 * smashWave. func_225597_a_ runs after it in the living renderer and picks a leg pose from
 * EntLegPosition and a body pose from the dying, rooted, stunned or normal state. EntAnimations
 * holds the shared head, leg and hammer poses and keeps no state of its own.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile.boss;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class StarlitCrusherModel<T extends StarlitCrusherEntity> extends SegmentedModel<T>
{
	private final ModelRenderer backLeftLeg;
	private final ModelRenderer backRightLeg;
	private final ModelRenderer frontRightLeg;
	private final ModelRenderer frontLeftLeg;
	private final ModelRenderer dummyPoint;
	private final ModelRenderer body;
	private final ModelRenderer leftBranch;
	private final ModelRenderer rightBranch;
	private final ModelRenderer backBranch;
	private final ModelRenderer leaves;
	private final ModelRenderer leafCross1;
	private final ModelRenderer leafCross2;
	private final ModelRenderer rightArm;
	private final ModelRenderer rightArmLayer;
	private final ModelRenderer hammer;
	private final ModelRenderer hammerLayer;
	private final ModelRenderer head;
	private final ModelRenderer headLayer;

	/**
	 * Head pitch offset set by func_212843_a_ during a smash, as the negation of the body lean,
	 * and added in defaultHeadAnimations so the head leans against the body; it is reset to 0
	 * whenever no smash is running.
	 */
	private float smashWave = 0;

	public StarlitCrusherModel()
	{
		// Texture sheet is 160 by 128, and every texture offset below must fit inside it.
		this.field_78090_t = 160;
		this.field_78089_u = 128;

		// Root of the hierarchy: body and all four legs are its children, so changing its rotation
		// point Y (6.0 for rooted or stunned, -1.5 spinning, -2.0 otherwise) raises or lowers the
		// whole model.
		this.dummyPoint = new ModelRenderer(this);
		this.dummyPoint.func_78793_a(0.0F, -2.0F, 0.0F);
		this.dummyPoint.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 17.0F, 0.0F);
		this.dummyPoint.func_78792_a(this.body);
		this.body.func_78784_a(0, 53).func_228303_a_(-9.0F, -28.0F, -9.0F, 18.0F, 29.0F, 18.0F, 0.0F, false);

		this.rightBranch = new ModelRenderer(this);
		this.rightBranch.func_78793_a(8.5F, -20.0F, 0.0F);
		this.body.func_78792_a(this.rightBranch);
		// Side branches lean outward by 0.6981 rad about Z, mirrored in sign; func_225597_a_ only
		// rewrites their X rotation, so this Z lean stays for the model's lifetime.
		this.setRotationAngle(this.rightBranch, 0.0F, 0.0F, 0.6981F);
		this.rightBranch.func_78784_a(74, 53).func_228303_a_(-2.5F, -12.0F, -3.0F, 4.0F, 14.0F, 6.0F, 0.0F, false);

		this.backBranch = new ModelRenderer(this);
		this.backBranch.func_78793_a(-0.5F, -20.0F, 9.0F);
		this.body.func_78792_a(this.backBranch);
		// The -0.6981 X tilt here is the same base value the branch sway adds to in
		// func_225597_a_; change both together.
		this.setRotationAngle(this.backBranch, -0.6981F, 0.0F, 0.0F);
		this.backBranch.func_78784_a(54, 53).func_228303_a_(-2.5F, -12.0F, -3.0F, 6.0F, 14.0F, 4.0F, 0.0F, false);

		this.leftBranch = new ModelRenderer(this);
		this.leftBranch.func_78793_a(-8.5F, -20.0F, 0.0F);
		this.body.func_78792_a(this.leftBranch);
		this.setRotationAngle(this.leftBranch, 0.0F, 0.0F, -0.6981F);
		// Mirror flag set, so the left branch reuses the right branch's texture region (74, 53)
		// flipped.
		this.leftBranch.func_78784_a(74, 53).func_228303_a_(-1.5F, -12.0F, -3.0F, 4.0F, 14.0F, 6.0F, 0.0F, true);

		this.leaves = new ModelRenderer(this);
		this.leaves.func_78793_a(0.0F, -25.0F, 0.0F);
		this.body.func_78792_a(this.leaves);
		this.leaves.func_78784_a(0, 0).func_228303_a_(-19.0F, -17.0F, -19.0F, 38.0F, 16.0F, 37.0F, 0.0F, false);

		// Two zero-depth planes turned +0.7854 and -0.7854 rad about Y cross at a right angle
		// above the leaf box; both use texture offset 72, 73.
		this.leafCross2 = new ModelRenderer(this);
		this.leafCross2.func_78793_a(0.0F, -3.0F, 0.0F);
		this.leaves.func_78792_a(this.leafCross2);
		this.setRotationAngle(this.leafCross2, 0.0F, 0.7854F, 0.0F);
		this.leafCross2.func_78784_a(72, 73).func_228303_a_(-22.0F, -11.0F, 0.0F, 44.0F, 11.0F, 0.0F, 0.0F, false);

		this.leafCross1 = new ModelRenderer(this);
		this.leafCross1.func_78793_a(0.0F, -3.0F, 0.0F);
		this.leaves.func_78792_a(this.leafCross1);
		this.setRotationAngle(this.leafCross1, 0.0F, -0.7854F, 0.0F);
		this.leafCross1.func_78784_a(72, 73).func_228303_a_(-22.0F, -11.0F, 0.0F, 44.0F, 11.0F, 0.0F, 0.0F, false);

		this.rightArm = new ModelRenderer(this);
		this.rightArm.func_78793_a(-9.0F, -11.0F, 0.25F);
		this.body.func_78792_a(this.rightArm);
		this.rightArm.func_78784_a(110, 118).func_228303_a_(-16.0F, -2.0F, -2.75F, 18.0F, 5.0F, 5.0F, 0.0F, false);

		// Child of rightArm at the arm's far end (x -16), so every arm rotation also swings the
		// hammer.
		this.hammer = new ModelRenderer(this);
		this.hammer.func_78793_a(-16.0F, 0.5F, 0.0F);
		this.rightArm.func_78792_a(this.hammer);
		this.hammer.func_78784_a(0, 100).func_228303_a_(-10.0F, -4.5F, -9.0F, 10.0F, 9.0F, 17.0F, 0.0F, false);

		// Overlay boxes repeat their parent's box inflated by 0.5 with their own texture region;
		// with rotation point 0,0,0 they follow the parent's pose exactly unless rotated
		// themselves, as headLayer is.
		this.hammerLayer = new ModelRenderer(this);
		this.hammerLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.hammer.func_78792_a(this.hammerLayer);
		this.hammerLayer.func_78784_a(55, 100).func_228303_a_(-10.0F, -4.5F, -9.0F, 10.0F, 9.0F, 17.0F, 0.5F, false);

		this.rightArmLayer = new ModelRenderer(this);
		this.rightArmLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm.func_78792_a(this.rightArmLayer);
		this.rightArmLayer.func_78784_a(109, 108).func_228303_a_(-16.0F, -2.0F, -2.75F, 18.0F, 5.0F, 5.0F, 0.5F, false);

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, -16.0F, -9.0F);
		this.body.func_78792_a(this.head);
		this.head.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, -7.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

		this.headLayer = new ModelRenderer(this);
		this.headLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78792_a(this.headLayer);
		this.headLayer.func_78784_a(0, 18).func_228303_a_(-4.0F, -5.0F, -7.0F, 8.0F, 10.0F, 8.0F, 0.5F, false);

		// Legs hang from dummyPoint rather than body, so the body lean during a smash never tilts
		// them; the two right legs use the mirrored texture.
		this.backLeftLeg = new ModelRenderer(this);
		this.backLeftLeg.func_78793_a(9.0F, 14.0F, 9.0F);
		this.dummyPoint.func_78792_a(this.backLeftLeg);
		this.backLeftLeg.func_78784_a(136, 87).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 13.0F, 6.0F, 0.0F, false);

		this.frontLeftLeg = new ModelRenderer(this);
		this.frontLeftLeg.func_78793_a(9.0F, 14.0F, -9.0F);
		this.dummyPoint.func_78792_a(this.frontLeftLeg);
		this.frontLeftLeg.func_78784_a(136, 87).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 13.0F, 6.0F, 0.0F, false);

		this.frontRightLeg = new ModelRenderer(this);
		this.frontRightLeg.func_78793_a(-9.0F, 14.0F, -9.0F);
		this.dummyPoint.func_78792_a(this.frontRightLeg);
		this.frontRightLeg.func_78784_a(136, 87).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 13.0F, 6.0F, 0.0F, true);

		this.backRightLeg = new ModelRenderer(this);
		this.backRightLeg.func_78793_a(-9.0F, 14.0F, 9.0F);
		this.dummyPoint.func_78792_a(this.backRightLeg);
		this.backRightLeg.func_78784_a(136, 87).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 13.0F, 6.0F, 0.0F, true);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		// Only the root is returned; its children are drawn through it, so a new part must be
		// attached under dummyPoint or it will not render.
		return ImmutableList.of(this.dummyPoint);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float headPitch)
	{
		EntAnimations anims = EntAnimations.INSTANCE;
		boolean dying = entityIn.getDeathTicks() > 0;
		boolean rooted = entityIn.isRooted();
		boolean stunned = entityIn.isStunned();

		// The leg pose comes from the entity, while the body branches below test dying, rooted and
		// stunned separately.
		StarlitCrusherEntity.EntLegPosition legAnim = StarlitCrusherEntity.EntLegPosition.getEntPosition(entityIn);
		switch (legAnim)
		{
		// Default walk cycle sets only X, so the Y and Z left by a rooted, stunned or dying pose
		// are cleared here.
		case NONE:
			anims.defaultLegAnimations(this, limbSwing, limbSwingAmount);
			this.backLeftLeg.field_78796_g = 0;
			this.backRightLeg.field_78796_g = 0;
			this.frontRightLeg.field_78796_g = 0;
			this.frontLeftLeg.field_78796_g = 0;
			this.backLeftLeg.field_78808_h = 0;
			this.backRightLeg.field_78808_h = 0;
			this.frontRightLeg.field_78808_h = 0;
			this.frontLeftLeg.field_78808_h = 0;
			break;
		case DYING:
		{
			// Legs ease toward X ±0.5 and Z ±0.5 by 0.01 per call instead of snapping; starting
			// from 0 they reach the limit after 50 calls, and stop once they pass it.
			float x = -0.5F;
			float z = -0.5F;

			if (this.backLeftLeg.field_78795_f > x)
				this.backLeftLeg.field_78795_f -= 0.01F;
			if (this.backRightLeg.field_78795_f > x)
				this.backRightLeg.field_78795_f -= 0.01F;
			if (this.frontRightLeg.field_78795_f < -x)
				this.frontRightLeg.field_78795_f += 0.01F;
			if (this.frontLeftLeg.field_78795_f < -x)
				this.frontLeftLeg.field_78795_f += 0.01F;

			this.backLeftLeg.field_78796_g = 0.0F;
			this.backRightLeg.field_78796_g = 0.0F;
			this.frontRightLeg.field_78796_g = 0.0F;
			this.frontLeftLeg.field_78796_g = 0.0F;

			if (this.backLeftLeg.field_78808_h < -z)
				this.backLeftLeg.field_78808_h += 0.01F;
			if (this.backRightLeg.field_78808_h > z)
				this.backRightLeg.field_78808_h -= 0.01F;
			if (this.frontRightLeg.field_78808_h > z)
				this.frontRightLeg.field_78808_h -= 0.01F;
			if (this.frontLeftLeg.field_78808_h < -z)
				this.frontLeftLeg.field_78808_h += 0.01F;

		}
			break;
		case SPINNING:
		{
			// With y at 0 every leg's Y rotation is 0; legs splay at a fixed ±0.5 in X and Z.
			float x = -0.5F;
			float y = 0.0F;
			float z = -0.5F;

			this.backLeftLeg.field_78795_f = x;
			this.backRightLeg.field_78795_f = x;
			this.frontRightLeg.field_78795_f = -x;
			this.frontLeftLeg.field_78795_f = -x;

			this.backLeftLeg.field_78796_g = -y;
			this.backRightLeg.field_78796_g = y;
			this.frontRightLeg.field_78796_g = -y;
			this.frontLeftLeg.field_78796_g = y;

			this.backLeftLeg.field_78808_h = -z;
			this.backRightLeg.field_78808_h = z;
			this.frontRightLeg.field_78808_h = z;
			this.frontLeftLeg.field_78808_h = -z;
		}
			break;
		// Fixed splayed pose: back legs X +1, front legs X -1, with a wider Y twist (±0.7) than
		// the stunned pose (±0.1) and a smaller Z spread (±1.2 against ±1.5).
		case ROOTED:
			this.backLeftLeg.field_78795_f = 1.0F;
			this.backRightLeg.field_78795_f = 1.0F;
			this.frontRightLeg.field_78795_f = -1.0F;
			this.frontLeftLeg.field_78795_f = -1.0F;

			this.backLeftLeg.field_78796_g = -0.7F;
			this.backRightLeg.field_78796_g = 0.7F;
			this.frontRightLeg.field_78796_g = -0.7F;
			this.frontLeftLeg.field_78796_g = 0.7F;

			this.backLeftLeg.field_78808_h = -1.2F;
			this.backRightLeg.field_78808_h = 1.2F;
			this.frontRightLeg.field_78808_h = 1.2F;
			this.frontLeftLeg.field_78808_h = -1.2F;
			break;
		case STUNNED:
			this.backLeftLeg.field_78795_f = 1.0F;
			this.backRightLeg.field_78795_f = 1.0F;
			this.frontRightLeg.field_78795_f = -1.0F;
			this.frontLeftLeg.field_78795_f = -1.0F;

			this.backLeftLeg.field_78796_g = -0.1F;
			this.backRightLeg.field_78796_g = 0.1F;
			this.frontRightLeg.field_78796_g = -0.1F;
			this.frontLeftLeg.field_78796_g = 0.1F;

			this.backLeftLeg.field_78808_h = -1.5F;
			this.backRightLeg.field_78808_h = 1.5F;
			this.frontRightLeg.field_78808_h = 1.5F;
			this.frontLeftLeg.field_78808_h = -1.5F;
			break;
		default:
			break;
		}

		// Dying overrides everything below and returns early, so the branch sway at the end never
		// runs during death.
		if (dying)
		{
			this.leaves.field_78796_g = MathHelper.func_76134_b(partialTicks * 3) * 0.1F;
			this.leaves.field_78795_f = -0.12F + MathHelper.func_76134_b(partialTicks * 1.5F) * 0.1F;
			if (this.head.field_78795_f > -1.0F)
				this.head.field_78795_f -= 0.005F;
			// Head pitch follows -0.01 per death tick and holds at -1 once reached, for example
			// -0.5 at 50 death ticks.
			if (this.head.field_78795_f > -1.0F)
				this.head.field_78795_f = 0.0F - entityIn.getDeathTicks() * 0.01F;
			else
				this.head.field_78795_f = -1.0F;
			this.head.field_78796_g = MathHelper.func_76134_b(partialTicks * 1) * 0.1F;
			this.rightArm.field_78795_f = 0.0F;
			this.rightArm.field_78796_g = 0.0F;

			// Arm Z climbs from -0.65 by 0.023 per death tick; at 72 ticks it reaches about 1.006,
			// and from then on it is held at 1.
			if (this.rightArm.field_78808_h < 1.0F)
				this.rightArm.field_78808_h = -0.65F + entityIn.getDeathTicks() * 0.023F;
			else
				this.rightArm.field_78808_h = 1.0F;

			return;
		}
		// Rooted drops the model by setting the root Y to 6 and clears any body lean from
		// func_212843_a_; the arm Z is set after hammerAnimations, so -0.3 wins over its pose.
		if (rooted)
		{
			anims.defaultHeadAnimations(this, headPitch, netHeadYaw, entityIn, partialTicks);
			this.dummyPoint.field_78797_d = 6.0F;
			this.body.field_78795_f = 0;
			anims.hammerAnimations(this, entityIn, limbSwingAmount, partialTicks);
			this.rightArm.field_78808_h = -0.3F;
			if (entityIn.canShake)
				this.leaves.field_78796_g = MathHelper.func_76134_b(partialTicks * 2) * 0.1F;
		}
		else if (stunned)
		{
			// The head droops forward by about 0.5 with a slow cosine wobble, and movement adds
			// half of limbSwingAmount.
			this.head.field_78795_f = 0.5F + MathHelper.func_76134_b(partialTicks * 0.1F) * 0.2F + (limbSwingAmount * 0.5F);
			this.head.field_78796_g = 0.0F;
			this.headLayer.field_78795_f = MathHelper.func_76126_a(partialTicks * 0.1F) * 3.0F * (float) (Math.PI / 180.0F);
			this.headLayer.field_78796_g = 0.0F;
			this.headLayer.field_78808_h = MathHelper.func_76134_b(partialTicks * 0.1F) * 2.5F * (float) (Math.PI / 180.0F);

			this.dummyPoint.field_78797_d = 6.0F;
			this.body.field_78795_f = 0;

			this.rightArm.field_78795_f = 0.0F;
			this.rightArm.field_78796_g = 0.0F;
			this.rightArm.field_78808_h = -0.3F;
		}
		else
		{
			// Body lean is cleared only while spinning, so the smash lean from func_212843_a_
			// survives in the normal pose.
			if (entityIn.isSpinning())
				this.body.field_78795_f = 0;
			this.dummyPoint.field_78797_d = entityIn.isSpinning() ? -1.5F : -2.0F;
			// The arm is switched visible only in this branch.
			this.rightArm.field_78806_j = true;

			anims.hammerAnimations(this, entityIn, limbSwingAmount, partialTicks);
			anims.defaultHeadAnimations(this, headPitch, netHeadYaw, entityIn, partialTicks);
		}

		// Leaves stop shaking whenever canShake is false, whichever branch ran above.
		if (!entityIn.canShake)
			this.leaves.field_78796_g = 0F;

		// Slow shared sway: the same cosine times 0.1 is added to each branch's base X, keeping
		// the crown and branches in step.
		this.leaves.field_78795_f = -0.12F + MathHelper.func_76134_b(partialTicks * 0.2F) * 0.1F;
		this.backBranch.field_78795_f = -0.6981F + MathHelper.func_76134_b(partialTicks * 0.2F) * 0.1F;
		this.leftBranch.field_78795_f = MathHelper.func_76134_b(partialTicks * 0.2F) * 0.1F;
		this.rightBranch.field_78795_f = MathHelper.func_76134_b(partialTicks * 0.2F) * 0.1F;
	}

	@Override
	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
	{
		// Attack has priority over smash; both read the timer minus partialTick so the wave moves
		// smoothly between ticks.
		if (entityIn.attackTimer > 0)
		{
			this.smashWave = 0;
			// The wave spans -1 to 1, so h spans -2 to 1 and min(0, h) keeps the arm Y between -2
			// and 0; with attackTimer 10 and partialTick 0 the wave is 1, giving Y 0, and at 5 it
			// is -1, giving Y -2.
			float h = -0.5F + 1.5F * this.triangleWave(entityIn.attackTimer - partialTick, 10);
			this.rightArm.field_78796_g = Math.min(0, h);
		}
		else if (entityIn.smashTimer > 0)
		{
			float f = this.triangleWave(entityIn.smashTimer - partialTick, 20);
			float h = -0.5F + 1.5F * f;

			// The lean is capped at 0.1 forward but reaches -0.4 back: f = 1 gives 0.1, and f = -1
			// gives -0.4.
			float finalX = Math.min(0.1F, f * 0.4F);

			// The smash swing is offset by -1 from the attack swing, so it covers -3 to -1.
			this.rightArm.field_78796_g = -1 + Math.min(0, h);

			this.body.field_78795_f = 0;
			this.body.field_78795_f += finalX;

			this.smashWave = -finalX;
		}
		else
		{
			// With neither timer running, the lean and head offset return to 0.
			this.body.field_78795_f = 0;
			this.smashWave = 0;
		}
	}

	// Triangle wave in the range -1 to 1 with a period of max
	private float triangleWave(float min, float max)
	{
		// Returns 1 at 0, 0 at a quarter period and -1 at half period for non-negative input: with
		// max 10, input 0 gives (5 - 2.5) / 2.5 = 1, and input 5 gives (0 - 2.5) / 2.5 = -1.
		return (Math.abs((min % max) - max * 0.5F) - max * 0.25F) / (max * 0.25F);
	}

	/**
	 * Sets all three rotations at once; the constructor uses it to give parts their initial
	 * angles.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Nested so it can write the model's private parts directly; INSTANCE is shared by every
	 * model.
	 */
	static class EntAnimations
	{
		public static final EntAnimations INSTANCE = new EntAnimations();

		public void defaultHeadAnimations(StarlitCrusherModel<?> model, float headPitch, float netHeadYaw, StarlitCrusherEntity entityIn, float partialTicks)
		{
			model.head.field_78808_h = 0;
			// Pitch converts degrees to radians, but yaw divides by 90 instead, so a netHeadYaw of
			// 90 turns the head 1 rad.
			model.head.field_78795_f = (headPitch * ((float) Math.PI / 180F)) + model.smashWave;
			model.head.field_78796_g = (netHeadYaw / 90F);
			// A yaw of exactly 360 gives 4.0, which is reset to 0.
			if (model.head.field_78796_g == 4.0F)
				model.head.field_78796_g = 0.0F;
			model.headLayer.field_78795_f = MathHelper.func_76126_a(partialTicks * 0.1F) * 3.0F * (float) (Math.PI / 180.0F);
			model.headLayer.field_78796_g = 0.0F;
			model.headLayer.field_78808_h = MathHelper.func_76134_b(partialTicks * 0.1F) * 2.5F * (float) (Math.PI / 180.0F);
		}

		public void defaultLegAnimations(StarlitCrusherModel<?> model, float limbSwing, float limbSwingAmount)
		{
			// Diagonal legs move together: back right with front left, and back left with front
			// right half a cycle later; the swing is 1.4 times limbSwingAmount, so legs stay
			// straight when it is 0.
			model.backRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			model.backLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			model.frontRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			model.frontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		}

		public void hammerAnimations(StarlitCrusherModel<?> model, StarlitCrusherEntity entityIn, float limbSwingAmount, float ageInTicks)
		{
			// Spinning zeroes all three arm rotations, including the Y that func_212843_a_ set.
			if (entityIn.isSpinning())
			{
				model.rightArm.field_78796_g = 0.0F;
				model.rightArm.field_78795_f = 0.0F;
				model.rightArm.field_78808_h = 0.0F;
				return;
			}

			float moveResist = limbSwingAmount * 1.0F;
			boolean attacking = entityIn.attackTimer > 0.0F;
			boolean smashing = entityIn.smashTimer > 0.0F;

			// Attack and smash set only X and Z and return, keeping the Y swing from
			// func_212843_a_.
			if (attacking)
			{
				model.rightArm.field_78795_f = 0.0F;
				model.rightArm.field_78808_h = -0.65F;
				return;
			}
			else if (smashing)
			{
				model.rightArm.field_78795_f = 0.0F;
				model.rightArm.field_78808_h = -1.6F;
				return;
			}
			else
			{
				// Idle sway moves X and Y by opposite cosine terms, and limbSwingAmount pulls the
				// arm back in X and out in Y as the entity walks.
				model.rightArm.field_78795_f = -MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.1F - moveResist;
				model.rightArm.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.1F + moveResist;
				model.rightArm.field_78808_h = -0.65F;
			}

		}
	}

}
