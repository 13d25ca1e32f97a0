/*
 * Adds a fleece colour to the mod's animal: it is stored in a field, exposed by getter and setter,
 * saved as an int under "Color", and passed from parent to child when breeding.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.EntitySkiesAnimal;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A ram of the Everbright. Its fleece has a colour, which the illager bosses' wololo spell turns
 * from blue to red.
 */
public class EntityStardustRam extends EntitySkiesAnimal
{
	/**
	 * New rams start blue; only a call to setFleeceColor or a loaded save changes this.
	 */
	private EnumDyeColor fleeceColor = EnumDyeColor.BLUE;

	public EntityStardustRam(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.9F, 1.3F);
	}

	public EnumDyeColor getFleeceColor()
	{
		return this.fleeceColor;
	}

	public void setFleeceColor(EnumDyeColor color)
	{
		this.fleeceColor = color;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		// Saved as the colour's metadata number, not its name, so the order of EnumDyeColor values
		// is what the save relies on.
		compound.func_74768_a("Color", this.fleeceColor.func_176765_a());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// A save without the "Color" key reads back 0 and so yields the colour with metadata 0,
		// not the BLUE default set on the field.
		this.fleeceColor = EnumDyeColor.func_176764_b(compound.func_74762_e("Color"));
	}

	@Override
	public EntityStardustRam func_90011_a(EntityAgeable ageable)
	{
		EntityStardustRam child = new EntityStardustRam(this.field_70170_p);
		// Only the parent this is called on gives its colour; the mate passed in as ageable is
		// ignored.
		child.setFleeceColor(this.fleeceColor);
		return child;
	}
}
