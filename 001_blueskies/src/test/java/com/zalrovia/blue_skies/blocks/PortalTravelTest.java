package com.zalrovia.blue_skies.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * Portal travel in a stand-in world: the zeal lighter lights the Everbright's fire, and a placed
 * portal block builds its framed portal.
 */
public class PortalTravelTest
{
	@Test
	public void zealLighterLightsTheSkyFireOfItsDimension()
	{
		StartedMod.start();
		ServerWorld everbright = new ServerWorld()
		{
			{
				this.field_234921_x_ = SkiesDimensions.EVERBRIGHT;
			}
		};
		BlockPos ground = new BlockPos(0, 64, 0);
		everbright.func_175656_a(ground, SkiesBlocks.turquoise_stone.func_176223_P());
		ItemStack lighter = new ItemStack(SkiesItems.zeal_lighter);
		SkiesItems.zeal_lighter.func_195939_a(new ItemUseContext(everbright, null, Hand.MAIN_HAND, lighter, new BlockRayTraceResult(new Vector3d(0.5, 65, 0.5), Direction.UP, ground, false)));
		assertSame(SkiesBlocks.blue_fire, everbright.func_180495_p(ground.func_177984_a()).func_177230_c());
	}

	@Test
	public void placedPortalBuildsItsFrame()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		BlockPos pos = new BlockPos(0, 64, 0);
		LivingEntity placer = new LivingEntity()
		{
		};
		SkiesBlocks.everbright_portal.func_180633_a(world, pos, SkiesBlocks.everbright_portal.func_176223_P(), placer, ItemStack.field_190927_a);
		// A 2 by 3 portal inside a 4 by 5 frame, along x for a placer facing north.
		for (int y = 0; y <= 2; y++)
			assertSame(SkiesBlocks.everbright_portal, world.func_180495_p(pos.func_177982_a(1, y, 0)).func_177230_c());
		assertSame(SkiesBlocks.turquoise_stonebrick, world.func_180495_p(pos.func_177982_a(2, 3, 0)).func_177230_c());
		assertSame(SkiesBlocks.turquoise_stonebrick, world.func_180495_p(pos.func_177982_a(-1, -1, 0)).func_177230_c());
		assertEquals(Blocks.field_150350_a, world.func_180495_p(pos.func_177982_a(0, 0, 1)).func_177230_c());
	}
}
