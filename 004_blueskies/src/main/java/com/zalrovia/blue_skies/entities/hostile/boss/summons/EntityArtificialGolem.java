/*
 * Defines a golem-type summon that keeps the living entity that summoned it both as a cached
 * reference and as a UUID saved under "OwnerUUID". On the server it re-resolves that reference
 * from the UUID when needed. Its AI fights players in melee. func_70652_k deals a fixed hit,
 * starts a 10-step attackTimer and sends event byte 4 so func_70103_a can mirror the timer and
 * sound on the client. Each func_70636_d pass counts the timer down and calls func_70656_aK and
 * func_70106_y once the golem is left without a target, or once its target or caster fails the
 * checks.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.variables.SkiesLootTables;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityArtificialGolem extends EntityGolem
{
	/**
	 * Set to 10 by a server-side attack and by client event byte 4, then lowered by one per
	 * func_70636_d pass until 0; clients read it through getAttackTimer.
	 */
	private int attackTimer;
	/**
	 * May be null after loading from NBT until getCaster looks it up by casterUuid.
	 */
	private EntityLivingBase caster;
	/**
	 * The part of the caster link that is saved and loaded as "OwnerUUID"; the cached caster
	 * reference is not saved.
	 */
	private UUID casterUuid;

	public EntityArtificialGolem(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 2.1F);
		this.field_70178_ae = true;
	}

	public EntityArtificialGolem(World worldIn, EntityLivingBase casterIn)
	{
		this(worldIn);
		this.setCaster(casterIn);
	}

	/**
	 * Keeps caster and casterUuid in step: passing null clears both, so a later save writes no
	 * OwnerUUID.
	 */
	public void setCaster(@Nullable EntityLivingBase casterIn)
	{
		this.caster = casterIn;
		this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
	}

	/**
	 * Resolves the caster lazily: only on a WorldServer, and only while the cached reference is
	 * null but a UUID is known, does it search by UUID. A result that is not an EntityLivingBase
	 * leaves it null, so the search repeats on the next call. On the client the cached value is
	 * returned as is.
	 */
	@Nullable
	public EntityLivingBase getCaster()
	{
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer)
		{
			Entity entity = ((WorldServer) this.field_70170_p).func_175733_a(this.casterUuid);
			if (entity instanceof EntityLivingBase) { this.caster = (EntityLivingBase) entity; }
		}

		return this.caster;
	}

	/**
	 * Lower numbers win: melee attack first, then moving toward a target within 32, with wandering
	 * and looking as idle fallbacks; both target sources, whoever hurt it and the nearest player,
	 * share priority 2.
	 */
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.9D, 32.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	protected void func_70088_a()
	{
		super.func_70088_a();
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	/**
	 * Returns its argument unchanged, so no change is applied to the air value passed in.
	 */
	protected int func_70682_h(int air)
	{
		return air;
	}

	/**
	 * A player passed to func_82167_n is made the target through func_70624_b before the
	 * superclass handling runs.
	 */
	protected void func_82167_n(Entity entityIn)
	{
		if (entityIn instanceof EntityPlayer)
		{
			this.func_70624_b((EntityLivingBase) entityIn);
		}

		super.func_82167_n(entityIn);
	}

	public void func_70636_d()
	{
		super.func_70636_d();

		if (this.attackTimer > 0)
		{
			--this.attackTimer;
		}

		// A missing target only ends the golem when field_72995_K is false and field_70173_aa has
		// passed 50, which leaves it time to acquire a target after being summoned.
		if (this.func_70638_az() == null && this.field_70173_aa > 50 && !this.field_70170_p.field_72995_K)
		{
			this.func_70656_aK();
			this.func_70106_y();
		}
		else if (this.func_70638_az() != null)
		{
			// A target flagged by field_70128_L, or one whose func_110143_aJ returns exactly 0,
			// ends the golem.
			if (this.func_70638_az().field_70128_L || this.func_70638_az().func_110143_aJ() == 0F)
			{
				this.func_70656_aK();
				this.func_70106_y();
			}
			
			// Checked only while a target exists; a caster that getCaster cannot resolve never
			// ends the golem here.
			if (this.getCaster() != null && (this.getCaster().field_70128_L || this.getCaster().func_110143_aJ() == 0F))
			{
				this.func_70656_aK();
				this.func_70106_y();
			}
		}
	}

	/**
	 * Only the UUID is restored; caster stays null until getCaster resolves it.
	 */
	public void func_70037_a(NBTTagCompound tagCompound)
	{
		super.func_70037_a(tagCompound);
		this.casterUuid = tagCompound.func_186857_a("OwnerUUID");
	}

	public void func_70014_b(NBTTagCompound tagCompound)
	{
		super.func_70014_b(tagCompound);
		if (this.casterUuid != null) { tagCompound.func_186854_a("OwnerUUID", this.casterUuid); }
	}

	public static void registerFixesArtificialGolem(DataFixer fixer)
	{
		EntityLiving.func_189752_a(fixer, EntityArtificialGolem.class);
	}

	/**
	 * Event byte 4 is sent before damage is applied, so clients start the same 10-step timer. The
	 * damage is a fixed 2.5, func_174815_a runs only if the hit landed, and the return value
	 * reports whether it did.
	 */
	public boolean func_70652_k(Entity entityIn)
	{
		super.func_70652_k(entityIn);
		this.field_70170_p.func_72960_a(this, (byte) 4);
		this.attackTimer = 10;
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), 2.5F);

		if (flag)
		{
			this.func_174815_a(this, entityIn);
		}

		this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		return flag;
	}

	/**
	 * Client half of the byte-4 event from func_70652_k; any other id goes to the superclass.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		if (id == 4)
		{
			this.attackTimer = 10;
			this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		}
		else
		{
			super.func_70103_a(id);
		}
	}

	@SideOnly(Side.CLIENT)
	public int getAttackTimer()
	{
		return this.attackTimer;
	}

	/**
	 * Decides who counts as allied. Itself, and anything the superclass accepts, are allied. A vex
	 * is judged by whatever its func_190645_o returns. Any living entity with the ILLAGER
	 * attribute, including another golem, is allied only when neither side has a func_96124_cp
	 * value. For example, a teamless illager next to a teamless golem gives true, and giving
	 * either one a team gives false unless the superclass already matched. Null and everything
	 * else give false.
	 */
	public boolean func_184191_r(Entity entityIn)
	{
		if (entityIn == null)
		{
			return false;
		}
		else if (entityIn == this)
		{
			return true;
		}
		else if (super.func_184191_r(entityIn))
		{
			return true;
		}
		else if (entityIn instanceof EntityVex)
		{
			return this.func_184191_r(((EntityVex) entityIn).func_190645_o());
		}
		else if (entityIn instanceof EntityLivingBase && ((EntityLivingBase) entityIn).func_70668_bt() == EnumCreatureAttribute.ILLAGER)
		{
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Called when the entity is attacked.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Refuses damage before delegating when func_180431_b is true, when the source is an
		// EntityDamageSourceIndirect whose func_76346_g is an EntitySpellcasterIllager, or when
		// the source is exactly DamageSource.field_180137_b.
		if (this.func_180431_b(source))
		{
			return false;
		}
		else if (source instanceof EntityDamageSourceIndirect && source.func_76346_g() instanceof EntitySpellcasterIllager)
		{
			return false;
		}
		else
		{
			return source == DamageSource.field_180137_b ? false : super.func_70097_a(source, amount);
		}
	}

	/**
	 * Returning ILLAGER lets the illager branch of func_184191_r match other golems of this class
	 * as well.
	 */
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.ILLAGER;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187602_cF;
	}

	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187599_cE;
	}

	/**
	 * Plays one fixed sound, ignoring pos and blockIn.
	 */
	protected void func_180429_a(BlockPos pos, Block blockIn)
	{
		this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
	}

	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return SkiesLootTables.artificial_golem;
	}
}
