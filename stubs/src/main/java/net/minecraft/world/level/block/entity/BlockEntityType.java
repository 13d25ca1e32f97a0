// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> extends TileEntityType<T>
{
	private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
	private final Set<net.minecraft.block.Block> validBlocks;

	public BlockEntityType(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<net.minecraft.block.Block> validBlocks, Type<?> dataType)
	{
		// The older classes make one with no place yet; setting it into a world gives it one.
		super(() -> factory.create(BlockPos.ZERO, null), validBlocks, dataType);
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	@Nullable
	public T create(BlockPos pos, BlockState state)
	{
		return this.factory.create(pos, state);
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity>
	{
		T create(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity>
	{
		private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
		private final Set<net.minecraft.block.Block> validBlocks;

		private Builder(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<net.minecraft.block.Block> validBlocks)
		{
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		public static <T extends BlockEntity> BlockEntityType.Builder<T> m_155273_(BlockEntityType.BlockEntitySupplier<? extends T> factory, net.minecraft.block.Block... validBlocks)
		{
			return new BlockEntityType.Builder<>(factory, ImmutableSet.copyOf(validBlocks));
		}

		public BlockEntityType<T> m_58966_(Type<?> dataType)
		{
			return new BlockEntityType<>(this.factory, this.validBlocks, dataType);
		}

	}
}
