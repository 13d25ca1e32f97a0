// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(String pathIn)
	{
		this(pathIn.contains("#") ? pathIn.substring(0, pathIn.indexOf('#')) : pathIn, pathIn.contains("#") ? pathIn.substring(pathIn.indexOf('#') + 1) : "normal");
	}

	public ModelResourceLocation(ResourceLocation location, String variantIn)
	{
		this(location.toString(), variantIn);
	}

	public ModelResourceLocation(String location, String variantIn)
	{
		super(location);
		// The variant is kept as given, where Minecraft lower-cases it.
		this.variant = variantIn;
	}

	public String toString() { return super.toString() + "#" + this.variant; }
}
