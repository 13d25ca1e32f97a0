// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.server.management;

public class PlayerList
{
	public void func_148540_a(Object packetIn) {}
}
