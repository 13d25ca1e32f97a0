/*
 * Drives a small ambient flyer that wanders by picking random nearby blocks and easing its motion
 * toward them, turning its yaw to match its heading. The per-tick update scales the second motion
 * component by 0.6, spawns one snow particle on the client and advances the wing animation values.
 * Several inherited hooks are overridden with constants or empty bodies. Incoming damage is
 * refused until field_70173_aa reaches 7.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.variables.SkiesLootTables;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityFrostSpirit extends EntityAmbientCreature {
	private BlockPos spawnPosition;
	public float wingRotation;
	public float destPos;
	public float prevDestPos;
	public float prevWingRotation;
	protected int ticksUntilFlap;

	public EntityFrostSpirit(World par1World) {
		super(par1World);
		this.func_70105_a(0.6F, 0.6F);
	}

	@Override
	protected float func_70599_aP() {
		return 1.0F;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return null;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return null;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public boolean func_70601_bi() {
		return super.func_70601_bi();
	}

	@Override
	protected void func_85033_bc() {
	}

	@Override
	protected void func_82167_n(Entity par1Entity) {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	@Override
	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
	}

	@Override
	public boolean func_145773_az() {
		return true;
	}

	@Override
	public float func_70047_e() {
		return this.field_70131_O / 2.0F;
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return SkiesLootTables.frost_spirit;
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();

		// The target is dropped when func_175623_d reports false for it or its y is below 1, so a
		// fresh one is chosen just below.
		if (spawnPosition != null && (!this.field_70170_p.func_175623_d(spawnPosition) || spawnPosition.func_177956_o() < 1)) {
			spawnPosition = null;
		}

		// A new target comes when there is none, on a 1-in-30 roll, or when func_177954_c gives
		// under 4; nextInt(7) - nextInt(7) spans -6 to 6 on x and z, and nextInt(6) - 2 spans -2
		// to 3 on y.
		if (spawnPosition == null || this.field_70146_Z.nextInt(30) == 0 || spawnPosition.func_177954_c((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v) < 4.0D) {
			spawnPosition = new BlockPos(
					(int) this.field_70165_t + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7),
					(int) this.field_70163_u + this.field_70146_Z.nextInt(6) - 2,
					(int) this.field_70161_v + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7));
		}

		// The aim is the block's horizontal centre and 0.1 above its base; only the sign of each
		// offset is used below.
		double d0 = (double) spawnPosition.func_177958_n() + 0.5D - this.field_70165_t;
		double d1 = (double) spawnPosition.func_177956_o() + 0.1D - this.field_70163_u;
		double d2 = (double) spawnPosition.func_177952_p() + 0.5D - this.field_70161_v;
		// Each component moves a tenth of the way toward plus or minus 0.7; from rest with the
		// target ahead, 0 + 0.7 * 0.1 = 0.07, and an offset of exactly zero pulls the component
		// toward 0.
		this.field_70159_w += (Math.signum(d0) * 0.7D - this.field_70159_w) * 0.10000000149011612D;
		this.field_70181_x += (Math.signum(d1) * 0.699999988079071D - this.field_70181_x) * 0.10000000149011612D;
		this.field_70179_y += (Math.signum(d2) * 0.7D - this.field_70179_y) * 0.10000000149011612D;
		// The heading from the horizontal motion, converted to degrees, less 90; the whole wrapped
		// difference is added, so the turn happens in one step.
		float f = (float) (MathHelper.func_181159_b(this.field_70179_y, this.field_70159_w) * (180D / Math.PI)) - 90.0F;
		float f1 = MathHelper.func_76142_g(f - this.field_70177_z);
		this.field_191988_bg = 1.0F;
		this.field_70177_z += f1;
	}

	public void updateWingRotation() {
		// ticksUntilFlap counts down from 25 and reloads only while field_70122_E is false;
		// nothing in this class reads it.
		if (!field_70122_E) {
			if (ticksUntilFlap == 0) {
				ticksUntilFlap = 25;
			} else {
				ticksUntilFlap--;
			}
		}
		prevWingRotation = wingRotation;
		prevDestPos = destPos;
		// destPos rises 0.2 per call and is clamped to [0.01, 1], so from 0 it reaches 1 after
		// five calls; wingRotation grows without bound.
		destPos = (float) (destPos + 0.2D);
		destPos = minMax(0.01F, 1F, destPos);
		wingRotation += 1.233F;
	}

	public static float minMax(float min, float max, float value) {
		return Math.min(max, Math.max(min, value));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70181_x *= 0.6000000238418579D;

		if (this.field_70170_p.field_72995_K) {
			// The bound 0.001 lets only i = 0 through, so exactly one particle spawns per client
			// tick.
			for (int i = 0; i < 0.001D; ++i) {
				// d1 in [0, 1) both raises the particle and scales the horizontal offsets, whose
				// factors lie in [-0.3, 0.7).
				double d0 = this.field_70146_Z.nextFloat() - 0.3F;
				double d1 = this.field_70146_Z.nextFloat();
				double d2 = this.field_70146_Z.nextFloat() - 0.3F;
				double d3 = this.field_70165_t + d0 * d1;
				double d4 = this.func_174813_aQ().field_72338_b + d1;
				double d5 = this.field_70161_v + d2 * d1;
				this.field_70170_p.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, d3, d4 - 0.3D, d5, 0.0D, 0.0D, 0.0D, new int[0]);
			}
		}

		updateWingRotation();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Hits are rejected with false while field_70173_aa is below 7.
		if (this.field_70173_aa < 7) {
			return false;
		} else {
			return super.func_70097_a(source, amount);
		}
	}
}
