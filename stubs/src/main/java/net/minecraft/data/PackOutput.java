// Stand-in for Minecraft 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput
{
	private final Path outputFolder;

	public PackOutput(Path outputFolder)
	{
		this.outputFolder = outputFolder;
	}

	public Path getOutputFolder()
	{
		return this.outputFolder;
	}
}
