/*
 * Defines a bare entity that stands as one named, fixed-size piece of a StarlitCrusherEntity,
 * linked back to it through ent. It borrows the owner's type and world, keeps no synced data and
 * writes nothing to NBT. On each tick it checks the owner and calls func_70106_y on itself once
 * the owner's func_70089_S returns false. It counts itself and its owner as the same entity and
 * spawns through the Forge spawning packet.
 */
package com.zalrovia.blue_skies.entities.util.base;

import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntPartEntity extends Entity
{

	public StarlitCrusherEntity ent;

	public final String name;
	private final EntitySize size;

	public EntPartEntity(StarlitCrusherEntity dragon, String namePart, float width, float height)
	{
		// Reuses the owner's entity type and world, so dragon must not be null.
		super(dragon.func_200600_R(), dragon.field_70170_p);
		// Built once, and func_213305_a returns this same size whatever the pose.
		this.size = EntitySize.func_220314_b(width, height);
		this.func_213323_x_();
		this.ent = dragon;
		this.name = namePart;
	}

	protected void func_70088_a()
	{
	}

	protected void func_70037_a(CompoundNBT compound)
	{
	}

	protected void func_213281_b(CompoundNBT compound)
	{
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.ent.func_70089_S())
		{
			this.func_70106_y();
		}

	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	public boolean func_70067_L()
	{
		return true;
	}

	/**
	 * Returns true if the given entity is this part or the entity it belongs to.
	 */
	public boolean func_70028_i(Entity entityIn)
	{
		return this == entityIn || this.ent == entityIn;
	}

	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public EntitySize func_213305_a(Pose poseIn)
	{
		return this.size;
	}

	@OnlyIn(Dist.CLIENT)
	protected void spawnParticles(IParticleData particleType)
	{
		// Each axis's velocity is a small Gaussian jitter with standard deviation 0.02.
		double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
		double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
		double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
		// x and z land within plus or minus func_213311_cf of the part's position, and y from its
		// base up to func_213302_cg above. For example, a value of 2 gives nextFloat*4-2, so an
		// offset from -2 to 2.
		this.field_70170_p.func_195594_a(particleType, this.func_226277_ct_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double) this.func_213311_cf(), this.func_226278_cu_() + (double) (this.field_70146_Z.nextFloat() * this.func_213302_cg()), this.func_226281_cx_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double) this.func_213311_cf(), d0, d1, d2);
	}
}
