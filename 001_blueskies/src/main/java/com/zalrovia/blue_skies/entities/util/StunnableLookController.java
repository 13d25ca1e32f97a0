/*
 * Look controller for bosses that can be stunned. While the mob reports itself stunned the
 * look target is dropped and the head stays where it is; otherwise it behaves like the default
 * controller.
 */
package com.zalrovia.blue_skies.entities.util;

import com.zalrovia.blue_skies.entities.util.interfaces.IStunnableMob;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.LookController;

public class StunnableLookController extends LookController
{
	public StunnableLookController(MobEntity mob)
	{
		super(mob);
	}

	@Override
	public void func_75649_a()
	{
		if (this.field_75659_a instanceof IStunnableMob && ((IStunnableMob) this.field_75659_a).isStunned())
		{
			this.field_75655_d = false;
			return;
		}

		super.func_75649_a();
	}
}
