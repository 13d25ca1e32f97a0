// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.toasts;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;

public class ToastGui extends AbstractGui
{
	private final Minecraft mc;
	private final Deque<IToast> toastsQueue = new ArrayDeque<>();

	public ToastGui(Minecraft mcIn)
	{
		this.mc = mcIn;
	}

	public void func_192988_a(IToast toastIn)
	{
		// Queued toasts are never drawn here, unlike the game's.
		this.toastsQueue.add(toastIn);
	}

	public Minecraft func_192989_b()
	{
		return this.mc;
	}
}
