/*
 * A SHOVELER villager, in work time and when it isn't raining, walks to snow layers lying on
 * coarse turquoise dirt and removes them. It reuses the block search and navigation of
 * MoveToBlockGoal, supplying only the candidate test and the arrival action. A candidate is the
 * dirt block, and the goal aims at the snow above it. Starting also needs the mob griefing check
 * to pass. After each clear it waits 20 ticks before searching again.
 */
package com.zalrovia.blue_skies.entities.ai;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesVillagers;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SnowBlock;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ShovelSnowGoal extends MoveToBlockGoal
{
	private final VillagerEntity villager;
	/**
	 * -1 lets the candidate test accept any snow, and 0 marks that a snow target was found; the
	 * search only succeeds while this is at most 0.
	 */
	private int currentTask;

	public ShovelSnowGoal(VillagerEntity villagerIn, double speedIn)
	{
		super(villagerIn, speedIn, 20);
		this.villager = villagerIn;
	}

	// For the later-era events: every villager spawned is a VillagerEntity.
	public ShovelSnowGoal(net.minecraft.world.entity.npc.Villager villagerIn, double speedIn)
	{
		this((VillagerEntity) villagerIn, speedIn);
	}

	@Override
	public boolean func_75250_a()
	{
		if (villager.func_213700_eh().func_221130_b() != SkiesVillagers.SHOVELER)
			return false;
		if (villager.field_70170_p.func_72896_J())
			return false;

		// Only when the run delay has expired: that is when the parent searches for a new block,
		// so griefing is checked and the task state reset just before the search.
		if (this.field_179496_a <= 0)
		{
			if (!ForgeEventFactory.getMobGriefingEvent(this.villager.field_70170_p, this.villager))
			{
				return false;
			}

			this.currentTask = -1;
		}

		return EntityUtil.isVillagerWorkTime(villager) && super.func_75250_a();
	}

	@Override
	public boolean func_75253_b()
	{
		return !this.villager.field_70170_p.func_72896_J() && EntityUtil.isVillagerWorkTime(villager) && this.villager.func_213700_eh().func_221130_b() == SkiesVillagers.SHOVELER && super.func_75253_b();
	}

	/**
	 * Keep ticking a continuous task that has already been started
	 */
	@Override
	public void func_75246_d()
	{
		super.func_75246_d();

		// Looks at the middle of the block above the destination, where the snow layer sits.
		this.villager.func_70671_ap().func_75650_a((double) this.field_179494_b.func_177958_n() + 0.5D, (double) (this.field_179494_b.func_177956_o() + 1), (double) this.field_179494_b.func_177952_p() + 0.5D, 10.0F, this.villager.func_70646_bf());
		this.func_220725_g();

		// Arrival counts if the villager is within 1 block of the snow block's center or within
		// the parent's target distance of it.
		if (EntityUtil.getDistanceToPos(this.villager.func_233580_cy_(), this.func_241846_j().func_177963_a(0.5D, 0, 0.5D)) <= 1.0F || this.func_241846_j().func_218137_a(this.villager.func_213303_ch(), this.func_203110_f()))
		{
			World world = this.villager.field_70170_p;
			BlockPos blockPos = this.func_241846_j();

			// The block is rechecked, since the snow may have gone while walking; it is removed
			// without drops.
			if (world.func_180495_p(blockPos).func_177230_c() instanceof SnowBlock)
			{
				world.func_175655_b(blockPos, false);
			}

			this.currentTask = -1;
			// Sets the run delay, so the next search happens at least 20 ticks later.
			this.field_179496_a = 20;
		}
	}

	@Override
	public void func_75249_e()
	{
		// Clears any current path first so the parent's start can set its own route to the
		// destination.
		this.villager.func_70661_as().func_75499_g();
		super.func_75249_e();
		this.villager.func_70671_ap().func_75650_a((double) this.func_241846_j().func_177958_n() + 0.5D, (double) this.func_241846_j().func_177956_o(), (double) this.func_241846_j().func_177952_p() + 0.5D, 10.0F, this.villager.func_70646_bf());
	}

	@Override
	public void func_75251_c()
	{
		super.func_75251_c();
	}

	@Override
	protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos)
	{
		Block block = worldIn.func_180495_p(pos).func_177230_c();

		if (block == SkiesBlocks.coarse_turquoise_dirt)
		{
			// Reassigning pos moves the check to the block above the dirt and doesn't affect the
			// position the parent stores.
			pos = pos.func_177984_a();
			BlockState blockState = worldIn.func_180495_p(pos);
			block = blockState.func_177230_c();
			if (block instanceof SnowBlock && (this.currentTask == 0 || this.currentTask < 0))
			{
				this.currentTask = 0;
				return true;
			}
		}

		return false;
	}
}
