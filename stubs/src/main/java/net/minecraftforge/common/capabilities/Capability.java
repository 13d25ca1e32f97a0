// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.capabilities;

/**
 * The key of one kind of attached data; one instance per registered type.
 */
public class Capability<T>
{
	private final String name;

	Capability(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return "Capability[" + this.name + "]";
	}

	public interface IStorage<T>
	{
	}
}
