package com.zalrovia.blue_skies.network;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.network.packets.PacketInventoryUpdate;
import com.zalrovia.blue_skies.network.packets.PacketKeystoneGui;
import com.zalrovia.blue_skies.network.packets.PacketOpenContainer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSkyManager
{

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("blue_skies");

	/** Start this packet ID at 0 and increment every time a packet is registered. */
	private static int packetID = 0;

	public static void initialization()
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(BlueSkies.instance, new SkyGuiHandler());			// Handles Container and/or GUI creation from packet opening

		// Registering Packets

		registerMessage(PacketInventoryUpdate.class, PacketInventoryUpdate.class, Side.CLIENT);
		registerMessage(PacketOpenContainer.class, PacketOpenContainer.class, Side.SERVER);
		registerMessage(PacketKeystoneGui.class, PacketKeystoneGui.class, Side.SERVER);
	}

	/** Handles the ID registration and incrementation. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void registerMessage(Class handler, Class packet, Side side)
	{
		INSTANCE.registerMessage(handler, packet, packetID++, side);
	}

	/** Sends a message to all clients. */
	public static void sendToAll(IMessage message)
	{
		INSTANCE.sendToAll(message);
	}

	/** Sends a message to the server. */
	@SideOnly(Side.CLIENT)
	public static void sendToServer(IMessage message)
	{
		INSTANCE.sendToServer(message);
	}

	/** Sends a message to a specific player. */
	public static void sendTo(IMessage message, EntityPlayerMP player)
	{
		INSTANCE.sendTo(message, player);
	}
}
