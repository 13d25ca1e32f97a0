// Stand-in for Minecraft's renderer that draws nothing (1.17+): only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

public class NoopRenderer<T> extends EntityRenderer<T>
{
	public NoopRenderer(EntityRendererProvider.Context context)
	{
		super(context);
	}
}
