// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public abstract class AnimalEntity extends net.minecraft.world.entity.animal.Animal
{
	protected AnimalEntity()
	{
	}

	protected AnimalEntity(net.minecraft.entity.EntityType<? extends AnimalEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AnimalEntity(net.minecraft.world.entity.EntityType<? extends AnimalEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public boolean func_70877_b(net.minecraft.item.ItemStack stack) { return false; }
}
