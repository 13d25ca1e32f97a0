// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.schedule;

/**
 * Unlike Minecraft's, these activities are never registered, and their names have no getter.
 */
public class Activity
{
	public static final Activity f_37978_ = new Activity("core");
	public static final Activity CORE = f_37978_;
	public static final Activity f_37979_ = new Activity("idle");
	public static final Activity IDLE = f_37979_;
	public static final Activity f_37980_ = new Activity("work");
	public static final Activity WORK = f_37980_;
	public static final Activity f_37981_ = new Activity("play");
	public static final Activity PLAY = f_37981_;
	public static final Activity f_37982_ = new Activity("rest");
	public static final Activity REST = f_37982_;
	public static final Activity f_37983_ = new Activity("meet");
	public static final Activity MEET = f_37983_;
	public static final Activity f_37988_ = new Activity("panic");
	public static final Activity PANIC = f_37988_;
	private final String name;

	public Activity(String name)
	{
		this.name = name;
	}

}
