// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.area;

import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

import net.minecraft.world.gen.layer.traits.IPixelTransformer;

// The values of one layer, computed on demand and kept for the most recently asked positions.
public class LazyArea implements IArea
{
	private final IPixelTransformer pixelTransformer;
	private final Long2IntLinkedOpenHashMap cache;
	private final int maxCacheSize;

	public LazyArea(Long2IntLinkedOpenHashMap cache, int maxCacheSize, IPixelTransformer pixelTransformer)
	{
		this.cache = cache;
		this.maxCacheSize = maxCacheSize;
		this.pixelTransformer = pixelTransformer;
	}

	@Override
	public int func_202678_a(int x, int z)
	{
		long key = (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
		synchronized (this.cache)
		{
			int value = this.cache.get(key);
			if (value != Integer.MIN_VALUE)
				return value;
			value = this.pixelTransformer.apply(x, z);
			this.cache.put(key, value);
			if (this.cache.size() > this.maxCacheSize)
				this.cache.removeFirstInt();
			return value;
		}
	}

	public int func_215743_a()
	{
		return this.maxCacheSize;
	}
}
