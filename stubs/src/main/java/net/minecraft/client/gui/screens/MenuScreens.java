// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screens;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/** The 1.17+ screen registry under its SRG name; here its menus are the mod's 1.16 containers. */
public class MenuScreens
{
	private static final Map<ContainerType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();

	public static <M extends Container, U extends Screen & IHasContainer<M>> void m_96206_(ContainerType<? extends M> type, MenuScreens.ScreenConstructor<M, U> factory)
	{
		SCREENS.put(type, factory);
	}

	public static Map<ContainerType<?>, MenuScreens.ScreenConstructor<?, ?>> getScreens()
	{
		return SCREENS;
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends Container, U extends Screen & IHasContainer<T>>
	{
		U create(T menu, PlayerInventory inventory, ITextComponent title);
	}
}
