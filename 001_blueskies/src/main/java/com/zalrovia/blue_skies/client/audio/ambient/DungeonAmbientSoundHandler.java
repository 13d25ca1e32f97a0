/*
 * Plays rare one-off ambient sounds near the player while the public dungeonType field names a
 * dungeon kind, so whatever sets that field decides which sounds may start. On each func_204253_a
 * call it rolls a random float and, below 0.001, hands a SkiesSubSound to the SoundHandler. Each
 * of those sounds rechecks dungeonType every tick and ends itself once the type changes.
 */
package com.zalrovia.blue_skies.client.audio.ambient;

import com.zalrovia.blue_skies.client.audio.ambient.util.SkiesSubSound;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.IAmbientSoundHandler;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.LightType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DungeonAmbientSoundHandler implements IAmbientSoundHandler
{
	private Minecraft mc = Minecraft.func_71410_x();

	private ClientPlayerEntity player;

	private final SoundHandler soundHandler;
	private int delay = 0;
	/**
	 * The sounds already playing read this field live, so changing it cuts them off on their next
	 * tick; NONE matches neither branch and starts nothing.
	 */
	public SkiesDungeonType dungeonType = SkiesDungeonType.NONE;

	public DungeonAmbientSoundHandler(ClientPlayerEntity playerIn, SoundHandler soundHandlerIn)
	{
		this.player = playerIn;
		this.soundHandler = soundHandlerIn;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_204253_a()
	{
		// Until a player is known, or once mc.field_71439_g is a new player (after a respawn or a
		// change of dimension), a call only fetches mc.field_71439_g and starts nothing that tick.
		if (this.player == null || this.player != this.mc.field_71439_g)
		{
			this.player = this.mc.field_71439_g;
		}
		else if (this.player.func_70089_S() && this.player != null && this.dungeonType != null)
		{
			if (!this.mc.func_147113_T())
			{
				this.delay--;

				// delay is only ever reset to 0, so after the first decrement this check passes on
				// every call and the 1-in-1000 roll alone sets how often a sound starts.
				if (this.delay <= 0)
				{
					// NATURE
					if (dungeonType == SkiesDungeonType.NATURE)
					{
						float f = this.player.field_70170_p.field_73012_v.nextFloat();
						// NATURE also needs sky light below 10 at the client player's position.
						if (f < 0.001F && this.mc.field_71441_e.func_226658_a_(LightType.SKY, this.mc.field_71439_g.func_233580_cy_()) < 10)
						{
							this.delay = 0;
							// Two random floats in [0,1) give a pitch between 0.8 and 1.2; for
							// example 0.9 and 0.4 yield 0.5 * 0.2 + 1 = 1.1.
							float pitch = (this.player.field_70170_p.field_73012_v.nextFloat() - this.player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F;
							this.soundHandler.func_147682_a(new SkiesSubSound(this.player, SkiesSounds.AMBIENT_NATURE_DUNGEON_ADDITIONS, pitch)
							{
								@Override
								public void func_73660_a()
								{
									super.func_73660_a();
									if (dungeonType != SkiesDungeonType.NATURE)
										this.func_239509_o_();
								}
							});
						}
					}

					// POISON
					if (dungeonType == SkiesDungeonType.POISON)
					{
						float f = this.player.field_70170_p.field_73012_v.nextFloat();
						if (f < 0.001F)
						{
							this.delay = 0;
							this.soundHandler.func_147682_a(new SkiesSubSound(this.player, SkiesSounds.AMBIENT_POISON_DUNGEON_ADDITIONS)
							{
								@Override
								public void func_73660_a()
								{
									super.func_73660_a();
									if (dungeonType != SkiesDungeonType.POISON)
										this.func_239509_o_();
								}
							});
						}
					}
				}
			}
		}
	}
}
