// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * The client's connection to the server: what is sent is told in one line each, as the
 * server's connection tells what it sends. A container click reaches the server's
 * players whose open container has its window id (the integrated server's, when one runs).
 */
public class ClientPacketListener
{
	public void send(CustomPacketPayload payload)
	{
		this.sent(payload.getClass().getSimpleName());
	}

	void sendButtonClick(int windowId, int button)
	{
		this.sent("button click " + button + " in container " + windowId);
		for (ServerPlayer player : players(windowId))
		{
			player.field_71070_bA.func_75140_a(player, button);
			player.field_71070_bA.func_75142_b();
		}
	}

	void sendSlotClick(int windowId, int slotId, int mouseButton, ClickType type)
	{
		this.sent("click " + type + " on slot " + slotId + " in container " + windowId);
		for (ServerPlayer player : players(windowId))
		{
			player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
			player.field_71070_bA.func_75142_b();
		}
	}

	private void sent(String told)
	{
		System.out.println("[network] Sent " + told + " to the server");
	}

	private static List<ServerPlayer> players(int windowId)
	{
		List<ServerPlayer> players = new ArrayList<>();
		if (ServerLifecycleHooks.getCurrentServer() != null)
			for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers())
			{
				Container open = player.field_71070_bA;
				if (open != null && open.field_75152_c == windowId)
					players.add(player);
			}
		return players;
	}
}
