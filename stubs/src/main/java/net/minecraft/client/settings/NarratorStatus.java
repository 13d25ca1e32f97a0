// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.settings;

public enum NarratorStatus
{
	OFF, ALL, CHAT, SYSTEM;
}
