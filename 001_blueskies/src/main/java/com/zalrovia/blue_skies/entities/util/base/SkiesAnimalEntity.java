/*
 * Base for animals whose breeding check also accepts the single item named by getMainBreedingItem,
 * and whose offspring comes from the subclass's createChild.
 */
package com.zalrovia.blue_skies.entities.util.base;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class SkiesAnimalEntity extends AnimalEntity
{

	protected SkiesAnimalEntity(EntityType<? extends SkiesAnimalEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		super.func_184651_r();
	}

	@Override
	public boolean func_70877_b(ItemStack stack)
	{
		// When getMainBreedingItem is null, as it is by default, or the stack holds another item,
		// the base check decides. A match returns true at once.
		return (this.getMainBreedingItem() == null || stack.func_77973_b() != this.getMainBreedingItem()) ? super.func_70877_b(stack) : true;
	}

	@Nullable
	public Item getMainBreedingItem()
	{
		return null;
	}

	public abstract AgeableEntity createChild(AgeableEntity mate);

	/**
	 * Ignores worldIn and passes only the mate on to createChild.
	 */
	public AgeableEntity func_241840_a(ServerWorld worldIn, AgeableEntity ageableIn)
	{
		return this.createChild(ageableIn);
	}
}
