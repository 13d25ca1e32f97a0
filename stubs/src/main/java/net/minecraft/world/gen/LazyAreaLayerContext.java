// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

import java.util.Random;

import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.traits.IPixelTransformer;

// The random of one layer: seeded from the world seed and the layer's own number, then reseeded at every position.
public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea>
{
	private final int maxCacheSize;
	private final ImprovedNoiseGenerator noise;
	private final long seed;
	private long positionSeed;

	public LazyAreaLayerContext(int maxCacheSize, long seed, long seedModifier)
	{
		this.maxCacheSize = maxCacheSize;
		this.seed = hash(seed, seedModifier);
		this.noise = new ImprovedNoiseGenerator(new Random(seed));
	}

	private static long mix(long left, long right)
	{
		left *= left * 6364136223846793005L + 1442695040888963407L;
		return left + right;
	}

	private static long hash(long seed, long modifier)
	{
		long l = mix(modifier, modifier);
		l = mix(l, modifier);
		l = mix(l, modifier);
		long m = mix(seed, l);
		m = mix(m, l);
		return mix(m, l);
	}

	@Override
	public void func_202698_a(long x, long z)
	{
		long l = this.seed;
		l = mix(l, x);
		l = mix(l, z);
		l = mix(l, x);
		l = mix(l, z);
		this.positionSeed = l;
	}

	@Override
	public int func_202696_a(int bound)
	{
		int i = (int) Math.floorMod(this.positionSeed >> 24, (long) bound);
		this.positionSeed = mix(this.positionSeed, this.seed);
		return i;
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
		return new LazyArea(newCache(), Math.min(1024, parent.func_215743_a() * 4), transformer);
	}

	@Override
	public LazyArea func_201488_a_(IPixelTransformer transformer, LazyArea first, LazyArea second)
	{
		return new LazyArea(newCache(), Math.min(1024, Math.max(first.func_215743_a(), second.func_215743_a()) * 4), transformer);
	}

	private static Long2IntLinkedOpenHashMap newCache()
	{
		Long2IntLinkedOpenHashMap cache = new Long2IntLinkedOpenHashMap(16, 0.25F);
		cache.defaultReturnValue(Integer.MIN_VALUE);
		return cache;
	}
}
