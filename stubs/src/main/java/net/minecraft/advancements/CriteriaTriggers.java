// Stand-in for Minecraft 1.16.5 and 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.criterion.ConsumeItemTrigger;
import net.minecraft.advancements.criterion.FilledBucketTrigger;
import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.advancements.criterion.PlacedBlockTrigger;
import net.minecraft.advancements.criterion.SummonedEntityTrigger;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.util.ResourceLocation;

/**
 * The triggers by id, the game's and those the mods register, of both eras' classes (a later
 * trigger is one of the 1.16 classes too); an advancement's criterion is read by its trigger's
 * own deserializer.
 */
public class CriteriaTriggers
{
	private static final Map<ResourceLocation, ICriterionTrigger<?>> REGISTRY = new HashMap<>();

	public static final ItemUsedOnLocationTrigger ITEM_USED_ON_LOCATION = m_10595_(new ItemUsedOnLocationTrigger());

	public static final KilledTrigger field_192122_b = func_192118_a(new KilledTrigger(null));
	public static final SummonedEntityTrigger field_192133_m = func_192118_a(new SummonedEntityTrigger(null));
	public static final PlacedBlockTrigger field_193137_x = func_192118_a(new PlacedBlockTrigger(null));
	public static final ConsumeItemTrigger field_193138_y = func_192118_a(new ConsumeItemTrigger(null));
	public static final FilledBucketTrigger field_204813_j = func_192118_a(new FilledBucketTrigger(null));
	public static final net.minecraft.advancements.critereon.FilledBucketTrigger f_10576_ = new net.minecraft.advancements.critereon.FilledBucketTrigger();
	public static final ImpossibleTrigger IMPOSSIBLE = new ImpossibleTrigger();

	public static <T extends ICriterionTrigger<?>> T func_192118_a(T criterion)
	{
		if (criterion.func_192163_a() != null && REGISTRY.put(criterion.func_192163_a(), criterion) != null)
			throw new IllegalArgumentException("Duplicate criterion id " + criterion.func_192163_a());
		return criterion;
	}

	/**
	 * Registers a trigger of the later classes, under its id, with the 1.16 ones.
	 */
	public static <T extends CriterionTrigger<?>> T m_10595_(T criterion)
	{
		if (criterion instanceof ICriterionTrigger<?> trigger)
			func_192118_a(trigger);
		return criterion;
	}

	/** The trigger registered under the id, or null where none is. */
	public static ICriterionTrigger<?> byId(ResourceLocation id)
	{
		return REGISTRY.get(id);
	}
}
