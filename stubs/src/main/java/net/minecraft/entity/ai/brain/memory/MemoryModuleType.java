// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain.memory;

public class MemoryModuleType<U> extends net.minecraft.world.entity.ai.memory.MemoryModuleType<U>
{
	public static final MemoryModuleType<net.minecraft.util.math.GlobalPos> field_220942_c = new MemoryModuleType<>("job_site");

	public MemoryModuleType(String name)
	{
		super(name);
	}
}
