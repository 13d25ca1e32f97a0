/*
 * Implements a summoned lightning strike that flashes a few times, hurting nearby entities other
 * than EntitySummoner, EntityArtificialGolem and EntityIllusionIllager, and may set
 * BlocksSkies.blue_fire at and around its position. lightningState is lowered each func_70071_h_
 * pass. While it is 0 or above the strike is active. Once it drops below 0 the strike either ends,
 * when boltLivingTime is 0, or after a random wait restarts at 1 with a new boltVertex. Fire is
 * placed only on the server, with the doFireTick rule on, difficulty NORMAL or HARD, and
 * func_175697_a true within 10.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.boss.EntitySummoner;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityWeatherEffect;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySummonedLightningBolt extends EntityWeatherEffect
{

	/**
	 * 2 after the positioned constructor and 1 after each restart; negative values count the wait
	 * between flashes.
	 */
	private int lightningState;
	/**
	 * A random long drawn again on each restart; nothing else in this class reads it.
	 */
	public long boltVertex;
	/**
	 * Restarts left, 1 to 3 at creation; the bolt ends when this is 0 and lightningState has gone
	 * negative.
	 */
	private int boltLivingTime;
	DamageSource damageSource;

	/**
	 * Leaves lightningState and boltLivingTime at 0, so the first pass lowers lightningState to
	 * -1, sees boltLivingTime 0 and calls func_70106_y without dealing damage.
	 */
	public EntitySummonedLightningBolt(World worldIn)
	{
		super(worldIn);
	}

	public EntitySummonedLightningBolt(World worldIn, double x, double y, double z)
	{
		super(worldIn);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.lightningState = 2;
		this.boltVertex = this.field_70146_Z.nextLong();
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
		BlockPos blockpos = new BlockPos(this);

		if (!worldIn.field_72995_K && worldIn.func_82736_K().func_82766_b("doFireTick") && (worldIn.func_175659_aa() == EnumDifficulty.NORMAL || worldIn.func_175659_aa() == EnumDifficulty.HARD) && worldIn.func_175697_a(blockpos, 10))
		{
			int i = MathHelper.func_76128_c(x);
			int j = MathHelper.func_76128_c(y);
			int k = MathHelper.func_76128_c(z);

            // The center block gets fire only if it equals the default state of
            // Blocks.field_150350_a and blue_fire's func_176196_c accepts that position.
            if (worldIn.func_180495_p(new BlockPos(i, j, k)) == Blocks.field_150350_a.func_176223_P() && BlocksSkies.blue_fire.func_176196_c(worldIn, new BlockPos(i, j, k)))
			{
                worldIn.func_175656_a(new BlockPos(i, j, k), BlocksSkies.blue_fire.func_176223_P());
			}

			// Four more tries at positions offset by -1, 0 or +1 on each axis; j and k are reused
			// here, and the same spot can be drawn more than once.
			for (i = 0; i < 4; ++i)
			{
				j = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
				k = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
                int l = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

                if (worldIn.func_180495_p(new BlockPos(j, k, l)) == Blocks.field_150350_a.func_176223_P() && BlocksSkies.blue_fire.func_176196_c(worldIn, new BlockPos(j, k, l)))
				{
                    worldIn.func_175656_a(new BlockPos(j, k, l), BlocksSkies.blue_fire.func_176223_P());
				}
			}
		}
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.lightningState == 2)
		{
			// Sounds play only while lightningState is 2, which happens only on the first pass
			// after the positioned constructor.
			this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187754_de, SoundCategory.WEATHER, 10000.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);
			this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187752_dd, SoundCategory.WEATHER, 2.0F, 0.5F + this.field_70146_Z.nextFloat() * 0.2F);
		}

		--this.lightningState;

		if (this.lightningState < 0)
		{
			if (this.boltLivingTime == 0)
			{
				this.func_70106_y();
			}
			else if (this.lightningState < -this.field_70146_Z.nextInt(10))
			{
				--this.boltLivingTime;
				this.lightningState = 1;
				this.boltVertex = this.field_70146_Z.nextLong();

				// On a restart only the center block is tried for fire, under the same conditions
				// as in the constructor.
				if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_82766_b("doFireTick") && (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL || this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) && this.field_70170_p.func_175697_a(new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)), 10))
				{
					int i = MathHelper.func_76128_c(this.field_70165_t);
					int j = MathHelper.func_76128_c(this.field_70163_u);
					int k = MathHelper.func_76128_c(this.field_70161_v);

	                if (this.field_70170_p.func_180495_p(new BlockPos(i, j, k)) == Blocks.field_150350_a.func_176223_P() && BlocksSkies.blue_fire.func_176196_c(this.field_70170_p, new BlockPos(i, j, k)))
					{
	                    this.field_70170_p.func_175656_a(new BlockPos(i, j, k), BlocksSkies.blue_fire.func_176223_P());
					}
				}
			}
		}

		if (this.lightningState >= 0)
		{
			if (this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_175702_c(2);
			}
			else
			{
				// The box reaches 3 out on x and z and runs from 3 below to 9 above the bolt; the
				// bolt itself is excluded.
				List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 3D, this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D, this.field_70163_u + 6D + 3D, this.field_70161_v + 3D));

				for (int i = 0; i < list.size(); ++i)
				{
					Entity entity = list.get(i);

					if (!(entity instanceof EntitySummoner) && !(entity instanceof EntityArtificialGolem) && !(entity instanceof EntityIllusionIllager))
					{
						// Every active pass deals 3 again, through a "summoned_lightning" source
						// tied to this bolt and marked with func_76348_h and func_76349_b.
						entity.func_70097_a(new EntityDamageSource("summoned_lightning", this).func_76348_h().func_76349_b(), 3F);
					}
				}
			}
		}

	}

	/**
	 * Nothing is tracked or saved, so a reloaded bolt starts with lightningState and
	 * boltLivingTime at 0 and ends on its first pass.
	 */
	protected void func_70088_a()
	{

	}

	protected void func_70037_a(NBTTagCompound tagCompound)
	{

	}

	protected void func_70014_b(NBTTagCompound tagCompound)
	{

	}
}
