// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class ItemFood extends Item
{
	private final int healAmount;
	private final float saturationModifier;
	private final boolean isWolfsFavoriteMeat;
	private boolean alwaysEdible;

	public ItemFood(int amount, float saturation, boolean isWolfFood)
	{
		this.healAmount = amount;
		this.saturationModifier = saturation;
		this.isWolfsFavoriteMeat = isWolfFood;
	}

	/**
	 * Saturation is 0 here, while the game's two-argument constructor uses 0.6.
	 */
	public ItemFood(int amount, boolean isWolfFood) { this(amount, 0.0F, isWolfFood); }

	public ItemFood func_77848_i() { this.alwaysEdible = true; return this; }
	protected void func_77849_c(net.minecraft.item.ItemStack stack, net.minecraft.world.World worldIn, net.minecraft.entity.player.EntityPlayer player) {}
}
