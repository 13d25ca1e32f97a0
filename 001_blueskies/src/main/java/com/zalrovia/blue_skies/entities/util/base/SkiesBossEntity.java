/*
 * Base for bosses that adds four synced values (dungeon-spawn flag, invulnerability time, respawn
 * flag, difficulty id), a ServerBossInfo bar and a home position. While the invulnerability time
 * is positive, DoNothingGoal claims the move, jump and look flags and movement keeps only its
 * vertical part. Damage is also refused in that time unless it comes from
 * DamageSource.field_76380_i. Player damage is capped by getDamageCap unless the source's
 * func_180136_u is true. Spawning, NBT reading and writing, ticking and death each run the base
 * step first and then hand off to defaultSpawningRoutine, readDefaultBossNBT, writeDefaultBossNBT,
 * bossTick and onBossDeath.
 */
package com.zalrovia.blue_skies.entities.util.base;

import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.BossTypePacket;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public abstract class SkiesBossEntity extends SkiesMonsterEntity implements ISkyBoss
{
	/**
	 * Synced keys registered against this class. func_70088_a gives them the defaults false, 0,
	 * false and 1.
	 */
	protected static final DataParameter<Boolean> DUNGEON_SPAWNED = EntityDataManager.<Boolean>func_187226_a(SkiesBossEntity.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Integer> INVULNERABILITY_TIME = EntityDataManager.<Integer>func_187226_a(SkiesBossEntity.class, DataSerializers.field_187192_b);
	protected static final DataParameter<Boolean> RESPAWNED = EntityDataManager.<Boolean>func_187226_a(SkiesBossEntity.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Byte> DIFFICULTY_ID = EntityDataManager.<Byte>func_187226_a(SkiesBossEntity.class, DataSerializers.field_187191_a);

	protected BlockPos homePos;

	/**
	 * Created by getNewBossInfo while fields initialise, which is before any subclass's field
	 * initialisers and constructor body run. That method therefore cannot rely on subclass fields.
	 */
	private final ServerBossInfo bossInfo = this.getNewBossInfo();

	public SkiesBossEntity(EntityType<? extends SkiesBossEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		// This is the only goal registered here, at priority 0. super.func_184651_r is not called,
		// so subclasses must add any other goals.
		this.field_70714_bg.func_75776_a(0, new DoNothingGoal());
	}

	@Override
	public void func_213315_a(MoverType type, Vector3d vec)
	{
		// While invulnerability time is above zero, x and z are dropped and only vec's y is kept,
		// so the boss can still fall or rise but not drift sideways.
		if (this.getInvulTime() <= 0)
			super.func_213315_a(type, vec);
		else
			super.func_213315_a(type, new Vector3d(0.0D, vec.field_72448_b, 0.0D));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DUNGEON_SPAWNED, false);
		this.field_70180_af.func_187214_a(INVULNERABILITY_TIME, 0);
		this.field_70180_af.func_187214_a(RESPAWNED, false);
		this.field_70180_af.func_187214_a(DIFFICULTY_ID, (byte) 1);
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		ILivingEntityData flag = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

		// defaultSpawningRoutine runs only when field_72995_K is false. The base result is passed
		// through untouched.
		if (!this.field_70170_p.field_72995_K)
			this.defaultSpawningRoutine(difficultyIn);

		return flag;
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
		this.readDefaultBossNBT(compound);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		this.writeDefaultBossNBT(compound);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.bossTick();
	}

	public ServerBossInfo getBossInfo()
	{
		return this.bossInfo;
	}

	public void func_200203_b(ITextComponent name)
	{
		super.func_200203_b(name);
		// The bar's name is a copy of func_145748_c_ with the decoration for the current
		// difficulty id appended.
		this.getBossInfo().func_186739_a(this.func_145748_c_().func_230531_f_().func_230529_a_(ISkyBoss.getDifficultyDecoration(this.getDifficultyID())));
	}

	public void func_184178_b(ServerPlayerEntity player)
	{
		// The boss type packet reaches the player before the base call and before the player is
		// added to the bar.
		PacketHandler.sendToClient(new BossTypePacket((byte) this.getBossType().getId()), player);
		super.func_184178_b(player);
		this.getBossInfo().func_186760_a(player);
	}

	public void func_184203_c(ServerPlayerEntity player)
	{
		super.func_184203_c(player);
		this.getBossInfo().func_186761_b(player);
	}

	public boolean func_184222_aU()
	{
		return false;
	}

	@Override
	public boolean func_213392_I()
	{
		return true;
	}

	@Override
	protected float func_70599_aP()
	{
		return 2.0F;
	}

	// Holds the boss in place while it is invulnerable.
	class DoNothingGoal extends Goal
	{
		public DoNothingGoal()
		{
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
		}

		public boolean func_75250_a()
		{
			return SkiesBossEntity.this.getInvulTime() > 0;
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (!this.func_180431_b(source))
		{
			// Damage gets past this gate only when invulnerability time is zero or less, or when
			// the source is DamageSource.field_76380_i. Any other case, and any source
			// func_180431_b rejects, falls through to false.
			if (this.getInvulTime() <= 0 || source == DamageSource.field_76380_i)
			{
				if (source.func_76346_g() instanceof PlayerEntity)
				{
					PlayerEntity player = (PlayerEntity) source.func_76346_g();
					// This is the stack func_70448_g returns from the attacking player's
					// inventory. If it is debug_sword, the hit deals nothing.
					ItemStack stack = player.field_71071_by.func_70448_g();

					if (source.func_180136_u())
					{
						return super.func_70097_a(source, amount);
					}
					else if (stack.func_77973_b() == SkiesItems.debug_sword)
					{
						return false;
					}
					else
					{
						// For example, with a getDamageCap of 20 a 35-point hit is cut to 20,
						// while a 12-point hit stays 12.
						amount = Math.min(this.getDamageCap(), amount);
						return super.func_70097_a(source, amount);
					}
				}
				else
				{
					return super.func_70097_a(source, amount);
				}
			}
		}

		return false;
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		this.onBossDeath(source);
	}

	@Override
	public void setHome(BlockPos pos)
	{
		this.homePos = pos;
	}

	@Override
	public BlockPos getHome()
	{
		// homePos is returned only for a dungeon-spawned boss whose homePos is set and is not the
		// very field_177992_a instance, checked by reference rather than equals. Otherwise the
		// current func_233580_cy_ position is used.
		if (this.isDungeonSpawned() && this.homePos != null && (this.homePos == null || this.homePos != BlockPos.field_177992_a))
			return this.homePos;
		else
			return this.func_233580_cy_();
	}

	@Override
	public boolean isDungeonSpawned()
	{
		return this.field_70180_af.func_187225_a(DUNGEON_SPAWNED);
	}

	@Override
	public void setDungeonSpawned(boolean isDungeonSpawned)
	{
		this.field_70180_af.func_187227_b(DUNGEON_SPAWNED, isDungeonSpawned);
	}

	@Override
	public boolean isBossRespawned()
	{
		return this.field_70180_af.func_187225_a(RESPAWNED);
	}

	@Override
	public void setBossRespawned(boolean isRespawned)
	{
		this.field_70180_af.func_187227_b(RESPAWNED, isRespawned);
	}

	@Override
	public int getInvulTime()
	{
		return this.field_70180_af.func_187225_a(INVULNERABILITY_TIME);
	}

	@Override
	public void setInvulTime(int time)
	{
		this.field_70180_af.func_187227_b(INVULNERABILITY_TIME, time);
	}

	public byte getDifficultyID()
	{
		return this.field_70180_af.func_187225_a(DIFFICULTY_ID);
	}

	public void setDifficultyID(byte id)
	{
		// Values above 3 are stored as 3. Lower values, negatives included, are kept as given.
		this.field_70180_af.func_187227_b(DIFFICULTY_ID, (byte) Math.min(3, id));
	}

	public float getDistanceToPos(double x, double y, double z)
	{
		// The double coordinates pass through BlockPos, so they are floored to whole blocks before
		// the distance is taken.
		return EntityUtil.getDistanceToPos(this.func_233580_cy_(), new BlockPos(x, y, z));
	}

	public float getDistanceToPos(BlockPos pos)
	{
		return EntityUtil.getDistanceToPos(this.func_233580_cy_(), pos);
	}

	@Override
	public MonsterEntity getBoss()
	{
		// Returns itself, so ISkyBoss code can treat the boss as a MonsterEntity.
		return this;
	}
}
