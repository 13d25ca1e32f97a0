/*
 * A melee mob whose AI is built in two stages: func_184651_r adds the movement tasks, then calls
 * func_175456_n for the attack and targeting tasks, so a subclass overrides only that second step.
 * func_110147_ax lays its own base attribute values over the EntityMob defaults. No other state is
 * kept.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.hostile.boss.EntityAlchemist;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A frost spirit clad in ice armour that walks and fights in melee. Its attack tasks are set in
 * func_175456_n so that kinds built on it (the Cryno) can swap them.
 */
public class EntityArmoredFrostSpirit extends EntityMob
{
	public EntityArmoredFrostSpirit(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.7F, 2.0F);
	}

	@Override
	protected void func_184651_r()
	{
		// Lower numbers take precedence, so swimming (0) beats the melee task added later (2),
		// which beats wandering (7) and looking about (8).
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// Runs after the movement tasks so an override of func_175456_n swaps only the fighting
		// tasks; this is reached while the entity is still being constructed, so an override must
		// not rely on its own subclass fields being set yet.
		this.func_175456_n();
	}

	protected void func_175456_n()
	{
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		// Strikes back at whatever hurt it and calls nearby kin to join in; EntityAlchemist is
		// passed as the type left out of that call for help.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, EntityAlchemist.class));
		// Otherwise hunts the nearest player, and the true argument makes it pick only one it can
		// see.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// super must run first so every attribute entry exists before these four base values (30,
		// 0.23, 4, 6) are written over it.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0D);
	}
}
