// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure;

import java.util.Map;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MapGenVillage extends MapGenStructure
{
	public MapGenVillage() {}

	public MapGenVillage(Map<String, String> map) {}

	public String func_143025_a() { return "Village"; }
	/**
	 * No chunk starts a village here, unlike Minecraft.
	 */
	protected boolean func_75047_a(int chunkX, int chunkZ) { return false; }
	protected StructureStart func_75049_b(int chunkX, int chunkZ) { return null; }
}
