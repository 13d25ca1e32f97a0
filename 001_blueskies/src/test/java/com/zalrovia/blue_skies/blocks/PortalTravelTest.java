package com.zalrovia.blue_skies.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;

import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon.NatureDungeonStructure;
import com.zalrovia.structure_gel.util.GelTeleporter;

import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.SectionPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * Portal travel in a stand-in world: the zeal lighter lights the Everbright's fire, a placed
 * portal block builds its framed portal, and its teleporter makes the portal on the other side.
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

	@Test
	public void teleporterMovesANewPortalOffADungeon()
	{
		StartedMod.start();
		BlockPos dungeon = new BlockPos(40, 100, 40);
		MinecraftServer server = new MinecraftServer(null, null);
		ServerWorld everbright = new ServerWorld()
		{
			{
				this.field_234921_x_ = SkiesDimensions.EVERBRIGHT;
			}

			@Override
			public MinecraftServer func_73046_m()
			{
				return server;
			}

			// The nature dungeon starts in the section of that position.
			@Override
			public Stream<? extends StructureStart<?>> func_241827_a(SectionPos section, Structure<?> structure)
			{
				return section.equals(SectionPos.func_218167_a(dungeon)) && structure == SkiesStructures.NATURE_DUNGEON.getStructure() ? Stream.of(new NatureDungeonStructure.Start(SkiesStructures.NATURE_DUNGEON.getStructure(), 2, 2, null, 0, 0L)) : Stream.empty();
			}
		};
		server.addWorld(SkiesDimensions.EVERBRIGHT, everbright);
		GelTeleporter teleporter = SkiesBlocks.everbright_portal.getTeleporter(everbright);

		assertEquals(dungeon.func_177964_d(64), teleporter.createPortal(dungeon, Direction.Axis.X).orElseThrow().field_243679_a);
		assertEquals(dungeon.func_177965_g(64), teleporter.createPortal(dungeon.func_177965_g(64), Direction.Axis.X).orElseThrow().field_243679_a);
	}
}
