/*
 * Subclasses BlockLever without overriding anything, so all behavior comes from the parent.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.BlockLever;

public class BlockSkyLever extends BlockLever
{
}
