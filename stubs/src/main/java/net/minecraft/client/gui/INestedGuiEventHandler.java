// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import java.util.List;

public interface INestedGuiEventHandler extends IGuiEventListener
{
	List<? extends IGuiEventListener> func_231039_at__();

	boolean func_231041_ay__();

	void func_231037_b__(boolean dragging);

	IGuiEventListener func_241217_q_();

	void func_231035_a_(IGuiEventListener listener);

	@Override
	default boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		for (IGuiEventListener listener : this.func_231039_at__())
			if (listener.func_231044_a_(mouseX, mouseY, button))
			{
				this.func_231035_a_(listener);
				return true;
			}
		return false;
	}

	/**
	 * Moves the focus on: within the focused listener if it can, else to the next listener
	 * (forward or back) that takes it; none taking it leaves nothing focused.
	 */
	@Override
	default boolean func_231049_c__(boolean forward)
	{
		IGuiEventListener focused = this.func_241217_q_();
		if (focused != null && focused.func_231049_c__(forward))
			return true;
		List<? extends IGuiEventListener> listeners = this.func_231039_at__();
		int at = listeners.indexOf(focused);
		int step = forward ? 1 : -1;
		for (int i = at < 0 ? (forward ? 0 : listeners.size() - 1) : at + step; i >= 0 && i < listeners.size(); i += step)
			if (listeners.get(i).func_231049_c__(forward))
			{
				this.func_231035_a_(listeners.get(i));
				return true;
			}
		this.func_231035_a_(null);
		return false;
	}

	@Override
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		return this.func_241217_q_() != null && this.func_241217_q_().func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	default boolean func_231042_a_(char codePoint, int modifiers)
	{
		return this.func_241217_q_() != null && this.func_241217_q_().func_231042_a_(codePoint, modifiers);
	}
}
