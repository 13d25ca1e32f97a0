// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import java.util.List;

public abstract class FocusableGui extends AbstractGui implements INestedGuiEventHandler
{
	private IGuiEventListener listener;
	private boolean isDragging;

	@Override
	public boolean func_231041_ay__()
	{
		return this.isDragging;
	}

	@Override
	public void func_231037_b__(boolean dragging)
	{
		this.isDragging = dragging;
	}

	@Override
	public IGuiEventListener func_241217_q_()
	{
		return this.listener;
	}

	@Override
	public void func_231035_a_(IGuiEventListener listener)
	{
		this.listener = listener;
	}

	public void func_212928_a(IGuiEventListener eventListener)
	{
		this.func_231035_a_(eventListener);
		eventListener.func_231049_c__(true);
	}

	public abstract List<? extends IGuiEventListener> func_231039_at__();
}
