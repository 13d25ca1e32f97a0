// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockItem extends Item
{
	@Deprecated
	private final Block field_150939_a;

	public BlockItem(Block block, net.minecraft.world.item.Item.Properties properties)
	{
		super(properties);
		this.field_150939_a = block;
		// Forge fills this map when the item is registered; the stand-in does it here.
		this.func_195946_a(field_179220_a, this);
	}

	public Block func_179223_d()
	{
		return this.field_150939_a;
	}

	@Nullable
	protected BlockState func_195945_b(BlockItemUseContext context)
	{
		return this.func_179223_d().func_196258_a(context);
	}

	public void func_195946_a(Map<Block, Item> blockToItemMap, Item item)
	{
		blockToItemMap.put(this.func_179223_d(), item);
	}
}
