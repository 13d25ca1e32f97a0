/*
 * A villager task built on EntityAIMoveToBlock: the base class finds farmland within 16 blocks
 * bearing a fully grown BlockSkyCrops, and the tick walks the villager there, breaks the crop for
 * its drops and places it back at age 0.
 */
package com.zalrovia.blue_skies.entities.util.ai;

import com.zalrovia.blue_skies.blocks.natural.BlockSkyFarmland;
import com.zalrovia.blue_skies.blocks.natural.crops.BlockSkyCrops;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A farmer harvests the grown crops on the mod's farmland, as vanilla farmers do on vanilla
 * farmland; the crop drops its produce and is planted again at its first age.
 */
public class EntityAIHarvestSkiesFarmland extends EntityAIMoveToBlock
{
	private final EntityVillager villager;

	public EntityAIHarvestSkiesFarmland(EntityVillager villagerIn, double speedIn)
	{
		super(villagerIn, speedIn, 16);
		this.villager = villagerIn;
	}

	@Override
	public void func_75246_d()
	{
		super.func_75246_d();
		World world = this.villager.field_70170_p;
		// The crop sits in the neighbour of the found farmland that func_179488_a tests, so both
		// steps look at the same block.
		BlockPos crop = this.field_179494_b.func_177984_a();
		// Squared distance of 4, so harvesting starts only within 2 blocks.
		if (this.villager.func_70092_e(crop.func_177958_n() + 0.5D, crop.func_177956_o(), crop.func_177952_p() + 0.5D) > 4.0D)
		{
			this.villager.func_70661_as().func_75492_a(crop.func_177958_n() + 0.5D, crop.func_177956_o(), crop.func_177952_p() + 0.5D, this.field_179492_d);
			return;
		}
		IBlockState state = world.func_180495_p(crop);
		// Checked again on arrival, since the crop may have been broken or changed while the
		// villager walked.
		if (state != null && state.func_177230_c() instanceof BlockSkyCrops && ((BlockSkyCrops) state.func_177230_c()).func_185525_y(state))
		{
			// Breaking with drops gives the produce; the crop's own age-0 state then replants it,
			// so no seed is spent.
			world.func_175655_b(crop, true);
			world.func_180501_a(crop, ((BlockSkyCrops) state.func_177230_c()).func_185528_e(0), 3);
		}
		this.field_179496_a = 10;
	}

	@Override
	protected boolean func_179488_a(World worldIn, BlockPos pos)
	{
		IBlockState soil = worldIn.func_180495_p(pos);
		IBlockState crop = worldIn.func_180495_p(pos.func_177984_a());
		// Both checks are needed: a grown crop on some other soil is never chosen as a target.
		return soil != null && soil.func_177230_c() instanceof BlockSkyFarmland && crop != null && crop.func_177230_c() instanceof BlockSkyCrops && ((BlockSkyCrops) crop.func_177230_c()).func_185525_y(crop);
	}
}
