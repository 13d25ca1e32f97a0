// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

public abstract class DataSlot
{
	public abstract int get();

	public abstract void set(int value);

	public static DataSlot standalone()
	{
		return new DataSlot()
		{
			private int value;

			@Override
			public int get()
			{
				return this.value;
			}

			@Override
			public void set(int value)
			{
				this.value = value;
			}
		};
	}

	public static DataSlot forContainer(ContainerData data, int index)
	{
		return new DataSlot()
		{
			@Override
			public int get()
			{
				return data.get(index);
			}

			@Override
			public void set(int value)
			{
				data.set(index, value);
			}
		};
	}
}
