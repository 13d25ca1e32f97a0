// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.block.Block;
import net.minecraft.loot.LootContext;

public class BlockStateProperty implements ILootCondition
{
	private final Block block;
	private final StatePropertiesPredicate properties;

	private BlockStateProperty(Block block, StatePropertiesPredicate properties)
	{
		this.block = block;
		this.properties = properties;
	}

	// Holds where the roll's block state is of the block and has the listed property values.
	@Override
	public boolean test(LootContext context)
	{
		net.minecraft.block.BlockState state = context.func_216031_c(net.minecraft.loot.LootParameters.field_216287_g);
		return state != null && state.func_177230_c() == this.block && (this.properties == null || this.properties.matches(state));
	}

	public static BlockStateProperty.Builder func_215985_a(Block block)
	{
		return new BlockStateProperty.Builder(block);
	}

	public static class Builder implements ILootCondition.IBuilder
	{
		private final Block block;
		private StatePropertiesPredicate properties;

		public Builder(Block block)
		{
			this.block = block;
		}

		public BlockStateProperty.Builder func_227567_a_(StatePropertiesPredicate.Builder properties)
		{
			this.properties = properties.func_227196_b_();
			return this;
		}

		@Override
		public ILootCondition func_216294_b()
		{
			return new BlockStateProperty(this.block, this.properties);
		}
	}
}
