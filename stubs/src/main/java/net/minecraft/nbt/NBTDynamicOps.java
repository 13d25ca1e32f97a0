// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.DynamicOps;

/**
 * The compound format: maps become compounds, lists become lists, text becomes string tags;
 * numbers and flags are kept inside a compound as they are.
 */
public class NBTDynamicOps implements DynamicOps<INBT>
{
	public static final NBTDynamicOps field_210820_a = new NBTDynamicOps();

	@Override
	public INBT fromJava(Object value)
	{
		if (value instanceof Map)
		{
			CompoundNBT compound = new CompoundNBT();
			((Map<?, ?>) value).forEach((k, v) ->
			{
				if (v instanceof Map || v instanceof List)
					compound.func_218657_a(String.valueOf(k), this.fromJava(v));
				else if (v != null)
					compound.tags.put(String.valueOf(k), v);
			});
			return compound;
		}
		if (value instanceof List)
		{
			ListNBT list = new ListNBT();
			((List<?>) value).forEach(v -> list.add(this.fromJava(v)));
			return list;
		}
		return StringNBT.func_229705_a_(String.valueOf(value));
	}

	@Override
	public Object toJava(INBT value)
	{
		if (value instanceof CompoundNBT)
		{
			Map<String, Object> map = new LinkedHashMap<>();
			((CompoundNBT) value).tags.forEach((k, v) -> map.put(k, v instanceof INBT ? this.toJava((INBT) v) : v));
			return map;
		}
		if (value instanceof ListNBT)
		{
			List<Object> list = new ArrayList<>();
			((ListNBT) value).forEach(v -> list.add(this.toJava(v)));
			return list;
		}
		return value == null ? null : value.toString();
	}
}
