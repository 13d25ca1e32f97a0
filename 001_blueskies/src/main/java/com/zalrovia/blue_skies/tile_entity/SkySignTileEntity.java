/*
 * The mod's sign block entity under the name the 1.16 sign blocks create.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.SkySignBlockEntity;

public class SkySignTileEntity extends SkySignBlockEntity
{
	public SkySignTileEntity()
	{
		super(net.minecraft.core.BlockPos.ZERO, null);
	}
}
