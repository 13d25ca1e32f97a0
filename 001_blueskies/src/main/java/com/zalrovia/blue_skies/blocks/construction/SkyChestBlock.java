/*
 * A chest whose tile-entity type comes from a supplier instead of a fixed type. The same supplier
 * goes to the parent and is also kept here, so this class builds tiles of that type.
 */
package com.zalrovia.blue_skies.blocks.construction;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.ChestBlock;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;

public class SkyChestBlock extends ChestBlock
{
	private final Supplier<TileEntityType<? extends ChestTileEntity>> tileSupplier;

	public SkyChestBlock(AbstractBlock.Properties propertiesIn, Supplier<TileEntityType<? extends ChestTileEntity>> tileSupplier)
	{
		super(propertiesIn, tileSupplier);
		this.tileSupplier = tileSupplier;
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		// The supplier is resolved on every call, so the type only has to be available when a
		// chest tile is created, not when the block is constructed.
		return this.tileSupplier.get().func_200968_a();
	}
}
