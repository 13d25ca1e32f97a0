// Stand-in for Minecraft 1.17-1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public enum InteractionResult
{
	SUCCESS,
	CONSUME,
	CONSUME_PARTIAL,
	PASS,
	FAIL;

	public static InteractionResult m_19078_(boolean clientSide)
	{
		return clientSide ? SUCCESS : CONSUME;
	}

}
