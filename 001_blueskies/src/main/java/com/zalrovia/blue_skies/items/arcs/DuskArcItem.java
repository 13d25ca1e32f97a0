/*
 * Runs the dusk arc's server-side invisibility toggle. Each tick it computes shouldBeInvisible and
 * acts only when the result differs from the player's current func_82150_aj flag. On a change it
 * sets the flag and sends a mode 0 SetInvisiblePacket to this player. If the arc inventory reports
 * an empowered dusk, it also records full-dusk state and broadcasts a mode 1 packet to the
 * player's world. While the condition holds, lower functional levels sometimes broadcast a
 * particle packet at the player's position. onUnequip clears both the flag and the full-dusk
 * state.
 */
package com.zalrovia.blue_skies.items.arcs;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.SetInvisiblePacket;
import com.zalrovia.blue_skies.network.s_to_c.SpawnParticlePacket;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;

public class DuskArcItem extends ArcItem
{
	public DuskArcItem(int slotId)
	{
		super(slotId, "dusk");
	}

	@Override
	public void serverTick(ItemStack stack, ServerPlayerEntity player)
	{
		// Skips all work while a lookup for Effects.field_76441_p exists or func_175149_v is true,
		// so neither the flag nor the full-dusk state changes in those ticks.
		if (player.func_70660_b(Effects.field_76441_p) != null || player.func_175149_v())
			return;

		boolean invisCondition = shouldBeInvisible(player);
		// Comparing against the current flag means packets go out only on a transition, not on
		// every tick.
		if (invisCondition != player.func_82150_aj())
		{
			player.func_82142_c(invisCondition);
			// Mode byte 0 goes to this player alone; the mode 1 packet below goes to every client
			// in field_70170_p.
			PacketHandler.sendToClient(new SetInvisiblePacket(invisCondition, (byte) 0, PlayerEntity.func_146094_a(player.func_146103_bH())), player);

			SkiesPlayer.ifPresent(player, skiesPlayer ->
			{
				if (skiesPlayer.getArcInventory().hasEmpoweredDusk(player))
				{
					skiesPlayer.setFullDuskInvis(invisCondition);
					PacketHandler.sendToAllClients(new SetInvisiblePacket(invisCondition, (byte) 1, PlayerEntity.func_146094_a(player.func_146103_bH())), player.field_70170_p);
				}
			});
		}

		if (invisCondition)
		{
			// Checked after the update above, so particles are only sent once the flag has
			// actually been set.
			if (player.func_82150_aj())
			{
				// Per-tick particle chance is 30% at level 0, 10% at level 1 and none at level 2;
				// any other value matches no case and does nothing.
				switch (this.getFunctionalLevel(stack, player))
				{
				// Level I
					case 0:
						if (field_77697_d.nextFloat() < 0.3)
							PacketHandler.sendToAllClients(new SpawnParticlePacket((byte) 1, player.func_213303_ch()), player.field_70170_p);
						break;
					// Level II
					case 1:
						if (field_77697_d.nextFloat() < 0.1)
							PacketHandler.sendToAllClients(new SpawnParticlePacket((byte) 1, player.func_213303_ch()), player.field_70170_p);
						break;
					// Level III
					case 2:
						break;
				}
			}
		}
	}

	@Override
	public void onUnequip(ItemStack stack, PlayerEntity player)
	{
		// Runs without consulting shouldBeInvisible, so removing the arc always clears the flag
		// even mid-condition.
		player.func_82142_c(false);
		SkiesPlayer.ifPresent(player, skiesPlayer ->
		{
			skiesPlayer.setFullDuskInvis(false);
		});
	}

	/**
	 * True only when every test passes: func_225608_bj_ is true, no Effects.field_76441_p entry
	 * exists, and func_203007_ba, func_213314_bj, func_184613_cA, func_70051_ag and func_175149_v
	 * are all false.
	 */
	public static boolean shouldBeInvisible(PlayerEntity player)
	{
		return player.func_225608_bj_() && player.func_70660_b(Effects.field_76441_p) == null && !player.func_203007_ba() && !player.func_213314_bj() && !player.func_184613_cA() && !player.func_70051_ag() && !player.func_175149_v();
	}
}
