// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType<U>
{
	/**
	 * The game registers each type under its name, and some, such as home, carry a codec so their
	 * value is saved with the entity; these carry only the name.
	 */
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> f_26359_ = new MemoryModuleType<>("home");
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> HOME = f_26359_;
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> f_26360_ = new MemoryModuleType<>("job_site");
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> JOB_SITE = f_26360_;
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> f_26361_ = new MemoryModuleType<>("potential_job_site");
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> POTENTIAL_JOB_SITE = f_26361_;
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> f_26362_ = new MemoryModuleType<>("meeting_point");
	public static final MemoryModuleType<net.minecraft.core.GlobalPos> MEETING_POINT = f_26362_;
	public static final MemoryModuleType<WalkTarget> f_26370_ = new MemoryModuleType<>("walk_target");
	public static final MemoryModuleType<WalkTarget> WALK_TARGET = f_26370_;
	public static final MemoryModuleType<Long> f_26326_ = new MemoryModuleType<>("cant_reach_walk_target_since");
	public static final MemoryModuleType<Long> CANT_REACH_WALK_TARGET_SINCE = f_26326_;
	public static final MemoryModuleType<net.minecraft.world.damagesource.DamageSource> f_26381_ = new MemoryModuleType<>("hurt_by");
	public static final MemoryModuleType<net.minecraft.world.damagesource.DamageSource> HURT_BY = f_26381_;
	public static final MemoryModuleType<net.minecraft.world.entity.LivingEntity> f_26382_ = new MemoryModuleType<>("hurt_by_entity");
	public static final MemoryModuleType<net.minecraft.world.entity.LivingEntity> HURT_BY_ENTITY = f_26382_;
	public static final MemoryModuleType<net.minecraft.world.entity.LivingEntity> f_26323_ = new MemoryModuleType<>("nearest_hostile");
	public static final MemoryModuleType<net.minecraft.world.entity.LivingEntity> NEAREST_HOSTILE = f_26323_;
	public static final MemoryModuleType<Long> f_26328_ = new MemoryModuleType<>("last_slept");
	public static final MemoryModuleType<Long> LAST_SLEPT = f_26328_;
	public static final MemoryModuleType<Long> f_26329_ = new MemoryModuleType<>("last_woken");
	public static final MemoryModuleType<Long> LAST_WOKEN = f_26329_;
	public static final MemoryModuleType<Long> f_26330_ = new MemoryModuleType<>("last_worked_at_poi");
	public static final MemoryModuleType<Long> LAST_WORKED_AT_POI = f_26330_;
	/**
	 * Typed as Object here, unlike the game, where the look target is a position tracker, the
	 * breed target an ageable mob and the path a path, so values read from these need casts.
	 */
	public static final MemoryModuleType<Object> f_26371_ = new MemoryModuleType<>("look_target");
	public static final MemoryModuleType<Object> LOOK_TARGET = f_26371_;
	public static final MemoryModuleType<net.minecraft.world.entity.LivingEntity> f_26374_ = new MemoryModuleType<>("interaction_target");
	public static final MemoryModuleType<net.minecraft.world.entity.LivingEntity> INTERACTION_TARGET = f_26374_;
	public static final MemoryModuleType<Object> f_26375_ = new MemoryModuleType<>("breed_target");
	public static final MemoryModuleType<Object> BREED_TARGET = f_26375_;
	public static final MemoryModuleType<Object> f_26377_ = new MemoryModuleType<>("path");
	public static final MemoryModuleType<Object> PATH = f_26377_;
	public static final MemoryModuleType<Object> f_26379_ = new MemoryModuleType<>("interactable_doors");
	public static final MemoryModuleType<Object> INTERACTABLE_DOORS = f_26379_;
	public static final MemoryModuleType<Object> f_26380_ = new MemoryModuleType<>("doors_to_close");
	public static final MemoryModuleType<Object> DOORS_TO_CLOSE = f_26380_;
	public static final MemoryModuleType<Object> f_26332_ = new MemoryModuleType<>("secondary_job_site");
	public static final MemoryModuleType<Object> SECONDARY_JOB_SITE = f_26332_;
	public static final MemoryModuleType<Boolean> f_26363_ = new MemoryModuleType<>("golem_detected_recently");
	public static final MemoryModuleType<Boolean> GOLEM_DETECTED_RECENTLY = f_26363_;
	public static final MemoryModuleType<Object> f_26324_ = new MemoryModuleType<>("nearest_bed");
	public static final MemoryModuleType<Object> NEAREST_BED = f_26324_;
	public static final MemoryModuleType<Object> f_26325_ = new MemoryModuleType<>("hiding_place");
	public static final MemoryModuleType<Object> HIDING_PLACE = f_26325_;
	public static final MemoryModuleType<Long> f_26327_ = new MemoryModuleType<>("heard_bell_time");
	public static final MemoryModuleType<Long> HEARD_BELL_TIME = f_26327_;
	public static final MemoryModuleType<Object> f_148204_ = new MemoryModuleType<>("nearest_living_entities");
	public static final MemoryModuleType<Object> NEAREST_LIVING_ENTITIES = f_148204_;
	public static final MemoryModuleType<Object> f_148205_ = new MemoryModuleType<>("nearest_visible_living_entities");
	public static final MemoryModuleType<Object> NEAREST_VISIBLE_LIVING_ENTITIES = f_148205_;
	public static final MemoryModuleType<Object> f_26366_ = new MemoryModuleType<>("nearest_players");
	public static final MemoryModuleType<Object> NEAREST_PLAYERS = f_26366_;
	public static final MemoryModuleType<Object> f_26367_ = new MemoryModuleType<>("nearest_visible_player");
	public static final MemoryModuleType<Object> NEAREST_VISIBLE_PLAYER = f_26367_;
	public static final MemoryModuleType<Object> f_26368_ = new MemoryModuleType<>("nearest_visible_attackable_player");
	public static final MemoryModuleType<Object> NEAREST_VISIBLE_ATTACKABLE_PLAYER = f_26368_;
	public static final MemoryModuleType<Object> f_148206_ = new MemoryModuleType<>("nearest_visible_wanted_item");
	public static final MemoryModuleType<Object> NEAREST_VISIBLE_WANTED_ITEM = f_148206_;

	private final String name;

	public MemoryModuleType(String name)
	{
		this.name = name;
	}

	/**
	 * Gives the bare name, such as home; the game gives the registry key, as minecraft:home.
	 */
	public String toString()
	{
		return this.name;
	}
}
