// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction>
{
	protected DirectionProperty(String name, Collection<Direction> values)
	{
		super(name, Direction.class, values);
	}

	public static DirectionProperty m_156003_(String name, Predicate<Direction> filter)
	{
		return new DirectionProperty(name, Arrays.stream(Direction.values()).filter(filter).collect(Collectors.toList()));
	}
}
