// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.properties;

import java.util.Collection;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing>
{
	protected PropertyDirection(String name, Collection<EnumFacing> values)
	{
		super(name, EnumFacing.class, values);
	}

	public static PropertyDirection func_177712_a(String name, com.google.common.base.Predicate<EnumFacing> filter)
	{
		java.util.List<EnumFacing> values = new java.util.ArrayList<>();
		for (EnumFacing f : EnumFacing.values())
		{
			if (filter.apply(f))
			{
				values.add(f);
			}
		}
		return new PropertyDirection(name, values);
	}
}
