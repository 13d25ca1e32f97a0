// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.block.statemap;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public class BlockStateMapper
{
	private final Map<Block, IStateMapper> blockStateMap = new HashMap<>();

	public Map<IBlockState, ModelResourceLocation> func_188181_b(Block blockIn)
	{
		IStateMapper mapper = this.blockStateMap.get(blockIn);
		// Unmapped blocks get an empty map here instead of Minecraft's default mapping.
		return mapper == null ? new HashMap<>() : mapper.func_178130_a(blockIn);
	}
}
