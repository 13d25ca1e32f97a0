// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class TieredItem extends net.minecraft.world.item.TieredItem
{
	public TieredItem(IItemTier tier, Item.Properties properties)
	{
		// The tier's uses are the item's durability.
		super(tier, properties.func_200915_b(tier.func_200926_a()));
	}

	public IItemTier func_200891_e()
	{
		return (IItemTier) this.getTier();
	}

	@Override
	public int func_77619_b()
	{
		return this.func_200891_e().func_200927_e();
	}

	// A hit or a broken block wears the stack in the wearer's main hand by the amount.
	protected static void wear(ItemStack stack, int amount, net.minecraft.entity.LivingEntity wearer)
	{
		stack.func_222118_a(amount, wearer, entity -> entity.func_213361_c(net.minecraft.inventory.EquipmentSlotType.MAINHAND));
	}
}
