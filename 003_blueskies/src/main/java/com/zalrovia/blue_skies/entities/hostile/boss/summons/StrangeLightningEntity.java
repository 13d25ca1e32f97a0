/*
 * Creates a short-lived bolt that strikes, may strike again a few times, and hurts nearby entities
 * while a strike is active. lightningState counts down one per tick: 2 marks the first strike
 * (fire and thunder sounds), 1 and 0 are damaging ticks, and negative values are a pause before a
 * random restrike. boltLivingTime caps the restrikes, and boltVertex gets a fresh random value at
 * each strike.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.entities.hostile.boss.SummonerEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class StrangeLightningEntity extends Entity
{
	private int lightningState;
	/**
	 * A new random long is set at creation and at each restrike; this class never reads it.
	 */
	public long boltVertex;
	private int boltLivingTime;
	private final boolean effectOnly;
	@Nullable
	private ServerPlayer caster;

	public StrangeLightningEntity(net.minecraft.world.World worldIn)
	{
		super(SkiesEntityTypes.STRANGE_LIGHTNING, worldIn);
		this.f_19811_ = true;
		this.lightningState = 2;
		this.boltVertex = this.f_19796_.m_188505_();
		// Allows one to three restrikes.
		this.boltLivingTime = this.f_19796_.m_188503_(3) + 1;
		this.effectOnly = false;
	}

	public StrangeLightningEntity(PlayMessages.SpawnEntity spawnEntity, Level world)
	{
		this(world);
	}

	@Override
	public SoundSource m_5720_()
	{
		return SoundSource.WEATHER;
	}

	public void setCaster(@Nullable ServerPlayer caster)
	{
		this.caster = caster;
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();

		if (this.lightningState == 2)
		{
			Difficulty difficulty = this.m_9236_().m_46791_();

			// Only Normal and Hard light fire on the first strike; restrikes call igniteBlocks(0)
			// at any difficulty.
			if (difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD)
				this.igniteBlocks(4);

			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12090_, SoundSource.WEATHER, 5.0F, 0.8F + this.f_19796_.m_188501_() * 0.2F);
			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12089_, SoundSource.WEATHER, 2.0F, 0.5F + this.f_19796_.m_188501_() * 0.2F);
		}

		--this.lightningState;

		if (this.lightningState < 0)
		{
			if (this.boltLivingTime == 0)
			{
				this.m_146870_();
			}
			else if (this.lightningState < -this.f_19796_.m_188503_(10))
			{
				--this.boltLivingTime;
				this.lightningState = 1;
				this.boltVertex = this.f_19796_.m_188505_();
				this.igniteBlocks(0);
			}
		}

		if (this.lightningState >= 0)
		{
			if (!this.effectOnly)
			{
				// The box reaches 3 blocks on each side horizontally, 3 below and 9 above the
				// bolt's position.
				List<Entity> list = this.m_9236_().m_45933_(this, new AABB(this.m_20185_() - 3.0D, this.m_20186_() - 3.0D, this.m_20189_() - 3.0D, this.m_20185_() + 3.0D, this.m_20186_() + 6.0D + 3.0D, this.m_20189_() + 3.0D));

				for (int i = 0; i < list.size(); ++i)
				{
					Entity entity = list.get(i);

					// Summoners and artificial golems are immune; every other entity, players
					// included, takes 2 damage on each active tick.
					if (!(entity instanceof SummonerEntity) && !(entity instanceof ArtificialGolemEntity))
						entity.m_6469_(SkiesDamageSources.get(entity.m_9236_()).strangeLightning(this, null), 2.0F);
				}
			}
		}

	}

	private void igniteBlocks(int extraIgnitions)
	{
		if (!this.effectOnly && !this.m_9236_().f_46443_)
		{
			BlockState fireState = SkiesBlocks.blue_fire.m_49966_();
			BlockPos pos = this.m_20183_();
			if (this.m_9236_().m_8055_(pos).m_60795_() && fireState.m_60710_(this.m_9236_(), pos))
				this.m_9236_().m_46597_(pos, fireState);

			for (int i = 0; i < extraIgnitions; ++i)
			{
				// Each extra try moves -1 to 1 on each axis, so it can land on the centre again; a
				// try lights fire only in air where blue fire can survive.
				BlockPos firePos = pos.m_7918_(this.f_19796_.m_188503_(3) - 1, this.f_19796_.m_188503_(3) - 1, this.f_19796_.m_188503_(3) - 1);
				if (this.m_9236_().m_8055_(firePos).m_60795_() && fireState.m_60710_(this.m_9236_(), firePos))
					this.m_9236_().m_46597_(firePos, fireState);
			}

		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_6783_(double distance)
	{
		// Scales a 64-block render range by the view scale and squares it to compare with the
		// squared distance.
		double maxDistance = 64.0D * m_20150_();
		return distance < maxDistance * maxDistance;
	}

	@Override
	protected void m_8097_()
	{

	}

	/**
	 * Nothing is read or written, so a bolt created from disk starts again from the constructor's
	 * values.
	 */
	@Override
	protected void m_7378_(CompoundTag compound)
	{

	}

	@Override
	protected void m_7380_(CompoundTag compound)
	{

	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
