// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ClickType;

/**
 * The client player's actions, each sent to the server on the client's connection.
 */
public class PlayerController
{
	private final Minecraft minecraft;

	public PlayerController(Minecraft minecraft)
	{
		this.minecraft = minecraft;
	}

	/**
	 * A click on a container's button, sent to the server, whose container answers it.
	 */
	public void func_78756_a(int windowID, int button)
	{
		this.minecraft.getConnection().sendButtonClick(windowID, button);
	}

	/**
	 * A click on a slot of the player's open container: the container runs it for the player,
	 * and it is sent to the server.
	 */
	public void func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, PlayerEntity player)
	{
		if (player.field_71070_bA != null && player.field_71070_bA.field_75152_c == windowId)
			player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
		this.minecraft.getConnection().sendSlotClick(windowId, slotId, mouseButton, type);
	}
}
