// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.advancements.criterion.EntityFlagsPredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

public class EntityLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>
{
	// The dying entity is on fire (the mod smelts a drop under it).
	protected static final EntityPredicate.Builder field_218586_a = EntityPredicate.Builder.func_203996_a().flags(EntityFlagsPredicate.onFire(true));

	private final Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();

	protected void addTables()
	{
	}

	protected Iterable<EntityType<?>> getKnownEntities()
	{
		return java.util.List.of();
	}

	@Override
	public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
	{
		this.addTables();
		// Tables are handed on unchecked; Minecraft throws IllegalStateException where a known
		// entity lacks a table or a table fits no entity.
		this.tables.forEach(consumer);
	}

	protected void func_218582_a(EntityType<?> type, LootTable.Builder table)
	{
		this.func_218585_a(type.func_220348_g(), table);
	}

	protected void func_218585_a(ResourceLocation id, LootTable.Builder table)
	{
		this.tables.put(id, table);
	}
}
