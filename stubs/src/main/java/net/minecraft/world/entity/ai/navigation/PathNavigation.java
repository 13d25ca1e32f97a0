// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.navigation;

public abstract class PathNavigation
{
	protected final net.minecraft.world.entity.Mob mob;
	protected final net.minecraft.world.level.Level level;
	protected net.minecraft.world.level.pathfinder.Path path;
	protected double speedModifier;

	public PathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.World level)
	{
		this.mob = mob;
		this.level = level instanceof net.minecraft.world.level.Level ? (net.minecraft.world.level.Level) level : null;
	}

	public net.minecraft.world.level.pathfinder.Path createPath(net.minecraft.core.BlockPos pos, int accuracy)
	{
		// Always null in this stub, where Minecraft searches for a path; the coordinate and entity
		// moveTo overloads below likewise return false, so only a path that is passed in gets
		// followed.
		return null;
	}

	public net.minecraft.world.level.pathfinder.Path createPath(net.minecraft.world.entity.Entity entity, int accuracy)
	{
		return null;
	}

	public boolean moveTo(double x, double y, double z, double speed)
	{
		this.speedModifier = speed;
		return false;
	}

	public boolean m_26519_(double x, double y, double z, double speed)
	{
		return this.moveTo(x, y, z, speed);
	}

	public boolean moveTo(net.minecraft.world.entity.Entity entity, double speed)
	{
		this.speedModifier = speed;
		return false;
	}

	public boolean m_5624_(net.minecraft.world.entity.Entity entity, double speed)
	{
		return this.moveTo(entity, speed);
	}

	public boolean moveTo(net.minecraft.world.level.pathfinder.Path path, double speed)
	{
		this.path = path;
		this.speedModifier = speed;
		return path != null;
	}

	public boolean isDone()
	{
		// Minecraft also counts a path that has reached its end as done.
		return this.path == null;
	}

	public boolean m_26571_()
	{
		return this.isDone();
	}

	public void stop()
	{
		this.path = null;
	}

	public void m_26573_()
	{
		this.stop();
	}

	public void tick()
	{
	}

	public void setCanFloat(boolean canFloat)
	{
	}

	public void m_7008_(boolean canFloat)
	{
		this.setCanFloat(canFloat);
	}
	public boolean m_6342_(net.minecraft.core.BlockPos pos) { return true; }
}
