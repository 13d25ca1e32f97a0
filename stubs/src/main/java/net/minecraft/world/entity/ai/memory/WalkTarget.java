// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.memory;

public class WalkTarget
{
	private final net.minecraft.world.phys.Vec3 target;
	private final float speedModifier;
	private final int closeEnoughDist;

	public WalkTarget(net.minecraft.core.BlockPos pos, float speedModifier, int closeEnoughDist)
	{
		// In this stub the target is a fixed point, and a block position becomes its bottom
		// centre; Minecraft keeps a position tracker whose block form reports the block's centre,
		// half a block higher.
		this(new net.minecraft.world.phys.Vec3(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D), speedModifier, closeEnoughDist);
	}

	public WalkTarget(net.minecraft.world.phys.Vec3 target, float speedModifier, int closeEnoughDist)
	{
		this.target = target;
		this.speedModifier = speedModifier;
		this.closeEnoughDist = closeEnoughDist;
	}

	public net.minecraft.world.phys.Vec3 getTarget()
	{
		return this.target;
	}

	public float getSpeedModifier()
	{
		return this.speedModifier;
	}

	public int getCloseEnoughDist()
	{
		return this.closeEnoughDist;
	}
}
