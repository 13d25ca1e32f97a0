package com.zalrovia.blue_skies.containers;

import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The server side of the keystone screen. The keystone holds no items, so the container has no
 * slots; it only keeps the screen open while its player stands near the keystone.
 */
public class ContainerKeystone extends Container
{
	private final World world;
	private final BlockPos pos;

	public ContainerKeystone(World worldIn, BlockPos posIn)
	{
		this.world = worldIn;
		this.pos = posIn;
	}

	public TileEntityKeystone getKeystone()
	{
		TileEntity tileentity = this.world.func_175625_s(this.pos);
		return tileentity instanceof TileEntityKeystone ? (TileEntityKeystone) tileentity : null;
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return this.getKeystone() != null && playerIn.func_70092_e((double) this.pos.func_177958_n() + 0.5D, (double) this.pos.func_177956_o() + 0.5D, (double) this.pos.func_177952_p() + 0.5D) <= 64.0D;
	}
}
