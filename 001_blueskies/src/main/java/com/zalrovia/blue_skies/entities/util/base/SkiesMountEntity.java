/*
 * Base for rideable animals whose saddle lives in slot 0 of a per-entity Inventory. The entity
 * registers itself as that inventory's change listener, so putting the saddle item into slot 0
 * flips the synced SADDLED flag. That flag gates func_82171_bF and so the rider-steered branch of
 * func_213352_e. TAMED and SADDLED are registered in func_70088_a and saved to NBT together with
 * the slot-0 stack. Subclasses supply the slot count, the saddle item and the tame item. The
 * interaction handler mounts a tamed animal or, on the server, opens MountInventoryContainer
 * through openMountContainer.
 */
package com.zalrovia.blue_skies.entities.util.base;

import com.zalrovia.blue_skies.client.gui.container.MountInventoryContainer;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class SkiesMountEntity extends SkiesAnimalEntity implements IInventoryChangedListener
{
	/**
	 * Both flags default to false in func_70088_a, and the shown code reads and writes them only
	 * through the getters and setters below.
	 */
	private static final DataParameter<Boolean> TAMED = EntityDataManager.<Boolean>func_187226_a(SkiesMountEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> SADDLED = EntityDataManager.<Boolean>func_187226_a(SkiesMountEntity.class, DataSerializers.field_187198_h);

	protected boolean mountJumping;
	/**
	 * Built by initMountInventory with getMaxInventorySlots() slots. Slot 0 is the saddle slot
	 * read by func_76316_a, by saving and by loading.
	 */
	protected Inventory mountInventory;

	public SkiesMountEntity(EntityType<? extends SkiesMountEntity> type, World worldIn)
	{
		super(type, worldIn);
		// This runs before the subclass constructor body, so a subclass's getMaxInventorySlots()
		// must not depend on its own fields.
		this.initMountInventory();
	}

	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos)
	{
		// While func_175446_cd() is true, the requested motion is replaced by the zero vector, so
		// the entity stays where it is.
		super.func_213315_a(typeIn, this.func_175446_cd() ? Vector3d.field_186680_a : pos);
	}

	/**
	 * Subclasses that return true bypass all rider steering in func_213352_e and get the parent
	 * travel unchanged.
	 */
	public boolean useTraditionalTravel()
	{
		return false;
	}

	public abstract int getMaxInventorySlots();

	public abstract Item getSaddleItem();

	public abstract Item getTameItem();

	public Inventory getMountInventory()
	{
		return this.mountInventory;
	}

	protected void initMountInventory()
	{
		// Keeps the previous inventory so a later re-initialisation carries its items over; on the
		// constructor call it is null and the new inventory starts empty.
		Inventory inventory = this.mountInventory;
		this.mountInventory = new Inventory(this.getMaxInventorySlots());

		if (inventory != null)
		{
			// Unregisters this entity from the old inventory, so changes there no longer toggle
			// the saddle.
			inventory.func_110132_b(this);
			// Copies only up to the smaller size. For example, old 5 slots into new 3 carries
			// slots 0 to 2 and leaves slots 3 and 4 behind.
			int i = Math.min(inventory.func_70302_i_(), this.mountInventory.func_70302_i_());

			for (int j = 0; j < i; ++j)
			{
				ItemStack itemstack = inventory.func_70301_a(j);

				if (!itemstack.func_190926_b())
				{
					this.mountInventory.func_70299_a(j, itemstack.func_77946_l());
				}
			}
		}

		// After this, every slot change of the new inventory calls func_76316_a.
		this.mountInventory.func_110134_a(this);
	}

	/**
	 * Only slot 0 matters. The saddle item arriving while unsaddled plays a sound and sets
	 * SADDLED. Any other content of slot 0, including empty, clears SADDLED. The saddle item while
	 * already saddled changes nothing, so the sound plays once per saddling.
	 */
	public void func_76316_a(IInventory invBasic)
	{
		boolean prevSaddled = this.getSaddled();

		if (invBasic.func_70301_a(0).func_77973_b() == this.getSaddleItem() && !prevSaddled)
		{
			this.func_184185_a(SoundEvents.field_187726_cu, 0.5F, 1.0F);
			setSaddled(true);
		}
		else if (invBasic.func_70301_a(0).func_77973_b() != this.getSaddleItem())
		{
			setSaddled(false);
		}
	}

	@Override
	public void func_213352_e(Vector3d travelVectorIn)
	{
		if (useTraditionalTravel())
		{
			super.func_213352_e(travelVectorIn);
		}
		else
		{
			// Rider steering applies only when func_82171_bF (saddled) and func_70089_S are both
			// true; otherwise the parent travel runs as is.
			if (this.func_82171_bF() && this.func_70089_S())
			{
				// Only the first passenger can steer. An empty passenger list gives null, which
				// takes the non-player branch.
				Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

				if (entity instanceof PlayerEntity)
				{
					PlayerEntity player = (PlayerEntity) entity;
					// The mount takes the rider's yaw and half its pitch, and copies that yaw into
					// field_70126_B, field_70761_aq and field_70759_as.
					this.field_70177_z = entity.field_70177_z;
					this.field_70126_B = this.field_70177_z;
					this.field_70125_A = entity.field_70125_A * 0.5F;
					this.func_70101_b(this.field_70177_z, this.field_70125_A);
					this.field_70761_aq = this.field_70177_z;
					this.field_70759_as = this.field_70177_z;
					// A ridden mount uses 1.0 here; the non-player branch resets this to 0.5 and
					// field_70747_aH to 0.02.
					this.field_70138_W = 1.0F;
					this.field_70747_aH = this.func_70689_ay() * 0.1F;

					float forward = player.field_191988_bg;
					float strafe = player.field_70702_br;

					// moving backwards is slower
					if (forward <= 0.0F)
					{
						// For example, a forward input of -1.0 becomes -0.25; zero stays zero.
						forward *= 0.25F;
					}

					if (this.func_184186_bw())
					{
						// The speed attribute is scaled by 0.225, so an attribute of 0.4 gives
						// 0.09. The rider's strafe and forward inputs become the travel vector.
						float movementSpeed = (float) this.func_110148_a(Attributes.field_233821_d_).func_111126_e() * 0.225F;
						this.func_70659_e(movementSpeed);
						super.func_213352_e(new Vector3d(strafe, 0.0D, forward));
					}
					else
					{
						// When func_184186_bw is false, the motion is zeroed instead of
						// travelling.
						this.func_213317_d(Vector3d.field_186680_a);
					}

					// the rider's private jumping flag
					boolean hasJumped = (boolean) ObfuscationReflectionHelper.getPrivateValue(LivingEntity.class, player, "field_70703_bu");

					// The rider's flag is read by reflection every ridden tick. A jump starts only
					// while field_70122_E is true, so the flag does nothing in mid-air.
					if (hasJumped && this.field_70122_E)
					{
						this.func_70664_aZ();
					}

					// Limb swing comes from the horizontal distance moved this tick, times 4,
					// capped at 1 and eased 40% toward that target. For example, 0.1 blocks gives
					// 0.4, and from 0 the amount becomes 0.16.
					this.field_184618_aE = this.field_70721_aZ;
					double dx = this.func_226277_ct_() - this.field_70169_q;
					double dz = this.func_226281_cx_() - this.field_70166_s;
					float limbSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

					if (limbSpeed > 1.0F)
					{
						limbSpeed = 1.0F;
					}

					this.field_70721_aZ += (limbSpeed - this.field_70721_aZ) * 0.4F;
					this.field_184619_aG += this.field_70721_aZ;
				}
				else
				{
					this.field_70138_W = 0.5F;
					this.field_70747_aH = 0.02F;
					super.func_213352_e(travelVectorIn);
				}
			}
			else
			{
				super.func_213352_e(travelVectorIn);
			}
		}
	}

	public boolean func_82171_bF()
	{
		return this.getSaddled();
	}

	@Override
	protected float func_175134_bD()
	{
		return this.func_184207_aI() ? 0.6F : super.func_175134_bD();
	}

	public float func_70689_ay()
	{
		// func_213352_e multiplies this by 0.1 into field_70747_aH, giving 0.025 while
		// func_184207_aI is true.
		return this.func_184207_aI() ? 0.25F : 0.30F;
	}

	@Override
	public Item getMainBreedingItem()
	{
		return this.getTameItem();
	}

	@Override
	public AgeableEntity createChild(AgeableEntity ageable)
	{
		// Returns null for every partner.
		return null;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(TAMED, false);
		this.field_70180_af.func_187214_a(SADDLED, false);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);

		// Only slot 0 is written, under SaddleItem and only when it is non-empty. The other slots
		// are not saved here.
		compound.func_74757_a("Saddle", this.getSaddled());
		compound.func_74757_a("Tame", this.isTamed());

		if (!this.getMountInventory().func_70301_a(0).func_190926_b())
		{
			compound.func_218657_a("SaddleItem", this.getMountInventory().func_70301_a(0).func_77955_b(new CompoundNBT()));
		}
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);

		this.setSaddled(compound.func_74767_n("Saddle"));
		this.setTamed(compound.func_74767_n("Tame"));

		// SADDLED is set before slot 0 is filled. The listener then sees the saddle while already
		// saddled and plays no sound. A stored item other than getSaddleItem() leaves slot 0 as it
		// was.
		if (this.getSaddled())
		{
			ItemStack itemstack = ItemStack.func_199557_a(compound.func_74775_l("SaddleItem"));

			if (itemstack.func_77973_b() == this.getSaddleItem())
			{
				this.getMountInventory().func_70299_a(0, itemstack);
			}
		}
	}

	public boolean getSaddled()
	{
		return this.field_70180_af.func_187225_a(SADDLED);
	}

	public boolean isSaddled()
	{
		return this.getSaddled();
	}

	public void setSaddled(boolean saddled)
	{
		this.field_70180_af.func_187227_b(SADDLED, saddled);
	}

	public boolean isTamed()
	{
		return this.field_70180_af.func_187225_a(TAMED);
	}

	public void setTamed(boolean tamed)
	{
		this.field_70180_af.func_187227_b(TAMED, tamed);
	}

	protected void playTameEffect(boolean play)
	{
		// True is used for status byte 7 and false for byte 6. Seven particles spawn within plus
		// or minus func_213311_cf() of the centre horizontally, and from 0.5 to 0.5 plus
		// func_213302_cg() above the base, with small Gaussian motion.
		BasicParticleType particleType = !play ? ParticleTypes.field_197601_L : ParticleTypes.field_197633_z;

		for (int i = 0; i < 7; ++i)
		{
			double motionX = this.field_70146_Z.nextGaussian() * 0.02D;
			double motionY = this.field_70146_Z.nextGaussian() * 0.02D;
			double motionZ = this.field_70146_Z.nextGaussian() * 0.02D;
			this.field_70170_p.func_195594_a(particleType, this.func_226277_ct_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F - this.func_213311_cf(), this.func_226278_cu_() + 0.5D + this.field_70146_Z.nextFloat() * this.func_213302_cg(), this.func_226281_cx_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F - this.func_213311_cf(), motionX, motionY, motionZ);
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		if (id == 7)
		{
			this.playTameEffect(true);
		}
		else if (id == 6)
		{
			this.playTameEffect(false);
		}
		else
		{
			super.func_70103_a(id);
		}
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		// Its own checks run only when func_226246_a_ is false on the parent's result. In order,
		// it applies Items.field_151057_cb, mounts a tamed, unridden animal when func_213453_ef is
		// false, then opens the inventory of a tamed adult if the player holds the saddle item or
		// func_213453_ef is true.
		ActionResultType parentResult = super.func_230254_b_(player, hand);

		if (!parentResult.func_226246_a_())
		{
			ItemStack itemstack = player.func_184586_b(hand);

			if (itemstack.func_77973_b() == Items.field_151057_cb)
			{
				itemstack.func_111282_a_(player, this, hand);
				return ActionResultType.SUCCESS;
			}
			if (!player.func_213453_ef() && !this.func_184207_aI() && this.isTamed())
			{
				// The rider is attached only where field_72995_K is false, but both sides return
				// SUCCESS.
				if (!this.field_70170_p.field_72995_K)
				{
					player.func_184220_m(this);
				}

				return ActionResultType.SUCCESS;
			}
			if (!this.func_70631_g_() && this.isTamed() && (itemstack.func_77973_b() == this.getSaddleItem() || player.func_213453_ef()))
			{
				// Only a ServerPlayerEntity gets the container; elsewhere this branch still
				// returns SUCCESS.
				if (player instanceof ServerPlayerEntity)
				{
					openMountContainer((ServerPlayerEntity) player, this);
				}

				return ActionResultType.SUCCESS;
			}
			else
			{
				return ActionResultType.FAIL;
			}
		}
		else
		{
			return parentResult;
		}
	}
	
	@Override
	protected void func_213337_cE()
	{
		super.func_213337_cE();

		if (this.getMountInventory() != null)
		{
			for (int i = 0; i < this.getMountInventory().func_70302_i_(); ++i)
			{
				ItemStack itemstack = this.getMountInventory().func_70301_a(i);

				// On death, each non-empty slot, slot 0 included, goes to func_199701_a_ unless
				// EnchantmentHelper.func_190939_c is true for it. The inventory itself is not
				// cleared here.
				if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack))
				{
					this.func_199701_a_(itemstack);
				}
			}
		}
	}

	/**
	 * The provider builds a MountInventoryContainer for this mount. The extra data is the entity
	 * id as one int, so the client reader must read exactly that int to find the same entity.
	 */
	public static void openMountContainer(ServerPlayerEntity player, SkiesMountEntity enderHorse)
	{
		NetworkHooks.openGui(player, new SimpleNamedContainerProvider((id, inventory, playerIn) ->
		{
			return new MountInventoryContainer(id, inventory, enderHorse);
		}, enderHorse.func_200200_C_()), (buffer) ->
		{
			buffer.writeInt(enderHorse.func_145782_y());
		});
	}

}
