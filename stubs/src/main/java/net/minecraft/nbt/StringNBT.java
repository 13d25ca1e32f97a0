// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

public class StringNBT implements INBT
{
	private final String value;

	private StringNBT(String value)
	{
		this.value = value;
	}

	public static StringNBT func_229705_a_(String value)
	{
		return new StringNBT(value);
	}

	public String func_150285_a_()
	{
		return this.value;
	}

	@Override
	public String toString()
	{
		return this.value;
	}
}
