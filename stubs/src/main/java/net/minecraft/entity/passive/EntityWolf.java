// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityWolf extends EntityTameable
{
	public EntityWolf(World worldIn)
	{
		super(worldIn);
	}

	public EntityWolf func_90011_a(EntityAgeable ageable) { return new EntityWolf(this.field_70170_p); }
	public void func_175547_a(net.minecraft.item.EnumDyeColor collarcolor) {}
}
