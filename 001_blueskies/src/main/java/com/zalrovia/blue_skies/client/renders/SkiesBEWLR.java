/*
 * Renders chest item stacks by building a throwaway block entity for the item's block and handing
 * it to the block entity render dispatcher. renderByItem acts only on BlockItem stacks and asks
 * getTile for an entity. getTile matches the block by identity against seven sky chest blocks and
 * returns a vanilla chest entity for anything else. The single shared instance is built from the
 * running client's dispatcher and model set when the class is first initialised, so the client
 * must already exist at that point.
 */
package com.zalrovia.blue_skies.client.renders;

import com.zalrovia.blue_skies.block_entity.SkyChestBlockEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkiesBEWLR extends BlockEntityWithoutLevelRenderer
{
	/**
	 * Created during class initialisation from the live client. The constructor is private, so
	 * this is the only instance.
	 */
	public static final SkiesBEWLR INSTANCE = new SkiesBEWLR(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());

	/**
	 * Kept in its own field because renderByItem forwards every draw to this dispatcher.
	 */
	private final BlockEntityRenderDispatcher renderer;

	private SkiesBEWLR(BlockEntityRenderDispatcher renderer, EntityModelSet models)
	{
		super(renderer, models);
		this.renderer = renderer;
	}

	@Override
	public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay)
	{
		Item item = stack.getItem();
		// Stacks whose item is not a BlockItem draw nothing at all.
		if (item instanceof BlockItem)
			this.renderer.renderItem(getTile(((BlockItem) item).getBlock()), matrixStack, buffer, combinedLight, combinedOverlay);
	}

	/**
	 * Each call returns a new, unplaced block entity at BlockPos.ZERO with the block's default
	 * state, used only as render input. For example, starlit_chest gives a
	 * StarlitChestBlockEntity.
	 */
	public BlockEntity getTile(Block block)
	{
		// The identity checks run only for ChestBlock instances. A chest block that matches none
		// of the seven falls through to the vanilla fallback.
		if (block instanceof ChestBlock)
		{
			if (block == SkiesBlocks.bluebright_chest)
				return new SkyChestBlockEntity.BluebrightChestBlockEntity(BlockPos.ZERO, SkiesBlocks.bluebright_chest.defaultBlockState());
			else if (block == SkiesBlocks.starlit_chest)
				return new SkyChestBlockEntity.StarlitChestBlockEntity(BlockPos.ZERO, SkiesBlocks.starlit_chest.defaultBlockState());
			else if (block == SkiesBlocks.frostbright_chest)
				return new SkyChestBlockEntity.FrostbrightChestBlockEntity(BlockPos.ZERO, SkiesBlocks.frostbright_chest.defaultBlockState());
			else if (block == SkiesBlocks.lunar_chest)
				return new SkyChestBlockEntity.LunarChestBlockEntity(BlockPos.ZERO, SkiesBlocks.lunar_chest.defaultBlockState());
			else if (block == SkiesBlocks.dusk_chest)
				return new SkyChestBlockEntity.DuskChestBlockEntity(BlockPos.ZERO, SkiesBlocks.dusk_chest.defaultBlockState());
			else if (block == SkiesBlocks.maple_chest)
				return new SkyChestBlockEntity.MapleChestBlockEntity(BlockPos.ZERO, SkiesBlocks.maple_chest.defaultBlockState());
			else if (block == SkiesBlocks.comet_chest)
				return new SkyChestBlockEntity.CometChestBlockEntity(BlockPos.ZERO, SkiesBlocks.comet_chest.defaultBlockState());
		}

		// Any block not matched above, including non-chest blocks, renders as a vanilla chest.
		return new ChestBlockEntity(BlockPos.ZERO, Blocks.CHEST.defaultBlockState());
	}
}
