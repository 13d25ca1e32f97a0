// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

import java.util.Random;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * The container filled from a loot table under its 1.16 name; the later
 * RandomizableContainerBlockEntity is this same container and extends it.
 */
public abstract class LockableLootTileEntity extends net.minecraft.world.level.block.entity.BaseContainerBlockEntity
{
	protected LockableLootTileEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state)
	{
		super(type, pos, state);
	}

	public static void func_195479_a(IBlockReader reader, Random rand, BlockPos pos, ResourceLocation lootTable)
	{
		TileEntity tile = reader.func_175625_s(pos);
		if (tile instanceof LockableLootTileEntity loot)
			loot.func_189404_a(lootTable, rand.nextLong());
	}

	public abstract void func_189404_a(ResourceLocation lootTable, long seed);
}
