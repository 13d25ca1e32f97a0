package com.zalrovia.blue_skies.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.block_entity.KeystoneBlockEntity;
import com.zalrovia.blue_skies.blocks.dungeon.KeystoneBlock;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * The dungeon blocks in a stand-in world: a keystone taking its keys and summoning its boss, and
 * a decaying spike.
 */
public class DungeonBlocksTest
{
	@Test
	public void keystoneTakesTheKeysOfAProgressedPlayerAndSummonsItsBoss()
	{
		StartedMod.start();
		ServerLevel level = new ServerLevel(null);
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockState state = SkiesBlocks.nature_keystone.func_176223_P();
		KeystoneTileEntity keystone = (KeystoneTileEntity) ((KeystoneBlock) SkiesBlocks.nature_keystone).func_196283_a_(level);
		((KeystoneBlockEntity) keystone).setLevel(level);
		ServerPlayer player = new ServerPlayer()
		{
		};
		player.field_70170_p = level;
		player.connection = new ServerGamePacketListenerImpl("Player");
		ItemStack keys = new ItemStack(SkiesItems.nature_key, 4);
		KeystoneBlock block = (KeystoneBlock) SkiesBlocks.nature_keystone;

		assertFalse(block.spawnBoss(keystone, state, level, pos, player, keys));
		SkiesPlayer.get(player).setBrightProgression((byte) keystone.getRequiredProgressionId());
		assertTrue(block.spawnBoss(keystone, state, level, pos, player, keys));
		assertEquals(1, level.getEntitiesOfClass(StarlitCrusherEntity.class, null).size());
		assertTrue(keys.func_190926_b());
		assertFalse(keystone.getKeysRequired());
	}

	@Test
	public void aSpikeDecaysOnItsTick()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockState spike = SkiesBlocks.decaying_spike.func_176223_P();
		world.func_175656_a(pos, spike);
		spike.func_177230_c().func_225534_a_(spike, world, pos, new Random());
		assertTrue(world.func_175623_d(pos));
	}
}
