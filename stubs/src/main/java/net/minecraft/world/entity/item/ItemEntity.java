// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.entity.item.ItemEntity
{
	protected ItemEntity()
	{
	}

	public ItemEntity(net.minecraft.entity.EntityType<? extends ItemEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ItemEntity(net.minecraft.world.entity.EntityType<? extends ItemEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}

	/**
	 * No random starting push or facing, unlike Minecraft.
	 */
	public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack stack)
	{
		super(net.minecraft.entity.EntityType.field_200765_E, level);
		this.func_70107_b(x, y, z);
		this.setItem(stack);
	}
	public int lifespan;
	// One stack under both eras' names: the 1.16 one.
	public void m_32045_(net.minecraft.world.item.ItemStack stack) { this.func_92058_a(net.minecraft.item.ItemStack.legacy(stack)); }
	public void setItem(net.minecraft.world.item.ItemStack stack) { this.m_32045_(stack); }
	public net.minecraft.world.item.ItemStack m_32055_() { return this.func_92059_d(); }
	public net.minecraft.world.item.ItemStack getItem() { return this.m_32055_(); }
	/**
	 * Empty in this stub; in Minecraft a touching player picks the item up when it can.
	 */
	public void m_6123_(net.minecraft.world.entity.player.Player player) {}
	public void playerTouch(net.minecraft.world.entity.player.Player player) { this.m_6123_(player); }
	public void func_174869_p() {}
}
