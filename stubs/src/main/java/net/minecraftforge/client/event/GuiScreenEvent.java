// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraftforge.eventbus.api.Event;

/**
 * These events carry only the screen, the widget adder and the matrix stack; Forge's also hold the
 * widget list, mouse position and partial ticks.
 */
public class GuiScreenEvent extends Event
{
	private final Screen gui;

	public GuiScreenEvent(Screen gui)
	{
		this.gui = gui;
	}

	public Screen getGui()
	{
		return this.gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent
	{
		private final Consumer<Widget> add;

		public InitGuiEvent(Screen gui, Consumer<Widget> add)
		{
			super(gui);
			this.add = add;
		}

		public void addWidget(Widget button)
		{
			this.add.accept(button);
		}

		public static class Post extends InitGuiEvent
		{
			/**
			 * As a screen posts it once set up: a widget added joins the screen's widgets.
			 */
			public Post(Screen gui, Consumer<Widget> add)
			{
				super(gui, add);
			}
		}
	}

	public static class DrawScreenEvent extends GuiScreenEvent
	{
		private final MatrixStack matrixStack;

		public DrawScreenEvent(Screen gui, MatrixStack matrixStack)
		{
			super(gui);
			this.matrixStack = matrixStack;
		}

		public MatrixStack getMatrixStack()
		{
			return this.matrixStack;
		}

		public static class Post extends DrawScreenEvent
		{
			public Post(Screen gui, MatrixStack matrixStack)
			{
				super(gui, matrixStack);
			}
		}
	}

	public static class PotionShiftEvent extends GuiScreenEvent
	{
		public PotionShiftEvent(Screen gui)
		{
			super(gui);
		}
	}
}
