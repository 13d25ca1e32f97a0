// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

/**
 * Collects the attributes of each living entity type.
 */
public class EntityAttributeCreationEvent extends Event
{
	private final Map<EntityType<?>, Object> attributes = new LinkedHashMap<>();
	/** What every posting collected: the game makes each living entity with its type's attributes. */
	private static final Map<Object, AttributeModifierMap> COLLECTED = new LinkedHashMap<>();

	public void put(EntityType<? extends net.minecraft.world.entity.LivingEntity> type, AttributeModifierMap map)
	{
		this.add(type, map);
	}

	public void put(net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.LivingEntity> type, AttributeSupplier map)
	{
		this.add(type, map);
	}

	private void add(EntityType<?> type, Object map)
	{
		if (this.attributes.containsKey(type))
			throw new IllegalStateException("Duplicate attributes for " + type);
		this.attributes.put(type, map);
		COLLECTED.put(type, (AttributeModifierMap) map);
	}

	/** The value the given entity type's attributes hold for an attribute, or its default. */
	public static double baseValue(Object type, net.minecraft.entity.ai.attributes.Attribute attribute)
	{
		AttributeModifierMap map = COLLECTED.get(type);
		return map == null ? attribute.func_111110_b() : map.func_233804_a_(attribute);
	}

	public Map<EntityType<?>, Object> getAttributes()
	{
		return Collections.unmodifiableMap(this.attributes);
	}
}
