// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class SwordItem extends TieredItem
{
	private final float field_150934_a;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(tier, properties);
		this.field_150934_a = attackDamage + tier.func_200929_c();
	}

	public float func_200894_d()
	{
		return this.field_150934_a;
	}
}
