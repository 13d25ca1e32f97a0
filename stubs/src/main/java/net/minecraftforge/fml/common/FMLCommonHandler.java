// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;
import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() { return INSTANCE; }

	/** The stand-in's game runs on the caller's thread, so a task scheduled onto it runs at once. */
	public IThreadListener getWorldThread(INetHandler net)
	{
		return task -> {
			task.run();
			return Futures.immediateFuture(null);
		};
	}
}
