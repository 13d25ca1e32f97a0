package com.zalrovia.blue_skies.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.tile_entity.SkySignTileEntity;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;

import net.minecraft.block.ChestBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * The construction blocks' own behaviour: a wood's chest holds its own chest type, a placed sign
 * gets its sign block entity, and a picked trophy keeps its tier.
 */
public class ConstructionBlocksTest
{
	@Test
	public void chestsAndTrophiesKeepWhatMakesThemTheirs()
	{
		StartedMod.start();
		assertSame(SkiesBlockEntityTypes.MAPLE_CHEST, ((ChestBlock) SkiesBlocks.maple_chest).func_196283_a_(new ServerWorld()).func_200662_C());

		ServerWorld world = new ServerWorld();
		world.func_175656_a(BlockPos.field_177992_a, SkiesBlocks.bluebright_sign.func_176223_P());
		assertTrue(world.func_175625_s(BlockPos.field_177992_a) instanceof SkySignTileEntity);

		TrophyBlock trophy = SkiesBlocks.starlit_crusher_trophy;
		ItemStack picked = trophy.getPickBlock(trophy.func_176223_P().func_206870_a(TrophyBlock.TIER, TrophyBlock.Tier.PLATINUM), null, (IBlockReader) null, null, (PlayerEntity) null);
		assertSame(trophy.func_199767_j(), picked.func_77973_b());
		assertEquals(TrophyBlock.Tier.PLATINUM, TrophyBlock.Tier.from(picked.func_190925_c("BlockStateTag").func_74779_i("tier")));
	}
}
