// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class TieredItem extends Item
{
	private final IItemTier field_200892_a;

	public TieredItem(IItemTier tier, Item.Properties properties)
	{
		// The tier's uses are the item's durability.
		super(properties.func_200915_b(tier.func_200926_a()));
		this.field_200892_a = tier;
	}

	public IItemTier func_200891_e()
	{
		return this.field_200892_a;
	}

	@Override
	public int func_77619_b()
	{
		return this.field_200892_a.func_200927_e();
	}
}
