// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import net.minecraft.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockTagsProvider extends TagsProvider<Block>
{
	public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper)
	{
		super(generator, modId, existingFileHelper, "blocks");
	}

	@Override
	protected void func_200432_c()
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Block Tags";
	}
}
