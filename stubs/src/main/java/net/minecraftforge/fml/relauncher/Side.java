// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;

}
