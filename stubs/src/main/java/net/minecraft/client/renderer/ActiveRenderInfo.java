// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo extends net.minecraft.client.Camera
{
	private Vector3d position = Vector3d.field_186680_a;

	public Vector3d func_216785_c()
	{
		return this.position;
	}
}
