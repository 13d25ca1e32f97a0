// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;

public class DimensionSettings
{
	// Hands the settings on as they are, both ways.
	public static final Codec<Supplier<DimensionSettings>> field_236098_b_ = Codec.simple(settings -> settings, data -> (Supplier<DimensionSettings>) data);

	private final BlockState defaultBlock;
	private final BlockState defaultFluid;

	public DimensionSettings(BlockState defaultBlock, BlockState defaultFluid)
	{
		this.defaultBlock = defaultBlock;
		this.defaultFluid = defaultFluid;
	}

	public BlockState func_236115_c_()
	{
		return this.defaultBlock;
	}

	public BlockState func_236116_d_()
	{
		return this.defaultFluid;
	}
}
