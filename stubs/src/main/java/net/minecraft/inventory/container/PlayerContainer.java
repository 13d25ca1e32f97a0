// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory.container;

import net.minecraft.util.ResourceLocation;

public class PlayerContainer
{
	public static final ResourceLocation field_226615_c_ = new ResourceLocation("textures/atlas/blocks.png");
}
