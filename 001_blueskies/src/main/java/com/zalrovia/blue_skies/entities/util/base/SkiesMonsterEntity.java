/*
 * Base for hostile entities with the standard monster attribute set and a random facing on natural
 * spawns. func_205022_a returns a flat zero for every position. spawnBlockParticles emits
 * block-state particles around the upper body, but only in a server world. getMoveForward exposes
 * field_191988_bg.
 */
package com.zalrovia.blue_skies.entities.util.base;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SkiesMonsterEntity extends MonsterEntity
{

	protected SkiesMonsterEntity(EntityType<? extends SkiesMonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MonsterEntity.func_234295_eP_();
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		if (reason == SpawnReason.NATURAL)
		{
			// A natural spawn gets one random whole-degree angle from 0 to 359, written to both
			// field_70177_z and field_70759_as before the base handling runs.
			this.field_70177_z = this.field_70759_as = (float) worldIn.func_201674_k().nextInt(360);
		}

		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	public float func_205022_a(BlockPos pos, IWorldReader worldIn)
	{
		// Every position returns the same value, so no spot scores better than another.
		return 0.0F;
	}

	public void spawnBlockParticles(BlockState state, int count)
	{
		// On the client this returns without effect. Otherwise particles centre at func_213302_cg
		// / 1.5 above the base (1.2 for a value of 1.8), spread by a quarter of width and height
		// on each axis, with speed 0.05.
		if (!(this.field_70170_p instanceof ServerWorld))
			return;

		((ServerWorld) this.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, state), this.func_226277_ct_(), this.func_226278_cu_() + (double) this.func_213302_cg() / 1.5D, this.func_226281_cx_(), count, (double) (this.func_213311_cf() / 4.0F), (double) (this.func_213302_cg() / 4.0F), (double) (this.func_213311_cf() / 4.0F), 0.05D);
	}

	public float getMoveForward()
	{
		return this.field_191988_bg;
	}
}
