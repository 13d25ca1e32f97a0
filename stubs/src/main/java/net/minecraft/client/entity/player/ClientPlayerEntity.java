// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.entity.player;

import net.minecraft.client.network.play.ClientPlayNetHandler;

/** The 1.16 client player; the 1.17+ {@code AbstractClientPlayer} and {@code LocalPlayer} extend it. */
public class ClientPlayerEntity extends AbstractClientPlayerEntity
{
	public ClientPlayNetHandler field_71174_a;

	protected ClientPlayerEntity()
	{
	}

	public void func_71053_j()
	{
	}
	public net.minecraft.stats.RecipeBook func_192035_E() { return new net.minecraft.stats.RecipeBook(); }
}
