// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();
	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();

	/**
	 * A repeated name returns the same channel; Forge throws instead.
	 */
	public SimpleNetworkWrapper newSimpleChannel(String name) { return this.channels.computeIfAbsent(name, SimpleNetworkWrapper::new); }
	public void registerGuiHandler(Object mod, IGuiHandler handler) { this.guiHandlers.put(mod, handler); }
}
