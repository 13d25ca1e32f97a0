// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.block;

public class BedBlock extends HorizontalBlock
{
	public BedBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
