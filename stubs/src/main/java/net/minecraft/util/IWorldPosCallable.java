// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public interface IWorldPosCallable
{
	IWorldPosCallable field_221489_a = new IWorldPosCallable()
	{
		@Override
		public <T> java.util.Optional<T> func_221484_a(java.util.function.BiFunction<net.minecraft.world.World, net.minecraft.util.math.BlockPos, T> worldPosConsumer)
		{
			return java.util.Optional.empty();
		}
	};

	static IWorldPosCallable func_221488_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos)
	{
		return new IWorldPosCallable()
		{
			@Override
			public <T> java.util.Optional<T> func_221484_a(java.util.function.BiFunction<net.minecraft.world.World, net.minecraft.util.math.BlockPos, T> worldPosConsumer)
			{
				// A null result gives an empty Optional here, while Minecraft wraps the result
				// with Optional.of, which throws NullPointerException on null.
				return java.util.Optional.ofNullable(worldPosConsumer.apply(world, pos));
			}
		};
	}

	<T> java.util.Optional<T> func_221484_a(java.util.function.BiFunction<net.minecraft.world.World, net.minecraft.util.math.BlockPos, T> worldPosConsumer);

	default void func_221486_a(java.util.function.BiConsumer<net.minecraft.world.World, net.minecraft.util.math.BlockPos> worldPosConsumer)
	{
		this.func_221484_a((world, pos) ->
		{
			worldPosConsumer.accept(world, pos);
			return java.util.Optional.empty();
		});
	}
}
