// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class TemptGoal extends Goal
{
	protected final net.minecraft.entity.CreatureEntity field_75284_a;
	protected net.minecraft.entity.player.PlayerEntity field_75289_h;
	private final net.minecraft.item.crafting.Ingredient field_151484_k;

	public TemptGoal(net.minecraft.entity.CreatureEntity creatureIn, double speedIn, net.minecraft.item.crafting.Ingredient temptItemsIn, boolean scaredByPlayerMovementIn)
	{
		this(creatureIn, speedIn, scaredByPlayerMovementIn, temptItemsIn);
	}

	public TemptGoal(net.minecraft.entity.CreatureEntity creatureIn, double speedIn, boolean scaredByPlayerMovementIn, net.minecraft.item.crafting.Ingredient temptItemsIn)
	{
		this.field_75284_a = creatureIn;
		this.field_151484_k = temptItemsIn;
	}

	public boolean func_75250_a()
	{
		return this.field_75289_h != null;
	}
}
