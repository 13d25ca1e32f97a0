/*
 * Cosmetic companion mob bound to a player owner. On each server tick it discards itself if the
 * owner lost supporter perks, is not its registered pet, has pets disabled, or is in another
 * dimension. Otherwise it follows the owner by flying for type 0 or by walking for other types,
 * and teleports when far behind. The synced type byte set in setTypeID selects the move control,
 * goals, sounds and eye height. Event 4 is broadcast on the first tick and on removal so clients
 * draw a puff of particles, and flying pets loop a flight sound on the client.
 */
package com.zalrovia.blue_skies.entities;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.util.MovingEntitySound;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.blue_skies.util.StringUtil;
import com.zalrovia.structure_gel.api.util.Positions;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class SupporterPetEntity extends TamableAnimal
{
	/**
	 * Byte selecting the pet's form, saved under "GetTypeId": 0 flies, and 1 and 2 have their own
	 * sounds, while other values use the defaults.
	 */
	private static final EntityDataAccessor<Byte> TYPE_ID = SynchedEntityData.defineId(SupporterPetEntity.class, EntityDataSerializers.BYTE);

	public SupporterPetEntity(Level worldIn, byte typeId)
	{
		// setTypeID runs after the superclass constructor because it replaces moveControl or adds
		// goals, which must already exist.
		this(SkiesEntityTypes.SUPPORTER_PET, worldIn);
		this.setTypeID(typeId);
	}

	public SupporterPetEntity(EntityType<? extends SupporterPetEntity> type, Level worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void registerGoals()
	{
		this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, LivingEntity.class, 6.0F));
		// Idle looking around stops while the move control has a target, so it does not fight the
		// look-at-owner set during following.
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this)
		{
			@Override
			public boolean canContinueToUse()
			{
				return !SupporterPetEntity.this.getMoveControl().hasWanted() && super.canContinueToUse();
			}
		});
	}

	@Override
	protected void defineSynchedData()
	{
		super.defineSynchedData();
		this.entityData.define(TYPE_ID, (byte) 0);
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 8.0D).add(Attributes.MOVEMENT_SPEED, 0.3F);
	}

	@Override
	public void tick()
	{
		super.tick();

		if (!this.level().isClientSide())
		{
			Player owner = this.getPlayerOwner();

			if (owner != null)
			{
				// discard does not return, so the rest of this tick still runs for a discarded
				// pet.
				if (!BlueSkies.ML_SUPPORTER.getRank(owner).hasPerks())
				{
					BlueSkies.LOGGER.info(owner.getDisplayName().getString() + " is no longer ranked. Despawning their pet.");
					this.discard();
				}

				com.zalrovia.blue_skies.capability.util.ISkiesPlayer skyPlayer = SkiesPlayer.get(owner);
				if (skyPlayer != null)
				{
					// The first pet seen for an owner with no registered pet becomes the
					// registered one.
					if (skyPlayer.getSupporterPet() == null)
					{
						skyPlayer.setSupporterPet(this);
					}

					// These checks are skipped on the first tick. After that, a pet that isn't the
					// owner's registered one, or whose owner has pets turned off, is removed.
					if (this.tickCount > 1 && (!skyPlayer.getSupporterPet().getUUID().equals(this.getUUID()) || !skyPlayer.isSupporterPetEnabled()))
					{
						this.discard();
					}

					if (this.tickCount > 1 && !owner.level().dimension().location().equals(this.level().dimension().location()))
					{
						// Clearing the registration on a dimension change lets the next pet
						// register through the null check above.
						skyPlayer.setSupporterPet(null);
						this.discard();
					}

					float distFromOwner = this.distanceTo(owner);

					if (this.getTypeID() == 0)
					{
						this.setNoGravity(true);
						// Example: at 20 blocks with line of sight the pet flies toward the owner,
						// at 20 blocks without sight it teleports, and beyond 25 blocks it
						// teleports regardless.
						if (distFromOwner > 25.0F || !this.getSensing().hasLineOfSight(owner) && distFromOwner > 15.0F)
						{
							this.teleportTo(owner.getX(), owner.getY(), owner.getZ());
						}
						else if (distFromOwner > 7.0F)
						{
							Vec3 targetEyes = owner.getEyePosition(1.0F);
							// The target is 0.3 below the owner's eyes; FlyingMovementController
							// turns it into velocity.
							this.moveControl.setWantedPosition(targetEyes.x, targetEyes.y - 0.3D, targetEyes.z, 1.0D);
							this.getLookControl().setLookAt(owner, 40.0F, 40.0F);
						}
						else if (this.level().getBlockState(this.blockPosition().below()).canOcclude())
						{
							// When close and above an occluding block, a 0.001 upward nudge each
							// tick keeps the flyer hovering.
							this.setDeltaMovement(this.getDeltaMovement().add(0.0D, 0.001D, 0.0D));
						}

						if (!this.moveControl.hasWanted())
							this.setDeltaMovement(this.getDeltaMovement().multiply(0.95F, 0.9F, 0.95F));
					}
					else
					{
						if (distFromOwner > 25.0F)
						{
							this.teleportTo(owner.getX(), owner.getY(), owner.getZ());
						}
						else if (distFromOwner > 7.0F)
						{
							this.getNavigation().moveTo(owner, 1.0D);
							this.getLookControl().setLookAt(owner, 40.0F, 40.0F);
						}
					}
				}
				else
				{
					this.discard();
				}

				// Checked again outside the capability branch, so the pet also leaves another
				// dimension when the capability was missing.
				boolean playerInDim = owner.level().dimension().location().equals(this.level().dimension().location());

				if (this.tickCount > 1 && !playerInDim)
				{
					this.discard();
				}

				if (this.tickCount == 1)
				{
					this.level().broadcastEntityEvent(this, (byte) 4);
				}
			}
			else if (this.tickCount > 20 && owner == null)
			{
				this.discard();
			}
		}

		if (this.getTypeID() == 0 && this.level().isClientSide())
			this.playFlightSound();

		this.refreshDimensions();
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		Player owner = this.getPlayerOwner();

		if (owner != null)
		{
			// Registers the pet with the owner's capability at spawn, but only if the owner is
			// already set by then.
			SkiesPlayer.ifPresent(owner, skyPlayer ->
			{
				skyPlayer.setSupporterPet(this);
			});
		}

		return super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	public boolean causeFallDamage(float distance, float damageMultiplier, DamageSource source)
	{
		return false;
	}

	@Override
	public void remove(Entity.RemovalReason reason)
	{
		// Broadcast before removal, so clients show the puff where the pet was.
		this.level().broadcastEntityEvent(this, (byte) 4);
		super.remove(reason);
	}

	@Override
	public boolean isIgnoringBlockTriggers()
	{
		return true;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound)
	{
		super.addAdditionalSaveData(compound);
		compound.putByte("GetTypeId", this.getTypeID());
	}

	@Override
	public void load(CompoundTag compound)
	{
		super.load(compound);
		// The type is reapplied after loading so the flying controller or walking goals are
		// rebuilt.
		this.setTypeID(compound.getByte("GetTypeId"));
	}

	public void setTypeID(byte id)
	{
		if (id == 0)
			this.moveControl = new FlyingMovementController(this);
		else
		{
			this.goalSelector.addGoal(0, new FloatGoal(this));
			this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		}
		this.entityData.set(TYPE_ID, id);
	}

	public byte getTypeID()
	{
		return this.entityData.get(TYPE_ID);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void handleEntityEvent(byte id)
	{
		switch (id)
		{
		case 4:
			// Draws 20 POOF particles spread over a box twice the bounding width across and one
			// height tall, centred horizontally on the pet, each with a small Gaussian velocity.
			for (int i = 0; i < 20; ++i)
			{
				double d0 = this.random.nextGaussian() * 0.02D;
				double d1 = this.random.nextGaussian() * 0.02D;
				double d2 = this.random.nextGaussian() * 0.02D;
				this.level().addParticle(ParticleTypes.POOF, this.getX() + (double) (this.random.nextFloat() * this.getBbWidth() * 2.0F) - this.getBbWidth(), this.getY() + (double) (this.random.nextFloat() * this.getBbHeight()), this.getZ() + (double) (this.random.nextFloat() * this.getBbWidth() * 2.0F) - this.getBbWidth(), d0, d1, d2);
			}
			return;
		default:
			super.handleEntityEvent(id);
		}
	}

	@Override
	protected void handleNetherPortal()
	{
	}

	@Override
	public boolean isPushable()
	{
		return false;
	}

	@Override
	public boolean canBeCollidedWith()
	{
		return false;
	}

	@Override
	public boolean isPickable()
	{
		return false;
	}

	@Override
	protected void doPush(Entity entityIn)
	{
	}

	@Override
	protected void pushEntities()
	{
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		// A custom name of "gangster" in any letter case overrides the ambient sound for every
		// type; without it only type 1 has one.
		if (shouldGangster())
			return SkiesSounds.GANGSTER;
		switch (this.getTypeID())
		{
		case 1:
			return SkiesSounds.ENTITY_STONELET_IDLE;
		default:
			return null;
		}
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		switch (this.getTypeID())
		{
		case 0:
			return SkiesSounds.ENTITY_NYCTOFLY_HURT;
		case 1:
			return SkiesSounds.ENTITY_STONELET_HURT;
		case 2:
			return SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_HURT;
		default:
			return super.getHurtSound(damageSourceIn);
		}
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		switch (this.getTypeID())
		{
		case 0:
			return SkiesSounds.ENTITY_NYCTOFLY_DEATH;
		case 1:
			return SkiesSounds.ENTITY_STONELET_DEATH;
		case 2:
			return SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_DEATH;
		default:
			return super.getDeathSound();
		}
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState blockIn)
	{
		switch (this.getTypeID())
		{
		case 0:
			break;
		case 1:
			this.playSound(SoundEvents.COW_STEP, 0.1F, 1.4F);
			break;
		case 2:
			this.playSound(SoundEvents.IRON_GOLEM_STEP, 0.5F, 1.4F);
			break;
		default:
			super.playStepSound(pos, blockIn);
		}
	}

	public boolean shouldGangster()
	{
		return this.hasCustomName() ? StringUtil.toLower(this.getCustomName().getString()).equals("gangster") : false;
	}

	@Override
	public float getVoicePitch()
	{
		// Pitch is 1.5, or 1.0 for "gangster", plus the difference of two uniform floats times
		// 0.2; for example, 0.7 and 0.2 give 0.1, so 1.6.
		return (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + (this.shouldGangster() ? 1.0F : 1.5F);
	}

	@Override
	public int getAmbientSoundInterval()
	{
		// Gangster pets use a fixed 360-tick ambient interval.
		return this.shouldGangster() ? 360 : super.getAmbientSoundInterval();
	}

	@Override
	protected float getStandingEyeHeight(Pose poseIn, EntityDimensions sizeIn)
	{
		switch (this.getTypeID())
		{
		case 0:
			// The flying form looks from mid-height of its box.
			return sizeIn.height / 2.0F;
		case 2:
			return 0.7F;
		default:
			return super.getStandingEyeHeight(poseIn, sizeIn);
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		// Only out-of-world damage passes, so the pet can't die except by falling below the world.
		if (source == this.damageSources().fellOutOfWorld())
			return super.hurt(source, amount);
		else
			return false;
	}

	@Nullable
	public Player getPlayerOwner()
	{
		LivingEntity owner = this.getOwner();

		// Returns null when there is no owner or the owner isn't a player.
		if (owner != null && owner instanceof Player)
			return (Player) owner;
		return null;
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel world, AgeableMob ageable)
	{
		return null;
	}

	/**
	 * Each tick in MOVE_TO, adds velocity along the unit direction to the target, scaled by 0.6 ×
	 * 0.05, and turns the body to face the target horizontally.
	 */
	class FlyingMovementController extends MoveControl
	{
		private SupporterPetEntity nycto = SupporterPetEntity.this;

		public FlyingMovementController(SupporterPetEntity bug)
		{
			super(bug);
		}

		@Override
		public void tick()
		{
			if (this.operation == MoveControl.Operation.MOVE_TO)
			{
				Vec3 difference = new Vec3(this.wantedX - nycto.getX(), this.wantedY - nycto.getY(), this.wantedZ - nycto.getZ());
				double d0 = difference.length();

				// The pet stops and halves its speed once it is closer to the target than its
				// bounding box's average side.
				if (d0 < nycto.getBoundingBox().getSize())
				{
					this.operation = MoveControl.Operation.WAIT;
					nycto.setDeltaMovement(nycto.getDeltaMovement().scale(0.5D));
				}
				else
				{
					// Example: a difference of (6, 0, 8) at distance 10 adds (0.018, 0, 0.024), a
					// step of 0.03 per tick.
					nycto.setDeltaMovement(nycto.getDeltaMovement().add(difference.scale(this.getSpeedModifier() * 0.05D / d0)));
					double d4 = this.wantedX - nycto.getX();
					double d5 = this.wantedZ - nycto.getZ();
					// The negated atan2 of x over z, in degrees, gives the game's yaw; a target
					// due +x (dx 1, dz 0) yields -90.
					nycto.setYRot(-((float) Mth.atan2(d4, d5)) * (180F / (float) Math.PI));
					nycto.setYBodyRot(nycto.getYRot());
				}

				// A second stop by block distance under 3; if both stops hit in one tick, the
				// speed is quartered.
				if (EntityUtil.getDistanceToPos(nycto.blockPosition(), Positions.blockPos(this.wantedX, this.wantedY, this.wantedZ)) < 3.0F)
				{
					this.operation = MoveControl.Operation.WAIT;
					nycto.setDeltaMovement(nycto.getDeltaMovement().scale(0.5D));
				}
			}
		}

		public double getSpeedModifier()
		{
			return 0.6D;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private SoundInstance flapSound;

	@OnlyIn(Dist.CLIENT)
	public void playFlightSound()
	{
		if (!this.isSilent() && this.level().isClientSide)
		{
			SoundManager soundHandler = Minecraft.getInstance().getSoundManager();

			// A new flight sound at volume 0.3 and pitch 1.5 is started whenever the stored one is
			// not active, so the loop restarts after the previous instance ends.
			if ((this.flapSound == null && !soundHandler.isActive(this.flapSound)) || this.flapSound != null && !soundHandler.isActive(this.flapSound))
			{
				soundHandler.play(this.flapSound = new MovingEntitySound(this, SkiesSounds.ENTITY_NYCTOFLY_FLYING, 0.3F, 1.5F));
			}
		}
	}

}
