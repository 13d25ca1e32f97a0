/*
 * A tempt goal that turns the mob toward the tempting player every tick and then picks one of
 * three moves. It stops inside 2.5 blocks. It steers straight at the player when it can see them
 * and isn't blocked sideways. Otherwise it pathfinds. The speed is kept in a field because the
 * direct-steering call needs it.
 */
package com.zalrovia.blue_skies.entities.ai;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.crafting.Ingredient;

public class FollowDirectlyTemptGoal extends TemptGoal
{
	private final double speed;

	public FollowDirectlyTemptGoal(CreatureEntity creatureIn, double speedIn, Ingredient temptItemsIn)
	{
		super(creatureIn, speedIn, false, temptItemsIn);

		this.speed = speedIn;
	}

	@Override
	public void func_75246_d()
	{
		super.field_75284_a.func_70671_ap().func_75651_a(super.field_75289_h, (float) (super.field_75284_a.func_184649_cE() + 20), (float) super.field_75284_a.func_70646_bf());

		// The distance here is squared, so 6.25 is 2.5 blocks; a player 2 blocks away gives 4.0
		// and clears the path rather than pushing closer.
		if (super.field_75284_a.func_70068_e(super.field_75289_h) < 6.25D)
			super.field_75284_a.func_70661_as().func_75499_g();
		else if (super.field_75284_a.func_70685_l(super.field_75289_h) && !super.field_75284_a.field_70123_F)
			super.field_75284_a.func_70605_aq().func_75642_a(super.field_75289_h.func_226277_ct_(), super.field_75289_h.func_226278_cu_(), super.field_75289_h.func_226281_cx_(), this.speed);
		else
			super.field_75284_a.func_70661_as().func_75497_a(super.field_75289_h, speed);
	}
}
