// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.network.play;

import net.minecraft.client.multiplayer.ClientAdvancementManager;

public class ClientPlayNetHandler
{
	private final ClientAdvancementManager advancementManager = new ClientAdvancementManager();

	public ClientAdvancementManager func_191982_f()
	{
		return this.advancementManager;
	}
}
