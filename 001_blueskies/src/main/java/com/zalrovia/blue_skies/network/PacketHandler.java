package com.zalrovia.blue_skies.network;

import com.zalrovia.blue_skies.network.c_to_s.ChangeTomePacket;
import com.zalrovia.blue_skies.network.c_to_s.GetClientMotionPacket;
import com.zalrovia.blue_skies.network.c_to_s.HandleScreenClickPacket;
import com.zalrovia.blue_skies.network.c_to_s.OpenInventoryPacket;
import com.zalrovia.blue_skies.network.c_to_s.OpenedLorePacket;
import com.zalrovia.blue_skies.network.c_to_s.OpenedPerksScreenPacket;
import com.zalrovia.blue_skies.network.c_to_s.SpawnSupporterPetPacket;
import com.zalrovia.blue_skies.network.s_to_c.BossTypePacket;
import com.zalrovia.blue_skies.network.s_to_c.DisplayToastPacket;
import com.zalrovia.blue_skies.network.s_to_c.DungeonMusicPacket;
import com.zalrovia.blue_skies.network.s_to_c.IllagerTeleportPacket;
import com.zalrovia.blue_skies.network.s_to_c.SetInvisiblePacket;
import com.zalrovia.blue_skies.network.s_to_c.SetMouseStackPacket;
import com.zalrovia.blue_skies.network.s_to_c.SpawnParticlePacket;
import com.zalrovia.blue_skies.network.s_to_c.SyncDataRegistryPacket;
import com.zalrovia.blue_skies.network.s_to_c.SyncItemInSlotPacket;
import com.zalrovia.blue_skies.network.s_to_c.SyncPlayerPacket;
import com.zalrovia.blue_skies.network.s_to_c.UpdateBlueLorePacket;
import com.zalrovia.blue_skies.network.s_to_c.UpdateNatureHealthPacket;
import com.zalrovia.blue_skies.network.s_to_c.UpdateSupportersPacket;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.ConfigurationPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;
import net.neoforged.neoforge.network.registration.IPayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import com.zalrovia.blue_skies.BlueSkies;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Subscribed on the mod event bus so that registerPayloads runs when payload handlers are
 * registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PacketHandler
{
	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlerEvent event)
	{
		// Every packet shares the "blue_skies" namespace at version "1". Both sides must use the
		// same version string. optional() marks these payloads as not required of the other side.
		IPayloadRegistrar registrar = event.registrar("blue_skies").versioned("1").optional();

		// Clientbound packets. Each handler supplies its own id, decoder and handling.
		playPacket(registrar, new SpawnParticlePacket.Handler());
		playPacket(registrar, new BossTypePacket.Handler());
		playPacket(registrar, new SetMouseStackPacket.Handler());
		playPacket(registrar, new SyncPlayerPacket.Handler());
		playPacket(registrar, new SetInvisiblePacket.Handler());
		playPacket(registrar, new DungeonMusicPacket.Handler());
		playPacket(registrar, new UpdateSupportersPacket.Handler());
		playPacket(registrar, new UpdateNatureHealthPacket.Handler());
		playPacket(registrar, new UpdateBlueLorePacket.Handler());
		playPacket(registrar, new IllagerTeleportPacket.Handler());
		playPacket(registrar, new SyncDataRegistryPacket.Handler());
		playPacket(registrar, new DisplayToastPacket.Handler());
		playPacket(registrar, new SyncItemInSlotPacket.Handler());

		playPacket(registrar, new OpenInventoryPacket.Arcs.Handler());
		playPacket(registrar, new OpenInventoryPacket.Vanilla.Handler());
		playPacket(registrar, new OpenInventoryPacket.Mount.Handler());

		// Serverbound packets go through the same play registration. Direction is decided per
		// packet in PlayHandler.handlePacket.
		playPacket(registrar, new GetClientMotionPacket.Handler());
		playPacket(registrar, new SpawnSupporterPetPacket.Handler());
		playPacket(registrar, new ChangeTomePacket.Handler());
		playPacket(registrar, new OpenedLorePacket.Handler());
		playPacket(registrar, new OpenedPerksScreenPacket.Handler());
		playPacket(registrar, new HandleScreenClickPacket.Handler());
	}

	/**
	 * The registered handler is the direction-dispatching handlePacket, not handler() directly.
	 */
	private static <T extends ModPacket<T, ?>> void playPacket(IPayloadRegistrar registrar, PlayHandler<T> handler)
	{
		registrar.play(handler.id(), handler::decoder, handler::handlePacket);
	}

	/**
	 * Configuration-phase counterpart of playPacket. No packet in registerPayloads uses it.
	 */
	private static <T extends ModPacket<T, ?>> void configurationPacket(IPayloadRegistrar registrar, ConfigurationHandler<T> handler)
	{
		registrar.configuration(handler.id(), handler::decoder, handler::handlePacket);
	}

	/**
	 * The older message channel. Messages written with static encoder, decoder and handler
	 * methods travel on it, the payloads above on the newer one.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(BlueSkies.locate("main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	/**
	 * Gives each older message its id, in this order, on both sides alike.
	 */
	public static void register()
	{
		int id = 0;
		CHANNEL.registerMessage(id++, SpawnParticlePacket.class, SpawnParticlePacket::encoder, SpawnParticlePacket::decoder, SpawnParticlePacket::handler);
		CHANNEL.registerMessage(id++, IllagerTeleportPacket.class, IllagerTeleportPacket::encoder, IllagerTeleportPacket::decoder, IllagerTeleportPacket::handler);
		CHANNEL.registerMessage(id++, SyncDataRegistryPacket.class, SyncDataRegistryPacket::encoder, SyncDataRegistryPacket::decoder, SyncDataRegistryPacket::handler);
		CHANNEL.registerMessage(id++, SetInvisiblePacket.class, SetInvisiblePacket::encoder, SetInvisiblePacket::decoder, SetInvisiblePacket::handler);
		CHANNEL.registerMessage(id++, DisplayToastPacket.class, DisplayToastPacket::encoder, DisplayToastPacket::decoder, DisplayToastPacket::handler);
		CHANNEL.registerMessage(id++, SetMouseStackPacket.class, SetMouseStackPacket::encoder, SetMouseStackPacket::decoder, SetMouseStackPacket::handler);
		CHANNEL.registerMessage(id++, OpenInventoryPacket.Arcs.class, OpenInventoryPacket.Arcs::encoder, OpenInventoryPacket.Arcs::decoder, OpenInventoryPacket.Arcs::handler);
		CHANNEL.registerMessage(id++, OpenInventoryPacket.Vanilla.class, OpenInventoryPacket.Vanilla::encoder, OpenInventoryPacket.Vanilla::decoder, OpenInventoryPacket.Vanilla::handler);
		CHANNEL.registerMessage(id++, OpenInventoryPacket.Mount.class, OpenInventoryPacket.Mount::encoder, OpenInventoryPacket.Mount::decoder, OpenInventoryPacket.Mount::handler);
		CHANNEL.registerMessage(id++, ChangeTomePacket.class, ChangeTomePacket::encoder, ChangeTomePacket::decoder, ChangeTomePacket::handler);
		CHANNEL.registerMessage(id++, SpawnSupporterPetPacket.class, SpawnSupporterPetPacket::encoder, SpawnSupporterPetPacket::decoder, SpawnSupporterPetPacket::handler);
		CHANNEL.registerMessage(id++, GetClientMotionPacket.class, GetClientMotionPacket::encoder, GetClientMotionPacket::decoder, GetClientMotionPacket::handler);
	}

	public static void sendToClient(Object packet, ServerPlayerEntity player)
	{
		// Payloads that the older channel does not carry (the player sync, lore, nature health
		// and music packets) travel on the newer one.
		if (packet instanceof CustomPacketPayload payload && player instanceof ServerPlayer serverPlayer)
			sendToClient(payload, serverPlayer);
		else
			CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
	}

	/**
	 * Sends to every player in the world's dimension.
	 */
	public static void sendToAllClients(Object packet, World world)
	{
		CHANNEL.send(PacketDistributor.DIMENSION.with(world::func_234923_W_), packet);
	}

	public static void sendToServer(Object packet)
	{
		CHANNEL.sendToServer(packet);
	}

	/**
	 * The payload handler of a message written, read and handled by its own static encoder,
	 * decoder and handler methods. The sender of the older context is the player the payload came
	 * from when that is a ServerPlayerEntity (on the server), else null.
	 */
	public abstract static class LegacyPlayHandler<T extends ModPacket<T, ?>> implements PlayHandler<T>
	{
		private final String path;
		private final BiConsumer<T, FriendlyByteBuf> encoder;
		private final Function<FriendlyByteBuf, T> decoder;
		private final BiConsumer<T, Supplier<NetworkEvent.Context>> handler;

		protected LegacyPlayHandler(String path, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> handler)
		{
			this.path = path;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate(this.path);
		}

		@Override
		public void encoder(T packet, FriendlyByteBuf buff)
		{
			this.encoder.accept(packet, buff);
		}

		@Override
		public T decoder(FriendlyByteBuf buff)
		{
			return this.decoder.apply(buff);
		}

		@Override
		public void handler(T packet, PlayPayloadContext context)
		{
			ServerPlayerEntity sender = context.player().filter(p -> p instanceof ServerPlayerEntity).map(p -> (ServerPlayerEntity) p).orElse(null);
			NetworkEvent.Context legacyContext = new NetworkEvent.Context(sender);
			this.handler.accept(packet, () -> legacyContext);
		}
	}

	public static void sendToClient(final CustomPacketPayload packet, final ServerPlayer serverPlayer)
	{
		// Fake players have no real client behind their connection, so nothing is sent to them.
		if (!(serverPlayer instanceof FakePlayer))
		{
			serverPlayer.connection.send(packet);
		}
	}

	public static void sendToClients(CustomPacketPayload packet, ServerLevel level)
	{
		level.players().forEach(player -> PacketHandler.sendToClient(packet, player));
	}

	public static void sendToClients(CustomPacketPayload packet, ServerLevel level, BlockPos pos)
	{
		// Uses a default radius of 256 blocks.
		sendToClients(packet, level, pos, 256);
	}

	public static void sendToClients(CustomPacketPayload packet, ServerLevel level, BlockPos pos, int range)
	{
		// Distance is measured from the block's centre to each player's position. A player exactly
		// at the range still receives the packet.
		Vec3 centerPos = Vec3.atCenterOf(pos);

		level.players().forEach(player ->
		{
			if (centerPos.distanceTo(player.position()) <= range)
				PacketHandler.sendToClient(packet, player);
		});
	}

	public static void sendToClients(CustomPacketPayload packet)
	{
		// This is null when no server is running, and the packet is then dropped without error.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

		if (server != null)
			server.getPlayerList().getPlayers().forEach(player -> PacketHandler.sendToClient(packet, player));
	}

	public static void sendToServer(final CustomPacketPayload packet)
	{
		// Client side only: sends over the client's current connection.
		Minecraft.getInstance().getConnection().send(packet);
	}

	/**
	 * A packet payload. T is the concrete packet class and H is its handler. id() and write() both
	 * delegate to a handler obtained from handler().
	 */
	public interface ModPacket<T extends ModPacket<T, ?>, H extends Handler<T, ?>> extends CustomPacketPayload
	{
		H handler();

		default ResourceLocation id()
		{
			return this.handler().id();
		}

		default void write(FriendlyByteBuf buff)
		{
			this.handler().encoder(this.getSelf(), buff);
		}

		/**
		 * The cast holds only while each class passes itself as T, as in ChangeTomePacket
		 * implements ModPacket<ChangeTomePacket, ...>.
		 */
		@SuppressWarnings("unchecked")
		default T getSelf()
		{
			return (T) this;
		}
	}

	public interface PlayHandler<T extends ModPacket<T, ?>> extends Handler<T, PlayPayloadContext>
	{
		/**
		 * Serverbound packets go to handleServerbound and clientbound ones to handleClientbound.
		 */
		private void handlePacket(T packet, PlayPayloadContext context)
		{
			if (context.flow().isServerbound())
				this.handleServerbound(packet, context);
			else
				this.handleClientbound(packet, context);
		}
	}

	public interface ConfigurationHandler<T extends ModPacket<T, ?>> extends Handler<T, ConfigurationPayloadContext>
	{
		private void handlePacket(T packet, ConfigurationPayloadContext context)
		{
			if (context.flow().isServerbound())
				this.handleServerbound(packet, context);
			else
				this.handleClientbound(packet, context);
		}
	}

	protected interface Handler<T extends ModPacket<T, ?>, C extends IPayloadContext> extends Serializer<T>
	{
		void handler(T packet, C context);

		/**
		 * Present only in the client distribution. Both defaults call the same handler(), so a
		 * packet that travels both ways must tell the sides apart itself.
		 */
		@OnlyIn(Dist.CLIENT)
		default void handleClientbound(T packet, C context)
		{
			this.handler(packet, context);
		}

		default void handleServerbound(T packet, C context)
		{
			this.handler(packet, context);
		}
	}

	protected interface Serializer<T extends ModPacket<T, ?>>
	{
		ResourceLocation id();

		void encoder(T packet, FriendlyByteBuf buff);

		T decoder(FriendlyByteBuf buff);

		@Nullable
		default MinecraftServer server(IPayloadContext context)
		{
			// Prefers the server of the context's level and falls back to the global current
			// server. Returns null if neither exists.
			return (MinecraftServer) context.level().map(Level::getServer).orElseGet(ServerLifecycleHooks::getCurrentServer);
		}

		@Nullable
		default ServerPlayer serverPlayer(IPayloadContext context)
		{
			// Returns null when the context has no player or the player is not a ServerPlayer, as
			// on the client.
			Optional<Player> player = context.player();

			if (player.isPresent() && player.get() instanceof ServerPlayer s)
				return s;

			return null;
		}

		@Nullable
		default ServerLevel serverLevel(IPayloadContext context)
		{
			Optional<Level> level = context.level();

			if (level.isPresent() && level.get() instanceof ServerLevel s)
				return s;

			return null;
		}
	}
}
