// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model.geom;

public final class ModelLayerLocation
{
	private final net.minecraft.resources.ResourceLocation model;
	private final String layer;

	public ModelLayerLocation(net.minecraft.resources.ResourceLocation model, String layer)
	{
		this.model = model;
		this.layer = layer;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ModelLayerLocation loc && loc.model.equals(this.model) && loc.layer.equals(this.layer);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.model.hashCode() + this.layer.hashCode();
	}

	@Override
	public String toString()
	{
		return this.model + "#" + this.layer;
	}
}
