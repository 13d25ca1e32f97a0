/*
 * Reuses ArmoredFrostSpiritEntity's damage, spawn-time variant logic and death release with
 * heavier stats, its own sounds, no rolled equipment, a wider melee hitbox and no retaliation or
 * turtle targeting. An attack timer counts 0 to 11 per aiStep; the server resets it when an attack
 * starts and broadcasts entity event 4 so clients reset theirs too, keeping both sides' counts
 * aligned.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForgeMod;

public class CrynocerousEntity extends ArmoredFrostSpiritEntity
{
	/**
	 * Resting value 11 means no attack is in progress.
	 */
	public int attackTimer = 11;

	public CrynocerousEntity(EntityType<? extends CrynocerousEntity> type, Level world)
	{
		super(type, world);
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		// Later add calls replace the inherited values: health 25, speed 0.2, attack damage 6,
		// step height 1 block.
		return ArmoredFrostSpiritEntity.registerAttributes().add(Attributes.MAX_HEALTH, 25.0D).add(Attributes.MOVEMENT_SPEED, 0.20000000298023224D).add(Attributes.ATTACK_DAMAGE, 6.0D).add((Attribute) NeoForgeMod.STEP_HEIGHT.value(), 1.0D);
	}

	@Override
	protected void registerGoals()
	{
		this.goalSelector.addGoal(0, new CrynoMeleeGoal(this, 1.5D, false));
		this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));

		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		return SkiesSounds.ENTITY_CRYNOCEROUS_IDLE;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_CRYNOCEROUS_HURT;
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		return SkiesSounds.ENTITY_CRYNOCEROUS_DEATH;
	}

	@Override
	public float getVoicePitch()
	{
		return EntityUtil.getSoundPitchWithStart(this.random, 1.0F);
	}

	/**
	 * Restarts the attack timer and tells clients (entity event 4) when a new attack begins.
	 */
	@Override
	public boolean doHurtTarget(Entity entityIn)
	{
		// Only restarts once the previous count has finished, so hits within 11 ticks do not reset
		// it, while damage is still applied on every call.
		if (this.attackTimer >= 11)
		{
			this.attackTimer = 0;
			this.level().broadcastEntityEvent(this, (byte) 4);
		}

		return super.doHurtTarget(entityIn);
	}

	@Override
	public void aiStep()
	{
		// Counts up on both client and server, capped at 11.
		if (this.attackTimer < 11)
			++this.attackTimer;

		super.aiStep();
	}

	@Override
	public void handleEntityEvent(byte id)
	{
		// Event 4 is consumed here; other ids go to the inherited handling.
		if (id == 4)
			this.attackTimer = 0;
		else
			super.handleEntityEvent(id);
	}

	/**
	 * Left empty so this mob never spawns with rolled armour or swords.
	 */
	@Override
	protected void populateDefaultEquipmentSlots(RandomSource rand, DifficultyInstance difficulty)
	{

	}

	@Override
	protected AABB getAttackBoundingBox()
	{
		// Grows the attack box 0.6 blocks in every direction, lengthening melee reach.
		return super.getAttackBoundingBox().inflate(0.6F);
	}

	/**
	 * Adds nothing to MeleeAttackGoal; it behaves as the plain goal.
	 */
	class CrynoMeleeGoal extends MeleeAttackGoal
	{
		public CrynoMeleeGoal(PathfinderMob creature, double speedIn, boolean useLongMemory)
		{
			super(creature, speedIn, useLongMemory);
		}
	}
}
