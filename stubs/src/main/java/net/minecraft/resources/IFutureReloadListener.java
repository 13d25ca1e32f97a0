// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

/**
 * Something that reloads with the resources or data packs.
 */
public interface IFutureReloadListener
{
	default String func_225594_i_()
	{
		return this.getClass().getSimpleName();
	}
}
