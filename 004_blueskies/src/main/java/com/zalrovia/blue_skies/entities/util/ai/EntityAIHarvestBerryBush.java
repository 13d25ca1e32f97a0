/*
 * A villager task built on EntityAIMoveToBlock: the base class finds a position within 16 blocks
 * where func_179488_a is true, and the tick walks the villager to the neighbouring bush block,
 * then breaks a still-ripe bush for its drops and puts it back unripe.
 */
package com.zalrovia.blue_skies.entities.util.ai;

import com.zalrovia.blue_skies.blocks.natural.BlockSkyBerryBush;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A farmer walks to a ripe berry bush nearby and picks it, which leaves the bush unripe so it
 * grows its berries again.
 */
public class EntityAIHarvestBerryBush extends EntityAIMoveToBlock
{
	private final EntityVillager villager;

	public EntityAIHarvestBerryBush(EntityVillager villagerIn, double speedIn)
	{
		super(villagerIn, speedIn, 16);
		this.villager = villagerIn;
	}

	@Override
	public void func_75246_d()
	{
		super.func_75246_d();
		World world = this.villager.field_70170_p;
		// The same neighbour of the found position that func_179488_a tests, so search and harvest
		// agree on which block is the bush.
		BlockPos bush = this.field_179494_b.func_177984_a();
		// Squared distance of 4, so the villager must be within 2 blocks before it acts.
		if (this.villager.func_70092_e(bush.func_177958_n() + 0.5D, bush.func_177956_o(), bush.func_177952_p() + 0.5D) > 4.0D)
		{
			this.villager.func_70661_as().func_75492_a(bush.func_177958_n() + 0.5D, bush.func_177956_o(), bush.func_177952_p() + 0.5D, this.field_179492_d);
			return;
		}
		IBlockState state = world.func_180495_p(bush);
		// Checked again because the bush may have been picked or changed while the villager
		// walked.
		if (state != null && state.func_177230_c() instanceof BlockSkyBerryBush && ((Boolean) state.func_177229_b(BlockSkyBerryBush.MATURE)).booleanValue())
		{
			// Breaking with drops is what yields the berries; the block is then placed back
			// straight away with MATURE false.
			world.func_175655_b(bush, true);
			world.func_180501_a(bush, state.func_177226_a(BlockSkyBerryBush.MATURE, Boolean.valueOf(false)), 3);
		}
		// Reset after every work tick, including ticks where nothing was ripe.
		this.field_179496_a = 10;
	}

	@Override
	protected boolean func_179488_a(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos.func_177984_a());
		return state != null && state.func_177230_c() instanceof BlockSkyBerryBush && ((Boolean) state.func_177229_b(BlockSkyBerryBush.MATURE)).booleanValue();
	}
}
