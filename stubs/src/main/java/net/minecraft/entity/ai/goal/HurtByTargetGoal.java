// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class HurtByTargetGoal extends TargetGoal
{
	private final Class<?>[] field_220797_i;

	public HurtByTargetGoal(net.minecraft.entity.CreatureEntity creatureIn, Class<?>... excludeReinforcementTypes)
	{
		super(creatureIn, true);
		this.field_220797_i = excludeReinforcementTypes;
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.TARGET));
	}

	public boolean func_75250_a()
	{
		return this.field_75299_d.func_70643_av() != null;
	}

	public void func_75249_e()
	{
		this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
	}

	/**
	 * Ignored here, while in Minecraft it makes nearby mobs of the same kind join the attack.
	 */
	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes)
	{
		return this;
	}
}
