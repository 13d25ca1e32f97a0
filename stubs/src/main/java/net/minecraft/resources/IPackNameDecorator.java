// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

@FunctionalInterface
public interface IPackNameDecorator
{
	net.minecraft.util.text.ITextComponent func_232630_a_(net.minecraft.util.text.ITextComponent name);
}
