// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template
{
	private BlockPos size = BlockPos.field_177992_a;

	public BlockPos func_186259_a() { return this.size; }
	/**
	 * Places nothing in this stub; the game places the template's blocks.
	 */
	public void func_189962_a(World worldIn, BlockPos pos, PlacementSettings placementIn, int flags) {}
	public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings placementIn) { return new HashMap<>(); }
}
