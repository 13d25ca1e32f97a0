// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder
{
	private final List<float[]> cubes = new ArrayList<>();
	private int xTexOffs;
	private int yTexOffs;
	private boolean mirror;

	public static CubeListBuilder create()
	{
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int x, int y)
	{
		this.xTexOffs = x;
		this.yTexOffs = y;
		return this;
	}

	public CubeListBuilder mirror()
	{
		return this.mirror(true);
	}

	public CubeListBuilder mirror(boolean mirror)
	{
		this.mirror = mirror;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth)
	{
		return this.addBox(x, y, z, width, height, depth, CubeDeformation.NONE);
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation)
	{
		// Keeps only growX of the deformation, unlike Minecraft, which keeps all three growths.
		this.cubes.add(new float[] { this.xTexOffs, this.yTexOffs, x, y, z, width, height, depth, deformation.growX, this.mirror ? 1 : 0 });
		return this;
	}

}
