/*
 * Implements a block-carrying entity that moves by its own motion values, hurts entities it
 * overlaps on behalf of a remembered caster, and ends itself on landing or after a time limit. The
 * caster is kept as a cached reference plus a UUID saved as "OwnerUUID" and resolved again on the
 * server. The carried state is saved as a numeric id; on the client an unset state is filled from
 * the world at the entity's position. Each func_70071_h_ pass moves the entity, pulls it down
 * unless upward applies, damages overlapping entities on the server and, on landing, tries to
 * place the carried state.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityDecayingFallingBlock extends Entity
{
	/**
	 * A null value makes func_70071_h_ call func_70106_y at once; func_70014_b writes it as an id,
	 * so it is expected to be set when saved.
	 */
	private IBlockState state;
	/**
	 * Counts func_70071_h_ passes; it is not saved, so it restarts at 0 after loading.
	 */
	private int timeExisted = 0;
	/**
	 * The downward pull is skipped only when this is true and func_189652_ae is also true.
	 */
	public boolean upward;
	private EntityLivingBase caster;
	private UUID casterUuid;

	public EntityDecayingFallingBlock(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
	}

	/**
	 * Centers the entity on the block's x and z but keeps the block's bottom y; caster and state
	 * are set before positioning.
	 */
	public EntityDecayingFallingBlock(World world, BlockPos pos, IBlockState state, EntityLivingBase casterIn)
	{
		this(world);
		this.field_70156_m = true;
		this.setCaster(casterIn);
		this.setState(state);
		this.func_70107_b(pos.func_177958_n() + 0.5D, (double) pos.func_177956_o(), pos.func_177952_p() + 0.5D);
	}

	public void setCaster(@Nullable EntityLivingBase casterIn)
	{
		this.caster = casterIn;
		this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
	}

	@Nullable
	public EntityLivingBase getCaster()
	{
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer)
		{
			Entity entity = ((WorldServer) this.field_70170_p).func_175733_a(this.casterUuid);
			if (entity instanceof EntityLivingBase) { this.caster = (EntityLivingBase) entity; }
		}

		return this.caster;
	}

	/**
	 * On the client, a null state, or one equal to the default state of Blocks.field_150350_a, is
	 * replaced by the block found at the new position.
	 */
	public void func_70107_b(double x, double y, double z)
	{
		super.func_70107_b(x, y, z);

		if (this.field_70170_p.field_72995_K && (this.state == null || this.state == Blocks.field_150350_a.func_176223_P()))
		{
			this.state = this.field_70170_p.func_180495_p(this.func_180425_c());
		}
	}

	protected void func_70088_a()
	{

	}

	public void func_70071_h_()
	{
		if (this.getBlockState() == null)
		{
			this.func_70106_y();
		}
		else
		{
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);

			this.field_70169_q = this.field_70165_t;
			this.field_70167_r = this.field_70163_u;
			this.field_70166_s = this.field_70161_v;
			this.timeExisted++;

			if (!this.func_189652_ae() || !upward)
			{
				// A pull of about 0.04 per pass combined with the 0.98 damping at the end makes
				// downward speed settle near 0.0392 / 0.02 = 1.96 per pass.
				this.field_70181_x -= 0.03999999910593033D;
			}

			// decaying_spike is used only for the func_190527_a check and the BlockFalling
			// callback; the block actually written is the carried state.
			Block block = BlocksSkies.decaying_spike;

			if (!this.field_70170_p.field_72995_K)
			{
				BlockPos blockpos1 = new BlockPos(this);

				// While airborne, the entity ends after 100 passes if its block y is below 1 or
				// above 256, or after 600 passes anywhere.
				if (!this.field_70122_E)
				{
					if (((this.timeExisted > 100) && !this.field_70170_p.field_72995_K && (blockpos1.func_177956_o() < 1 || blockpos1.func_177956_o() > 256))|| (this.timeExisted > 600))
					{
						this.func_70106_y();
					}
				}
				else
				{
					IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos1);

					// If the position 0.01 below its base passes both func_175623_d and
					// BlockFalling.func_185759_i, the ground flag is cleared and the pass returns
					// early, skipping damage, the 100-pass check and damping, so the entity keeps
					// falling.
					if (this.field_70170_p.func_175623_d(new BlockPos(this.field_70165_t, this.field_70163_u - 0.009999999776482582D, this.field_70161_v)) && BlockFalling.func_185759_i(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 0.009999999776482582D, this.field_70161_v))))
					{
						this.field_70122_E = false;
						return;
					}

					// Landing on anything but Blocks.field_180384_M ends the entity. Placement is
					// then tried only where func_190527_a accepts decaying_spike and the block
					// below fails func_185759_i. The callback runs only if func_180501_a succeeds
					// with flag 3.
					if (iblockstate.func_177230_c() != Blocks.field_180384_M)
					{
						this.func_70106_y();

						if (this.field_70170_p.func_190527_a(block, blockpos1, true, EnumFacing.UP, (Entity) null) && !BlockFalling.func_185759_i(this.field_70170_p.func_180495_p(blockpos1.func_177977_b())))
						{
							if (this.field_70170_p.func_180501_a(blockpos1, this.state, 3) && block instanceof BlockFalling)
							{
								((BlockFalling) block).func_176502_a_(this.field_70170_p, blockpos1, block.func_176223_P(), iblockstate);
							}
						}
					}
				}

				// Contact damage uses amp 0, so each overlapping entity takes 7 per pass while
				// vertical motion is nonzero.
				if (this.field_70181_x != 0)
				{
					List<Entity> list = Lists.newArrayList(this.field_70170_p.func_72839_b(this, this.func_174813_aQ()));

					for (Entity entity : list)
					{
						this.damage(entity, 0F);
					}
				}
			}

			// Runs on both sides, so clients also end the entity after 100 passes.
			if (timeExisted > 100)
			{
				this.func_70106_y();
			}

			this.field_70159_w *= 0.9800000190734863D;
			this.field_70181_x *= 0.9800000190734863D;
			this.field_70179_y *= 0.9800000190734863D;
		}
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Damage only happens when MathHelper.func_76123_f(distance - 1.0F) is positive; each
	 * overlapping entity then takes 7 + 1 = 8, whatever the value of i.
	 */
	public void func_180430_e(float distance, float damageMultiplier)
	{
		int i = MathHelper.func_76123_f(distance - 1.0F);

		if (i > 0)
		{
			List<Entity> list = Lists.newArrayList(this.field_70170_p.func_72839_b(this, this.func_174813_aQ()));

			for (Entity entity : list)
			{
				this.damage(entity, 1F);
			}

		}
	}

	/**
	 * Skips entities that fail func_70089_S, pass func_190530_aW or are the caster. Without a
	 * caster the hit uses a plain "rock_stab" source. With one, entities the caster's
	 * func_184191_r accepts are spared, and the rest take a "rock_stab_mob" EntityDamageSource
	 * attributed to the caster.
	 */
	private void damage(Entity hitEntityIn, float amp)
	{
		EntityLivingBase caster = this.getCaster();

		if (hitEntityIn.func_70089_S() && !hitEntityIn.func_190530_aW() && hitEntityIn != caster)
		{
			if (caster == null)
			{
				hitEntityIn.func_70097_a(new DamageSource("rock_stab"), 7F + amp);
			}
			else
			{
				if (caster.func_184191_r(hitEntityIn))
				{
					return;
				}

				hitEntityIn.func_70097_a(new EntityDamageSource("rock_stab_mob", caster), 7F + amp);
			}
		}
	}

	public static void registerFixesDecayingFallingBlock(DataFixer fixer)
	{

	}

	public void setState(IBlockState state)
	{
		this.state = state;
	}

	public IBlockState getBlockState()
	{
		return this.state;
	}

	public boolean getUpwards()
	{
		return this.upward;
	}

	public void setUpwards(boolean upwardIn)
	{
		this.upward = upwardIn;
	}

	/**
	 * Stays collidable until field_70128_L is set.
	 */
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/**
	 * Reads only the state id and the caster UUID; timeExisted and upward are not restored.
	 */
	protected void func_70037_a(NBTTagCompound tagCompound)
	{
		this.state = Block.func_176220_d(tagCompound.func_74762_e("blockstateId"));
		this.casterUuid = tagCompound.func_186857_a("OwnerUUID");
	}

	protected void func_70014_b(NBTTagCompound tagCompound)
	{
		tagCompound.func_74768_a("blockstateId", Block.func_176210_f(this.state));

		if (this.casterUuid != null) { tagCompound.func_186854_a("OwnerUUID", this.casterUuid); }
	}
}
