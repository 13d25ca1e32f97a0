/*
 * For items that put their own stacks into the creative tabs instead of one default stack, for
 * example one stack per rarity. fillTabs hands every stack, with its visibility, to the tab being
 * built.
 */
package com.zalrovia.blue_skies.items.util;

import net.minecraft.world.item.CreativeModeTab;

public interface ISpecialTabItem
{
	void fillTabs(CreativeModeTab.Output output);
}
