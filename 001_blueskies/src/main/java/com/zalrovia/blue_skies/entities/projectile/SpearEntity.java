/*
 * Thrown spear projectile built on the arrow base class. It keeps the thrown item stack and copies
 * the stack's loyalty level and glint flag into entity data. A Type table maps each spear item to
 * a byte, so setState can send which spear this is and func_70103_a can rebuild the stack from
 * that byte. Each update, once damage is dealt, a loyal spear with an owner either drops its stack
 * and is removed, or is steered back toward the owner. Entity hits work out damage from the
 * spear's stick item and its enchantments, and record pierced ids in the spear's own set, which
 * reflection pushes into the base class. Saving and loading keep the stack and the dealt-damage
 * flag.
 */
package com.zalrovia.blue_skies.entities.projectile;

import com.zalrovia.blue_skies.items.tools.weapons.SpearItem;
import com.zalrovia.blue_skies.items.util.ToolUtils;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class SpearEntity extends AbstractArrowEntity
{
	/**
	 * Registered in func_70088_a with defaults 0 and false. The thrower constructor and NBT
	 * loading overwrite them from the stack, so readers such as hasEffect never need the stack
	 * itself.
	 */
	private static final DataParameter<Byte> LOYALTY_LEVEL = EntityDataManager.func_187226_a(SpearEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Boolean> HAS_EFFECT = EntityDataManager.func_187226_a(SpearEntity.class, DataSerializers.field_187198_h);
	public static final float BASE_DAMAGE = 8F;
	/**
	 * Defaults to a bluebright spear, so an entity built without a thrower still has a stack. The
	 * thrower constructor replaces it, as does NBT loading when a "Spear" compound exists.
	 */
	private ItemStack thrownStack = new ItemStack(SkiesItems.bluebright_spear);
	/**
	 * Set by an unpiercable hit, by running out of pierces, or when field_184552_b exceeds 4.
	 * While it is true, entity traces return null and loyalty return may begin.
	 */
	private boolean dealtDamage;
	/**
	 * Counts updates spent steering home. The return sound plays only while it is still 0.
	 */
	public int returningTicks;
	/**
	 * Stays null until the first piercing hit, then is created with capacity 5.
	 */
	protected IntOpenHashSet spearPiercedEntities = null;

	protected final IntOpenHashSet piercedEntities = (IntOpenHashSet) ObfuscationReflectionHelper.getPrivateValue(AbstractArrowEntity.class, this, "field_213878_az");

	public SpearEntity(EntityType<? extends SpearEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.setState();
	}

	/**
	 * Loyalty and glint are read from thrownStackIn before setState sends the type byte.
	 */
	public SpearEntity(World worldIn, LivingEntity thrower, ItemStack thrownStackIn)
	{
		super(SkiesEntityTypes.SPEAR, thrower, worldIn);
		this.thrownStack = thrownStackIn.func_77946_l();
		this.field_70180_af.func_187227_b(LOYALTY_LEVEL, this.getLoyalty(thrownStackIn));
		this.field_70180_af.func_187227_b(HAS_EFFECT, thrownStackIn.func_77962_s());
		this.setState();
	}

	@OnlyIn(Dist.CLIENT)
	public SpearEntity(World worldIn, double x, double y, double z)
	{
		super(SkiesEntityTypes.SPEAR, x, y, z, worldIn);
	}

	/**
	 * Forge's spawn packet from func_213297_N lets the client build the spear through this
	 * constructor.
	 */
	public SpearEntity(FMLPlayMessages.SpawnEntity spawnEntity, World world)
	{
		this(SkiesEntityTypes.SPEAR, world);
		this.setState();
	}

	/**
	 * Sends the Type byte of the current item, and func_70103_a turns it back into a stack. Items
	 * not in Type fall back to BLUEBRIGHT's byte 0.
	 */
	public void setState()
	{
		this.field_70170_p.func_72960_a(this, Type.getValue(this.thrownStack.func_77973_b()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id)
	{
		// Rebuilds the stack from the byte alone, so enchantments are not carried over. An unknown
		// byte gives a bluebright spear.
		this.thrownStack = new ItemStack(Type.getSpear(id));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(LOYALTY_LEVEL, (byte) 0);
		this.field_70180_af.func_187214_a(HAS_EFFECT, false);
	}

	@Override
	public void func_70071_h_()
	{
		if (this.field_70173_aa == 1)
		{
			this.setState();
		}

		// Keep the parent's private pierced set pointing at this spear's own set
		if (this.piercedEntities != this.spearPiercedEntities)
		{
			ObfuscationReflectionHelper.setPrivateValue(AbstractArrowEntity.class, this, this.spearPiercedEntities, "field_213878_az");
		}

		// Past 4 the spear counts as having dealt damage, which also lets loyalty return begin.
		if (this.field_184552_b > 4)
		{
			this.dealtDamage = true;
		}

		Entity entity = this.func_234616_v_();
		// Return logic needs a non-null owner. With loyalty 0 neither branch runs and the spear
		// acts as a plain projectile.
		if ((this.dealtDamage || this.func_203047_q()) && entity != null)
		{
			int i = this.field_70180_af.func_187225_a(LOYALTY_LEVEL);

			// If shouldReturnToThrower is false, the server drops func_184550_j's stack only when
			// pickup is ALLOWED, and the entity is then removed.
			if (i > 0 && !this.shouldReturnToThrower())
			{
				if (!this.field_70170_p.field_72995_K && this.field_70251_a == AbstractArrowEntity.PickupStatus.ALLOWED)
				{
					this.func_70099_a(this.func_184550_j(), 0.1F);
				}

				this.func_70106_y();
			}
			else if (i > 0)
			{
				// Steers toward the owner. With loyalty 3, y shifts by 0.015*3 = 4.5% of the
				// vertical gap each update, and velocity becomes 0.95 times the old velocity plus
				// 0.15 times the unit direction.
				this.func_203045_n(true);
				Vector3d vector3d = new Vector3d(entity.func_226277_ct_() - this.func_226277_ct_(), entity.func_226280_cw_() - this.func_226278_cu_(), entity.func_226281_cx_() - this.func_226281_cx_());
				this.func_226288_n_(this.func_226277_ct_(), this.func_226278_cu_() + vector3d.field_72448_b * 0.015D * (double) i, this.func_226281_cx_());

				if (this.field_70170_p.field_72995_K)
				{
					this.field_70137_T = this.func_226278_cu_();
				}

				double d0 = 0.05D * (double) i;
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.95D).func_178787_e(vector3d.func_72432_b().func_186678_a(d0)));

				if (this.returningTicks == 0)
				{
					this.func_184185_a(SkiesSounds.ITEM_SPEAR_RETURN, 10.0F, 1.0F);
				}

				++this.returningTicks;
			}
		}

		// The base update runs after the steering, so it moves the spear with the velocity just
		// set.
		super.func_70071_h_();
	}

	/**
	 * True for an owner whose func_70089_S holds, unless that owner is a ServerPlayerEntity whose
	 * func_175149_v is true. A missing owner gives false, so a loyal spear drops and is removed.
	 */
	private boolean shouldReturnToThrower()
	{
		Entity entity = this.func_234616_v_();
		if (entity != null && entity.func_70089_S())
		{
			return !(entity instanceof ServerPlayerEntity) || !entity.func_175149_v();
		}
		else
		{
			return false;
		}
	}

	@Override
	public ItemStack func_184550_j()
	{
		return this.thrownStack.func_77946_l();
	}

	@OnlyIn(Dist.CLIENT)
	public boolean hasEffect()
	{
		return this.field_70180_af.func_187225_a(HAS_EFFECT);
	}

	@Override
	protected EntityRayTraceResult func_213866_a(Vector3d vec1, Vector3d vec2)
	{
		// Once dealtDamage is set, entity traces return null, so a spent or returning spear hits
		// no more entities.
		return this.dealtDamage ? null : super.func_213866_a(vec1, vec2);
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result)
	{
		Entity entity = result.func_216348_a();
		// Base damage 8 is adjusted by ToolUtils for the spear's stick item, or for
		// Items.field_151055_y when the item is not a SpearItem. Living targets then add
		// EnchantmentHelper's bonus for their func_70668_bt value.
		float f = ToolUtils.getProjectileDamage(BASE_DAMAGE, this.thrownStack.func_77973_b() instanceof SpearItem ? ((SpearItem) this.thrownStack.func_77973_b()).getStick() : Items.field_151055_y);

		if (entity instanceof LivingEntity)
		{
			LivingEntity livingentity = (LivingEntity) entity;
			f += EnchantmentHelper.func_152377_a(this.thrownStack, livingentity.func_70668_bt());
		}

		// With pierce level N the set holds up to N+1 ids. At level 1 the first two entities are
		// damaged, and the third hit stops the spear without damage. Entities with func_241845_aY
		// true always take the non-piercing branch.
		if (this.func_213874_s() > 0 && !entity.func_241845_aY())
		{
			if (this.spearPiercedEntities == null)
			{
				this.spearPiercedEntities = new IntOpenHashSet(5);
			}

			if (this.spearPiercedEntities.size() >= this.func_213874_s() + 1)
			{
				// Pierce limit reached: the spear bounces back and returns before damaging this
				// entity.
				this.func_213317_d(this.func_213322_ci().func_216372_d(-0.01D, -0.1D, -0.01D));
				this.dealtDamage = true;
				return;
			}

			this.spearPiercedEntities.add(entity.func_145782_y());
		}
		else
		{
			this.dealtDamage = true;
			// Non-piercing hit: horizontal speed is scaled by -0.01 and vertical by -0.1, so the
			// spear drops back off the target.
			this.func_213317_d(this.func_213322_ci().func_216372_d(-0.01D, -0.1D, -0.01D));
		}

		Entity thrower = this.func_234616_v_();
		// The owner is the credited attacker when present, otherwise the spear itself.
		DamageSource damagesource = DamageSource.func_203096_a(this, (thrower == null ? this : thrower));
		SoundEvent sound = SkiesSounds.ITEM_SPEAR_HIT;

		// The enchantment hooks and func_184548_a run only when the damage is accepted and the
		// target is living. The hit sound plays either way.
		if (entity.func_70097_a(damagesource, f))
		{
			if (entity instanceof LivingEntity)
			{
				LivingEntity livingTarget = (LivingEntity) entity;

				if (thrower instanceof LivingEntity)
				{
					EnchantmentHelper.func_151384_a(livingTarget, thrower);
					EnchantmentHelper.func_151385_b((LivingEntity) thrower, livingTarget);
				}

				this.func_184548_a(livingTarget);
			}
		}

		float f1 = 1.0F;
		this.func_184185_a(sound, f1, 1.0F);

		if (this.piercedEntities != this.spearPiercedEntities)
		{
			ObfuscationReflectionHelper.setPrivateValue(AbstractArrowEntity.class, this, this.spearPiercedEntities, "field_213878_az");
		}
	}

	@Override
	protected SoundEvent func_213867_k()
	{
		return null;
	}

	@Override
	protected void func_70227_a(RayTraceResult raytraceResultIn)
	{
		RayTraceResult.Type raytraceresult$type = raytraceResultIn.func_216346_c();

		// Block hits play the ground sound at a random pitch in [1.0, 1.2), then hand over to the
		// base handling.
		if (raytraceresult$type == RayTraceResult.Type.BLOCK)
		{
			this.func_184185_a(SkiesSounds.ITEM_SPEAR_HIT_GROUND, 1.0F, 1.0F + this.field_70146_Z.nextFloat() * 0.2F);
		}

		super.func_70227_a(raytraceResultIn);
	}

	@Override
	public void func_70100_b_(PlayerEntity entityIn)
	{
		Entity entity = this.func_234616_v_();
		// Only the owner, matched by func_110124_au, gets the base handling. When there is no
		// owner, any player does.
		if (entity == null || entity.func_110124_au() == entityIn.func_110124_au())
		{
			super.func_70100_b_(entityIn);
		}
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
		// Tag type 10 means a compound. Without a "Spear" compound the current stack is kept.
		// Loyalty is recomputed from the stack rather than stored.
		if (compound.func_150297_b("Spear", 10))
		{
			this.thrownStack = ItemStack.func_199557_a(compound.func_74775_l("Spear"));
		}

		this.dealtDamage = compound.func_74767_n("DealtDamage");
		this.field_70180_af.func_187227_b(LOYALTY_LEVEL, this.getLoyalty(this.thrownStack));
		this.field_70180_af.func_187227_b(HAS_EFFECT, this.thrownStack.func_77962_s());
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		compound.func_218657_a("Spear", this.thrownStack.func_77955_b(new CompoundNBT()));
		compound.func_74757_a("DealtDamage", this.dealtDamage);
	}

	@Override
	protected void func_225516_i_()
	{
		int i = this.field_70180_af.func_187225_a(LOYALTY_LEVEL);
		// Loyal spears with ALLOWED pickup skip the base call.
		if (this.field_70251_a != AbstractArrowEntity.PickupStatus.ALLOWED || i <= 0)
		{
			super.func_225516_i_();
		}
	}

	@Override
	protected float func_203044_p()
	{
		return 0.99F;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean func_145770_h(double x, double y, double z)
	{
		return true;
	}

	public byte getLoyalty(ItemStack stack)
	{
		// The soulbound spear reports at least loyalty 1, so level 0 becomes 1 and level 3 stays
		// 3. Other items use the level as it is.
		int loyaltyLevel = EnchantmentHelper.func_203191_f(stack);
		return (byte) (stack.func_77973_b() == SkiesItems.soulbound_spear ? Math.max(1, loyaltyLevel) : loyaltyLevel);
	}

	@Override
	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Lookups are linear scans, and both directions fall back to BLUEBRIGHT, so each item and byte
	 * must stay unique.
	 */
	public static enum Type
	{
		BLUEBRIGHT(0, SkiesItems.bluebright_spear),
		STARLIT(1, SkiesItems.starlit_spear),
		FROSTBRIGHT(2, SkiesItems.frostbright_spear),
		LUNAR(3, SkiesItems.lunar_spear),
		DUSK(4, SkiesItems.dusk_spear),
		MAPLE(5, SkiesItems.maple_spear),
		CHERRY(6, SkiesItems.cherry_spear),
		SOULBOUND(7, SkiesItems.soulbound_spear);

		final byte value;
		final Item item;

		Type(int value, Item item)
		{
			this.value = (byte) value;
			this.item = item;
		}

		public static Item getSpear(byte value)
		{
			for (Type type : Type.values())
				if (type.value == value)
					return type.item;

			return BLUEBRIGHT.item;
		}

		public static byte getValue(Item item)
		{
			for (Type type : Type.values())
				if (type.item == item)
					return type.value;

			return BLUEBRIGHT.value;
		}
	}
}
