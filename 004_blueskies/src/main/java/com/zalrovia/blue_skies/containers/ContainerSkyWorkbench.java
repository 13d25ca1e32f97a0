package com.zalrovia.blue_skies.containers;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The crafting grid of the mod's crafting tables. The vanilla grid checks for a vanilla table
 * next to the player; this one stays open at any of the mod's tables.
 */
public class ContainerSkyWorkbench extends ContainerWorkbench
{
	private final World world;
	private final BlockPos pos;

	public ContainerSkyWorkbench(InventoryPlayer playerInventory, World worldIn, BlockPos posIn)
	{
		super(playerInventory, worldIn, posIn);
		this.world = worldIn;
		this.pos = posIn;
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		IBlockState state = this.world.func_180495_p(this.pos);
		Block block = state == null ? null : state.func_177230_c();
		return block instanceof com.zalrovia.blue_skies.blocks.misc.BlockSkyWorkbench && playerIn.func_70092_e((double) this.pos.func_177958_n() + 0.5D, (double) this.pos.func_177956_o() + 0.5D, (double) this.pos.func_177952_p() + 0.5D) <= 64.0D;
	}
}
