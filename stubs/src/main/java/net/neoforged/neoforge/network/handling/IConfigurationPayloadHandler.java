// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

@FunctionalInterface
public interface IConfigurationPayloadHandler<T extends CustomPacketPayload>
{
	void handle(T payload, ConfigurationPayloadContext context);
}
