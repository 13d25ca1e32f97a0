// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.network.registration;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IConfigurationPayloadHandler;
import net.neoforged.neoforge.network.handling.IPlayPayloadHandler;

/**
 * The payload kinds the mods registered, by id, with their reader and handler.
 */
public class PayloadRegistry
{
	private static final Map<ResourceLocation, Registration<?>> PAYLOADS = new LinkedHashMap<>();

	public static Map<ResourceLocation, Registration<?>> payloads()
	{
		return Collections.unmodifiableMap(PAYLOADS);
	}

	public static class Registration<T extends CustomPacketPayload>
	{
		public final String namespace;
		public final String version;
		public final FriendlyByteBuf.Reader<T> reader;
		public final IPlayPayloadHandler<T> playHandler;
		public final IConfigurationPayloadHandler<T> configurationHandler;

		Registration(String namespace, String version, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> playHandler, IConfigurationPayloadHandler<T> configurationHandler)
		{
			this.namespace = namespace;
			this.version = version;
			this.reader = reader;
			this.playHandler = playHandler;
			this.configurationHandler = configurationHandler;
		}
	}

	public static class Registrar implements IPayloadRegistrar
	{
		private final String namespace;
		private final String version;

		public Registrar(String namespace, String version)
		{
			this.namespace = namespace;
			this.version = version;
		}

		@Override
		public IPayloadRegistrar versioned(String version)
		{
			return new Registrar(this.namespace, version);
		}

		@Override
		public IPayloadRegistrar optional()
		{
			// Returns this registrar unchanged, so later payloads are not marked optional as
			// NeoForge's registrar marks them.
			return this;
		}

		private void add(ResourceLocation id, Registration<?> registration)
		{
			// Play and configuration share this map, so one id cannot serve both phases here,
			// while NeoForge keeps them apart.
			if (PAYLOADS.containsKey(id))
				throw new IllegalStateException("Duplicate payload id " + id);
			PAYLOADS.put(id, registration);
		}

		@Override
		public <T extends CustomPacketPayload> IPayloadRegistrar play(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler)
		{
			this.add(id, new Registration<>(this.namespace, this.version, reader, handler, null));
			return this;
		}

		@Override
		public <T extends CustomPacketPayload> IPayloadRegistrar configuration(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IConfigurationPayloadHandler<T> handler)
		{
			this.add(id, new Registration<>(this.namespace, this.version, reader, null, handler));
			return this;
		}
	}
}
