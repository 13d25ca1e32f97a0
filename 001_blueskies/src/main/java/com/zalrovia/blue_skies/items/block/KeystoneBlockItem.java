/*
 * Limits placing a keystone block. When the use context has a player and that player fails the
 * func_184812_l_ check, no placement state is produced. With no player, or a player who passes,
 * the usual dungeon block item placement state is used.
 */
package com.zalrovia.blue_skies.items.block;

import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;

public class KeystoneBlockItem extends DungeonBlockItem
{
	public KeystoneBlockItem(Block blockIn, Item.Properties builder, SkiesDungeonType dungeonTypeIn)
	{
		super(blockIn, builder, dungeonTypeIn);
	}

	@Override
	protected BlockState func_195945_b(BlockItemUseContext context)
	{
		PlayerEntity playerentity = context.func_195999_j();

		return playerentity != null && !playerentity.func_184812_l_() ? null : super.func_195945_b(context);
	}
}
