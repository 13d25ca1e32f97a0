// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

public class PlayerAbilities
{
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
