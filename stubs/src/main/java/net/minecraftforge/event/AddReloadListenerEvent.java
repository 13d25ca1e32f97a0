// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.IFutureReloadListener;
import net.minecraftforge.eventbus.api.Event;

/**
 * Fired when the server's data is (re)loaded; listeners added here read the data packs.
 */
public class AddReloadListenerEvent extends Event
{
	private final List<IFutureReloadListener> listeners = new ArrayList<>();

	public void addListener(IFutureReloadListener listener)
	{
		this.listeners.add(listener);
	}

	public List<IFutureReloadListener> getListeners()
	{
		return Collections.unmodifiableList(this.listeners);
	}
}
