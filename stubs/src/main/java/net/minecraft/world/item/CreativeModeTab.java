// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class CreativeModeTab
{
	public interface Output
	{
		void accept(ItemStack stack, TabVisibility visibility);
	}

	public enum TabVisibility
	{
		PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY;
	}
}
