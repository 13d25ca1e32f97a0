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

	public ItemFood(int amount, boolean isWolfFood) { this(amount, 0.6F, isWolfFood); }

	public int func_150905_g(net.minecraft.item.ItemStack stack) { return this.healAmount; }
	public float func_150906_h(net.minecraft.item.ItemStack stack) { return this.saturationModifier; }
	public boolean func_77845_h() { return this.isWolfsFavoriteMeat; }
	public ItemFood func_77848_i() { this.alwaysEdible = true; return this; }
	protected void func_77849_c(net.minecraft.item.ItemStack stack, net.minecraft.world.World worldIn, net.minecraft.entity.player.EntityPlayer player) {}
}
