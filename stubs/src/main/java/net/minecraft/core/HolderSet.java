// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * A fixed list of holders.
 */
public class HolderSet<T>
{
	private final List<Holder<T>> contents;

	private HolderSet(List<Holder<T>> contents)
	{
		this.contents = Collections.unmodifiableList(contents);
	}

	public static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> contents)
	{
		return new HolderSet<>(new ArrayList<>(contents));
	}

	public Stream<Holder<T>> m_203614_()
	{
		return this.contents.stream();
	}

	// It holds a holder when it holds one of the same value.
	public boolean m_203333_(Holder<T> holder)
	{
		return this.contents.stream().anyMatch(held -> held.value() == holder.value());
	}
}
