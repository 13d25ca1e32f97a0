/*
 * A spit projectile built on the llama spit entity that carries a synced "deadly" flag choosing
 * between two hit outcomes. Server-side constructors place it at the shooter's mouth, and the
 * shoot method aims it; on the client it trails particles every tick. When it strikes an entity
 * that is not allied with its owner, it deals damage and applies an effect scaled by world
 * difficulty. Deadly spit also puts a raised shield on cooldown. The flag is defined with default
 * false, saved under "Deadly" and read back on load.
 */
package com.zalrovia.blue_skies.entities.projectile;

import com.zalrovia.blue_skies.client.particle.data.PoisonData;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesEffects;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class VenomSpitEntity extends LlamaSpit
{
	/**
	 * Synced so the client copy knows which kind of spit it is; written by setDeadly and read on
	 * every hit.
	 */
	protected static final EntityDataAccessor<Boolean> DEADLY = SynchedEntityData.m_135353_(VenomSpitEntity.class, EntityDataSerializers.f_135035_);

	public VenomSpitEntity(EntityType<? extends VenomSpitEntity> type, Level world)
	{
		super(type, world);
	}

	public VenomSpitEntity(net.minecraft.world.World worldIn, LivingEntity spider)
	{
		this(worldIn, spider, true);
	}

	public VenomSpitEntity(net.minecraft.world.World worldIn, LivingEntity spider, boolean spawnOffsetted)
	{
		super(SkiesEntityTypes.VENOM_SPIT, worldIn);
		super.m_5602_(spider);
		// Offsets the spawn point sideways by half of (width + 1) along the body yaw, converted
		// from degrees to radians, and 0.1 below eye height. For example, width 1 and yaw 0 leave
		// x unchanged and add 1.0 to z.
		if (spawnOffsetted)
			this.m_6034_(spider.m_20185_() - (double) ((spider.m_20205_() + 1.0F) * 0.5D) * Mth.m_14031_(spider.f_20883_ * 0.017453292F), spider.m_20186_() + (double) spider.m_20192_() - (double) 0.1F, spider.m_20189_() + (double) ((spider.m_20205_() + 1.0F) * 0.5D) * Mth.m_14089_(spider.f_20883_ * 0.017453292F));
	}

	@OnlyIn(Dist.CLIENT)
	public VenomSpitEntity(Level worldIn, double x, double y, double z, double xDir, double yDir, double zDir)
	{
		this(SkiesEntityTypes.VENOM_SPIT, worldIn);
		this.m_6034_(x, y, z);
		// The seven particle bursts scale horizontal speed from 0.4 up to 1.0 in steps of 0.1,
		// while the vertical speed stays unscaled, so the puff fans out along the flight path.
		for (int i = 0; i < 7; ++i)
		{
			double speedScale = 0.4D + 0.1D * (double) i;
			worldIn.m_7106_(ParticleTypes.f_123764_, x, y, z, xDir * speedScale, yDir, zDir * speedScale);
		}
		this.m_20334_(xDir, yDir, zDir);
	}

	public VenomSpitEntity(PlayMessages.SpawnEntity spawnEntity, Level world)
	{
		this(SkiesEntityTypes.VENOM_SPIT, world);
	}

	public void m_8119_()
	{
		super.m_8119_();

		if (this.m_9236_().f_46443_)
		{
			this.spawnParticles();
		}
	}

	@OnlyIn(Dist.CLIENT)
	private void spawnParticles()
	{
		for (int i = 0; i < 6; i++)
		{
			// Random horizontal drift of up to about ±0.071 and upward drift of 0 to 0.1 per
			// particle; the particles spawn at the centre of the block the spit occupies, not at
			// its exact position.
			float dx = (this.f_19796_.m_188501_() - 0.5F) / 7F;
			float dy = (this.f_19796_.m_188501_()) / 10F;
			float dz = (this.f_19796_.m_188501_() - 0.5F) / 7F;

			this.m_9236_().m_7106_(new PoisonData(false), this.m_20183_().m_123341_() + 0.5D, this.m_20183_().m_123342_() + 0.5F, this.m_20183_().m_123343_() + 0.5D, dx, dy, dz);
		}
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy)
	{
		// Normalises the direction, adds Gaussian noise of 0.0075 times the inaccuracy per axis,
		// then scales by velocity. For example, (3,0,4) with velocity 2 and no inaccuracy gives
		// (1.2,0,1.6).
		Vec3 vector3d = (new Vec3(x, y, z)).m_82541_().m_82520_(this.f_19796_.m_188583_() * (double) 0.0075F * (double) inaccuracy, this.f_19796_.m_188583_() * (double) 0.0075F * (double) inaccuracy, this.f_19796_.m_188583_() * (double) 0.0075F * (double) inaccuracy)
				.m_82490_(velocity);
		this.m_20256_(vector3d);
		double horizontal = vector3d.m_165924_();
		// Yaw and pitch are derived from the motion and copied to the previous-rotation fields so
		// the first frame does not interpolate from a stale angle.
		this.m_146922_((float) (Mth.m_14136_(vector3d.f_82479_, vector3d.f_82481_) * (double) (180F / (float) Math.PI)));
		this.m_146926_((float) (Mth.m_14136_(vector3d.f_82480_, horizontal) * (double) (180F / (float) Math.PI)));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}

	@Override
	protected void m_5790_(EntityHitResult result)
	{
		Entity owner = this.m_19749_();
		Entity target = result.m_82443_();
		// Without an owner, or against an ally of the owner, nothing happens here and the spit is
		// not discarded by this method.
		if (owner != null && target != null)
		{
			if (!owner.m_7307_(target))
			{
				if (this.isDeadly())
				{
					boolean attack = target.m_6469_(SkiesDamageSources.get(target.m_9236_()).<VenomSpitEntity>venomSpit(this, owner), 3.0F);

					if (target instanceof LivingEntity living)
					{
						if (attack)
						{
							// Uses the difficulty id: 15 ticks unless the id is 3 or more (id 3
							// gives 20), and the amplifier is id/2 with integer division (0 for
							// ids 0 and 1, 1 for ids 2 and 3).
							int durration = 5 * Math.max(3, this.m_9236_().m_46791_().m_19028_() + 1);
							int amplifier = this.m_9236_().m_46791_().m_19028_() / 2;

							living.m_7292_(new MobEffectInstance(SkiesEffects.DEADLY_VENOM, durration, amplifier));
						}
					}

					// Deadly spit disables a raised shield
					if (target instanceof Player playerentity)
					{
						// The shield step does not depend on whether the damage was accepted, so a
						// blocked hit still puts the shield item on a 60-tick cooldown and
						// broadcasts entity event 30.
						ItemStack playerItem = playerentity.m_6117_() ? playerentity.m_21211_() : ItemStack.f_41583_;
						if (!playerItem.m_41619_())
						{
							if (playerItem.canPerformAction(ToolActions.SHIELD_BLOCK))
							{
								playerentity.m_36384_(true);
								playerentity.m_36335_().m_41524_(playerItem.m_41720_(), 60);

								this.m_9236_().m_7605_(playerentity, (byte) 30);
							}
						}
					}
				}
				else
				{
					boolean attack = target.m_6469_(SkiesDamageSources.get(target.m_9236_()).<VenomSpitEntity>venomSpit(this, owner), 1.0F);

					if (target instanceof LivingEntity living)
					{
						if (attack)
						{
							// Weaker spit gives a longer effect: 20 × (id + 3) ticks, e.g. 100 on
							// id 2 and 120 on id 3.
							int durration = 20 * (this.m_9236_().m_46791_().m_19028_() + 3);
							int amplifier = this.m_9236_().m_46791_().m_19028_() / 2;

							living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, durration, amplifier));
						}
					}
				}

				// Removal only happens on the server; the client copy waits for the server to
				// remove it.
				if (!this.m_9236_().f_46443_)
					this.m_146870_();
			}
		}
	}

	protected void m_8097_()
	{
		this.f_19804_.m_135372_(DEADLY, false);
	}

	@Override
	protected void m_7378_(CompoundTag compound)
	{
		super.m_7378_(compound);
		this.setDeadly(compound.m_128471_("Deadly"));
	}

	@Override
	protected void m_7380_(CompoundTag compound)
	{
		super.m_7380_(compound);
		compound.m_128379_("Deadly", this.isDeadly());
	}

	public boolean isDeadly()
	{
		return this.f_19804_.m_135370_(DEADLY);
	}

	public void setDeadly(boolean deadly)
	{
		this.f_19804_.m_135381_(DEADLY, deadly);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
