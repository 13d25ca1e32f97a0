// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class DyeItem extends Item
{
	private final DyeColor field_195963_a;

	public DyeItem(DyeColor color, Item.Properties properties)
	{
		super(properties);
		this.field_195963_a = color;
	}

	public DyeColor func_195962_g()
	{
		return this.field_195963_a;
	}
}
