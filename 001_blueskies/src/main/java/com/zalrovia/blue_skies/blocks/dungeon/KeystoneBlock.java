/*
 * Handles a player clicking a keystone block. It awards a stat, sends hint toasts to server
 * players who lack key-trade advancements, and then, through the KeystoneTileEntity at the
 * position, either records a spawn-egg mob, refuses with a locked sound and message, spawns a
 * boss, or teleports the player. spawnBoss and teleportPlayer return whether they acted, so
 * func_225533_a_ can fall through to the next case. Subclasses override teleportPlayer for tiles
 * that need the click direction. DirectionalKeystoneBlock adds a horizontal FACING property for
 * those subclasses.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.events.SkiesPlayerEvents;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.DisplayToastPacket;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesStats;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public abstract class KeystoneBlock extends ContainerBlock
{
	public KeystoneBlock()
	{
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150357_h).func_222380_e());
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		// The stat is awarded on every click, before any check, even when the method ends by
		// returning PASS.
		player.func_195066_a(SkiesStats.INTERACT_WITH_KEYSTONE);

		if (player instanceof ServerPlayerEntity)
		{
			// Toast ids are offsets from 15: blinding keystones send 15, nature sends 16 and
			// poison sends 17.
			int start = 15;
			ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;

			// Blinding keystones send the toast only when the player has neither the everbright
			// nor the everdawn blinding-key advancement; either one suppresses it.
			if (state.func_177230_c() == SkiesBlocks.bright_blinding_keystone || state.func_177230_c() == SkiesBlocks.dawn_blinding_keystone)
				if (!(EntityUtil.hasAdvancement(serverPlayer, BlueSkies.locate("progression/unlock_everbright_blinding_key_trade")) || EntityUtil.hasAdvancement(serverPlayer, BlueSkies.locate("progression/unlock_everdawn_blinding_key_trade"))))
					PacketHandler.sendToClient(new DisplayToastPacket((byte) start), serverPlayer);

			if (state.func_177230_c() == SkiesBlocks.nature_keystone && !EntityUtil.hasAdvancement(serverPlayer, BlueSkies.locate("progression/unlock_nature_key_trade")))
				PacketHandler.sendToClient(new DisplayToastPacket((byte) (start + 1)), serverPlayer);

			if (state.func_177230_c() == SkiesBlocks.poison_keystone && !EntityUtil.hasAdvancement(serverPlayer, BlueSkies.locate("progression/unlock_poison_key_trade")))
				PacketHandler.sendToClient(new DisplayToastPacket((byte) (start + 2)), serverPlayer);
		}

		if (player.func_175142_cm())
		{
			// Without a KeystoneTileEntity at pos, the click falls through to PASS.
			if (worldIn.func_175625_s(pos) instanceof KeystoneTileEntity)
			{
				KeystoneTileEntity tile = (KeystoneTileEntity) worldIn.func_175625_s(pos);
				ItemStack heldItem = player.func_184586_b(handIn);
				// A player passing func_184812_l_ who holds a spawn egg sets the tile's contained
				// mob from the egg and stops here, before any key or arc handling.
				if (player.func_184812_l_() && heldItem.func_77973_b() instanceof SpawnEggItem)
				{
					EntityType<?> entityType = ((SpawnEggItem) heldItem.func_77973_b()).func_208076_b(heldItem.func_77978_p());
					tile.setContainedMob(entityType);
					return ActionResultType.SUCCESS;
				}

				// Order matters: the boss-fight and cooldown refusals come before spawnBoss, so a
				// matching key or arc is not used while they apply. Each refusal returns SUCCESS
				// through playLockedWithMessage.
				if ((tile.isCorrectKey(heldItem) || tile.isCorrectArc(heldItem.func_77973_b())) && SkiesPlayerEvents.inBossFight(player))
					return playLockedWithMessage(player, pos, "tile.keystone.respawning_in_fight");

				if (tile.getSpawnsBoss() && tile.isCorrectArc(heldItem.func_77973_b()) && player.func_184811_cZ().func_185141_a(heldItem.func_77973_b()))
					return playLockedWithMessage(player, pos, "tile.keystone.arc_on_cooldown");

				// If spawnBoss returns false because progression is not met, the checks below
				// still run.
				if (tile.getSpawnsBoss() && (tile.isCorrectKey(heldItem) || tile.isCorrectArc(heldItem.func_77973_b())))
					if (spawnBoss(tile, state, worldIn, pos, player, heldItem))
						return ActionResultType.SUCCESS;

				// Teleport is tried when the tile never spawns a boss, or once keys are no longer
				// required. spawnBoss clears that flag, so after a successful unlock, later clicks
				// reach this branch.
				if (!tile.getSpawnsBoss() || !tile.getKeysRequired())
					if (teleportPlayer(tile, state, worldIn, pos, player, hit.func_216354_b()))
						return ActionResultType.SUCCESS;

				// Reached when teleporting failed or was skipped while keys are still required.
				if (tile.getKeysRequired())
					return playLockedWithMessage(player, pos, "tile.keystone.requires_keys");
			}
		}

		return ActionResultType.PASS;
	}

	public boolean spawnBoss(KeystoneTileEntity tile, BlockState state, World worldIn, BlockPos pos, PlayerEntity player, ItemStack heldItem)
	{
		// When field_72995_K is set, the func_184812_l_ and progression checks are skipped, so
		// that side always runs the spawn branch. Otherwise the player must pass one of the two
		// checks.
		if (worldIn.field_72995_K || player.func_184812_l_() || EntityUtil.hasPlayerProgressedTo(player, tile.isEverbrightBased(), tile.getRequiredProgressionId()))
		{
			// Passes true when the held item is the matching arc and false when it is a key.
			tile.spawnMob(tile.isCorrectArc(heldItem.func_77973_b()));
			tile.teleportClosePlayers(worldIn);
			// Clearing the requirement lets later clicks teleport without a key, through the
			// getKeysRequired check in func_225533_a_.
			tile.setKeysRequired(false);

			if (tile.isCorrectKey(heldItem))
			{
				player.func_71029_a(Stats.field_75929_E.func_199076_b(heldItem.func_77973_b()));
				// The key stack is changed only on the side where field_72995_K is false, and
				// never for func_184812_l_ players. The message below shows only on the
				// field_72995_K side.
				if (!player.func_184812_l_() && !worldIn.field_72995_K)
					heldItem.func_190918_g(4);

				if (worldIn.field_72995_K)
					player.func_146105_b(new TranslationTextComponent("tile.keystone.remove_key_requirement"), true);
			}
			else if (tile.isCorrectArc(heldItem.func_77973_b()))
			{
				if (!player.func_184812_l_())
				{
					// This cooldown is what the arc_on_cooldown check in func_225533_a_ tests.
					player.func_184811_cZ().func_185145_a(heldItem.func_77973_b(), 12000); // 10 Min
				}

				if (worldIn.field_72995_K)
					player.func_146105_b(new TranslationTextComponent("tile.keystone.arc_drained", heldItem.func_77973_b().func_200296_o()), true);

				player.func_71029_a(Stats.field_75929_E.func_199076_b(heldItem.func_77973_b()));
			}

			// Both sounds play at the block's integer coordinates, without the 0.5 centring used
			// in playLockedWithMessage, and only on the field_72995_K side.
			if (worldIn.field_72995_K)
			{
				worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SkiesSounds.BLOCK_KEYSTONE_UNLOCK, SoundCategory.BLOCKS, 1, EntityUtil.getSoundPitchWithStart(worldIn.field_73012_v, 1), false);
				worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SkiesSounds.BLOCK_KEYSTONE_TELEPORT, SoundCategory.BLOCKS, 0.5F, 1, false);
			}

			return true;
		}

		return false;
	}

	public boolean teleportPlayer(KeystoneTileEntity tile, BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Direction clickDirection)
	{
		// The base rule: func_184812_l_ players, or players who have reached the tile's required
		// progression, teleport. Returning false lets the caller go on to the keys-required
		// message.
		if (player.func_184812_l_() || EntityUtil.hasPlayerProgressedTo(player, tile.isEverbrightBased(), tile.getRequiredProgressionId()))
		{
			tile.teleportPlayer(player);
			return true;
		}
		else
			return false;
	}

	/**
	 * Plays the locked sound at the block centre (+0.5 on each axis) and shows the translated
	 * message. Returning SUCCESS lets callers end the interaction in a single statement.
	 */
	public static ActionResultType playLockedWithMessage(PlayerEntity player, BlockPos pos, String message)
	{
		player.field_70170_p.func_184148_a((PlayerEntity) null, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, SkiesSounds.BLOCK_KEYSTONE_LOCKED, SoundCategory.BLOCKS, 1.0F, EntityUtil.getSoundPitchWithStart(player.field_70170_p.field_73012_v, 1.0F));
		player.func_146105_b(new TranslationTextComponent(message), true);

		return ActionResultType.SUCCESS;
	}

	/**
	 * Horizontal-facing variant that keystones extend when their shape or teleport depends on
	 * orientation.
	 */
	public static abstract class DirectionalKeystoneBlock extends KeystoneBlock
	{
		public static final EnumProperty<Direction> FACING = HorizontalBlock.field_185512_D;

		public DirectionalKeystoneBlock()
		{
			super();

			// The default state faces NORTH. This works only because func_206840_a below adds
			// FACING to the state container.
			this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.NORTH));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context)
		{
			// Faces the reverse, via func_176734_d, of the direction given by the placement
			// context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rotation)
		{
			// Rotation and mirroring only remap FACING.
			return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
		{
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
		{
			builder.func_206894_a(FACING);
		}
	}
}
