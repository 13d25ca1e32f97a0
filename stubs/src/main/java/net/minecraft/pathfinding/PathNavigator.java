// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.pathfinding;

public abstract class PathNavigator extends net.minecraft.world.entity.ai.navigation.PathNavigation
{
	protected final net.minecraft.world.entity.Mob field_75515_a;
	protected final net.minecraft.world.World field_75513_b;

	public PathNavigator(net.minecraft.world.entity.Mob entityIn, net.minecraft.world.World worldIn)
	{
		super(entityIn, worldIn);
		this.field_75515_a = entityIn;
		this.field_75513_b = worldIn;
	}

	public Path func_75505_d()
	{
		return this.path instanceof Path ? (Path) this.path : null;
	}

	public void func_75499_g()
	{
		this.stop();
	}

	public boolean func_75500_f()
	{
		return this.isDone();
	}

	public boolean func_75492_a(double x, double y, double z, double speedIn)
	{
		return this.moveTo(x, y, z, speedIn);
	}

	public boolean func_75497_a(net.minecraft.entity.Entity entityIn, double speedIn)
	{
		return this.moveTo(entityIn, speedIn);
	}

	/**
	 * Always null here, where the game computes a path to the entity.
	 */
	public Path func_75494_a(net.minecraft.entity.Entity entityIn, int accuracy) { return null; }
	public boolean func_75484_a(Path pathIn, double speedIn) { return this.moveTo(pathIn, speedIn); }
}
