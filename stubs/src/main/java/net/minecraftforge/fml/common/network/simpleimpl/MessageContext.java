// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext
{
}
