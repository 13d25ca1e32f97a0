// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Util
{
	public static final UUID field_240973_b_ = new UUID(0L, 0L);

	public static long func_211177_b()
	{
		return System.nanoTime() / 1000000L;
	}

	public static <K, V> Collector<Map.Entry<? extends K, ? extends V>, ?, Map<K, V>> func_199749_a()
	{
		return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue);
	}

	public static <T> T func_240989_a_(T[] array, Random random)
	{
		return array[random.nextInt(array.length)];
	}

	public static <T> T func_200696_a(T object, Consumer<T> consumer)
	{
		consumer.accept(object);
		return object;
	}

	public static <T> Stream<T> func_215081_a(Optional<? extends T> optional)
	{
		return optional.isPresent() ? Stream.of(optional.get()) : Stream.empty();
	}
}
