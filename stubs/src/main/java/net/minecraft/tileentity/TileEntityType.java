// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>>
{
	private final Supplier<? extends T> field_200965_H;
	private final Set<Block> field_223046_I;

	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataFixerType)
	{
		this.field_200965_H = factory;
		this.field_223046_I = validBlocks;
	}

	@Nullable
	public T func_200968_a()
	{
		// A null factory gives null here, while the game's calls its factory with no check.
		return this.field_200965_H == null ? null : this.field_200965_H.get();
	}

	public static final class Builder<T extends TileEntity>
	{
		private final Supplier<? extends T> factory;
		private final Set<Block> validBlocks;

		private Builder(Supplier<? extends T> factory, Set<Block> validBlocks)
		{
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks)
		{
			return new TileEntityType.Builder<>(factory, ImmutableSet.copyOf(validBlocks));
		}

		public TileEntityType<T> func_206865_a(Type<?> dataFixerType)
		{
			return new TileEntityType<>(this.factory, this.validBlocks, dataFixerType);
		}
	}
}
