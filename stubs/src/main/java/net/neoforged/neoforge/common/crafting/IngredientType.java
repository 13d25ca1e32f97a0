// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.Codec;

/**
 * A kind of custom ingredient: the codec that reads and writes it.
 */
public class IngredientType<T>
{
	private final Codec<T> codec;

	public IngredientType(Codec<T> codec)
	{
		this.codec = codec;
	}

}
