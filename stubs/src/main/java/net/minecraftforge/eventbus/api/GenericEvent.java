// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.eventbus.api;

/**
 * An event about one type, e.g. the registry event of blocks; a listener declared for another
 * type argument does not receive it.
 */
public class GenericEvent<T> extends Event
{
	private final Class<T> type;

	public GenericEvent(Class<T> type)
	{
		this.type = type;
	}

	public Class<T> getGenericType()
	{
		return this.type;
	}
}
