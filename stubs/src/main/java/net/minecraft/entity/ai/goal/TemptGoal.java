// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

/**
 * Starts when the nearest player within 10 blocks of the mob holds one of its items in either
 * hand, goes on while that holds, and each tick turns the mob to that player and sends its
 * navigator after it; stopping lets the player go and clears the path.
 */
public class TemptGoal extends Goal
{
	protected final net.minecraft.entity.CreatureEntity field_75284_a;
	protected net.minecraft.entity.player.PlayerEntity field_75289_h;
	private final double speed;
	private final net.minecraft.item.crafting.Ingredient field_151484_k;

	public TemptGoal(net.minecraft.entity.CreatureEntity creatureIn, double speedIn, net.minecraft.item.crafting.Ingredient temptItemsIn, boolean scaredByPlayerMovementIn)
	{
		this(creatureIn, speedIn, scaredByPlayerMovementIn, temptItemsIn);
	}

	public TemptGoal(net.minecraft.entity.CreatureEntity creatureIn, double speedIn, boolean scaredByPlayerMovementIn, net.minecraft.item.crafting.Ingredient temptItemsIn)
	{
		this.field_75284_a = creatureIn;
		this.speed = speedIn;
		this.field_151484_k = temptItemsIn;
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.MOVE, net.minecraft.world.entity.ai.goal.Goal.Flag.LOOK));
	}

	public boolean func_75250_a()
	{
		net.minecraft.entity.player.PlayerEntity player = nearest(this.field_75284_a, net.minecraft.entity.player.PlayerEntity.class, 10.0D, entity -> true);
		this.field_75289_h = player != null && (this.field_151484_k.test(player.func_184614_ca()) || this.field_151484_k.test(player.func_184592_cb())) ? player : null;
		return this.field_75289_h != null;
	}

	public void func_75246_d()
	{
		this.field_75284_a.func_70671_ap().func_75651_a(this.field_75289_h, (float) this.field_75284_a.func_184649_cE(), (float) this.field_75284_a.func_70646_bf());
		this.field_75284_a.func_70661_as().func_75497_a(this.field_75289_h, this.speed);
	}

	public void func_75251_c()
	{
		this.field_75289_h = null;
		this.field_75284_a.func_70661_as().func_75499_g();
	}
}
