// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import net.minecraft.item.Item;
import net.minecraft.world.level.ItemLike;

public interface IItemProvider extends ItemLike
{
	Item func_199767_j();

	@Override
	default Item asItem()
	{
		return this.func_199767_j();
	}

	@Override
	default Item m_5456_()
	{
		return this.func_199767_j();
	}
}
