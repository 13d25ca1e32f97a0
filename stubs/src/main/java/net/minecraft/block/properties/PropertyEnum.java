// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
	private final List<T> allowedValues;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues)
	{
		super(name, valueClass);
		// Minecraft rejects duplicate value names and keeps an immutable set; this stub does
		// neither.
		this.allowedValues = new ArrayList<>(allowedValues);
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) { return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants())); }
	public Collection<T> func_177700_c() { return this.allowedValues; }
	public String func_177702_a(T value) { return value.func_176610_l(); }
}
