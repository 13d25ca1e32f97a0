// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

import java.util.Random;
import java.util.SplittableRandom;

import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.traits.IPixelTransformer;

// The random of one layer: seeded from the world seed and the layer's own number, then reseeded at every position.
public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea>
{
	private final int maxCacheSize;
	private final ImprovedNoiseGenerator noise;
	private final long seed;
	private SplittableRandom random;

	/**
	 * Unlike Minecraft, which mixes seeds and positions with its own linear congruential step,
	 * this derives them through SplittableRandom, so one world seed gives other layer values than
	 * the game.
	 */
	public LazyAreaLayerContext(int maxCacheSize, long seed, long seedModifier)
	{
		this.maxCacheSize = maxCacheSize;
		this.seed = new SplittableRandom(seed * 31 + seedModifier).nextLong();
		this.noise = new ImprovedNoiseGenerator(new Random(seed));
		this.random = new SplittableRandom(this.seed);
	}

	@Override
	public void func_202698_a(long x, long z)
	{
		this.random = new SplittableRandom((this.seed * 31 + x) * 31 + z);
	}

	@Override
	public int func_202696_a(int bound)
	{
		return this.random.nextInt(bound);
	}

	@Override
	public ImprovedNoiseGenerator func_205589_a()
	{
		return this.noise;
	}

	@Override
	public LazyArea func_201490_a_(IPixelTransformer transformer)
	{
		return new LazyArea(newCache(), this.maxCacheSize, transformer);
	}

	@Override
	public LazyArea func_201489_a_(IPixelTransformer transformer, LazyArea parent)
	{
		return new LazyArea(newCache(), parent.func_215743_a() + this.maxCacheSize, transformer);
	}

	@Override
	public LazyArea func_201488_a_(IPixelTransformer transformer, LazyArea first, LazyArea second)
	{
		return new LazyArea(newCache(), first.func_215743_a() + second.func_215743_a(), transformer);
	}

	private static Long2IntLinkedOpenHashMap newCache()
	{
		Long2IntLinkedOpenHashMap cache = new Long2IntLinkedOpenHashMap();
		cache.defaultReturnValue(Integer.MIN_VALUE);
		return cache;
	}
}
