// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.control;

public class JumpControl implements Control
{

	public JumpControl(net.minecraft.world.entity.Mob mob)
	{
	}

}
