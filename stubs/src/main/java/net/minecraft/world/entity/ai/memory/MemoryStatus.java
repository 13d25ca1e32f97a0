// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.memory;

public enum MemoryStatus
{
	VALUE_PRESENT, VALUE_ABSENT, REGISTERED;
}
