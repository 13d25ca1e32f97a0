// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike
{
	Item asItem();

	default Item m_5456_()
	{
		return this.asItem();
	}
}
