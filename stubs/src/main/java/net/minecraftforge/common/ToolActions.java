// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

public class ToolActions
{
	public static final ToolAction SHIELD_BLOCK = ToolAction.get("shield_block");
}
