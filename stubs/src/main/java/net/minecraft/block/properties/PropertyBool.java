// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.properties;

import java.util.Collection;
import com.google.common.collect.ImmutableSet;

/**
 * Unlike Minecraft's PropertyBool, no name-and-class equals or hashCode, so properties match by
 * identity.
 */
public class PropertyBool extends PropertyHelper<Boolean>
{
	protected PropertyBool(String name)
	{
		super(name, Boolean.class);
	}

	public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
	public Collection<Boolean> func_177700_c() { return ImmutableSet.of(false, true); }
	public String func_177702_a(Boolean value) { return value.toString(); }
}
