// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A channel of messages, each kind with an id, an encoder, a decoder and a handler. There is no
 * network here: a message sent to the server is encoded, decoded and handled in this process;
 * a message sent to a player is told in one line.
 */
public class SimpleChannel
{
	private final ResourceLocation name;
	private final String version;
	private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name, String version)
	{
		this.name = name;
		this.version = version;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler)
	{
		if (this.messages.containsKey(type))
			throw new IllegalArgumentException("Message " + type.getName() + " already registered on " + this.name);
		this.messages.put(type, new Message<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> Message<M> message(M packet)
	{
		Message<M> message = (Message<M>) this.messages.get(packet.getClass());
		if (message == null)
			throw new IllegalArgumentException("Invalid message " + packet.getClass().getName() + " on " + this.name);
		return message;
	}

	/**
	 * Encodes, decodes and handles the message as the server would, with no sending player.
	 */
	public <M> void sendToServer(M packet)
	{
		this.message(packet).loopback(packet, null);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M packet)
	{
		this.message(packet);
		if (target.isPlayer())
		{
			net.minecraft.util.text.ITextComponent name = ((ServerPlayerEntity) target.getTarget()).func_200200_C_();
			System.out.println("[network] Sent " + packet.getClass().getSimpleName() + " to " + (name == null ? target.getTarget() : name.getString()));
		}
	}

	private static class Message<M>
	{
		final int index;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Message(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler)
		{
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		void loopback(M packet, ServerPlayerEntity sender)
		{
			PacketBuffer buffer = new PacketBuffer();
			this.encoder.accept(packet, buffer);
			M received = this.decoder.apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			this.handler.accept(received, () -> context);
		}
	}
}
