// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

public class OptionInstance<T>
{
	private T value;

	public OptionInstance(T value)
	{
		this.value = value;
	}

	public T m_231551_()
	{
		return this.value;
	}

}
