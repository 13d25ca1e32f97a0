// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class ArmorItem extends Item
{
	protected final ArmorMaterial material;
	private final int defense;

	public ArmorItem(ArmorMaterial material, int defense, Item.Properties properties)
	{
		super(properties);
		this.material = material;
		this.defense = defense;
	}

	public ArmorMaterial getMaterial()
	{
		return this.material;
	}

	public int getDefense()
	{
		return this.defense;
	}
}
