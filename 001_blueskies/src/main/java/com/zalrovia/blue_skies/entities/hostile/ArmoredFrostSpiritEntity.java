/*
 * Defines an ice-armoured hostile mob that comes in a plain or packed-ice variant, stored as a
 * synced int and chosen by world difficulty in finalizeSpawn before any variant-based armour is
 * added. Its hurt override doubles fire and drowning damage, and doubles melee damage from a
 * player holding a SkyPickaxeItem. Rain, water and difficulty shape its spawn odds, stats and
 * particles. On death on the server it releases a FrostSpiritEntity carrying over its name and
 * silence. Armour tiers rolled in populateDefaultEquipmentSlots index into getSkyArmorByChance.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.items.tools.SkyPickaxeItem;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public class ArmoredFrostSpiritEntity extends SkiesMonsterEntity
{
	/**
	 * Synced variant id: determineTypeByDifficulty only assigns 0 (plain ice) or 1 (packed ice); 1
	 * adds armour, packed-ice hit particles and a separate loot table.
	 */
	public static final EntityDataAccessor<Integer> TYPE = SynchedEntityData.defineId(ArmoredFrostSpiritEntity.class, EntityDataSerializers.INT);

	public ArmoredFrostSpiritEntity(EntityType<? extends ArmoredFrostSpiritEntity> type, Level worldIn)
	{
		super(type, worldIn);
		// A negative malus makes the pathfinder treat water and its edges as impassable, matching
		// the drowning damage in customServerAiStep.
		this.setPathfindingMalus(BlockPathTypes.WATER, -1.0F);
		this.setPathfindingMalus(BlockPathTypes.WATER_BORDER, -1.0F);
	}

	@Override
	protected void registerGoals()
	{
		this.goalSelector.addGoal(0, new MeleeAttackGoal(this, 1.5D, false));
		this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// A hurt spirit retaliates and alerts nearby zombified piglins, not other spirits.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers(ZombifiedPiglin.class));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.BABY_ON_LAND_SELECTOR));
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Monster.createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 20.0D).add(Attributes.MOVEMENT_SPEED, (double) 0.17F).add(Attributes.ATTACK_DAMAGE, 3.0D);
	}

	/**
	 * TYPE must be defined here with default 0 before getIceType or setIceType is called, or the
	 * synced-data lookup fails.
	 */
	@Override
	protected void defineSynchedData()
	{
		super.defineSynchedData();
		this.entityData.define(TYPE, 0);
	}

	@Override
	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		spawnDataIn = super.finalizeSpawn(worldIn, difficulty, reason, spawnDataIn, dataTag);
		// The variant is rolled first because the armour modifiers below depend on getIceType.
		this.determineTypeByDifficulty();

		float multiplier = difficulty.getSpecialMultiplier();
		// Example: with a special multiplier of 0.5 the loot-pickup chance is 0.55 × 0.5 = 27.5%.
		this.setCanPickUpLoot(this.random.nextFloat() < 0.55F * multiplier);

		// Adds a random 0 to 0.05 knockback resistance.
		this.getAttribute(Attributes.KNOCKBACK_RESISTANCE).addPermanentModifier(new AttributeModifier("Random spawn bonus", this.random.nextDouble() * 0.05000000074505806D, AttributeModifier.Operation.ADDITION));
		if (this.getIceType() == 1)
		{
			this.getAttribute(Attributes.ARMOR).addPermanentModifier(new AttributeModifier("armor boost", 8F, AttributeModifier.Operation.ADDITION));
		}

		if (this.level().isRaining())
		{
			// Rain adds less armour to the packed variant, which already has +8: packed ends at
			// +11, plain at +7.
			double armorAmount = this.getIceType() == 1 ? 3D : 7D;
			this.getAttribute(Attributes.ARMOR).addPermanentModifier(new AttributeModifier("weather armor boost", armorAmount, AttributeModifier.Operation.ADDITION));

			if (this.level().getDifficulty() == Difficulty.HARD)
			{
				// In hard-difficulty rain, speed rises from 0.17 to 0.21 while attack damage drops
				// from 3 to 2.
				this.getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier("speed boost", 0.04D, AttributeModifier.Operation.ADDITION));
				this.getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(new AttributeModifier("attack nerf", -1D, AttributeModifier.Operation.ADDITION));
			}
		}

		return spawnDataIn;
	}

	public void setIceType(int type)
	{
		this.entityData.set(TYPE, type);
	}

	public int getIceType()
	{
		return this.entityData.get(TYPE);
	}

	/**
	 * Returning 0 everywhere gives random strolling no preferred ground.
	 */
	@Override
	public float getWalkTargetValue(BlockPos pos, LevelReader worldIn)
	{
		return 0.0F;
	}

	@Override
	public boolean checkSpawnRules(LevelAccessor worldIn, MobSpawnType spawnReasonIn)
	{
		// Rain always passes this gate; in clear weather only half of spawn checks reach the
		// inherited rules.
		boolean randomBoolean = this.level().isRaining() ? true : this.random.nextBoolean();
		return randomBoolean && super.checkSpawnRules(worldIn, spawnReasonIn);
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		// Fire and drowning both deal double damage; the extinguish sound plays only for fire at
		// the start of a hurt window, otherwise the water sound plays.
		if (source.is(DamageTypeTags.IS_FIRE) || source.is(DamageTypeTags.IS_DROWNING))
		{
			if (source.is(DamageTypeTags.IS_FIRE) && this.hurtTime <= 0)
				this.playSound(SoundEvents.GENERIC_EXTINGUISH_FIRE, 0.3F, 1F);
			else
				this.playSound(SoundEvents.WATER_AMBIENT, 0.8F, 1F);

			// Particles are sent from the server only, since sendParticles exists on ServerLevel.
			if (this.level() instanceof ServerLevel)
				((ServerLevel) this.level()).sendParticles(ParticleTypes.SPLASH, this.getX(), this.getY() + this.getBbHeight() / 1.5D, this.getZ(), 20, this.getBbWidth() / 4.0F, this.getBbHeight() / 4.0F, this.getBbWidth() / 4.0F, 0.05D);
			return super.hurt(source, amount * 2F);
		}

		// The ice-break effects fire only when a living attacker lands a hit outside the hurt
		// cooldown, so repeated hits in one window do not replay them.
		if (source.getEntity() instanceof LivingEntity && this.hurtTime <= 0)
		{
			if (this.level() instanceof ServerLevel)
			{
				for (int i = 0; i < 2; ++i)
				{
					if (this.getIceType() == 1)
						this.spawnBlockParticles(Blocks.PACKED_ICE.defaultBlockState(), 20);
					else
						this.spawnBlockParticles(Blocks.ICE.defaultBlockState(), 20);
				}
			}

			if (!this.isSilent())
			{
				this.playSound(SoundEvents.GLASS_BREAK, 0.5F, 1F);
			}

			// Only a player hitting directly with a SkyPickaxeItem in the selected hotbar slot
			// doubles the damage; a projectile's shooter does not count.
			if (source.getDirectEntity() instanceof Player)
			{
				Player player = (Player) source.getDirectEntity();
				ItemStack stack = player.getInventory().getSelected();
				if (stack.getItem() instanceof SkyPickaxeItem)
				{
					return super.hurt(source, amount * 2F);
				}
			}
		}

		return super.hurt(source, amount);
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		return SkiesSounds.ENTITY_ARMORED_FROST_SPIRIT_IDLE;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_ARMORED_FROST_SPIRIT_HURT;
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		return SkiesSounds.ENTITY_ARMORED_FROST_SPIRIT_DEATH;
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState blockIn)
	{
		super.playStepSound(pos, blockIn);
	}

	@Override
	protected float getSoundVolume()
	{
		return 1F;
	}

	@Override
	public int getAmbientSoundInterval()
	{
		return 120;
	}

	@Override
	public float getVoicePitch()
	{
		// Pitch falls between 0.9 and 1.1, centred on 1.0.
		return (this.random.nextFloat() - this.random.nextFloat()) * 0.1F + 1.0F;
	}

	/**
	 * Packed (1) odds: easy 25%, normal 50%, hard 75%; on peaceful the default case leaves the
	 * current value.
	 */
	public void determineTypeByDifficulty()
	{
		switch (this.level().getDifficulty())
		{
			case EASY:
				this.setIceType(this.random.nextInt(4) == 0 ? 1 : 0);
				break;
			case NORMAL:
				this.setIceType(this.random.nextInt(2));
				break;
			case HARD:
				this.setIceType(this.random.nextInt(4) == 0 ? 0 : 1);
				break;
			default:
				break;
		}
	}

	/**
	 * Tier 0 is vanilla leather and tiers 1–4 are mod materials; a non-armour slot, or a tier
	 * outside 0–4, ends at the null default.
	 */
	public static Item getSkyArmorByChance(EquipmentSlot slotIn, int chance)
	{
		switch (slotIn)
		{
			case HEAD:
				switch (chance)
				{
					case 0:
						return Items.LEATHER_HELMET;
					case 1:
						return SkiesItems.pyrope_helmet;
					case 2:
						return SkiesItems.aquite_helmet;
					case 3:
						return SkiesItems.diopside_helmet;
					case 4:
						return SkiesItems.charoite_helmet;
				}
			case CHEST:
				switch (chance)
				{
					case 0:
						return Items.LEATHER_CHESTPLATE;
					case 1:
						return SkiesItems.pyrope_chestplate;
					case 2:
						return SkiesItems.aquite_chestplate;
					case 3:
						return SkiesItems.diopside_chestplate;
					case 4:
						return SkiesItems.charoite_chestplate;
				}
			case LEGS:
				switch (chance)
				{
					case 0:
						return Items.LEATHER_LEGGINGS;
					case 1:
						return SkiesItems.pyrope_leggings;
					case 2:
						return SkiesItems.aquite_leggings;
					case 3:
						return SkiesItems.diopside_leggings;
					case 4:
						return SkiesItems.charoite_leggings;
				}
			case FEET:
				switch (chance)
				{
					case 0:
						return Items.LEATHER_BOOTS;
					case 1:
						return SkiesItems.pyrope_boots;
					case 2:
						return SkiesItems.aquite_boots;
					case 3:
						return SkiesItems.diopside_boots;
					case 4:
						return SkiesItems.charoite_boots;
				}
			default:
				return null;
		}
	}

	@Override
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty)
	{
		// Armour spawns with chance 0.15 × special multiplier.
		if (random.nextFloat() < 0.15F * difficulty.getSpecialMultiplier())
		{
			// Base tier 0 or 1, then three independent 9.5% bumps, so the tier ranges 0–4, exactly
			// the range getSkyArmorByChance covers.
			int armorTier = random.nextInt(2);
			float breakChance = this.level().getDifficulty() == Difficulty.HARD ? 0.1F : 0.25F;
			if (random.nextFloat() < 0.095F)
			{
				armorTier++;
			}
			if (random.nextFloat() < 0.095F)
			{
				armorTier++;
			}
			if (random.nextFloat() < 0.095F)
			{
				armorTier++;
			}

			boolean firstSlot = true;
			for (EquipmentSlot slot : EquipmentSlot.values())
			{
				if (slot.getType() == EquipmentSlot.Type.ARMOR)
				{
					ItemStack existingStack = this.getItemBySlot(slot);
					// The first armour slot in enum order is always filled; after that each slot
					// has a breakChance (10% hard, 25% otherwise) to end the loop, leaving later
					// slots bare.
					if (!firstSlot && random.nextFloat() < breakChance)
					{
						break;
					}
					firstSlot = false;

					// Only empty slots get armour, so equipment already present is kept.
					if (existingStack.isEmpty())
					{
						Item item = getSkyArmorByChance(slot, armorTier);
						if (item != null)
						{
							this.setItemSlot(slot, new ItemStack(item));
						}
					}
				}
			}
		}

		// Weapon chance is 5% on hard, 1% otherwise; one roll in three gives an aquite sword, the
		// rest a pyrope sword.
		if (random.nextFloat() < (this.level().getDifficulty() == Difficulty.HARD ? 0.05F : 0.01F))
		{
			int weaponType = random.nextInt(3);
			if (weaponType == 0)
				this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(SkiesItems.aquite_sword));
			else
				this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(SkiesItems.pyrope_sword));
		}
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound)
	{
		super.addAdditionalSaveData(compound);
		compound.putInt("IceType", this.getIceType());
	}

	/**
	 * Overrides load rather than the additional-data hook; a missing IceType key reads as 0,
	 * giving the plain variant.
	 */
	@Override
	public void load(CompoundTag compound)
	{
		super.load(compound);
		this.setIceType(compound.getInt("IceType"));
	}

	@Override
	public float getEyeHeight(Pose pose)
	{
		float eyeHeight = 1.74F;
		// Babies get an eye height of 1.74 − 0.81 = 0.93.
		if (this.isBaby())
			eyeHeight -= 0.81D;
		return eyeHeight;
	}

	@Override
	protected void customServerAiStep()
	{
		// Runs once a second; drowning damage of 1 goes through hurt, which doubles it to 2.
		if (this.tickCount % 20 == 0)
		{
			if (this.isInWaterOrBubble())
				this.hurt(this.damageSources().drown(), 1.0F);
			else if (this.isInWaterOrRain() && this.level() instanceof ServerLevel)
				((ServerLevel) this.level()).sendParticles(ParticleTypes.SPLASH, this.getX(), this.getY() + this.getBbHeight() / 1.5D, this.getZ(), 20, this.getBbWidth() / 4.0F, this.getBbHeight() / 4.0F, this.getBbWidth() / 4.0F, 0.05D);
		}
	}

	@Override
	public void die(DamageSource cause)
	{
		super.die(cause);

		// Only the server spawns the freed spirit and removes this entity, so clients never create
		// a duplicate.
		if (!this.level().isClientSide)
		{
			Vec3 pos = this.position().add(0, 1.5, 0);

			FrostSpiritEntity spirit = SkiesEntityTypes.FROST_SPIRIT.create(this.level());

			// The spirit appears 1.5 blocks above the body facing the same way and is launched
			// upward at 1 block per tick.
			spirit.moveTo(pos.x, pos.y, pos.z, this.yRotO, this.xRotO);
			spirit.setDeltaMovement(0.0D, 1.0D, 0.0D);

			spirit.setSilent(this.isSilent());
			spirit.setCustomName(this.getCustomName());
			spirit.setCustomNameVisible(this.isCustomNameVisible());

			this.level().addFreshEntity(spirit);
			spawnAnim();
			this.discard();

			// super.getVoicePitch() is used, so this sound skips the randomised pitch of the
			// override.
			spirit.playSound(SkiesSounds.ENTITY_FROST_SPIRIT_FREE, spirit.getSoundVolume(), super.getVoicePitch());
		}
	}

	@Override
	public int getMaxSpawnClusterSize()
	{
		return 1;
	}

	@Override
	public ResourceLocation getDefaultLootTable()
	{
		// The packed variant uses a mod-namespaced table at "entities/<type path>_packed";
		// subclasses get a path built from their own entity type.
		if (this.getIceType() == 1)
			return BlueSkies.locate("entities/" + BuiltInRegistries.ENTITY_TYPE.getKey(this.getType()).getPath() + "_packed");
		else
			return this.getType().getDefaultLootTable();
	}
}
