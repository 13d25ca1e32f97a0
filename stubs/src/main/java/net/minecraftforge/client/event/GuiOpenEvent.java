// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiOpenEvent extends Event
{
	private Screen gui;

	public GuiOpenEvent(Screen gui)
	{
		this.gui = gui;
	}

	public Screen getGui()
	{
		return this.gui;
	}

	public void setGui(Screen gui)
	{
		this.gui = gui;
	}
}
