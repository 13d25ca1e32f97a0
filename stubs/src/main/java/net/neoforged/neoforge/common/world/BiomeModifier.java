// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common.world;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface BiomeModifier
{
	void modify(Holder<Biome> biome, BiomeModifier.Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

	Codec<? extends BiomeModifier> codec();

	enum Phase
	{
		BEFORE_EVERYTHING,
		ADD,
		REMOVE,
		MODIFY,
		AFTER_EVERYTHING
	}
}
