// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends net.minecraftforge.fml.common.eventhandler.Event
{
	public final EntityPlayer player;

	private PlayerEvent(EntityPlayer player)
	{
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(EntityPlayer player)
		{
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent
	{
		/**
		 * No getter here; Forge offers isEndConquered() for this flag.
		 */
		private final boolean endConquered;

		public PlayerRespawnEvent(EntityPlayer player, boolean endConquered)
		{
			super(player);
			this.endConquered = endConquered;
		}

	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent
	{
		public final int fromDim;
		public final int toDim;

		public PlayerChangedDimensionEvent(EntityPlayer player, int fromDim, int toDim)
		{
			super(player);
			this.fromDim = fromDim;
			this.toDim = toDim;
		}
	}
}
