// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.eventbus.api;

public enum EventPriority
{
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
