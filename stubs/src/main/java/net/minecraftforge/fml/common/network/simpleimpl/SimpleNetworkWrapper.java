// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	private final String channelName;
	private final Map<Class<?>, IMessageHandler<?, ?>> handlers = new HashMap<>();
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		try
		{
			this.registerMessage(messageHandler.getDeclaredConstructor().newInstance(), requestMessageType, discriminator, side);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * The side is ignored here; Forge attaches the handler only on that side.
	 */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		this.handlers.put(requestMessageType, messageHandler);
		this.discriminators.put(requestMessageType, discriminator);
	}

	/**
	 * Sends do nothing here; Forge writes the message to its targets.
	 */
	public void sendToAll(IMessage message) {}
	public void sendTo(IMessage message, EntityPlayerMP player) {}
	public void sendToServer(IMessage message) {}
}
