/*
 * A stationary sea clam that shuts when a player comes within 8 blocks, bites anything beside it
 * as it closes and gains armor while shut. It opens again once no player is that close. The open
 * state, the hits taken since the last close and pearl ownership are synced entity data, so the
 * server's tick and hurt logic drive the client's opening animation and bubble effects. Three hits
 * while shut force it open for 80 ticks, counted by timeSinceOpened, after which it snaps shut
 * again. A pearl can be taken by interacting while it is open, or drops on death if still held.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.structure_gel.api.util.Positions;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidType;

public class SeclamEntity extends SkiesMonsterEntity
{
	private static final UUID SHELL_ARMOR_BONUS_ID = UUID.fromString("bdf8660c-ccee-43fd-bbf2-40e7d4ddbea2");
	/**
	 * A flat +20 armor while shut, so the base 6 becomes 26; the fixed UUID lets setOpen find and
	 * remove this exact modifier.
	 */
	private static final AttributeModifier SHELL_ARMOR_BONUS_MODIFIER = new AttributeModifier(SHELL_ARMOR_BONUS_ID, "Shell armor bonus", 20D, AttributeModifier.Operation.ADDITION);

	/**
	 * The server decides these values in tick, hurt and mobInteract, and the client reads them to
	 * animate.
	 */
	private static final EntityDataAccessor<Boolean> OPEN = SynchedEntityData.<Boolean>defineId(SeclamEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Byte> TIMES_HIT_SINCE_OPEN = SynchedEntityData.<Byte>defineId(SeclamEntity.class, EntityDataSerializers.BYTE);
	private static final EntityDataAccessor<Boolean> HAS_PEARL = SynchedEntityData.<Boolean>defineId(SeclamEntity.class, EntityDataSerializers.BOOLEAN);

	/**
	 * Client-only opening progress, clamped to 0..6; the previous tick's value is kept for
	 * partial-tick interpolation.
	 */
	private float prevOpenAnim, openAnim;
	/**
	 * Server-side countdown in ticks; while above zero the clam cannot be closed. It is not
	 * written to saved data, so a loaded clam starts at 0.
	 */
	public int timeSinceOpened;

	public SeclamEntity(EntityType<? extends SeclamEntity> type, Level worldIn)
	{
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		// Zero movement speed keeps it in place, and 8 attack damage is what hurtSurroundingMobs
		// deals through doHurtTarget.
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 30.0D).add(Attributes.MOVEMENT_SPEED, 0.0D).add(Attributes.ARMOR, 6.0D).add(Attributes.KNOCKBACK_RESISTANCE, 0.8999999761581421D).add(Attributes.ATTACK_DAMAGE, 8.0D);
	}

	@Override
	protected void defineSynchedData()
	{
		super.defineSynchedData();
		// A new clam starts open and holding a pearl.
		this.entityData.define(OPEN, true);
		this.entityData.define(TIMES_HIT_SINCE_OPEN, (byte) 0);
		this.entityData.define(HAS_PEARL, true);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

		// Y of the top of the ocean-floor heightmap in this clam's column.
		int height = worldIn.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) this.getX(), (int) this.getZ());
		BlockPos newPos = Positions.blockPos(this.getX(), height, this.getZ());

		// Only natural spawns are moved: if the block below is water but its own block is not, the
		// clam is at the surface and is dropped to the sea floor, or 5 blocks above it if its
		// current box collides.
		if (reason == MobSpawnType.NATURAL)
		{
			if (worldIn.isWaterAt(this.blockPosition().below()))
			{
				if (!worldIn.isWaterAt(this.blockPosition()))
				{
					this.teleportTo(newPos.getX(), worldIn.noCollision(this.getBoundingBox()) ? (double) newPos.getY() : (double) (newPos.getY() + 5), newPos.getZ());
				}
			}
		}

		return spawnDataIn;
	}

	@Override
	public void tick()
	{
		super.tick();

		if (this.level().isClientSide())
		{
			this.prevOpenAnim = this.openAnim;

			// Normal opening takes 20 ticks at 0.3 a tick, but only 4 ticks at 1.5 when forced
			// open after three hits; closing always takes 4 ticks.
			if (this.isOpen())
				this.openAnim = Mth.clamp(this.openAnim + (this.getTimesHitSinceOpen() < 3 ? 0.3F : 1.5F), 0.0F, 6.0F);
			else
				this.openAnim = Mth.clamp(this.openAnim - 1.5F, 0.0F, 6.0F);

			if (this.isEyeInFluidType(NeoForgeMod.WATER_TYPE.value()))
			{
				// Ten bubbles a tick while mid-opening (progress 2 to 4), then, once fully open, a
				// 1 in 10 chance each tick of two bubbles.
				if (this.isOpen() && (this.openAnim >= 2.0F && this.openAnim <= 4.0F) || (this.isOpen() && this.openAnim >= 6.0F && this.random.nextInt(10) == 0))
				{
					for (int i = 0; i < (this.openAnim >= 6.0F ? 2 : 10); ++i)
					{
						double d0 = this.random.nextGaussian() * 0.02D;
						double d1 = this.random.nextFloat() * 0.5F + this.random.nextGaussian() * 0.04D;
						double d2 = this.random.nextGaussian() * 0.02D;

						this.level().addParticle(ParticleTypes.BUBBLE, 0.8F + this.getX() + this.random.nextFloat() * this.getBbWidth() - this.getBbWidth(), this.getY() + 0.5F, 0.9F + this.getZ() + this.random.nextFloat() * this.getBbWidth() - this.getBbWidth(), d0, d1, d2);
					}
				}
			}
		}
		else
		{
			// Trace: shut near a player, hits count 1, 2, 3; the third sets the timer to 80, so
			// the next condition fails and the else branch opens it. It stays open for 80 ticks,
			// then the final block bites neighbours and closes, which resets the count.
			if (timeSinceOpened > 0)
				timeSinceOpened--;

			// Biting happens only on the open-to-closed change, not on every tick it stays shut.
			if (this.level().getNearestPlayer(this, 8.0D) != null && this.getTimesHitSinceOpen() < 3 && timeSinceOpened <= 0)
			{
				if (this.isOpen())
				{
					this.hurtSurroundingMobs();
				}

				this.setOpen(false);
			}
			else
			{
				// Also reached while three hits are counted, which is what forces the clam open.
				this.setOpen(true);
			}

			if (this.getTimesHitSinceOpen() >= 3 && timeSinceOpened <= 0)
			{
				if (this.isOpen())
				{
					this.hurtSurroundingMobs();
				}

				this.setOpen(false);
			}
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		// Hits during the post-damage invulnerability window (hurtTime above 0) are not counted;
		// the count stops at 3 and only the third hit starts the 80-tick timer.
		if (this.hurtTime <= 0)
		{
			if (this.getTimesHitSinceOpen() < 3)
			{
				this.setTimesHitSinceOpen((byte) (this.getTimesHitSinceOpen() + 1));

				if (this.getTimesHitSinceOpen() == 3)
				{
					this.timeSinceOpened = 80;
				}
			}
		}

		return super.hurt(source, amount);
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand)
	{
		// The client returns SUCCESS too so the hand swings, but only the server clears the flag
		// and drops the item, so each clam gives one pearl.
		if (this.hasPearl() && this.isOpen())
		{
			if (!this.level().isClientSide())
			{
				this.setHasPearl(false);
				this.spawnAtLocation(new ItemStack(SkiesItems.pearl));
			}

			return InteractionResult.SUCCESS;
		}

		return super.mobInteract(player, hand);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound)
	{
		super.addAdditionalSaveData(compound);
		compound.putBoolean("Open", this.isOpen());
		compound.putByte("TimeHitSinceOpen", this.getTimesHitSinceOpen());
		compound.putBoolean("HasPearl", this.hasPearl());
	}

	@Override
	public void load(CompoundTag compound)
	{
		super.load(compound);
		// Goes through setOpen, so the armor modifier follows the loaded state; closing also
		// resets the hit count, which is why the saved count is applied afterwards.
		this.setOpen(compound.getBoolean("Open"));
		this.setTimesHitSinceOpen(compound.getByte("TimeHitSinceOpen"));
		this.setHasPearl(compound.getBoolean("HasPearl"));
	}

	public boolean isOpen()
	{
		return this.entityData.get(OPEN);
	}

	public void setOpen(boolean open)
	{
		// Does nothing when the state is unchanged, so the sound, hit reset and modifier change
		// happen once per transition.
		if (this.isOpen() != open)
		{
			if (open)
			{
				if (this.getAttribute(Attributes.ARMOR).hasModifier(SHELL_ARMOR_BONUS_MODIFIER))
					this.getAttribute(Attributes.ARMOR).removeModifier(SHELL_ARMOR_BONUS_MODIFIER.getId());
			}
			else
			{
				this.playSound(SoundEvents.ARMOR_EQUIP_TURTLE, 1.0F, getVoicePitch());
				// Three fresh hits are needed to force it open again.
				this.setTimesHitSinceOpen((byte) 0);

				// Guarded so the same modifier is never added twice.
				if (!this.getAttribute(Attributes.ARMOR).hasModifier(SHELL_ARMOR_BONUS_MODIFIER))
					this.getAttribute(Attributes.ARMOR).addPermanentModifier(SHELL_ARMOR_BONUS_MODIFIER);
			}

			this.entityData.set(OPEN, open);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public float getOpenAnimationScale(float pctIn)
	{
		// Returns 0 when shut and 1 when fully open; e.g. prev 3, current 4.5 and pctIn 0.5 give
		// 3.75 / 6 = 0.625.
		return Mth.lerp(pctIn, this.prevOpenAnim, this.openAnim) / 6.0F;
	}

	public byte getTimesHitSinceOpen()
	{
		return (byte) this.entityData.get(TIMES_HIT_SINCE_OPEN);
	}

	public void setTimesHitSinceOpen(byte times)
	{
		this.entityData.set(TIMES_HIT_SINCE_OPEN, times);
	}

	public boolean hasPearl()
	{
		return this.entityData.get(HAS_PEARL);
	}

	public void setHasPearl(boolean pearl)
	{
		this.entityData.set(HAS_PEARL, pearl);
	}

	private void hurtSurroundingMobs()
	{
		// Every living entity touching the clam's box grown by one block, except the clam itself,
		// is struck through doHurtTarget.
		List<LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(1.0D));
		if (!entities.isEmpty())
		{
			entities.forEach(entity ->
			{
				if (entity != this)
				{
					this.doHurtTarget(entity);
				}
			});
		}
	}

	@Override
	public boolean canDrownInFluidType(FluidType type)
	{
		// Never drowns in water, whatever the parent would decide.
		return super.canDrownInFluidType(type) && type != NeoForgeMod.WATER_TYPE.value();
	}

	@Override
	public MobType getMobType()
	{
		return MobType.WATER;
	}

	@Override
	public boolean isPushedByFluid()
	{
		// Water currents do not push it off its spot.
		return false;
	}

	@Override
	protected void dropEquipment()
	{
		super.dropEquipment();

		// Drops a pearl on death only if none was taken.
		if (this.hasPearl())
			this.spawnAtLocation(SkiesItems.pearl);
	}
}
