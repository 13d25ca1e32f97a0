// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

public class Rectangle2d
{
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	public Rectangle2d(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
