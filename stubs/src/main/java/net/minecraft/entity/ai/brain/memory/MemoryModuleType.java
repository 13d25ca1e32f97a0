// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain.memory;

public class MemoryModuleType<U> extends net.minecraft.world.entity.ai.memory.MemoryModuleType<U>
{
	public static final MemoryModuleType<net.minecraft.util.math.GlobalPos> field_220941_b = new MemoryModuleType<>("home");
	public static final MemoryModuleType<net.minecraft.util.math.GlobalPos> field_220942_c = new MemoryModuleType<>("job_site");
	public static final MemoryModuleType<net.minecraft.util.math.GlobalPos> field_234101_d_ = new MemoryModuleType<>("potential_job_site");
	public static final MemoryModuleType<net.minecraft.util.math.GlobalPos> field_220943_d = new MemoryModuleType<>("meeting_point");

	public MemoryModuleType(String name)
	{
		super(name);
	}
}
