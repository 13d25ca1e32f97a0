// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public class CatEntity extends net.minecraft.entity.passive.TameableEntity
{
	protected CatEntity()
	{
	}

	public CatEntity(net.minecraft.entity.EntityType<? extends CatEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public CatEntity(net.minecraft.world.entity.EntityType<? extends CatEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	/**
	 * Both setters store nothing, whereas Minecraft's keep the value in entity data.
	 */
	public void func_213417_a(net.minecraft.item.DyeColor color) {}
	public void func_213422_r(int type) {}
}
