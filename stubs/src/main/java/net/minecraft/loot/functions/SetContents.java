// Stand-in for Minecraft 1.16.5: the container drop's loot function (set_contents), plain bodies.
package net.minecraft.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * A container's drop as BlockLootTables.func_218544_f makes it (the game spreads it over its
 * copy_name, copy_nbt and set_contents functions; the stand-in does it in one): the block
 * entity's custom name on the stack, and in its BlockEntityTag the block's dynamic drop
 * "contents" as Items (each stack at its slot) with the Lock, LootTable and LootTableSeed the
 * block entity saves.
 */
public class SetContents extends LootFunction
{
	public static final LootFunctionType TYPE = new LootFunctionType(new SetContents.Serializer());
	private static final ResourceLocation CONTENTS = new ResourceLocation("contents");

	private SetContents(ILootCondition[] conditions)
	{
		super(conditions);
	}

	public static LootFunction.IBuilder builder()
	{
		return () -> new SetContents(new ILootCondition[0]);
	}

	@Override
	public LootFunctionType func_230425_b_()
	{
		return TYPE;
	}

	@Override
	protected ItemStack func_215859_a(ItemStack stack, LootContext context)
	{
		CompoundTag tag = new CompoundTag();
		if (context.func_216031_c(LootParameters.field_216288_h) instanceof BlockEntity entity)
		{
			if (entity instanceof BaseContainerBlockEntity container && container.getCustomName() != null)
				stack.func_200302_a(container.getCustomName());
			CompoundTag saved = entity.saveWithoutMetadata();
			if (saved.func_150297_b("Lock", 8))
				tag.func_74778_a("Lock", saved.func_74779_i("Lock"));
			if (saved.func_150297_b("LootTable", 8))
			{
				tag.func_74778_a("LootTable", saved.func_74779_i("LootTable"));
				tag.func_74772_a("LootTableSeed", saved.func_74763_f("LootTableSeed"));
			}
		}
		NonNullList<net.minecraft.world.item.ItemStack> contents = NonNullList.create();
		context.func_216034_a(CONTENTS, contents::add);
		ContainerHelper.saveAllItems(tag, contents, false);
		if (!tag.isEmpty())
			stack.func_77983_a("BlockEntityTag", tag);
		return stack;
	}

	public static class Serializer extends LootFunction.Serializer<SetContents>
	{
		@Override
		public SetContents func_186530_b(JsonObject json, JsonDeserializationContext context, ILootCondition[] conditions)
		{
			return new SetContents(conditions);
		}
	}
}
