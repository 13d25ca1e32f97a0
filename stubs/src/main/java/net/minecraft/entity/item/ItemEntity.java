// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.item;

public class ItemEntity extends net.minecraft.entity.Entity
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
	 * Unlike Minecraft, this sets no random yaw or starting motion.
	 */
	public ItemEntity(net.minecraft.world.World worldIn, double x, double y, double z, net.minecraft.item.ItemStack stack) { this(net.minecraft.entity.EntityType.field_200765_E, worldIn); this.func_70107_b(x, y, z); this.func_92058_a(stack); }
	public void func_92058_a(net.minecraft.item.ItemStack stack) { this.item16 = stack; }
	private net.minecraft.item.ItemStack item16 = net.minecraft.item.ItemStack.field_190927_a;
	public net.minecraft.item.ItemStack func_92059_d() { return this.item16; }
	public void func_174869_p() {}
}
