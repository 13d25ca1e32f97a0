// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends Widget
{
	public AbstractButton(int x, int y, int width, int height, ITextComponent title)
	{
		super(x, y, width, height, title);
	}

	public abstract void func_230930_b_();

	@Override
	public void func_230982_a_(double mouseX, double mouseY)
	{
		this.func_230930_b_();
	}
}
