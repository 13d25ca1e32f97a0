// Stand-in for Structure Gel API (1.16): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class GelCollectors
{
	/**
	 * Builds a map from alternating keys and values, checking each against the given types.
	 */
	public static <K, V> Map<K, V> mapOf(Class<K> keyType, Class<V> valueType, Object... keysAndValues)
	{
		if (keysAndValues.length % 2 != 0)
			throw new IllegalArgumentException("Keys and values must come in pairs");
		Map<K, V> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put(keyType.cast(keysAndValues[i]), valueType.cast(keysAndValues[i + 1]));
		return map;
	}
}
