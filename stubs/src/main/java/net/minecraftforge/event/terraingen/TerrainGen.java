// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class TerrainGen
{
	public static boolean decorate(World world, Random rand, BlockPos pos, DecorateBiomeEvent.Decorate.EventType type)
	{
		DecorateBiomeEvent.Decorate event = new DecorateBiomeEvent.Decorate(world, rand, pos, type);
		MinecraftForge.TERRAIN_GEN_BUS.post(event);
		return event.getResult() != net.minecraftforge.fml.common.eventhandler.Event.Result.DENY;
	}

	/**
	 * Always true and posts nothing; Forge posts SaplingGrowTreeEvent and refuses on DENY.
	 */
	public static boolean saplingGrowTree(World world, Random rand, BlockPos pos)
	{
		return true;
	}
}
