// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

/**
 * The game's network is not here: no packet spawns entities on clients and no screen opens on
 * one; the extra data for a screen is still written and the menu opened for the player, as the
 * server would.
 */
public class NetworkHooks
{
	public static IPacket<?> getEntitySpawningPacket(Entity entity)
	{
		return null;
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier)
	{
		openGui(player, containerSupplier, buffer -> {});
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter)
	{
		extraDataWriter.accept(new PacketBuffer());
		player.func_213829_a(containerSupplier);
	}
}
