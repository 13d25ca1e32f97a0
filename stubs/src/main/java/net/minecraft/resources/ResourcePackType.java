// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

public enum ResourcePackType
{
	CLIENT_RESOURCES("assets"), SERVER_DATA("data");

	private final String directoryName;

	ResourcePackType(String directoryName)
	{
		this.directoryName = directoryName;
	}

	public String func_198956_a()
	{
		return this.directoryName;
	}
}
