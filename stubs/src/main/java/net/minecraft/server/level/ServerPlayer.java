// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.entity.player.ServerPlayerEntity
{
	public net.minecraft.server.network.ServerGamePacketListenerImpl connection;

	private long lastActionTime;

	protected ServerPlayer()
	{
	}

	public void resetLastActionTime()
	{
		this.lastActionTime = System.currentTimeMillis();
	}

	/**
	 * A message for the player's screen goes out on its connection.
	 */
	@Override
	public void func_146105_b(net.minecraft.util.text.ITextComponent message, boolean actionBar)
	{
		if (this.connection != null)
			this.connection.send(message);
	}

	/**
	 * Closes the open menu.
	 */
	public void doCloseContainer()
	{
		this.containerMenu = null;
	}
}
