// Stand-in for Minecraft's hanging sign renderer (1.20): only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer
{
	public HangingSignRenderer(BlockEntityRendererProvider.Context context)
	{
		super(context);
	}
}
