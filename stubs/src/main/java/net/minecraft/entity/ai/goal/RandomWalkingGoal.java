// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class RandomWalkingGoal extends Goal
{
	protected final net.minecraft.entity.CreatureEntity field_75457_a;
	protected double field_75455_b;
	protected double field_75456_c;
	protected double field_75453_d;
	protected final double field_75454_e;
	protected int field_179481_f;

	public RandomWalkingGoal(net.minecraft.entity.CreatureEntity creatureIn, double speedIn)
	{
		this(creatureIn, speedIn, 1);
	}

	public RandomWalkingGoal(net.minecraft.entity.CreatureEntity creatureIn, double speedIn, int chance)
	{
		this(creatureIn, speedIn, chance, true);
	}

	public RandomWalkingGoal(net.minecraft.entity.CreatureEntity creatureIn, double speedIn, int chance, boolean stopWhenIdle)
	{
		this.field_75457_a = creatureIn;
		this.field_75454_e = speedIn;
		this.field_179481_f = chance;
	}

	public boolean func_75250_a()
	{
		if (this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0)
			return false;
		net.minecraft.util.math.vector.Vector3d pos = this.func_190864_f();
		if (pos == null)
			return false;
		this.field_75455_b = pos.field_72450_a;
		this.field_75456_c = pos.field_72448_b;
		this.field_75453_d = pos.field_72449_c;
		return true;
	}

	/**
	 * Always null here, so the goal never starts, while Minecraft picks a random reachable spot.
	 */
	protected net.minecraft.util.math.vector.Vector3d func_190864_f()
	{
		return null;
	}
}
