// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess
{
	ContainerLevelAccess NULL = new ContainerLevelAccess()
	{
		@Override
		public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function)
		{
			return Optional.empty();
		}
	};
	ContainerLevelAccess f_39287_ = NULL;

	<T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function);

	default void execute(BiConsumer<Level, BlockPos> consumer)
	{
		this.evaluate((level, pos) ->
		{
			consumer.accept(level, pos);
			return Optional.empty();
		});
	}

	default void m_39292_(BiConsumer<Level, BlockPos> consumer)
	{
		this.execute(consumer);
	}
}
