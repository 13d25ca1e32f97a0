// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.Property;

public class BlockState extends BlockBehaviour.BlockStateBase
{
	public BlockState(net.minecraft.block.Block block, ImmutableMap<Property<?>, Comparable<?>> values)
	{
		super(block, values);
	}

	/**
	 * The state turned by the rotation, through the block's own rotation rule; the level and
	 * position are not needed by it.
	 */
	public BlockState rotate(net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Rotation rotation)
	{
		if (rotation == null || rotation == net.minecraft.world.level.block.Rotation.NONE)
			return this;
		net.minecraft.block.BlockState rotated = this.func_185907_a(net.minecraft.util.Rotation.valueOf(rotation.name()));
		return rotated instanceof BlockState ? (BlockState) rotated : this;
	}
}
