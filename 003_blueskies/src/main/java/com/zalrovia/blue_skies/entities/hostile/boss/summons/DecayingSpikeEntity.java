/*
 * A falling block entity cast by a living entity, which drops each tick, hurts entities it
 * overlaps and, on the server, either becomes a placed spike block or shatters into particles when
 * it lands. The carried block state, a synced downward flag and the caster's UUID are what get
 * saved; the live caster is looked up again from the UUID when needed. Each tick also applies the
 * lifetime limits, so every spike is removed after 100 ticks, and a spike not flagged downward is
 * removed after 15 ticks if it is still in the air.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.blocks.dungeon.SkyDecayingSpikeBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.structure_gel.api.util.Positions;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.DirectionalPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class DecayingSpikeEntity extends FallingBlockEntity
{
	/**
	 * Synced flag, defined as true in m_8097_, so client and server agree on the spike's
	 * direction; getDownwards and setDownwards read and write it.
	 */
	public static final EntityDataAccessor<Boolean> DOWNWARD = SynchedEntityData.m_135353_(DecayingSpikeEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * This runs after the superclass constructor has defined DOWNWARD, so with the default true
	 * the spike block starts with its own DOWNWARD property false; the four-argument constructor
	 * then replaces it through setState.
	 */
	private BlockState state = getDownwards() ? SkiesBlocks.decaying_spike.m_49966_().m_61124_(SkyDecayingSpikeBlock.DOWNWARD, false) : SkiesBlocks.decaying_spike.m_49966_();
	/**
	 * Tick counter that drives every lifetime check in m_8119_.
	 */
	private int timeExisted = 0;
	/**
	 * Only read in m_8119_: gravity is skipped only when this is true and the entity has no
	 * gravity set.
	 */
	public boolean upward;
	/**
	 * Cache of the caster; casterUuid is what gets saved and is used to find the caster again.
	 */
	private LivingEntity caster;
	private UUID casterUuid;

	public DecayingSpikeEntity(EntityType<? extends DecayingSpikeEntity> type, Level worldIn)
	{
		// The passed type is ignored and the registered spike type is always used.
		super(SkiesEntityTypes.DECAYING_SPIKE, worldIn);
	}

	public DecayingSpikeEntity(Level world, BlockPos pos, BlockState state, LivingEntity casterIn)
	{
		this(SkiesEntityTypes.DECAYING_SPIKE, world);
		this.f_19850_ = true;
		this.setCaster(casterIn);
		this.setState(state);
		// Centres the spike on the block in x and z while keeping y at the block's bottom, e.g.
		// pos (10, 64, -3) gives (10.5, 64, -2.5).
		this.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
	}

	// For the 1.16 callers: their world and block states are the later classes at run time.
	public DecayingSpikeEntity(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState state, LivingEntity casterIn)
	{
		this((Level) world, new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), (BlockState) state, casterIn);
	}

	public DecayingSpikeEntity(PlayMessages.SpawnEntity spawnEntity, Level world)
	{
		// Spawn-packet constructor: no state is passed, so m_6034_ fills it from the world on the
		// client.
		this(SkiesEntityTypes.DECAYING_SPIKE, world);
	}

	public void setCaster(@Nullable LivingEntity caster)
	{
		this.caster = caster;
		this.casterUuid = caster == null ? null : caster.m_20148_();
	}

	@Nullable
	public LivingEntity getCaster()
	{
		// Lazy lookup that runs only on the server, while the cache is empty but a UUID is known,
		// e.g. after loading from disk; if the UUID finds nothing living, null is returned and the
		// lookup runs again on the next call.
		if (this.caster == null && this.casterUuid != null && this.m_9236_() instanceof ServerLevel)
		{
			Entity entity = ((ServerLevel) this.m_9236_()).m_8791_(this.casterUuid);
			if (entity instanceof LivingEntity)
			{
				this.caster = (LivingEntity) entity;
			}
		}

		return this.caster;
	}

	@Override
	public void m_6034_(double x, double y, double z)
	{
		super.m_6034_(x, y, z);
		if (this.m_9236_().f_46443_ && (this.state == null || this.state == Blocks.f_50016_.m_49966_()))
			this.state = this.m_9236_().m_8055_(this.m_20183_());
	}

	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		this.f_19804_.m_135372_(DecayingSpikeEntity.DOWNWARD, true);
	}

	@Override
	public void m_8119_()
	{
		// Without a real block state there is nothing to place, so the spike removes itself at
		// once.
		if (this.m_31980_() == null || this.m_31980_() != null && this.m_31980_().m_60795_())
		{
			this.killSpike();
			return;
		}

		// Records the previous position before moving so rendering can interpolate between ticks.
		this.f_19854_ = this.m_20185_();
		this.f_19855_ = this.m_20186_();
		this.f_19856_ = this.m_20189_();

		net.minecraft.block.Block block = SkiesBlocks.decaying_spike;
		++this.timeExisted;

		// Gravity of 0.04 per tick applies unless the spike is both upward and gravity-free; such
		// a spike keeps its velocity, reduced only by the 0.98 drag at the end of the tick.
		if (!this.m_20068_() || !this.upward)
		{
			this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
		}

		this.m_6478_(MoverType.SELF, this.m_20184_());
		if (!this.m_9236_().f_46443_)
		{
			BlockPos pos = this.m_20183_();

			if (!this.m_20096_())
			{
				// Airborne removal: past 100 ticks outside y 1 to 256, past 600 ticks, or at 15
				// ticks for a spike whose synced flag is not downward; e.g. an upward spike still
				// in the air at tick 15 bursts into particles.
				if (this.timeExisted > 100 && !this.m_9236_().f_46443_ && (pos.m_123342_() < 1 || pos.m_123342_() > 256) || this.timeExisted > 600 || (!this.getDownwards() && this.timeExisted >= 15))
				{
					if (this.m_9236_() instanceof ServerLevel)
						((ServerLevel) this.m_9236_()).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, SkiesBlocks.lunar_stone.m_49966_()), this.m_20185_(), this.m_20227_(0.6D), this.m_20189_(), 10, this.m_20205_() / 4F, this.m_20206_() / 4F, this.m_20205_() / 4F, 0.05D);

					this.killSpike();
				}
			}
			else
			{
				BlockState currentState = this.m_9236_().m_8055_(pos);

				// Keep falling if the space below has become free again
				if (this.m_9236_().m_46859_(Positions.blockPos(this.m_20185_(), this.m_20186_() - 0.01F, this.m_20189_())))
					if (FallingBlock.m_53241_(this.m_9236_().m_8055_(Positions.blockPos(this.m_20185_(), this.m_20186_() - 0.01F, this.m_20189_()))))
					{
						this.m_6853_(false);
						return;
					}

				// If a piston is moving a block into the landing spot, nothing is placed and the
				// spike stays alive to try again next tick.
				if (currentState.m_60734_() != Blocks.f_50110_)
				{
					this.killSpike();

					// Spikes cast by a player inside a dungeon shatter instead of being placed
					if (this.getCaster() instanceof Player && (!(this.getCaster() instanceof Player) || EntityUtil.isInDungeon(this.m_9236_(), pos)))
					{
						if (this.m_9236_() instanceof ServerLevel)
							((ServerLevel) this.m_9236_()).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, SkiesBlocks.lunar_stone.m_49966_()), this.m_20185_(), this.m_20227_(0.6D), this.m_20189_(), 10, this.m_20205_() / 4F, this.m_20206_() / 4F, this.m_20205_() / 4F, 0.05D);
					}
					else
					{
						// Placement needs both a replaceable target and a state that can survive
						// there; if either fails, the spike has already been removed, so it simply
						// disappears.
						boolean canPlace = currentState.m_60629_(new DirectionalPlaceContext(this.m_9236_(), pos, Direction.DOWN, ItemStack.f_41583_, Direction.UP));
						boolean canSurvive = this.state.m_60710_(this.m_9236_(), pos);

						if (canPlace && canSurvive)
						{
							// A state that can hold water becomes waterlogged when it lands in
							// water.
							if (this.state.m_61138_(BlockStateProperties.f_61362_) && this.m_9236_().m_6425_(pos).m_76152_() == Fluids.f_76193_)
							{
								this.state = this.state.m_61124_(BlockStateProperties.f_61362_, true);
							}

							// Flag 3 updates neighbours and sends the change to clients.
							this.m_9236_().m_7731_(pos, this.state, 3);
						}
					}

					if (block instanceof Fallable)
					{
						((Fallable) block).m_142525_(this.m_9236_(), pos, this);
					}
				}
			}

			// While the spike still moves vertically, every overlapping entity takes the base 5
			// damage each tick, with no bonus.
			if (this.m_20184_().m_7098_() != 0.0D)
			{
				List<Entity> list = Lists.newArrayList(this.m_9236_().m_45933_(this, this.m_20191_()));

				for (Entity entity : list)
					this.damage(entity, 0.0F);
			}
		}

		// Hard cap on both sides: after 100 ticks every spike is removed, whether landed or not;
		// particles are sent only from the server.
		if (this.timeExisted > 100)
		{
			if (this.m_9236_() instanceof ServerLevel)
				((ServerLevel) this.m_9236_()).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, SkiesBlocks.lunar_stone.m_49966_()), this.m_20185_(), this.m_20227_(0.6D), this.m_20189_(), 10, this.m_20205_() / 4F, this.m_20206_() / 4F, this.m_20205_() / 4F, 0.05D);

			this.killSpike();
		}

		// Drag on all three axes, e.g. a vertical speed of -1.0 becomes -0.98 before the next
		// tick's gravity.
		this.m_20256_(this.m_20184_().m_82490_(0.98D));
	}

	@Override
	public boolean m_142535_(float distance, float damageMultiplier, DamageSource source)
	{
		// Only falls longer than one block hurt: 0.8 gives ceil(-0.2) = 0, while 1.5 gives
		// ceil(0.5) = 1, and each overlapping entity then takes 5 + 1 = 6. The value only gates
		// damage and does not scale it; returning false means the spike itself takes no fall
		// damage.
		int fallDamage = Mth.m_14167_(distance - 1.0F);

		if (fallDamage > 0)
		{
			List<Entity> list = Lists.newArrayList(this.m_9236_().m_45933_(this, this.m_20191_()));

			for (Entity entity : list)
			{
				this.damage(entity, 1F);
			}
		}
		return false;
	}

	private void damage(Entity hitEntity, float amp)
	{
		LivingEntity caster = this.getCaster();

		// Spares dead or invulnerable targets, the caster itself and anything allied with the
		// caster; with no caster, only the first two checks apply.
		if (hitEntity.m_6084_() && !hitEntity.m_20147_() && hitEntity != caster)
		{
			if (caster != null)
				if (caster.m_7307_(hitEntity))
					return;

			hitEntity.m_6469_(SkiesDamageSources.get(hitEntity.m_9236_()).fallingSpike(this, caster), 5.0F + amp);
		}
	}

	private void killSpike()
	{
		this.m_146870_();
	}

	public void setState(BlockState state)
	{
		this.state = state;
	}

	public BlockState m_31980_()
	{
		return this.state;
	}

	public boolean getDownwards()
	{
		return this.f_19804_.m_135370_(DecayingSpikeEntity.DOWNWARD);
	}

	public void setDownwards(boolean downwardIn)
	{
		this.f_19804_.m_135381_(DecayingSpikeEntity.DOWNWARD, downwardIn);
	}

	@Override
	protected MovementEmission m_142319_()
	{
		return MovementEmission.EVENTS;
	}

	@Override
	public boolean m_6087_()
	{
		return this.m_6084_();
	}

	@Override
	public void m_7822_(byte id)
	{
		super.m_7822_(id);
	}

	@Override
	protected void m_7378_(CompoundTag compound)
	{
		this.setDownwards(compound.m_128471_("Downward"));
		// The block state is restored from its numeric id; only the caster's UUID is read back,
		// and getCaster resolves the caster later.
		this.state = Block.m_49803_(compound.m_128451_("blockstateId"));

		if (compound.m_128403_("OwnerUUID"))
		{
			this.casterUuid = compound.m_128342_("OwnerUUID");
		}
	}

	@Override
	protected void m_7380_(CompoundTag compound)
	{
		compound.m_128379_("Downward", this.getDownwards());
		compound.m_128405_("blockstateId", Block.m_49956_(this.state));

		if (this.casterUuid != null)
		{
			compound.m_128362_("OwnerUUID", this.casterUuid);
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
