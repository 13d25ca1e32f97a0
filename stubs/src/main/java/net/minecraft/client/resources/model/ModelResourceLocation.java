// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources.model;

public class ModelResourceLocation extends net.minecraft.resources.ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(net.minecraft.resources.ResourceLocation location, String variant)
	{
		super(location.toString());
		this.variant = variant;
	}

	@Override
	public String toString()
	{
		return super.toString() + "#" + this.variant;
	}
}
