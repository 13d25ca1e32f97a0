// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.schedule;

public class Schedule extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.entity.ai.brain.schedule.Schedule>
{
	public static final Schedule f_38015_ = new Schedule();
	public static final Schedule SIMPLE = f_38015_;
	public static final Schedule f_38016_ = new Schedule();
	public static final Schedule VILLAGER_DEFAULT = f_38016_;
	protected final java.util.TreeMap<Integer, Activity> activities = new java.util.TreeMap<>();

	/**
	 * Nothing here fills the map, so any time gives idle, unlike Minecraft.
	 */
	public Activity m_38019_(int dayTime)
	{
		java.util.Map.Entry<Integer, Activity> entry = this.activities.floorEntry(dayTime);
		return entry != null ? entry.getValue() : Activity.f_37979_;
	}

}
