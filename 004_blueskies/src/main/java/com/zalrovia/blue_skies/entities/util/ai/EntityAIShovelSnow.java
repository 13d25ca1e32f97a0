/*
 * A villager task built on EntityAIMoveToBlock: the base class finds a position within 16 blocks
 * whose neighbour is the one vanilla block compared below, and the tick walks the villager there
 * and breaks that block with drops.
 */
package com.zalrovia.blue_skies.entities.util.ai;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The shoveler clears snow layers from the ground around it.
 */
public class EntityAIShovelSnow extends EntityAIMoveToBlock
{
	private final EntityVillager villager;

	public EntityAIShovelSnow(EntityVillager villagerIn, double speedIn)
	{
		super(villagerIn, speedIn, 16);
		this.villager = villagerIn;
	}

	@Override
	public void func_75246_d()
	{
		super.func_75246_d();
		World world = this.villager.field_70170_p;
		BlockPos snow = this.field_179494_b.func_177984_a();
		// Squared distance of 4, so the villager must be within 2 blocks before it digs.
		if (this.villager.func_70092_e(snow.func_177958_n() + 0.5D, snow.func_177956_o(), snow.func_177952_p() + 0.5D) > 4.0D)
		{
			this.villager.func_70661_as().func_75492_a(snow.func_177958_n() + 0.5D, snow.func_177956_o(), snow.func_177952_p() + 0.5D, this.field_179492_d);
			return;
		}
		// Reuses the search test on the found position so the break uses exactly the same rule as
		// the search, catching snow that has gone since.
		if (this.func_179488_a(world, this.field_179494_b))
		{
			world.func_175655_b(snow, true);
		}
		// Reset after every work tick whether or not anything was cleared.
		this.field_179496_a = 10;
	}

	@Override
	protected boolean func_179488_a(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos.func_177984_a());
		return state != null && state.func_177230_c() == Blocks.field_150431_aC;
	}
}
