// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.datasync;

public class DataParameter<T>
{
	private final int field_187157_a;
	private final IDataSerializer<T> field_187158_b;

	public DataParameter(int id, IDataSerializer<T> serializer)
	{
		this.field_187157_a = id;
		this.field_187158_b = serializer;
	}

	public int func_187155_a()
	{
		return this.field_187157_a;
	}
}
