// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

/**
 * Where a message goes: to one player, or to every player in one dimension.
 */
public class PacketDistributor<T>
{
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input)
	{
		return new PacketTarget(this, input.get());
	}

	public static class PacketTarget
	{
		private final PacketDistributor<?> distributor;
		private final Object target;

		PacketTarget(PacketDistributor<?> distributor, Object target)
		{
			this.distributor = distributor;
			this.target = target;
		}

		public boolean isPlayer()
		{
			return this.distributor == PLAYER;
		}

		public Object getTarget()
		{
			return this.target;
		}
	}
}
