// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Something a tool can do, by name; one object per name.
 */
public final class ToolAction
{
	private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();

	private final String name;

	private ToolAction(String name)
	{
		this.name = name;
	}

	public static ToolAction get(String name)
	{
		return ACTIONS.computeIfAbsent(name, ToolAction::new);
	}

}
