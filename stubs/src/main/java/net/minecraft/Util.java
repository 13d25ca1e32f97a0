// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft;

public class Util
{
	/**
	 * The translation key of a registry entry, e.g. "trim_material.blue_skies.moonstone".
	 */
	public static String makeDescriptionId(String type, net.minecraft.resources.ResourceLocation id)
	{
		return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
	}


	public static long getMillis()
	{
		return System.nanoTime() / 1000000L;
	}

	public static <T> T make(java.util.function.Supplier<T> supplier)
	{
		return supplier.get();
	}

	public static <T> T make(T object, java.util.function.Consumer<? super T> consumer)
	{
		consumer.accept(object);
		return object;
	}

	/**
	 * Common pool here, not Minecraft's own worker pool.
	 */
	public static java.util.concurrent.Executor backgroundExecutor()
	{
		return java.util.concurrent.ForkJoinPool.commonPool();
	}

	/**
	 * Task returned unchanged; Minecraft renames the running thread.
	 */
	public static <T> java.util.function.Supplier<T> wrapThreadWithTaskName(String name, java.util.function.Supplier<T> task)
	{
		return task;
	}

	public static <T> T getRandom(java.util.List<T> list, net.minecraft.util.RandomSource random)
	{
		return list.get(random.nextInt(list.size()));
	}
}
