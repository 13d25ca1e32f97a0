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
}
