package com.zalrovia.blue_skies.blocks.dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * A glowing block of the dungeons: as bright as a block can be and as hard as the dungeon stone.
 */
public class BlockSkyStarFlare extends Block
{
	public BlockSkyStarFlare()
	{
		super(Material.field_151592_s);
		this.func_149715_a(1.0F);
		this.func_149722_s();
		this.func_149752_b(6000000.0F);
		this.func_149672_a(SoundType.field_185853_f);
	}
}
