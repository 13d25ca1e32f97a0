// Stand-in for Minecraft 1.16's item renderer drawn by code; its later name BlockEntityWithoutLevelRenderer extends it.
package net.minecraft.client.renderer.tileentity;

public class ItemStackTileEntityRenderer
{
}
