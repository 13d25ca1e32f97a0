// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies. A class, not an enum,
// so that 1.16's UseAction can extend it: Item.func_77661_b is overridden with both return types.
package net.minecraft.item;

public class EnumAction
{
	public static final EnumAction NONE = new EnumAction("none");
	public static final EnumAction DRINK = new EnumAction("drink");

	private final String name;

	protected EnumAction(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
