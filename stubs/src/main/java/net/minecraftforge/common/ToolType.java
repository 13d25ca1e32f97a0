// Stand-in for Minecraft Forge 1.16: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolType
{
	private static final Map<String, ToolType> VALUES = new ConcurrentHashMap<>();
	public static final ToolType AXE = get("axe");
	public static final ToolType HOE = get("hoe");
	public static final ToolType PICKAXE = get("pickaxe");
	public static final ToolType SHOVEL = get("shovel");
	private final String name;

	private ToolType(String name)
	{
		this.name = name;
	}

	public static ToolType get(String name)
	{
		// Any name passes; Forge rejects characters beyond lowercase letters and underscores.
		return VALUES.computeIfAbsent(name, ToolType::new);
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
