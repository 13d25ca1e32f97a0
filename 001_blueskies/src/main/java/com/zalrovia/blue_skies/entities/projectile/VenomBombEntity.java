/*
 * Thrown poison bomb. When it hits a block on the server, it applies its stored effect to nearby
 * living entities, weakened with distance. When lingering it sometimes also leaves an effect
 * cloud, and then it removes itself. On the client the same hit only shows a burst of poison
 * particles, and every update trails two particles around the bomb's block position. The creator
 * sets the public effect and lingering fields; with a null effect no entity is affected.
 */
package com.zalrovia.blue_skies.entities.projectile;

import com.zalrovia.blue_skies.client.particle.data.PoisonData;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class VenomBombEntity extends ThrowableEntity
{
	public EffectInstance effect;
	/**
	 * When true, a block hit also spawns an effect cloud one time in three (nextInt(3) == 0).
	 */
	public boolean lingering = false;

	public VenomBombEntity(EntityType<? extends VenomBombEntity> typeIn, World worldIn)
	{
		super(typeIn, worldIn);
	}

	public VenomBombEntity(World worldIn, LivingEntity livingEntityIn)
	{
		super(SkiesEntityTypes.VENOM_BOMB, livingEntityIn, worldIn);
	}

	public VenomBombEntity(World worldIn, double x, double y, double z)
	{
		super(SkiesEntityTypes.VENOM_BOMB, x, y, z, worldIn);
	}

	public VenomBombEntity(FMLPlayMessages.SpawnEntity spawnEntity, World world)
	{
		this(SkiesEntityTypes.VENOM_BOMB, world);
	}

	@Override
	protected void func_70088_a()
	{

	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K)
		{
			// Particles are centred on the occupied block, not the exact position. Velocity is
			// within ±1/14 on x and z and within [0, 0.1) on y.
			for (int i = 0; i < 2; ++i)
			{
				float f = (this.field_70146_Z.nextFloat() - 0.5F) / 7.0F;
				float f1 = this.field_70146_Z.nextFloat() / 10.0F;
				float f2 = (this.field_70146_Z.nextFloat() - 0.5F) / 7.0F;
				this.field_70170_p.func_195594_a(new PoisonData(false), this.func_233580_cy_().func_177958_n() + 0.5D, this.func_233580_cy_().func_177956_o() + 0.5F, this.func_233580_cy_().func_177952_p() + 0.5D, f, f1, f2);
			}
		}
	}

	@Override
	protected float func_70185_h()
	{
		return 0.05F;
	}

	@Override
	protected void func_70227_a(RayTraceResult result)
	{
		BlockPos hitPos = this.func_233580_cy_();
		Random rand = this.field_70146_Z;

		// Only block hits do anything here. An entity hit leaves the bomb alive.
		if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
		{
			if (!this.field_70170_p.field_72995_K)
			{
				this.applyEffectToNearbyMobs(this.effect, result.func_216346_c() == RayTraceResult.Type.ENTITY ? ((EntityRayTraceResult) result).func_216348_a() : null);

				if (this.lingering && rand.nextInt(3) == 0 && this.effect != null)
				{
					makeAreaOfEffectCloud(this.effect);
				}

				this.func_70106_y();
			}
			else
			{
				// On the client, eight particles spawn just above the block centre with gaussian
				// horizontal spread.
				double x = hitPos.func_177958_n() + 0.5D;
				double y = hitPos.func_177956_o() + 0.1D;
				double z = hitPos.func_177952_p() + 0.5D;

				for (int j = 0; j < 8; ++j)
				{
					this.field_70170_p.func_195594_a(new PoisonData(false), x, y, z, rand.nextGaussian() * 0.15D, rand.nextDouble() * 0.2D, rand.nextGaussian() * 0.15D);
				}
			}
		}
	}

	private void applyEffectToNearbyMobs(EffectInstance effect, @Nullable Entity entityIn)
	{
		if (effect == null)
			return;

		// Candidates come from the box grown by 5 horizontally and 2 vertically. Only entities
		// within squared distance 16, that is 4 blocks, are affected.
		AxisAlignedBB area = this.func_174813_aQ().func_72314_b(5.0D, 2.0D, 5.0D);
		List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, area);

		if (!list.isEmpty())
		{
			for (LivingEntity livingentity : list)
			{
				if (livingentity.func_184603_cC())
				{
					double d0 = this.func_70068_e(livingentity);

					if (d0 < 16.0D)
					{
						// Duration falls linearly with distance. A 200-duration effect at distance
						// 2 gives d1 = 0.5 and 100 after rounding, while entityIn always gets the
						// full duration.
						double d1 = 1.0D - Math.sqrt(d0) / 4.0D;

						if (livingentity == entityIn)
						{
							d1 = 1.0D;
						}

						int i = (int) (d1 * effect.func_76459_b() + 0.5D);

						// Results of 20 or less are dropped, so entities near the 4-block edge get
						// nothing. The amplifier and both flags are copied from the source effect.
						if (i > 20)
						{
							livingentity.func_195064_c(new EffectInstance(effect.func_188419_a(), i, effect.func_76458_c(), effect.func_82720_e(), effect.func_188418_e()));
						}
					}
				}
			}
		}
	}

	private void makeAreaOfEffectCloud(EffectInstance effect)
	{
		AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
		areaeffectcloudentity.func_184483_a(3.0F);
		// Setters get 3.0, then -5 on easy and -3 on other difficulties, then 20, then the negated
		// ratio of func_184490_j to func_184489_o.
		areaeffectcloudentity.func_184495_b(this.field_70170_p.func_175659_aa() == Difficulty.EASY ? -5.0F : -3.0F);
		areaeffectcloudentity.func_184485_d(20);
		areaeffectcloudentity.func_184487_c(-areaeffectcloudentity.func_184490_j() / areaeffectcloudentity.func_184489_o());

		// The owner is attached only when the bomb's owner is a living entity.
		if (this.func_234616_v_() instanceof LivingEntity)
		{
			areaeffectcloudentity.func_184481_a((LivingEntity) this.func_234616_v_());
		}

		areaeffectcloudentity.func_184496_a(effect);
		this.field_70170_p.func_217376_c(areaeffectcloudentity);
	}

	@Override
	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
