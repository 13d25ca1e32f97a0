// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's trigger of a player's use of a block with the item in hand: its criteria name the
 * block in their location.
 */
public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger<ItemUsedOnLocationTrigger.TriggerInstance>
{
	private static final ResourceLocation ID = new ResourceLocation("item_used_on_location");

	@Override
	public ResourceLocation m_7295_()
	{
		return ID;
	}

	/** Reads what the instance writes: the blocks its location names. */
	@Override
	protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context)
	{
		LocationPredicate.Builder location = LocationPredicate.Builder.location();
		JsonObject block = json.has("location") ? json.getAsJsonObject("location").getAsJsonObject("block") : null;
		if (block != null && block.has("blocks"))
		{
			JsonArray names = block.getAsJsonArray("blocks");
			Block[] blocks = new Block[names.size()];
			for (int i = 0; i < blocks.length; i++)
				blocks[i] = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(names.get(i).getAsString()));
			location.setBlock(BlockPredicate.Builder.block().of(blocks));
		}
		return new TriggerInstance(location, ItemPredicate.Builder.item());
	}

	/** The player's use of the block at pos, holding the stack, succeeded: the block there is the one used. */
	public void trigger(ServerPlayerEntity player, BlockPos pos, ItemStack stack)
	{
		Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
		this.func_235959_a_(player, instance -> instance.matches(block));
	}

	public static class TriggerInstance extends AbstractCriterionTriggerInstance
	{
		private final LocationPredicate.Builder location;
		private final ItemPredicate.Builder item;

		TriggerInstance(LocationPredicate.Builder location, ItemPredicate.Builder item)
		{
			super(ID, ContextAwarePredicate.f_285567_);
			this.location = location;
			this.item = item;
		}

		public static Criterion<TriggerInstance> itemUsedOnBlock(LocationPredicate.Builder location, ItemPredicate.Builder item)
		{
			return CriteriaTriggers.ITEM_USED_ON_LOCATION.createCriterion(new TriggerInstance(location, item));
		}

		// The block is one its location names, or any where it names none; its item predicate holds no condition.
		boolean matches(Block block)
		{
			return this.location.block == null || this.location.block.blocks.contains(block);
		}

		/** Its location's blocks by name ("location": {"block": {"blocks": [...]}}). */
		@Override
		public JsonObject m_7683_(SerializationContext conditions)
		{
			JsonObject json = super.m_7683_(conditions);
			if (this.location.block != null)
			{
				JsonArray blocks = new JsonArray();
				for (Block block : this.location.block.blocks)
					blocks.add(String.valueOf(block.getRegistryName()));
				JsonObject predicate = new JsonObject();
				predicate.add("blocks", blocks);
				JsonObject location = new JsonObject();
				location.add("block", predicate);
				json.add("location", location);
			}
			return json;
		}
	}
}
