// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

import java.util.function.BiFunction;
import java.util.function.Function;

public class TileEntityMerger
{
	public interface ICallbackWrapper<S>
	{
		<T> T apply(TileEntityMerger.ICallback<? super S, T> callback);
	}

	public interface ICallback<S, T>
	{
		T func_225539_a_(S first, S second);

		T func_225538_a_(S single);

		T func_225537_b_();
	}
}
