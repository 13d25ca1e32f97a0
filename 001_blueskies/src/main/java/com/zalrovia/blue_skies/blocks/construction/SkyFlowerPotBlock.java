/*
 * Flower-pot blocks that register themselves with the vanilla empty pot, so that the given plant
 * can be placed into that pot to produce this block. The shorter constructors fill in the
 * empty-pot supplier and default properties and then delegate to the full one.
 */
package com.zalrovia.blue_skies.blocks.construction;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.material.Material;

public class SkyFlowerPotBlock extends FlowerPotBlock
{
	public SkyFlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> flower, AbstractBlock.Properties properties)
	{
		// The plant supplier is resolved right after the parent is built, so the plant block must
		// already exist before any pot that refers to it is constructed.
		super(emptyPot, flower, properties);
		// Register this potted variant with the vanilla empty pot
		((FlowerPotBlock) Blocks.field_150457_bL).addPlant(flower.get().getRegistryName(), () -> this);
	}

	public SkyFlowerPotBlock(Supplier<? extends Block> flower, AbstractBlock.Properties properties)
	{
		// The empty pot is looked up through its delegate each time the supplier is called, rather
		// than being captured once here.
		this(() -> (FlowerPotBlock) Blocks.field_150457_bL.delegate.get(), flower, properties);
	}

	public SkyFlowerPotBlock(Supplier<? extends Block> flower)
	{
		this(flower, AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.0F));
	}
}
