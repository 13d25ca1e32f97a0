// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;

@FunctionalInterface
public interface BlockEntityRendererProvider<T>
{
	BlockEntityRenderer<T> create(BlockEntityRendererProvider.Context context);

	public static class Context
	{
		private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
		private final Font font;

		/**
		 * Minecraft's Context also holds the model set; this stub's holds only these two.
		 */
		public Context(BlockEntityRenderDispatcher blockEntityRenderDispatcher, Font font)
		{
			this.blockEntityRenderDispatcher = blockEntityRenderDispatcher;
			this.font = font;
		}

		public Font getFont()
		{
			return this.font;
		}
	}
}
