/*
 * Summons a stationary, thin wall that only sky axes and field_76380_i can damage, with health
 * raised for each extra player fighting a StarlitCrusherEntity caster. Its orientation lives only
 * in the synced FACING_Z flag: func_70071_h_ zeroes every rotation field each tick, and
 * func_174813_aQ builds the hitbox from the flag. Accepted hits and death broadcast byte 4, which
 * func_70103_a turns into a client sound, while the server spawns log particles in
 * playDamageEffect and func_70645_a. func_184191_r treats an EntRootEntity as its caster, so
 * alliance with a caster carries over to that caster's roots.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons.ent;

import com.zalrovia.blue_skies.data.objects.SkiesEntityTags;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.entities.passive.SnowOwlEntity;
import com.zalrovia.blue_skies.items.tools.SkyAxeItem;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntWallEntity extends LivingEntity
{
	/**
	 * Read by func_174813_aQ: false makes the wall thin along x, true makes it thin along z.
	 */
	protected static final DataParameter<Boolean> FACING_Z = EntityDataManager.func_187226_a(EntWallEntity.class, DataSerializers.field_187198_h);
	private LivingEntity caster;

	private UUID casterUuid;

	public int translateAmount = 0;

	public EntWallEntity(EntityType<? extends EntWallEntity> typeIn, World worldIn)
	{
		super(typeIn, worldIn);
	}

	public EntWallEntity(World worldIn, double x, double y, double z, LivingEntity casterIn)
	{
		this(SkiesEntityTypes.ENT_WALL, worldIn);
		this.setCaster(casterIn);

		this.field_70759_as = 0.0F;
		this.field_70126_B = 0.0F;
		this.field_70127_C = 0.0F;
		this.field_70125_A = 0.0F;
		this.field_70759_as = 0.0F;
		this.field_70177_z = 0.0F;

		// Offsets by half a block so that integer block coordinates place the wall at the block's
		// center.
		this.func_70107_b(x + 0.5D, y, z + 0.5D);

		// Walls get more health for every extra player fighting the boss
		if (casterIn != null && casterIn instanceof StarlitCrusherEntity)
			this.func_110148_a(Attributes.field_233818_a_).func_111128_a(30.0D + ((StarlitCrusherEntity) casterIn).getExtraPlayers() * 10.0D);

	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();

		this.field_70180_af.func_187214_a(FACING_Z, false);
	}

	/**
	 * Base values: 30 for field_233818_a_, which the constructor may raise for a crusher caster,
	 * and 100 for field_233820_c_.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D).func_233815_a_(Attributes.field_233820_c_, 100.0D);
	}

	public void setCaster(LivingEntity livingIn)
	{
		this.caster = livingIn;
		this.casterUuid = livingIn == null ? null : livingIn.func_110124_au();
	}

	/**
	 * Resolves the UUID lazily on a ServerWorld only and caches the result; it can still return
	 * null if the caster is not found.
	 */
	@Nullable
	public LivingEntity getCaster()
	{
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld)
		{
			Entity entity = ((ServerWorld) this.field_70170_p).func_217461_a(this.casterUuid);

			if (entity instanceof LivingEntity)
				this.caster = (LivingEntity) entity;
		}
		return this.caster;
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);

		// Keys match func_213281_b; a missing OwnerUUID keeps casterUuid as it was.
		this.setFacingZ(compound.func_74767_n("IsFacingZ"));

		if (compound.func_186855_b("OwnerUUID"))
			this.casterUuid = compound.func_186857_a("OwnerUUID");
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);

		compound.func_74757_a("IsFacingZ", this.isFacingZ());

		if (this.casterUuid != null)
			compound.func_186854_a("OwnerUUID", this.casterUuid);

	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Rotation is forced back to zero every tick, so only FACING_Z decides how the wall is
		// oriented.
		this.field_70759_as = 0.0F;
		this.field_70126_B = 0.0F;
		this.field_70127_C = 0.0F;
		this.field_70125_A = 0.0F;
		this.field_70759_as = 0.0F;
		this.field_70177_z = 0.0F;
	}

	@Override
	public void func_70645_a(DamageSource cause)
	{
		super.func_70645_a(cause);

		// Removal, sound and particles happen only when field_72995_K is false; each of the 6
		// rounds broadcasts byte 4 and 20 particles, so a death gives 6 client sounds and 120
		// particles.
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
			this.func_184185_a(SoundEvents.field_187929_hc, this.func_70599_aP(), super.func_70647_i());

			if (this.field_70170_p instanceof ServerWorld)
				for (int i = 0; i < 6; i++)
				{
					this.field_70170_p.func_72960_a(this, (byte) 4);
					((ServerWorld) this.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, SkiesBlocks.starlit_log.func_176223_P()), this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 1.5D, this.func_226281_cx_(), 20, this.func_174813_aQ().func_216364_b() / 4.0D, this.func_174813_aQ().func_216360_c() / 4.0D, this.func_174813_aQ().func_216362_d() / 4.0D, 0.05D);
				}

		}

	}

	// Only sky axes can damage the wall
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// field_76380_i always reaches super, whatever the attacker holds.
		if (source == DamageSource.field_76380_i)
			return super.func_70097_a(source, amount);

		// Otherwise the entity from func_76364_f must be a LivingEntity whose func_184614_ca item
		// is a SkyAxeItem; a player holding anything else is sent the invalid-weapon message, and
		// every other case returns false.
		if (source.func_76364_f() instanceof LivingEntity)
		{
			ItemStack stack = ((LivingEntity) source.func_76364_f()).func_184614_ca();

			if (stack.func_77973_b() instanceof SkyAxeItem)
			{
				this.playDamageEffect();
				return super.func_70097_a(source, amount);
			}
			else if (source.func_76364_f() instanceof PlayerEntity)
				((PlayerEntity) source.func_76364_f()).func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.invalid_ent_weapon"), true);

		}

		return false;
	}

	@Override
	protected void func_82167_n(Entity entityIn)
	{
		// SnowOwlEntity is left out of what super does here; every other entity goes through.
		if (!(entityIn instanceof SnowOwlEntity))
			super.func_82167_n(entityIn);
	}

	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		// A root is judged by its caster; a root with no caster reaches the null check below
		// through the recursive call and yields false.
		if (entityIn instanceof EntRootEntity)
			return this.func_184191_r(((EntRootEntity) entityIn).getCaster());

		if (entityIn == null)
			return false;

		// For NATURE_ALLIES types, alliance holds only when func_96124_cp is null for both; any
		// other entity needs super to agree and must not be this wall.
		if (entityIn.func_200600_R().func_220341_a(SkiesEntityTags.NATURE_ALLIES))
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		else
			return super.func_184191_r(entityIn) && entityIn != null && entityIn != this;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// Byte 4 comes from playDamageEffect and func_70645_a; it plays a sound at pitch 0.8
		// unless func_174814_R is true, and it is not passed to super.
		if (id == 4)
		{
			if (!this.func_174814_R())
				this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187881_gQ, this.func_184176_by(), this.func_70599_aP(), 0.8F, false);

		}
		else
			super.func_70103_a(id);
	}

	public void playDamageEffect()
	{
		// Each accepted axe hit runs 4 rounds of one byte 4 event plus 20 particles, spread by a
		// quarter of the box size on each axis.
		if (this.field_70170_p instanceof ServerWorld)
			for (int i = 0; i < 4; i++)
			{
				this.field_70170_p.func_72960_a(this, (byte) 4);
				((ServerWorld) this.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, SkiesBlocks.starlit_log.func_176223_P()), this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 1.5D, this.func_226281_cx_(), 20, this.func_174813_aQ().func_216364_b() / 4.0D, this.func_174813_aQ().func_216360_c() / 4.0D, this.func_174813_aQ().func_216362_d() / 4.0D, 0.05D);
			}

	}

	/**
	 * Returns no sound; feedback for hits comes from the byte 4 event instead.
	 */
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return null;
	}

	protected SoundEvent func_184615_bR()
	{
		return null;
	}

	protected float func_70599_aP()
	{
		return 2.0F;
	}

	@Override
	public boolean func_241845_aY()
	{
		return true;
	}

	// The box is thin along the axis the wall faces
	@Override
	public AxisAlignedBB func_174813_aQ()
	{
		boolean isx = !this.isFacingZ();
		float x = isx ? 0.25F : 1.5F;
		float z = isx ? 1.5F : 0.25F;

		AxisAlignedBB boundingBox = new AxisAlignedBB(this.func_226277_ct_() - x, this.func_226278_cu_(), this.func_226281_cx_() - z, this.func_226277_ct_() + x, this.func_226278_cu_() + 3.0D, this.func_226281_cx_() + z);

		return boundingBox;
	}

	public boolean func_70067_L()
	{
		return true;
	}

	public boolean isFacingZ()
	{
		return this.field_70180_af.func_187225_a(FACING_Z);
	}

	public void setFacingZ(boolean facingz)
	{
		this.field_70180_af.func_187227_b(FACING_Z, facingz);
	}

	/**
	 * Equipment is fixed: four empty stacks, every slot reads as empty, and func_184201_a ignores
	 * what it is given.
	 */
	public Iterable<ItemStack> func_184193_aE()
	{
		return NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	}

	public ItemStack func_184582_a(EquipmentSlotType slotIn)
	{
		return ItemStack.field_190927_a;
	}

	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack)
	{
	}

	public HandSide func_184591_cq()
	{
		return HandSide.RIGHT;
	}

	/**
	 * Always returns false without calling super.
	 */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		return false;
	}

}
