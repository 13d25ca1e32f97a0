// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain.task;

import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.util.math.GlobalPos;

public class StayNearPointTask
{
	private final MemoryModuleType<GlobalPos> field_220548_a;
	private final int field_220550_c;

	/**
	 * The speed and the last two limits are ignored, whereas Minecraft keeps them.
	 */
	public StayNearPointTask(MemoryModuleType<GlobalPos> memoryType, float speedModifier, int closeEnoughDist, int tooFarDist, int tooLongUnreachableDuration)
	{
		this.field_220548_a = memoryType;
		this.field_220550_c = closeEnoughDist;
	}
}
