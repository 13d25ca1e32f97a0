// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	private BlockPos homePosition = BlockPos.field_177992_a;
	private float maximumHomeDistance = -1.0F;

	public EntityCreature(World worldIn)
	{
		super(worldIn);
	}

	public boolean func_110175_bO() { return this.maximumHomeDistance != -1.0F; }
	public void func_175449_a(BlockPos pos, int distance) { this.homePosition = pos; this.maximumHomeDistance = (float) distance; }
	public void func_110177_bN() { this.maximumHomeDistance = -1.0F; }
}
