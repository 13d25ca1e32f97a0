// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.player;

public class Abilities
{
	public boolean instabuild;
	public boolean mayBuild = true;
}
