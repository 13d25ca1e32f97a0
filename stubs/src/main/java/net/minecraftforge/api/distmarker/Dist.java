// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.api.distmarker;

public enum Dist
{
	CLIENT, DEDICATED_SERVER;

}
