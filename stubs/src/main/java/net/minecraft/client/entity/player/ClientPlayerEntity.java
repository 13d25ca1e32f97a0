// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.entity.player;

import net.minecraft.client.network.play.ClientPlayNetHandler;

/** The 1.16 client player; the 1.17+ {@code AbstractClientPlayer} and {@code LocalPlayer} extend it. */
public class ClientPlayerEntity extends AbstractClientPlayerEntity
{
	public ClientPlayNetHandler field_71174_a;
	// The player's ambient sound handlers, which the mod reads by this name; no game handler is made here.
	private final java.util.List<net.minecraft.client.audio.IAmbientSoundHandler> field_204232_cf = new java.util.ArrayList<>();

	protected ClientPlayerEntity()
	{
	}

	public void func_71053_j()
	{
	}
	public net.minecraft.stats.RecipeBook func_192035_E() { return new net.minecraft.stats.RecipeBook(); }
}
