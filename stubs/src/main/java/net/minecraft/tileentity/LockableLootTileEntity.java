// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

import java.util.Random;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public abstract class LockableLootTileEntity extends LockableTileEntity
{
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;

	protected LockableLootTileEntity(TileEntityType<?> type)
	{
		super(type);
	}

	public static void func_195479_a(IBlockReader reader, Random rand, BlockPos pos, ResourceLocation lootTable)
	{
		TileEntity tile = reader instanceof net.minecraft.world.World world ? world.func_175625_s(pos) : null;
		if (tile instanceof LockableLootTileEntity loot)
			loot.func_189404_a(lootTable, rand.nextLong());
	}

	public void func_189404_a(ResourceLocation lootTable, long seed)
	{
		this.field_184284_m = lootTable;
		this.field_184285_n = seed;
	}
}
