/*
 * A crop block with an empty body, so it inherits all of BlockCrops' behaviour unchanged.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import net.minecraft.block.BlockCrops;

public class BlockSkyPeanutPlant extends BlockCrops
{

}
