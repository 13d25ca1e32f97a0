// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.controller;

public class JumpController extends net.minecraft.world.entity.ai.control.JumpControl
{
	public JumpController(net.minecraft.entity.MobEntity mob)
	{
		super(mob);
	}

}
