/*
 * Defines a rideable, tameable camel mob that can carry a chest. Taming, chest attachment and
 * mounting all happen in the interaction handler; a synced CHESTED flag then changes save/load and
 * ridden speed. Inventory slots from 2 upward are written as an "Items" list while a chest is
 * attached, and read back only when the saved "Chested" flag is true. Up to two riders are placed
 * one behind the other. The second rider's yaw is clamped to the camel's facing, and animal riders
 * are turned sideways.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.base.SkiesMountEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.ForgeEventFactory;

public class CrystalCamelEntity extends SkiesMountEntity
{
	/**
	 * Synced flag that other code reads through hasChest; it is registered with a default of false
	 * before any load or interaction sets it.
	 */
	private static final EntityDataAccessor<Boolean> CHESTED = SynchedEntityData.<Boolean>m_135353_(CrystalCamelEntity.class, EntityDataSerializers.f_135035_);

	public CrystalCamelEntity(EntityType<? extends CrystalCamelEntity> type, Level world)
	{
		super(type, world);
	}

	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 2.0D));
		this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, Ingredient.m_43929_(this.getTameItem()), false));
		this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22279_, 0.15000000596046448D).m_22268_((Attribute)ForgeMod.STEP_HEIGHT_ADDITION.get(), 1.0D);
	}
	
	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		this.f_19804_.m_135372_(CHESTED, false);
	}

	@Override
	public void m_7380_(CompoundTag compound)
	{
		super.m_7380_(compound);
		compound.m_128379_("Chested", this.hasChest());

		if (this.hasChest())
		{
			ListTag listnbt = new ListTag();

			// Slots 0 and 1 are never written to this list, and empty stacks are skipped, so the
			// list holds only occupied chest slots.
			for (int i = 2; i < this.getMountInventory().m_6643_(); ++i)
			{
				ItemStack itemstack = this.getMountInventory().m_8020_(i);

				if (!itemstack.m_41619_())
				{
					CompoundTag compoundnbt = new CompoundTag();
					compoundnbt.m_128344_("Slot", (byte) i);
					itemstack.m_41739_(compoundnbt);
					listnbt.add(compoundnbt);
				}
			}

			compound.m_128365_("Items", listnbt);
		}
	}

	@Override
	public void m_20258_(CompoundTag compound)
	{
		super.m_20258_(compound);
		this.setChested(compound.m_128471_("Chested"));

		// Loading resets the mount inventory before filling it, so slots missing from the list end
		// up empty.
		if (this.hasChest())
		{
			ListTag listnbt = compound.m_128437_("Items", 10);
			this.initMountInventory();

			for (int i = 0; i < listnbt.size(); ++i)
			{
				CompoundTag compoundnbt = listnbt.m_128728_(i);
				// Masking with 255 turns the signed byte written on save back into 0..255. For
				// example, a stored -1 reads as 255, and the range check below then rejects it
				// unless the inventory has more than 255 slots.
				int j = compoundnbt.m_128445_("Slot") & 255;

				if (j >= 2 && j < this.getMountInventory().m_6643_())
				{
					this.getMountInventory().m_6836_(j, ItemStack.m_41712_(compoundnbt));
				}
			}
		}
	}
	
	public boolean hasChest()
	{
		return this.f_19804_.m_135370_(CHESTED);
	}

	public void setChested(boolean chested)
	{
		this.f_19804_.m_135381_(CHESTED, chested);
	}

	@Override
	protected SoundEvent m_7515_()
	{
		return SkiesSounds.ENTITY_CRYSTAL_CAMEL_IDLE;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source)
	{
		return SkiesSounds.ENTITY_CRYSTAL_CAMEL_HURT;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SkiesSounds.ENTITY_CRYSTAL_CAMEL_DEATH;
	}
	
	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn)
	{
		this.m_5496_(SkiesSounds.ENTITY_CRYSTAL_CAMEL_STEP, 0.15F, 1.0F);
	}

	@Override
	protected float m_6121_()
	{
		return 1.0F;
	}
	
	@Override
	public boolean m_6898_(ItemStack stack)
	{
		return stack.m_41720_() == this.getTameItem();
	}
	
	@Override
	public CrystalCamelEntity createChild(net.minecraft.entity.AgeableEntity ageable)
	{
		CrystalCamelEntity entitycamel = SkiesEntityTypes.CRYSTAL_CAMEL.m_20615_(this.m_9236_());
		entitycamel.setTamed(this.isTamed());

		return entitycamel;
	}

	@Override
	public float m_20236_(Pose pose)
	{
		// Eye height is 1.0 when m_6162_ is true and 2.3 otherwise.
		return this.m_6162_() ? 1.0F : 2.3F;
	}

	@Override
	public double m_6048_()
	{
		return this.m_6162_() ? 0.3D : 1.60D;
	}
	
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand)
	{
		// Branches are tried in order: attach a chest, try to tame, mount, then fall back to the
		// base handler.
		ItemStack itemstack = player.m_21120_(hand);
		
		// A chest can be attached only once, only while tamed and only while m_6162_ is false. One
		// item from the held stack is used.
		if (!this.hasChest() && itemstack.m_204117_(Tags.Items.CHESTS) && !this.m_6162_() && this.isTamed())
		{
			itemstack.m_41647_(player, this, hand);
			this.setChested(true);
			itemstack.m_41774_(1);

			if (player.m_9236_().f_46443_)
				player.m_9236_().m_5594_(player, player.m_20183_(), SoundEvents.f_12094_, SoundSource.AMBIENT, 1.0F, 1.0F);

			return InteractionResult.SUCCESS;
		}
		else if (itemstack.m_41720_() == this.getTameItem() && !this.isTamed())
		{
			// The fruit is used up on every attempt, unless m_7500_ is true.
			if (!player.m_7500_())
				itemstack.m_41774_(1);
		
			if (!this.m_9236_().f_46443_)
			{
				// m_188503_(5) returns 0..4, so each attempt has a 1-in-5 chance, and it succeeds
				// only if the Forge tame event does not cancel it. Success stops navigation,
				// clears the target, sends entity event 7 and marks the camel tamed. Failure sends
				// event 6 instead.
				if (this.f_19796_.m_188503_(5) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
				{
					this.f_21344_.m_26573_();
					this.m_6710_((LivingEntity)null);
					this.playTameEffect(true);
					this.m_9236_().m_7605_(this, (byte)7);
					this.setTamed(true);
				}
				else
				{
					this.playTameEffect(false);
					this.m_9236_().m_7605_(this, (byte)6);
				}
			}
			else if (player.m_9236_().f_46443_)
			{
				player.m_9236_().m_5594_(player, player.m_20183_(), SoundEvents.f_12096_, SoundSource.AMBIENT, 1.0F, 1.0F);
			}
		
			return InteractionResult.SUCCESS;
		}
		else if (!player.m_6047_() && this.isSaddled() && this.m_20197_().size() < 2)
		{
			if (!this.m_9236_().f_46443_)
			{
				player.m_7998_(this, true);
			}

			return InteractionResult.SUCCESS;
		}
		else
		{
			return super.m_6071_(player, hand);
		}
	}

	@Override
	public void m_19956_(Entity passenger, Entity.MoveFunction callback)
	{
		if (this.m_20363_(passenger))
		{
			float passengerOffset = 0.0F;
			// Height is the camel's own ride offset, or 0.01 if m_6084_ is false, plus the
			// passenger's offset.
			float yOffset = (float) ((!this.m_6084_() ? 0.01F : this.m_6048_()) + passenger.m_6049_());

			// With two riders, the first sits 0.2 forward and the second sits 0.6 back. Animal
			// riders get a further +0.2, so an animal in the second seat ends up at -0.4.
			if (this.m_20197_().size() > 1)
			{
				int i = this.m_20197_().indexOf(passenger);

				if (i == 0)
					passengerOffset = 0.2F;
				else
				{
					applyYawToEntity(passenger);
					passengerOffset = -0.6F;
				}

				if (passenger instanceof Animal)
					passengerOffset = (float)(passengerOffset + 0.2D);
			}

			// The forward offset is turned by the camel's yaw converted to radians and shifted by
			// a quarter turn, so it lies along the camel's facing in the XZ plane.
			Vec3 vec3d = (new Vec3((double) passengerOffset, 0.0D, 0.0D)).m_82524_(-this.m_146908_() * 0.017453292F - ((float) Math.PI / 2F));
			callback.m_20372_(passenger, this.m_20185_() + vec3d.f_82479_, this.m_20186_() + (double) yOffset, this.m_20189_() + vec3d.f_82481_);

			if(passenger instanceof Animal && this.m_20197_().size() > 1)
			{
				// Animal riders on a shared camel are turned 90 or 270 degrees depending on
				// whether their id is even or odd, so they sit sideways.
				int j = passenger.m_19879_() % 2 == 0 ? 90 : 270;
				passenger.m_5618_(((Animal)passenger).f_20883_ + (float)j);
				passenger.m_5616_(passenger.m_6080_() + (float)j);
			}
		}
	}

	/**
	 * Keeps a rider's yaw within 105 degrees of the camel's facing. For example, a wrapped
	 * difference of 150 is clamped to 105, so the rider's yaw and previous yaw both move by -45
	 * and the turn does not jump between frames.
	 */
	protected void applyYawToEntity(Entity entityToUpdate)
	{
		entityToUpdate.m_5618_(this.m_146908_());
		float yawDifference = Mth.m_14177_(entityToUpdate.m_146908_() - this.m_146908_());
		float clampedDifference = Mth.m_14036_(yawDifference, -105.0F, 105.0F);
		entityToUpdate.f_19859_ += clampedDifference - yawDifference;
		entityToUpdate.m_146922_(entityToUpdate.m_146908_() + (clampedDifference - yawDifference));
		entityToUpdate.m_5616_(entityToUpdate.m_146908_());
	}

	@Override
	public float m_6113_()
	{
		// Speed is 0.3 when unridden. While ridden it drops to 0.2, or to 0.17 with a chest.
		return this.m_20160_() ? (this.hasChest() ? 0.17F : 0.2F) : 0.3F;
	}

	@Override
	protected float m_6118_()
	{
		// Jump power is fixed at 0.3 only while m_20160_ is true.
		return this.m_20160_() ? 0.3F : super.m_6118_();
	}

	@Override
	public net.minecraft.item.Item getSaddleItem()
	{
		return SkiesItems.camel_saddle;
	}

	@Override
	public net.minecraft.item.Item getTameItem()
	{
		return SkiesItems.scalefruit;
	}

	@Override
	public int getMaxInventorySlots()
	{
		// Reports 17 slots to the base mount class. Save and load above work only on indices 2
		// through the size of the mount inventory.
		return 17;
	}
}
