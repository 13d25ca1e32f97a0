// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor
{
	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun)
	{
		if (FMLEnvironment.dist == dist)
			toRun.get().run();
	}

	public static <T> T unsafeRunForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget)
	{
		return (FMLEnvironment.dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
	}
}
