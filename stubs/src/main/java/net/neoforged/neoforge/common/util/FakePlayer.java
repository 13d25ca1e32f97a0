// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common.util;

/**
 * A server player no one plays, used by machines that act as players.
 */
public class FakePlayer extends net.minecraft.server.level.ServerPlayer
{
	protected FakePlayer()
	{
	}
}
