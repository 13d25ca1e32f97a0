// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean>
{
	protected BooleanProperty(String name)
	{
		super(name, Boolean.class);
	}

	public static BooleanProperty func_177716_a(String name)
	{
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> func_177700_c()
	{
		return ImmutableSet.of(true, false);
	}

	@Override
	public String func_177702_a(Boolean value)
	{
		return value.toString();
	}

	@Override
	public Optional<Boolean> func_185929_b(String value)
	{
		return "true".equals(value) || "false".equals(value) ? Optional.of(Boolean.parseBoolean(value)) : Optional.empty();
	}
}
