package com.zalrovia.blue_skies.entities.passive;

import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A small glowing insect that drifts about at night and is harmless.
 */
public class EntityFirefly extends EntityAmbientCreature
{
	private BlockPos drift;

	public EntityFirefly(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.3F, 0.3F);
		this.func_189654_d(true);
	}

	/**
	 * Now and then it picks a spot a few blocks away and drifts slowly towards it.
	 */
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		if (this.drift == null || this.field_70146_Z.nextInt(30) == 0 || this.func_70092_e(this.drift.func_177958_n() + 0.5D, this.drift.func_177956_o() + 0.5D, this.drift.func_177952_p() + 0.5D) < 2.0D)
			this.drift = new BlockPos(this.field_70165_t + this.field_70146_Z.nextInt(7) - 3, this.field_70163_u + this.field_70146_Z.nextInt(5) - 2, this.field_70161_v + this.field_70146_Z.nextInt(7) - 3);
		this.field_70159_w += (this.drift.func_177958_n() + 0.5D - this.field_70165_t) * 0.01D;
		this.field_70181_x += (this.drift.func_177956_o() + 0.5D - this.field_70163_u) * 0.01D;
		this.field_70179_y += (this.drift.func_177952_p() + 0.5D - this.field_70161_v) * 0.01D;
	}

	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
	}
}
