// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.protocol.game;

// Debug packets go to no debug renderer here, so nothing is sent.
public class DebugPackets
{
	public static void m_133719_(net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos)
	{
	}
}
