/*
 * A breedable animal that is tempted by and bred with cherries and fights back against whatever
 * hurts it. The damage handler records the attacker through func_70624_b, but skips players whose
 * field_75098_d flag is set. On each call, func_70030_z checks func_70638_az(). While that result
 * is non-null and the difficulty is not Peaceful, it inserts the shared melee task. Otherwise it
 * removes the task and clears the target. The attackTaskAdded flag links the two branches so the
 * task enters the list only once per engagement.
 */
package com.zalrovia.blue_skies.entities.neutral;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.client.sounds.SkiesSounds;
import com.zalrovia.blue_skies.entities.util.EntitySkiesAnimal;
import com.zalrovia.blue_skies.items.ItemsSkies;
import com.zalrovia.blue_skies.variables.SkiesLootTables;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityAzulfo extends EntitySkiesAnimal
{
	/**
	 * One instance is built per entity and reused, so the else branch of func_70030_z can remove
	 * exactly this task by reference.
	 */
	private final EntityAIAttackMelee attackTask = new EntityAIAttackMelee(this, 1.7F, true);
	/**
	 * True while attackTask sits in the task list. It is reset whenever the task is removed, so
	 * the next engagement adds it again.
	 */
	private boolean attackTaskAdded;

	public EntityAzulfo(World world)
	{
		super(world);

		this.field_175506_bl = BlocksSkies.turquoise_grass;
		this.func_70105_a(2, 2.3F);
	}

	@Override
	protected void func_184651_r()
	{
		// Priority 3 is later shared by attackTask, which func_70030_z inserts at the same number
		// as the cherry tempt task.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAITempt(this, 1.25D, ItemsSkies.cherry, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIFollowParent(this, 1.25D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();

		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
	}

	@Override
	public void func_70030_z()
	{
		super.func_70030_z();

		// Both conditions are rechecked on every call, so switching to Peaceful mid-fight falls
		// into the else branch and drops the fight.
		if (this.func_70638_az() != null && this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL)
		{
			if (!this.attackTaskAdded)
			{
				// The flag guard keeps repeated calls during a fight from adding the same task
				// again.
				this.field_70714_bg.func_75776_a(3, this.attackTask);
				this.attackTaskAdded = true;
			}
			this.func_70624_b(this.func_94060_bK());
			this.func_70619_bc();
		}
		else
		{
			// Removal runs on every call outside a fight, even when the task was never added.
			// Resetting the flag keeps the two in step.
			this.field_70714_bg.func_85156_a(this.attackTask);
			this.attackTaskAdded = false;
			this.func_70624_b(null);
			this.func_70619_bc();
		}
	}

	// ========Sound ==========\\
	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_AZULFO_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		// Takes a DamageSource but returns the idle sound for every source.
		return SkiesSounds.ENTITY_AZULFO_IDLE;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_AZULFO_DEATH;
	}

	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn)
	{
		// Plays the same vanilla sound at volume 0.15 for every step, ignoring pos and blockIn.
		this.func_184185_a(SoundEvents.field_187566_ao, 0.15F, 1.0F);
	}

	@Override
	protected float func_70599_aP()
	{
		return 0.9F;
	}

	@Override
	public boolean func_70877_b(ItemStack stack)
	{
		// Only cherries count, the same item the tempt task follows.
		return stack.func_77973_b() == ItemsSkies.cherry;
	}

	@Override
	protected ResourceLocation func_184647_J()
	{
		return SkiesLootTables.azulfo;
	}

	public EntityAzulfo createChild(EntityAgeable ageable)
	{
		// The partner passed in is ignored; the child is always a new Azulfo in this entity's
		// world.
		return new EntityAzulfo(this.field_70170_p);
	}

	@Override
	public float func_70047_e()
	{
		// Children use the inherited field_70131_O, while adults use a fixed 1.8.
		return this.func_70631_g_() ? this.field_70131_O : 1.8F;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Deals a fixed 2.5 damage and reports success whatever the target's func_70097_a returns.
		entityIn.func_70097_a(DamageSource.func_76358_a(this), 2.5F);
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Sources whose func_76364_f() is not living leave the target unchanged.
		if (source.func_76364_f() instanceof EntityLivingBase)
		{
			EntityLivingBase attacker = (EntityLivingBase) source.func_76364_f();
			if (attacker instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) attacker;
				// A player with field_75098_d set still takes damage below but is never recorded
				// as the target.
				if (!player.field_71075_bZ.field_75098_d)
					this.func_70624_b(attacker);
			}
			else
			{
				this.func_70624_b(attacker);
			}
		}
		// The superclass always runs, so the damage applies whether or not a target was recorded.
		return super.func_70097_a(source, amount);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		// Delegating here makes breeding produce an Azulfo through createChild.
		return this.createChild(ageable);
	}
}
