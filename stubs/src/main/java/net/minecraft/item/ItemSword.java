// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class ItemSword extends Item
{
	private final float attackDamage;
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material)
	{
		this.material = material;
		this.attackDamage = material.func_78000_c();
		this.func_77656_e(material.func_77997_a());
	}
}
