/*
 * A small wandering animal with a client-side tongue-flick animation. The server decides when the
 * tongue is out from the tick count and sends entity status bytes 4 and 5. The client handler
 * turns these into a flag, and each client tick moves the animation value toward 0 or 6. The
 * renderer reads that value as a 0–1 scale through getToungeAnimationScale.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.base.SkiesAnimalEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SlivEntity extends SkiesAnimalEntity
{
	/**
	 * Value from the previous tick, kept so rendering can interpolate between ticks.
	 */
	private float prevToungeAnim;
	private float toungeAnim;
	/**
	 * Set on the client by status bytes 4 and 5. The server sets it too, but only the client tick
	 * reads it.
	 */
	private boolean playToungeAnim;

	@SuppressWarnings("deprecation")
	public SlivEntity(EntityType<? extends SlivEntity> type, World levelIn)
	{
		super(type, levelIn);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Base health 8 and movement speed 0.2.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 8.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.2F);
	}

	@OnlyIn(Dist.CLIENT)
	public float getToungeAnimationScale(float pctIn)
	{
		// Interpolates between the previous and current tick values and divides by 6, so 0 maps to
		// 0.0 (retracted) and 6 maps to 1.0 (fully out).
		return MathHelper.func_219799_g(pctIn, this.prevToungeAnim, this.toungeAnim) / 6.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K)
		{
			this.prevToungeAnim = this.toungeAnim;

			if (this.playToungeAnim)
				this.toungeAnim = MathHelper.func_76131_a(this.toungeAnim + 6, 0, 6);
			else
				this.toungeAnim = MathHelper.func_76131_a(this.toungeAnim - 6, 0, 6);
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// Flick the tongue twice every 60 ticks; status bytes 4/5 sync this to clients
			if (this.field_70173_aa % 60 == 0 || this.field_70173_aa % 60 == 4)
			{
				// Within each 60-tick cycle the tongue is out on ticks 0–1 and 4–5 and back in
				// from ticks 2 and 6.
				this.playToungeAnim = true;
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}

			if (this.field_70173_aa % 60 == 2 || this.field_70173_aa % 60 == 6)
			{
				this.playToungeAnim = false;
				this.field_70170_p.func_72960_a(this, (byte) 5);
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		switch (id)
		{
		// Other ids go to the superclass so the standard status effects still work.
		case 4:
			this.playToungeAnim = true;
			break;

		case 5:
			this.playToungeAnim = false;
			break;

		default:
			super.func_70103_a(id);
		}
	}

	@Override
	public AgeableEntity createChild(AgeableEntity ageable)
	{
		// Returns no offspring; no breeding goal is registered for this entity.
		return null;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
	}

}
