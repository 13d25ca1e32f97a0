/*
 * A falling block entity that carries a block state, damages entities it overlaps and, on landing
 * on the server, tries to place that state and run decaying_spike's landing hook. The caster is
 * kept both as a live reference and as a UUID. Only the UUID is saved, and getCaster resolves it
 * again on a WorldServer after loading. The caster and anyone caster.func_184191_r accepts are
 * spared. Every hit deals 7 damage, from a plain "rock_stab" source when there is no caster or a
 * "rock_stab_mob" source naming the caster otherwise. Every tick after the 100th removes the
 * entity, on both sides.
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
	 * A null state makes func_70071_h_ remove the entity on its next call.
	 */
	private IBlockState state;

	/**
	 * Counts calls to func_70071_h_ and drives both removal limits.
	 */
	private int timeFloated = 0;

	/**
	 * Only matters when func_189652_ae() is true; the pair together suppresses gravity.
	 */
	public boolean upward;

	private EntityLivingBase caster;

	private UUID casterUuid;

	public EntityDecayingFallingBlock(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityDecayingFallingBlock(World world, BlockPos pos, IBlockState state, EntityLivingBase casterIn)
	{
		this(world);
		this.field_70156_m = true;

		this.setCaster(casterIn);

		this.setState(state);

		// Centres the entity on the block's x and z with its bottom at the block's y, so pos (3,
		// 64, -2) becomes (3.5, 64, -1.5).
		this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
	}

	public void setCaster(@Nullable EntityLivingBase casterIn)
	{
		this.caster = casterIn;
		this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
	}

	@Nullable
	public EntityLivingBase getCaster()
	{
		// The lookup runs only when the reference is missing but a UUID is known, and only on a
		// WorldServer. If nothing living is found, caster stays null and the lookup is retried on
		// the next call.
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer)
		{
			Entity entity = ((WorldServer) this.field_70170_p).func_175733_a(this.casterUuid);

			if (entity instanceof EntityLivingBase)
			{
				this.caster = (EntityLivingBase) entity;
			}
		}

		return this.caster;
	}

	@Override
	public void func_70107_b(double x, double y, double z)
	{
		super.func_70107_b(x, y, z);
		if (this.field_70170_p.field_72995_K)
		{
			// When field_72995_K is set and no real state is held, the state is copied from the
			// world block at the entity's position.
			if (this.state == null || this.state == Blocks.field_150350_a.func_176223_P())
			{
				this.state = this.field_70170_p.func_180495_p(this.func_180425_c());
			}
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		if (this.getBlockState() == null)
		{
			this.func_70106_y();
		}
		else
		{
			this.field_70169_q = this.field_70165_t;
			this.field_70167_r = this.field_70163_u;
			this.field_70166_s = this.field_70161_v;

			this.timeFloated++;

			// Gravity of 0.04 per tick applies unless func_189652_ae() and upward are both true.
			if (!this.func_189652_ae() || !this.upward)
			{
				this.field_70181_x -= (double) 0.04F;
			}

			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);

			Block block = BlocksSkies.decaying_spike;

			if (!this.field_70170_p.field_72995_K)
			{
				BlockPos blockpos = new BlockPos(this);

				if (!this.field_70122_E)
				{
					// Reads as (past 100 ticks and y outside 1 to 256) or past 600 ticks.
					if (this.timeFloated > 100 && !this.field_70170_p.field_72995_K && (blockpos.func_177956_o() < 1 || blockpos.func_177956_o() > 256) || this.timeFloated > 600)
					{
						this.func_70106_y();
					}
				}
				else
				{
					IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);

					// If the block 0.01 below is empty and accepted by func_185759_i, the entity
					// is marked airborne and returns early, skipping damage, drag and the 100-tick
					// removal for this tick.
					if (this.field_70170_p.func_175623_d(new BlockPos(this.field_70165_t, this.field_70163_u - (double) 0.01F, this.field_70161_v)) && BlockFalling.func_185759_i(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - (double) 0.01F, this.field_70161_v))))
					{
						this.field_70122_E = false;
						return;
					}

					if (iblockstate.func_177230_c() != Blocks.field_180384_M)
					{
						this.func_70106_y();

						// Placement needs three checks to pass in order: func_190527_a for
						// decaying_spike, a block below that func_185759_i rejects, and
						// func_180501_a with flag 3 storing this.state. The hook then runs only if
						// decaying_spike is a BlockFalling, and it receives that block's default
						// state rather than this.state.
						if (this.field_70170_p.func_190527_a(block, blockpos, true, EnumFacing.UP, (Entity) null) && !BlockFalling.func_185759_i(this.field_70170_p.func_180495_p(blockpos.func_177977_b())) && this.field_70170_p.func_180501_a(blockpos, this.state, 3) && block instanceof BlockFalling)
						{
							((BlockFalling) block).func_176502_a_(this.field_70170_p, blockpos, block.func_176223_P(), iblockstate);
						}
					}
				}

				// Damage is dealt only while vertical motion is non-zero, and each tick it hits
				// every entity overlapping the bounding box.
				if (this.field_70181_x != 0)
				{
					List<Entity> list = Lists.newArrayList(this.field_70170_p.func_72839_b(this, this.func_174813_aQ()));

					for (Entity entity : list)
					{
						this.damage(entity);
					}
				}
			}

			if (this.timeFloated > 100)
			{
				if (!this.field_70170_p.field_72995_K)
				{

				}

				this.func_70106_y();
			}

			// Drag of 0.98 per tick: starting at rest, one tick of gravity gives -0.04, which
			// becomes -0.0392 after drag.
			this.field_70159_w *= (double) 0.98F;
			this.field_70181_x *= (double) 0.98F;
			this.field_70179_y *= (double) 0.98F;

		}
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
		// The result is the ceiling of distance minus one, so a fall of 1.0 gives 0 and deals
		// nothing, while 1.5 gives 1 and damages overlapping entities. damageMultiplier is not
		// used.
		int i = MathHelper.func_76123_f(distance - 1.0F);

		if (i > 0)
		{
			List<Entity> list = Lists.<Entity>newArrayList(this.field_70170_p.func_72839_b(this, this.func_174813_aQ()));

			for (Entity entity : list)
			{
				this.damage(entity);
			}
		}
	}

	private void damage(Entity hitEntityIn)
	{
		EntityLivingBase caster = this.getCaster();

		// Hits only entities for which func_70089_S() holds and func_190530_aW() does not, and
		// never the caster.
		if (hitEntityIn.func_70089_S() && !hitEntityIn.func_190530_aW() && hitEntityIn != caster)
		{
			if (caster == null)
			{
				hitEntityIn.func_70097_a(new DamageSource("rock_stab"), 7);
			}
			else
			{
				// Returns without damage when caster.func_184191_r accepts the hit entity.
				if (caster.func_184191_r(hitEntityIn))
				{
					return;
				}

				hitEntityIn.func_70097_a(new EntityDamageSource("rock_stab_mob", caster), 7);
			}
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound tagCompound)
	{
		// Restores only the state id and UUID; the live caster reference stays null until
		// getCaster looks it up.
		this.state = Block.func_176220_d(tagCompound.func_74762_e("blockstateId"));
		this.casterUuid = tagCompound.func_186857_a("OwnerUUID");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound)
	{
		tagCompound.func_74768_a("blockstateId", Block.func_176210_f(this.state));

		// The "OwnerUUID" key is written only when a caster UUID exists.
		if (this.casterUuid != null)
		{
			tagCompound.func_186854_a("OwnerUUID", this.casterUuid);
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

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	public boolean func_70067_L()
	{
		// Reports true until field_70128_L is set.
		return !this.field_70128_L;

	}
}
