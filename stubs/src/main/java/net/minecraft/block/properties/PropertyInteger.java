// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer>
{
	private final List<Integer> allowedValues = new ArrayList<>();

	/**
	 * Skips Minecraft's checks that min is at least 0 and max is above min.
	 */
	protected PropertyInteger(String name, int min, int max)
	{
		super(name, Integer.class);
		for (int i = min; i <= max; ++i)
		{
			this.allowedValues.add(i);
		}
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }
	public Collection<Integer> func_177700_c() { return this.allowedValues; }
	public String func_177702_a(Integer value) { return value.toString(); }
}
