// Stand-in for Minecraft 1.16.5: the loot function that names the drop after its source (copy_name), plain bodies.
package net.minecraft.loot.functions;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;

/** Gives the stack the custom name its source has, if it has one: the broken block's block entity. */
public class CopyName extends LootFunction
{
	private final CopyName.Source source;

	private CopyName(ILootCondition[] conditions, CopyName.Source source)
	{
		super(conditions);
		this.source = source;
	}

	@Override
	public LootFunctionType func_230425_b_()
	{
		return null;
	}

	@Override
	protected ItemStack func_215859_a(ItemStack stack, LootContext context)
	{
		if (context.func_216031_c(LootParameters.field_216288_h) instanceof BaseContainerBlockEntity named && named.getCustomName() != null)
			stack.func_200302_a(named.getCustomName());
		return stack;
	}

	public static LootFunction.Builder<?> builder(CopyName.Source source)
	{
		return func_215860_a(conditions -> new CopyName(conditions, source));
	}

	public enum Source
	{
		BLOCK_ENTITY;
	}
}
