// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate
{
	protected EntityLiving field_75515_a;
	protected World field_75513_b;

	public PathNavigate(EntityLiving entityIn, World worldIn)
	{
		this.field_75515_a = entityIn;
		this.field_75513_b = worldIn;
	}

	/**
	 * Both move calls fail and no path is ever kept, unlike the game's.
	 */
	public boolean func_75492_a(double x, double y, double z, double speedIn) { return false; }
	public boolean func_75497_a(Entity entityIn, double speedIn) { return false; }
	public boolean func_75500_f() { return true; }
	public void func_75499_g() {}
}
