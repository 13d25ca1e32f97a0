// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import com.mojang.serialization.MapCodec;

/**
 * The codec of one kind in a dispatched family.
 */
public class KeyDispatchDataCodec<A>
{
	private final MapCodec<A> codec;

	private KeyDispatchDataCodec(MapCodec<A> codec)
	{
		this.codec = codec;
	}

	public static <A> KeyDispatchDataCodec<A> of(MapCodec<A> codec)
	{
		return new KeyDispatchDataCodec<>(codec);
	}

}
