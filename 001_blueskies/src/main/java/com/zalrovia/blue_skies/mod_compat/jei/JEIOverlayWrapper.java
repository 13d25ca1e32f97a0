/*
 * Reports to JEI the screen region that the mod's inventory tabs cover, so that JEI keeps its
 * overlay out of that rectangle. For each container screen it builds one rectangle. In the default
 * layout the rectangle starts from the screen's gui origin. In the simple layout it starts from
 * half of the screen fields plus the configured offsets, and in both layouts its size grows with
 * SkiesClientEvents.inventoryTabCount.
 */
package com.zalrovia.blue_skies.mod_compat.jei;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.client.events.SkiesClientEvents;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.handlers.IGuiContainerHandler;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.renderer.Rectangle2d;
import net.minecraft.item.ItemGroup;

public class JEIOverlayWrapper<C extends ContainerScreen<?>> implements IGuiContainerHandler<C>
{
	@Override
	public List<Rectangle2d> getGuiExtraAreas(C containerScreen)
	{
		// An empty list means no extra area, which is what the early return hands back.
		List<Rectangle2d> areas = new ArrayList<>();
		// In the creative screen the tabs only exist on the inventory tab
		if (containerScreen instanceof CreativeScreen && ((CreativeScreen) containerScreen).func_147056_g() != ItemGroup.field_78036_m.func_78021_a())
			return areas;

		int x = 0;
		int y = 0;
		int width = 0;
		int height = 0;
		if (!BlueSkiesConfig.CLIENT.useSimpleInventoryTabs())
		{
			// Default layout with 3 tabs on a non-creative screen: the area starts 90 right of the
			// gui's left edge and is 115 wide and 5 + 60 = 65 tall. When isCreativeInventory
			// holds, it moves down 3 and grows to 135 by 70.
			x = containerScreen.getGuiLeft() + 90;
			y = containerScreen.getGuiTop() + (isCreativeInventory(containerScreen) ? 3 : 0);
			width = 115 + (isCreativeInventory(containerScreen) ? 20 : 0);
			height = 5 + (SkiesClientEvents.inventoryTabCount * 20) + (isCreativeInventory(containerScreen) ? 5 : 0);
		}
		else
		{
			// The simple layout anchors at half of field_230708_k_ and field_230709_l_, then adds
			// the configured X offset and subtracts the configured Y offset.
			x = (containerScreen.field_230708_k_ / 2) + BlueSkiesConfig.CLIENT.getInventoryTabX();
			y = (containerScreen.field_230709_l_ / 2) - BlueSkiesConfig.CLIENT.getInventoryTabY();
			width = 25;
			height = 22;

			// Each tab is 25 by 22, so the strip stretches along one axis: 3 vertical tabs give 25
			// by 66, and 3 horizontal tabs give 75 by 22.
			if (BlueSkiesConfig.CLIENT.areInventoryTabsVertical())
				height *= SkiesClientEvents.inventoryTabCount;
			else
				width *= SkiesClientEvents.inventoryTabCount;
		}
		areas.add(new Rectangle2d(x, y, width, height));
		return areas;
	}

	/**
	 * Past the early return in getGuiExtraAreas, every CreativeScreen that reaches the size code
	 * satisfies this, so there it acts as a plain instanceof test.
	 */
	private static boolean isCreativeInventory(ContainerScreen<?> containerScreen)
	{
		return containerScreen instanceof CreativeScreen && ((CreativeScreen)containerScreen).func_147056_g() == ItemGroup.field_78036_m.func_78021_a();
	}
}
