// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory.container;

public enum ClickType
{
	PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL;
}
