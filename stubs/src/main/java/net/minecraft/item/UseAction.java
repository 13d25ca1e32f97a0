// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies. Extends 1.12's
// EnumAction, the return type both eras' overrides of Item.func_77661_b share.
package net.minecraft.item;

public class UseAction extends EnumAction
{
	public static final UseAction NONE = new UseAction("none");
	public static final UseAction EAT = new UseAction("eat");
	public static final UseAction BLOCK = new UseAction("block");
	public static final UseAction BOW = new UseAction("bow");
	public static final UseAction SPEAR = new UseAction("spear");

	private UseAction(String name)
	{
		super(name);
	}
}
