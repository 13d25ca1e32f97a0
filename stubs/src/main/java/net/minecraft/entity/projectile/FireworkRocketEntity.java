// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class FireworkRocketEntity extends net.minecraft.entity.projectile.ProjectileEntity
{
	protected FireworkRocketEntity()
	{
	}

	public FireworkRocketEntity(net.minecraft.entity.EntityType<? extends FireworkRocketEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public FireworkRocketEntity(net.minecraft.world.entity.EntityType<? extends FireworkRocketEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	/**
	 * Ignores the item, unlike Minecraft, which keeps it and sets a random flight time.
	 */
	public FireworkRocketEntity(net.minecraft.world.World worldIn, double x, double y, double z, net.minecraft.item.ItemStack givenItem) { this((net.minecraft.entity.EntityType<? extends FireworkRocketEntity>) null, worldIn); this.func_70107_b(x, y, z); }
}
