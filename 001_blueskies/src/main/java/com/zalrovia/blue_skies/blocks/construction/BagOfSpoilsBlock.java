/*
 * Implements a small bag-shaped storage block backed by BagOfSpoilsTileEntity. On the server,
 * using it opens the tile's inventory, records a statistic and makes the piglin call used when
 * containers open. When a creative player breaks a non-empty bag, its saved contents and custom
 * name are copied onto a dropped item. In every other case the loot builder gets a dynamic
 * "contents" drop that yields each slot. Pick-block also copies the saved data, and scheduled
 * ticks are passed on to the tile's bagTick.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.registries.SkiesStats;
import com.zalrovia.blue_skies.tile_entity.BagOfSpoilsTileEntity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.piglin.PiglinTasks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BagOfSpoilsBlock extends ContainerBlock
{
	/**
	 * Three stacked boxes make the shape: a 12x8x12 body on the floor, a 6-wide neck from y 8 to
	 * 10, and an 8-wide top from y 10 to 12.
	 */
	private static final VoxelShape SHAPE = VoxelShapes.func_216384_a(Block.func_208617_a(2.0F, 0.0F, 2.0F, 14.0F, 8.0F, 14.0F), Block.func_208617_a(4.0F, 10.0F, 4.0F, 12.0F, 12.0F, 12.0F), Block.func_208617_a(5.0F, 8.0F, 5.0F, 11.0F, 10.0F, 11.0F));

	/**
	 * Id of the dynamic drop given to the loot builder in func_220076_a, whose entries are the
	 * bag's slots.
	 */
	public static final ResourceLocation CONTENTS = new ResourceLocation("contents");

	public BagOfSpoilsBlock(Properties builder)
	{
		super(builder);
	}

	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		return new BagOfSpoilsTileEntity();
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		if (worldIn.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		}
		// Spectators get CONSUME without the bag opening.
		if (player.func_175149_v())
		{
			return ActionResultType.CONSUME;
		}
		else
		{
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof BagOfSpoilsTileEntity)
			{
				BagOfSpoilsTileEntity bagTile = (BagOfSpoilsTileEntity) tileentity;

				player.func_213829_a(bagTile);

				player.func_195066_a(SkiesStats.OPEN_BAG_OF_SPOILS);

				PiglinTasks.func_234478_a_(player, true);

				return ActionResultType.CONSUME;
			}
			else
			{
				// PASS when the position holds no tile or a tile of another type.
				return ActionResultType.PASS;
			}
		}

	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player)
	{
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof BagOfSpoilsTileEntity)
		{
			BagOfSpoilsTileEntity bagTile = (BagOfSpoilsTileEntity) tileentity;
			// Only server-side breaks by a creative player of a bag that is not empty make the
			// copy drop. Every other case passes the player to the tile's func_184281_d.
			if (!worldIn.field_72995_K && player.func_184812_l_() && !bagTile.func_191420_l())
			{
				ItemStack itemstack = new ItemStack(this);
				CompoundNBT compoundnbt = bagTile.saveToNbt(new CompoundNBT());
				// The tag is attached only when the saved data is non-empty. BlockEntityTag is the
				// key the game reads when a block item is placed, so the contents come back with
				// the bag.
				if (!compoundnbt.isEmpty())
				{
					itemstack.func_77983_a("BlockEntityTag", compoundnbt);
				}

				if (bagTile.func_145818_k_())
				{
					itemstack.func_200302_a(bagTile.func_200201_e());
				}

				// The drop spawns at the block's center, 0.5 in from its corner on each axis.
				ItemEntity itementity = new ItemEntity(worldIn, (double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 0.5D, (double) pos.func_177952_p() + 0.5D, itemstack);
				itementity.func_174869_p();
				worldIn.func_217376_c(itementity);
			}
			else
			{
				bagTile.func_184281_d(player);
			}
		}

		// The base break handling still runs after the drop or the tile call.
		super.func_176208_a(worldIn, pos, state, player);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand)
	{
		// The tick work is entirely in the tile. If the tile is missing or of another type,
		// nothing happens.
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof BagOfSpoilsTileEntity)
		{
			((BagOfSpoilsTileEntity) tileentity).bagTick();
		}
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		TileEntity tileentity = builder.func_216024_a(LootParameters.field_216288_h);
		if (tileentity instanceof BagOfSpoilsTileEntity)
		{
			BagOfSpoilsTileEntity bagTile = (BagOfSpoilsTileEntity) tileentity;
			// Each slot index from 0 to func_70302_i_ is passed to the consumer in order, empty
			// stacks included. Loot entries that ask for CONTENTS receive these stacks.
			builder = builder.func_216017_a(CONTENTS, (context, stackConsumer) ->
			{
				for (int i = 0; i < bagTile.func_70302_i_(); ++i)
				{
					stackConsumer.accept(bagTile.func_70301_a(i));
				}

			});
		}

		return super.func_220076_a(state, builder);
	}

	@Override
	public PushReaction func_149656_h(BlockState state)
	{
		// Pistons destroy the bag instead of pushing it, so the block is never moved away from its
		// tile.
		return PushReaction.DESTROY;
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state)
	{
		// MODEL is needed because ContainerBlock renders as invisible by default.
		return BlockRenderType.MODEL;
	}

	@Override
	public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state)
	{
		ItemStack itemstack = new ItemStack(this);
		// The cast has no type check, unlike the other methods, so this needs the tile at pos to
		// be a BagOfSpoilsTileEntity.
		BagOfSpoilsTileEntity bagTile = (BagOfSpoilsTileEntity) worldIn.func_175625_s(pos);
		CompoundNBT compoundnbt = bagTile.saveToNbt(new CompoundNBT());
		if (!compoundnbt.isEmpty())
		{
			itemstack.func_77983_a("BlockEntityTag", compoundnbt);
		}

		return itemstack;
	}
}
