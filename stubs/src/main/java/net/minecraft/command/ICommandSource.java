// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource
{
	void func_145747_a(ITextComponent message, UUID sender);
}
