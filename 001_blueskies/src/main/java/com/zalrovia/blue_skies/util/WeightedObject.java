/*
 * Wraps any value with an integer weight so it can be picked by WeightedRandom.
 */
package com.zalrovia.blue_skies.util;

import net.minecraft.util.WeightedRandom;

public class WeightedObject<T> extends WeightedRandom.Item
{
	private final T obj;

	public WeightedObject(T obj, int itemWeightIn)
	{
		super(itemWeightIn);
		this.obj = obj;
	}

	public T get()
	{
		return this.obj;
	}
}
