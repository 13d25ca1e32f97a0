// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * An event about one player.
 */
public class PlayerEvent extends LivingEvent
{
	public PlayerEvent(Player player)
	{
		super(player);
	}

	@Override
	public Player getEntity()
	{
		return (Player) this.entity;
	}

	public PlayerEntity getPlayer()
	{
		return (PlayerEntity) this.entity;
	}

	public EntityPlayer getEntityPlayer()
	{
		return (EntityPlayer) (Object) this.entity;
	}

	public static class Clone extends PlayerEvent
	{
		private final PlayerEntity original;
		private final boolean wasDeath;

		public Clone(Player player, PlayerEntity original, boolean wasDeath)
		{
			super(player);
			this.original = original;
			this.wasDeath = wasDeath;
		}

		public PlayerEntity getOriginal()
		{
			return this.original;
		}

		public boolean isWasDeath()
		{
			return this.wasDeath;
		}
	}

	public static class HarvestCheck extends PlayerEvent
	{
		private final BlockState state;
		private boolean success;

		public HarvestCheck(Player player, BlockState state, boolean success)
		{
			super(player);
			this.state = state;
			this.success = success;
		}

		public BlockState getTargetBlock()
		{
			return this.state;
		}

		public boolean canHarvest()
		{
			return this.success;
		}

		public void setCanHarvest(boolean success)
		{
			this.success = success;
		}
	}

	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(Player player)
		{
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent
	{
		public PlayerLoggedOutEvent(Player player)
		{
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent
	{
		/**
		 * Kept without a getter, unlike Forge's isEndConquered.
		 */
		private final boolean endConquered;

		public PlayerRespawnEvent(Player player, boolean endConquered)
		{
			super(player);
			this.endConquered = endConquered;
		}

	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent
	{
		/**
		 * No getters here, unlike Forge's getFrom and getTo.
		 */
		private final RegistryKey<World> fromDim;
		private final RegistryKey<World> toDim;

		public PlayerChangedDimensionEvent(Player player, RegistryKey<World> fromDim, RegistryKey<World> toDim)
		{
			super(player);
			this.fromDim = fromDim;
			this.toDim = toDim;
		}

	}
}
