/*
 * Defines a boss illager that fights by casting timed spells, each an inner goal class extending
 * UseBossSpellGoal. Each spell supplies its own start conditions, timing values, sound and colour,
 * plus an effect method run when the spell lands; most also require isAwayFromPlayers and no
 * remaining invulnerability time. secondPhaseHealth switches several behaviours: extra arrows,
 * stronger arrows, regeneration, liquid conversion and a different cloud potion.
 * LiquidConversionGoal shares fluidConversionList with the boss, filling it when it starts and
 * emptying it when it casts or stops. Difficulty IDs from ISkyBoss.Level tune delays, durations
 * and accuracy.
 */
package com.zalrovia.blue_skies.entities.hostile.boss;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.blocks.dungeon.SkyDecayingSpikeBlock;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.DecayingSpikeEntity;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.entities.util.base.SkiesIllagerBossEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.items.LootBagItem;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.Potions;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.commons.lang3.tuple.Pair;

public class AlchemistEntity extends SkiesIllagerBossEntity
{
	/**
	 * func_70687_e returns false for any effect in this set before the inherited check runs. The
	 * last entry is also the effect that second-phase arrows may carry.
	 */
	private static final Set<Effect> IMMUNE_EFFECTS = ImmutableSet.of(Effects.field_76436_u, Effects.field_76433_i, Effects.field_82731_v, Effects.field_188424_y, Effects.field_76421_d);

	/**
	 * Holds positions recorded by LiquidConversionGoal when it starts, which are rewritten when
	 * its spell lands. The goal clears the list after casting and again when it stops, so
	 * positions never carry into the next cast.
	 */
	protected List<BlockPos> fluidConversionList = new ArrayList<>();
	protected boolean isConvertingToWater = true;

	public AlchemistEntity(EntityType<? extends AlchemistEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		super.func_184651_r();

		// Custom spell entity casting goals
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this)); // Float in liquids
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 0.6D, 1.0D)); // Flee from players

		// Regeneration and liquid conversion sit at 4, one step ahead of the four attack spells
		// that share 5.
		this.field_70714_bg.func_75776_a(4, new RegenGoal());
		this.field_70714_bg.func_75776_a(4, new LiquidConversionGoal());
		this.field_70714_bg.func_75776_a(5, new FireArrowBundleGoal());
		this.field_70714_bg.func_75776_a(5, new DecayingSpikeGoal());
		this.field_70714_bg.func_75776_a(5, new PotionCloudGoal());
		this.field_70714_bg.func_75776_a(5, new BlindlessGoal());

		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D)); // Wander

		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F)); // Look at players
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F)); // Look at other mobs

		// Targetting goals
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, AbstractRaiderEntity.class).func_220794_a(new Class[0]));
		// The player and villager target goals pass 300 to func_190882_b; the iron golem goal does
		// not.
		this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true).func_190882_b(300));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false).func_190882_b(300));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false));
	}

	/**
	 * Layers three attribute values (500, 30 and 0.5) on the MonsterEntity defaults. The 500
	 * matches the base used in getBossHealth.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MonsterEntity.func_234295_eP_()
				.func_233815_a_(Attributes.field_233818_a_, 500.0D)
				.func_233815_a_(Attributes.field_233819_b_, 30.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.5D);
	}

	@Override
	public double getBossHealth()
	{
		// Scales with extra players and has no cap: with 2 extra players the result is 500 + 2 ×
		// 150 = 800.
		return 500.0D + this.getExtraPlayers() * 150.0D;
	}

	@Override
	public float getHealAmount()
	{
		return 40.0F;
	}

	@Override
	public LootBagItem getLootBag()
	{
		return SkiesItems.loot_bag_alchemist;
	}

	@Override
	public TrophyBlock getTrophy()
	{
		return SkiesBlocks.alchemist_trophy;
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		ILivingEntityData ilivingentitydata = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		return ilivingentitydata;
	}

	@Override
	public Pair<DyeColor, DyeColor> getFireworkColors()
	{
		return Pair.of(DyeColor.RED, DyeColor.YELLOW);
	}

	@Override
	public boolean func_70687_e(EffectInstance effect)
	{
		// Listed effects are refused outright; all others fall through to the inherited rule.
		return IMMUNE_EFFECTS.contains(effect.func_188419_a()) ? false : super.func_70687_e(effect);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage whose func_76364_f is an area cloud or a thrown potion returns false before the
		// inherited handling. PotionCloudGoal names this boss as owner of the clouds it spawns.
		if (source.func_76364_f() instanceof AreaEffectCloudEntity || source.func_76364_f() instanceof PotionEntity)
			return false;
		else
			return super.func_70097_a(source, amount);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void healthParticles()
	{
		// In second phase, one BLACK_FLAME particle is placed at a random point in a box centred
		// on the boss. The box is twice func_213311_cf wide and func_213302_cg tall, and the
		// particle drifts with gaussian speed (standard deviation 0.02 per axis). Otherwise the
		// inherited spawnParticles is used.
		if (this.secondPhaseHealth())
		{
			double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
			this.field_70170_p.func_195594_a(SkiesParticles.BLACK_FLAME, this.func_226277_ct_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double) this.func_213311_cf(), this.func_226278_cu_() + (double) (this.field_70146_Z.nextFloat() * this.func_213302_cg()), this.func_226281_cx_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double) this.func_213311_cf(), d0, d1, d2);
		}
		else
		{
			this.spawnParticles(ParticleTypes.field_197624_q);
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
	}

	@Override
	public void invulnerableTick()
	{
		// Particles are added only on the side where field_72995_K is true. One particle leaves
		// the feet moving up at 0.5. Four start 4 blocks above the boss and move down at 0.4 while
		// spreading 0.05 outward along each diagonal.
		if (this.field_70170_p.field_72995_K)
		{
			double d0 = 0.05D;

			this.field_70170_p.func_195590_a(ParticleTypes.field_197624_q, true, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0, 0.5D, 0);

			this.field_70170_p.func_195590_a(ParticleTypes.field_197624_q, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), d0, -0.4D, d0);
			this.field_70170_p.func_195590_a(ParticleTypes.field_197624_q, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), d0, -0.4D, -d0);
			this.field_70170_p.func_195590_a(ParticleTypes.field_197624_q, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), -d0, -0.4D, d0);
			this.field_70170_p.func_195590_a(ParticleTypes.field_197624_q, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), -d0, -0.4D, -d0);
		}
	}

	/**
	 * Fires three arrows, plus three more in second phase. Each aim vector runs from the boss to
	 * the target's x and z, and to a third of the target's height above the bottom of its box.
	 * That vector is raised by 0.2 of the horizontal distance.
	 */
	public void attackEntityWithRangedAttack(LivingEntity target, float distanceFactor)
	{
		for (int i = 0; i < 3; ++i)
		{
			ArrowEntity entityarrow = this.createArrowEntity(distanceFactor);
			double d0 = target.func_226277_ct_() - this.func_226277_ct_();
			double d1 = target.func_174813_aQ().field_72338_b + (double) (target.func_213302_cg() / 3.0F) - entityarrow.func_226278_cu_();
			double d2 = target.func_226281_cx_() - this.func_226281_cx_();
			double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
			// Adding 4 * i - 4 to the z component gives -4, 0 and +4 for i = 0, 1 and 2, fanning
			// the volley along z only. Inaccuracy is 14 - difficultyID * 4, for example 10 at ID 1
			// and 2 at ID 3.
			entityarrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2 + (4 * i - 4), 1.6F, 14 - this.getDifficultyID() * 4);
			// The random divisor lies between 0.8 and 1.2, so the pitch falls between about 0.83
			// and 1.25.
			this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
			this.field_70170_p.func_217376_c(entityarrow);
		}

		if (this.secondPhaseHealth())
		{
			for (int i = 0; i < 3; ++i)
			{
				ArrowEntity entityarrow = this.createArrowEntity(distanceFactor);
				entityarrow.func_70015_d(7);
				double d0 = target.func_226277_ct_() - this.func_226277_ct_();
				// The second-phase volley aims one block lower than the first, and each arrow
				// receives func_70015_d(7) before it is aimed.
				double d1 = target.func_174813_aQ().field_72338_b + (double) (target.func_213302_cg() / 3.0F) - entityarrow.func_226278_cu_() - 1;
				double d2 = target.func_226281_cx_() - this.func_226281_cx_();
				double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
				entityarrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2 + (4 * i - 4), 1.6F, 14 - this.getDifficultyID() * 4);
				this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
				this.field_70170_p.func_217376_c(entityarrow);
			}
		}
	}

	/**
	 * Builds one arrow owned by this boss, letting func_190547_a scale it by distanceFactor. After
	 * the initial 3.0, the branch passes 5.0 to func_70239_b in second phase and 3.0 otherwise.
	 */
	protected ArrowEntity createArrowEntity(float distanceFactor)
	{
		ArrowEntity arrow = new ArrowEntity(this.field_70170_p, this);
		arrow.func_190547_a(this, distanceFactor);
		arrow.func_70239_b(3.0D);

		if (this.secondPhaseHealth())
		{
			// At GOLD or higher, about one arrow in five (nextInt(5) == 0) carries a 100-tick
			// effect.
			if (this.getDifficultyID() >= ISkyBoss.Level.GOLD.getId() && this.field_70146_Z.nextInt(5) == 0)
				arrow.func_184558_a(new EffectInstance(Effects.field_76421_d, 100));
			arrow.func_70239_b(5.0D);
		}
		else
		{
			arrow.func_70239_b(3.0D);
		}

		arrow.func_70240_a(1);

		return arrow;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_ALCHEMIST_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return SkiesSounds.ENTITY_ALCHEMIST_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_ALCHEMIST_DEATH;
	}

	@Override
	protected float func_70599_aP()
	{
		return 1.5F;
	}

	@Override
	protected float func_70647_i()
	{
		// Both random floats lie in [0, 1), so their difference times 0.1 keeps the result between
		// 0.9 and 1.1, centred on 1.
		return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F + 1.0F;
	}

	@Override
	public BlockState getFloorState()
	{
		return SkiesBlocks.lunar_stonebrick.func_176223_P();
	}

	@Override
	public SoundEvent func_213654_dW()
	{
		return SkiesSounds.ENTITY_ALCHEMIST_CELEBRATE;
	}

	@Override
	protected SoundEvent func_193086_dk()
	{
		return SkiesSounds.ENTITY_ALCHEMIST_CAST_SPELL;
	}

	// Spell related goals

	public class RegenGoal extends SkiesIllagerBossEntity.UseBossSpellGoal
	{
		/**
		 * Each spell goal keeps a direct reference to the enclosing boss, so it can read its
		 * phase, difficulty and target.
		 */
		private AlchemistEntity boss = AlchemistEntity.this;

		public RegenGoal()
		{
		}

		@Override
		public boolean func_75250_a()
		{
			// Regeneration is offered only in second phase, away from players and with no
			// invulnerability time left, on top of the inherited spell checks.
			return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.secondPhaseHealth() && this.boss.getInvulTime() <= 0;
		}

		@Override
		public void func_75251_c()
		{
			super.func_75251_c();
		}

		@Override
		protected void func_190868_j()
		{
			int extraPlayers = Math.min(4, this.boss.getExtraPlayers());
			// Duration is 18 at BRONZE or 20 otherwise, plus 5 per extra player capped at 4, at
			// amplifier 5. For example, 3 extra players at a non-BRONZE level give 20 + 15 = 35.
			this.boss.func_195064_c(new EffectInstance(Effects.field_76428_l, (this.boss.getDifficultyID() == ISkyBoss.Level.BRONZE.getId() ? 18 : 20) + extraPlayers * 5, 5, false, false));
		}

		@Override
		protected int func_190867_m()
		{
			return 20;
		}

		@Override
		protected int func_190869_f()
		{
			// GOLD or higher returns 60; lower levels return 70.
			return this.boss.getDifficultyID() >= ISkyBoss.Level.GOLD.getId() ? 60 : 70;
		}

		@Override
		protected int func_190872_i()
		{
			int extraPlayers = Math.min(7, this.boss.getExtraPlayers());
			// Grows by 20 per extra player, counting at most 7, so the value ranges from 360 to
			// 500.
			return 360 + extraPlayers * 20;
		}

		@Override
		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_REGEN;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.REGENERATION;
		}
	}

	/**
	 * Records still fluid sources and field_150343_Z blocks near home, clears all fluid of both
	 * kinds from that cube, then refills every recorded position. The refill uses the fluid that
	 * was in the minority; a tie picks the field_150355_j block.
	 */
	public class LiquidConversionGoal extends SkiesIllagerBossEntity.UseBossSpellGoal
	{
		private AlchemistEntity boss = AlchemistEntity.this;
		public boolean shouldPlaceWater;
		private int waterAmount = 0;
		private int lavaAmount = 0;

		public LiquidConversionGoal()
		{
		}

		@Override
		public boolean func_75250_a()
		{
			// Requires second phase, distance from players, no invulnerability and the inherited
			// checks. It then passes on a coin flip or, if the flip fails, when a target exists
			// and its func_223314_ad() is above zero. The random draw is made only after the
			// earlier checks pass.
			return this.boss.secondPhaseHealth() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0 && super.func_75250_a() && (this.boss.field_70146_Z.nextBoolean() || this.boss.func_70638_az() != null && this.boss.func_70638_az().func_223314_ad() > 0);
		}

		@Override
		public void func_75249_e()
		{
			super.func_75249_e();

			byte radius = 15;
			BlockPos pos = this.boss.getHome();
			// The cube reaches 15 blocks each way from home and is 31 blocks on a side, so each
			// start visits 31³ = 29,791 positions.
			BlockPos min = pos.func_177982_a(-radius, -radius, -radius);
			BlockPos max = pos.func_177982_a(radius, radius, radius);

			for (BlockPos posAround : BlockPos.func_218278_a(min, max))
			{
				BlockState state = this.boss.field_70170_p.func_180495_p(posAround);

				// Because && binds tighter than ||, any field_150343_Z block is recorded whatever
				// its state, while the two fluids are recorded only at level 0. field_150343_Z
				// blocks are added to neither count.
				if (state.func_177230_c() == Blocks.field_150343_Z || (state.func_177230_c() == Blocks.field_150353_l || state.func_177230_c() == Blocks.field_150355_j) && state.func_177229_b(FlowingFluidBlock.field_176367_b).intValue() == 0)
				{
					this.boss.fluidConversionList.add(new BlockPos(posAround));

					if (state.func_177230_c() == Blocks.field_150353_l)
					{
						this.lavaAmount++;
					}
					else if (state.func_177230_c() == Blocks.field_150355_j)
					{
						this.waterAmount++;
					}
				}
			}

			// Picks the same colour getSpellColor will return: more water than lava gives LAVA,
			// and a tie (including none of either) gives WATER.
			if (this.waterAmount > this.lavaAmount)
			{
				this.boss.setBossSpellType(BossSpellColor.LAVA);
			}
			else
			{
				this.boss.setBossSpellType(BossSpellColor.WATER);
			}
		}

		@Override
		public void func_75251_c()
		{
			super.func_75251_c();
			// Resetting the counts and list here means an interrupted cast leaves nothing behind,
			// and the next start scans afresh.
			this.waterAmount = 0;
			this.lavaAmount = 0;
			this.boss.fluidConversionList.clear();
		}

		@Override
		protected void func_190868_j()
		{
			if (!this.boss.fluidConversionList.isEmpty())
			{
				// Every recorded position, field_150343_Z ones included, receives the same
				// minority fluid's default state. The counts do not change during the loop.
				this.boss.fluidConversionList.forEach(fluidPos -> {
					if (this.waterAmount > this.lavaAmount)
					{
						this.boss.field_70170_p.func_175656_a(fluidPos, Blocks.field_150353_l.func_176223_P());
					}
					else
					{
						this.boss.field_70170_p.func_175656_a(fluidPos, Blocks.field_150355_j.func_176223_P());
					}
				});

				// Cleared right after conversion so that getSpellColor and a later stop see no
				// stale counts or positions.
				this.waterAmount = 0;
				this.lavaAmount = 0;
				this.boss.fluidConversionList.clear();
			}
		}

		@Override
		public void func_75246_d()
		{
			// Remove all lava and water around the home right before the spell is cast
			if (this.field_193321_c == 1)
			{
				// This clearing runs before the inherited tick, on the tick when field_193321_c
				// equals 1. It removes fluid of any level, not only the sources recorded at start,
				// leaving the recorded spots empty until the cast refills them.
				byte radius = 15;
				BlockPos pos = this.boss.getHome();
				BlockPos min = pos.func_177982_a(-radius, -radius, -radius);
				BlockPos max = pos.func_177982_a(radius, radius, radius);

				for (BlockPos posAround : BlockPos.Mutable.func_218278_a(min, max))
				{
					BlockState state = this.boss.field_70170_p.func_180495_p(posAround);

					if (state.func_177230_c() == Blocks.field_150353_l || state.func_177230_c() == Blocks.field_150355_j)
						this.boss.field_70170_p.func_175656_a(posAround, Blocks.field_150350_a.func_176223_P());
				}
			}

			super.func_75246_d();
		}

		@Override
		protected int func_190867_m()
		{
			return 30;
		}

		@Override
		protected int func_190869_f()
		{
			// BRONZE returns 70; every other level returns 60.
			return this.boss.getDifficultyID() == ISkyBoss.Level.BRONZE.getId() ? 70 : 60;
		}

		@Override
		protected int func_190872_i()
		{
			return 90;
		}

		@Override
		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_CONVERSION;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			// Reads the counts filled by func_75249_e. Before a scan, or after a cast has reset
			// them, both are 0 and WATER is returned.
			if (this.waterAmount > this.lavaAmount)
			{
				return BossSpellColor.LAVA;
			}
			return BossSpellColor.WATER;
		}
	}

	public class BlindlessGoal extends SkiesIllagerBossEntity.UseBossSpellGoal
	{
		private AlchemistEntity boss = AlchemistEntity.this;

		public BlindlessGoal()
		{
		}

		@Override
		public boolean func_75250_a()
		{
			// After the inherited and proximity checks, a coin flip decides, so eligibility alone
			// does not guarantee this spell.
			return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0 && this.boss.field_70146_Z.nextBoolean();
		}

		@Override
		public void func_75251_c()
		{
			super.func_75251_c();
		}

		@Override
		protected void func_190868_j()
		{
			for (PlayerEntity players : this.boss.getPlayersInDungeonArea())
			{
				// Players for whom func_184812_l_ or func_175149_v is true are skipped. Every
				// other player in the dungeon area gets a 100-tick effect at amplifier 0.
				if (!players.func_184812_l_() && !players.func_175149_v())
				{
					players.func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 0));
				}
			}
		}

		@Override
		protected int func_190867_m()
		{
			return 20;
		}

		@Override
		protected int func_190869_f()
		{
			return 60;
		}

		@Override
		protected int func_190872_i()
		{
			return 300;
		}

		@Override
		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_BLINDNESS;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.BLINDNESS;
		}
	}

	class DecayingSpikeGoal extends UseBossSpellGoal
	{
		private AlchemistEntity boss = AlchemistEntity.this;

		private DecayingSpikeGoal()
		{
		}

		@Override
		protected int func_190867_m()
		{
			// GOLD returns 15, PLATINUM or above returns 10, and every other level returns 20.
			// GOLD is tested by equality first, so it never reaches the PLATINUM branch.
			return this.boss.getDifficultyID() == ISkyBoss.Level.GOLD.getId() ? 15 : this.boss.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId() ? 10 : 20;
		}

		@Override
		protected int func_190869_f()
		{
			return 60;
		}

		@Override
		protected int func_190872_i()
		{
			return 270;
		}

		@Override
		public boolean func_75250_a()
		{
			return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0;
		}

		@Override
		public void func_75249_e()
		{
			super.func_75249_e();
		}

		@Override
		protected void func_190868_j()
		{
			LivingEntity target = this.boss.func_70638_az();
			// d0 and d1 bound the vertical search for floor: from one block above the higher of
			// the two heights down to the lower one. f is the angle from the boss toward the
			// target in the x/z plane.
			double d0 = Math.min(target.func_226278_cu_(), this.boss.func_226278_cu_());
			double d1 = Math.max(target.func_226278_cu_(), this.boss.func_226278_cu_()) + 1.0D;
			float f = (float) MathHelper.func_181159_b(target.func_226281_cx_() - this.boss.func_226281_cx_(), target.func_226277_ct_() - this.boss.func_226277_ct_());

			// A straight line is used when the target is at least 5 away and no player is found
			// within 5 of the boss. Otherwise spikes ring the boss.
			if (!(this.boss.func_70032_d(target) < 5.0D) && (this.boss.field_70170_p.func_217366_a(this.boss.func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_226281_cx_(), 5.0D, true) == null || !(this.boss.func_70032_d(this.boss.field_70170_p.func_217366_a(this.boss.func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_226281_cx_(), 5.0D, true)) < 5.0D)))
			{
				for (int l = 0; l < 16; ++l)
				{
					// Steps of 1.25 place the 16 spikes at distances 1.25, 2.5 … 20 from the boss
					// along f. The particles for each step appear 5 blocks above the boss's feet.
					double d2 = 1.25D * (l + 1);
					this.playSpikeParticles(this.boss.func_226277_ct_() + MathHelper.func_76134_b(f) * d2, this.boss.func_226278_cu_() + 5, this.boss.func_226281_cx_() + MathHelper.func_76126_a(f) * d2, this.boss.func_213311_cf() / 4.0F, this.boss.func_213302_cg() / 4.0F, this.boss.func_213311_cf() / 4.0F);
					this.spawnSpikeLine(this.boss.func_226277_ct_() + MathHelper.func_76134_b(f) * d2, this.boss.func_226281_cx_() + MathHelper.func_76126_a(f) * d2, d0, d1);
				}
			}
			else
			{
				for (int k = 0; k < 8; ++k)
				{
					// Spaces eight spikes 45 degrees apart (2π / 8) at radius 2, turned from f by
					// a fixed offset.
					float f2 = f + k * (float) Math.PI * 2.0F / 8 + 1.2566371F;
					this.playSpikeParticles(this.boss.func_226277_ct_() + MathHelper.func_76134_b(f2) * 2.0D, this.boss.func_226278_cu_() + 0.2, this.boss.func_226281_cx_() + MathHelper.func_76126_a(f2) * 2.0D, this.boss.func_213311_cf() / 4.0F, this.boss.func_213302_cg() / 4.0F, this.boss.func_213311_cf() / 4.0F);
					this.spawnSpikeCircle(this.boss.func_226277_ct_() + MathHelper.func_76134_b(f2) * 2.0D, this.boss.func_226281_cx_() + MathHelper.func_76126_a(f2) * 2.0D, d0, d1);
				}
			}
		}

		/**
		 * Callers pass the lower bound as maxY and the upper bound as posY, so the search starts
		 * high and walks down one block at a time. It stops at the first position where
		 * func_175623_d holds but not for the block below. For bounds 64.0 and 70.0 it tests y =
		 * 70 down to 63; if nothing matches, no spike spawns.
		 */
		private void spawnSpikeLine(double posX, double posZ, double maxY, double posY)
		{
			BlockPos blockpos = new BlockPos(posX, posY, posZ);
			boolean flag = false;
			double d0 = 0.0D;

			do
			{
				if (this.boss.field_70170_p.func_175623_d(blockpos) && !this.boss.field_70170_p.func_175623_d(blockpos.func_177977_b()))
				{
					if (!this.boss.field_70170_p.func_175623_d(blockpos))
					{
						BlockState iblockstate = this.boss.field_70170_p.func_180495_p(blockpos);
						VoxelShape voxelshape = iblockstate.func_196952_d(this.boss.field_70170_p, blockpos);
						if (voxelshape != null)
						{
							d0 = voxelshape.func_197758_c(Direction.Axis.Y);
						}
					}

					flag = true;
					break;
				}

				blockpos = blockpos.func_177977_b();
			} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(maxY) - 1);

			if (flag)
			{
				// The downward spike starts 5 blocks above the found position, at the line point's
				// x and z, with d0 added to that height.
				BlockPos blockpos2 = new BlockPos(posX, blockpos.func_177956_o() + d0 + 5, posZ);
				DecayingSpikeEntity block = new DecayingSpikeEntity(this.boss.field_70170_p, blockpos2, SkiesBlocks.decaying_spike.func_176223_P(), this.boss);
				block.setDownwards(true);
				block.field_145812_b = 200;
				block.field_145813_c = false;
				this.boss.field_70170_p.func_217376_c(block);
			}
		}

		/**
		 * Uses the same downward search as spawnSpikeLine, but spawns an upward-facing spike at
		 * the found position itself.
		 */
		private void spawnSpikeCircle(double posX, double posZ, double maxY, double posY)
		{
			BlockPos blockpos = new BlockPos(posX, posY, posZ);
			boolean flag = false;
			double d0 = 0.0D;

			do
			{
				if (this.boss.field_70170_p.func_175623_d(blockpos) && !this.boss.field_70170_p.func_175623_d(blockpos.func_177977_b()))
				{
					if (!this.boss.field_70170_p.func_175623_d(blockpos))
					{
						BlockState iblockstate = this.boss.field_70170_p.func_180495_p(blockpos);
						VoxelShape voxelshape = iblockstate.func_196952_d(this.boss.field_70170_p, blockpos);
						if (voxelshape != null)
						{
							d0 = voxelshape.func_197758_c(Direction.Axis.Y);
						}
					}

					flag = true;
					break;
				}

				blockpos = blockpos.func_177977_b();
			} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(maxY) - 1);

			if (flag)
			{
				BlockPos blockpos2 = new BlockPos(blockpos.func_177958_n() + d0, blockpos.func_177956_o() + d0, blockpos.func_177952_p() + d0);
				DecayingSpikeEntity block = new DecayingSpikeEntity(this.boss.field_70170_p, blockpos2, SkiesBlocks.decaying_spike.func_176223_P().func_206870_a(SkyDecayingSpikeBlock.DOWNWARD, false), this.boss);
				block.setDownwards(false);
				// Moves the spike to the block centre (+0.5 in x and z) and gives it an upward
				// motion of 0.7.
				block.func_70107_b((double) blockpos2.func_177958_n() + 0.5D, (double) blockpos2.func_177956_o(), (double) blockpos2.func_177952_p() + 0.5D);
				block.field_145812_b = 200;
				block.func_213293_j(0, 0.7, 0);
				block.field_145813_c = false;
				this.boss.field_70170_p.func_217376_c(block);
			}
		}

		@Override
		public void func_75246_d()
		{
			// While the goal runs, every fifth tick of the boss's age, and only when there is a
			// target, the same line-or-ring choice as func_190868_j is replayed. This path plays
			// particles only and spawns no spikes, previewing the pattern before the cast.
			super.func_75246_d();
			LivingEntity target = this.boss.func_70638_az();

			if (target != null && this.boss.field_70173_aa % 5 == 0)
			{
				float f = (float) MathHelper.func_181159_b(target.func_226281_cx_() - this.boss.func_226281_cx_(), target.func_226277_ct_() - this.boss.func_226277_ct_());

				if (!(this.boss.func_70032_d(target) < 5.0D) && (this.boss.field_70170_p.func_217366_a(this.boss.func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_226281_cx_(), 5.0D, true) == null || !(this.boss.func_70032_d(this.boss.field_70170_p.func_217366_a(this.boss.func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_226281_cx_(), 5.0D, true)) < 5.0D)))
				{
					for (int l = 0; l < 16; ++l)
					{
						double d2 = 1.25D * (l + 1);
						this.playSpikeParticles(this.boss.func_226277_ct_() + MathHelper.func_76134_b(f) * d2, this.boss.func_226278_cu_() + 5, this.boss.func_226281_cx_() + MathHelper.func_76126_a(f) * d2, this.boss.func_213311_cf() / 4.0F, this.boss.func_213302_cg() / 4.0F, this.boss.func_213311_cf() / 4.0F);
					}
				}
				else
				{
					for (int k = 0; k < 8; ++k)
					{
						float f2 = f + k * (float) Math.PI * 2.0F / 8 + 1.2566371F;
						this.playSpikeParticles(this.boss.func_226277_ct_() + MathHelper.func_76134_b(f2) * 2.0D, this.boss.func_226278_cu_() + 0.2, this.boss.func_226281_cx_() + MathHelper.func_76126_a(f2) * 2.0D, this.boss.func_213311_cf() / 4.0F, this.boss.func_213302_cg() / 4.0F, this.boss.func_213311_cf() / 4.0F);
					}
				}
			}
		}

		private void playSpikeParticles(double posX, double posY, double posZ, double offsetX, double offsetY, double offsetZ)
		{
			// Particles are sent only from a ServerWorld: 20 block particles of the decaying spike
			// state, spread by the given offsets at speed 0.05. Callers pass a quarter of the
			// boss's width and height as the spread.
			int count = 20;

			if (this.boss.field_70170_p instanceof ServerWorld)
				((ServerWorld) this.boss.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, SkiesBlocks.decaying_spike.func_176223_P()), posX, posY, posZ, count, offsetX, offsetY, offsetZ, 0.05D);
		}

		@Override
		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_ROCKS;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.ROCKS;
		}
	}

	class PotionCloudGoal extends UseBossSpellGoal
	{
		private AlchemistEntity boss = AlchemistEntity.this;

		private PotionCloudGoal()
		{
		}

		@Override
		public boolean func_75250_a()
		{
			// As with the blinding spell, a coin flip follows the inherited and proximity checks.
			return super.func_75250_a() && AlchemistEntity.this.isAwayFromPlayers() && AlchemistEntity.this.getInvulTime() <= 0 && this.boss.field_70146_Z.nextBoolean();
		}

		@Override
		protected int func_190869_f()
		{
			return this.boss.getDifficultyID() == ISkyBoss.Level.BRONZE.getId() ? 85 : 70;
		}

		@Override
		protected int func_190872_i()
		{
			return 300;
		}

		@Override
		protected void func_190868_j()
		{
			if (this.boss.func_70638_az() != null)
			{
				this.spawnClouds();
			}
		}

		private void spawnClouds()
		{
			// Clouds centre on home when the boss was spawned by a dungeon, and on its own block
			// position otherwise.
			BlockPos pos = this.boss.isDungeonSpawned() ? this.boss.getHome() : this.boss.func_233580_cy_();
			// The four clouds sit at the corners (±5, ±5) of a square around that centre, at the
			// centre's height.
			AreaEffectCloudEntity potionCloudPX = new AreaEffectCloudEntity(this.boss.field_70170_p, pos.func_177958_n() + 5, pos.func_177956_o(), pos.func_177952_p() + 5);
			AreaEffectCloudEntity potionCloudPZ = new AreaEffectCloudEntity(this.boss.field_70170_p, pos.func_177958_n() + 5, pos.func_177956_o(), pos.func_177952_p() - 5);
			AreaEffectCloudEntity potionCloudNX = new AreaEffectCloudEntity(this.boss.field_70170_p, pos.func_177958_n() - 5, pos.func_177956_o(), pos.func_177952_p() + 5);
			AreaEffectCloudEntity potionCloudNZ = new AreaEffectCloudEntity(this.boss.field_70170_p, pos.func_177958_n() - 5, pos.func_177956_o(), pos.func_177952_p() - 5);

			Potion potiontype = this.boss.secondPhaseHealth() ? Potions.field_185252_x : Potions.field_185254_z;

			List<AreaEffectCloudEntity> clouds = ImmutableList.of(potionCloudPX, potionCloudPZ, potionCloudNX, potionCloudNZ);

			clouds.forEach(cloud -> {
				cloud.func_184484_a(potiontype);
				// Base 200, plus 40 per difficulty ID when the ID exceeds SILVER's. For example, a
				// level with ID 4 above SILVER gives 200 + 160 = 360.
				cloud.func_184486_b(200 + (this.boss.getDifficultyID() > ISkyBoss.Level.SILVER.getId() ? this.boss.getDifficultyID() * 40 : 0));
				cloud.func_184481_a(this.boss);

				this.boss.field_70170_p.func_217376_c(cloud);
			});
		}

		@Override
		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_POTIONS;
		}

		@SuppressWarnings("deprecation")
		@Override
		protected BossSpellColor getSpellColor()
		{
			// Uses the same phase test that chooses the potion in spawnClouds, so the colour
			// matches the cloud.
			return this.boss.secondPhaseHealth() ? BossSpellColor.HARMING_CLOUD : BossSpellColor.POISON_CLOUD;
		}
	}

	class FireArrowBundleGoal extends UseBossSpellGoal
	{
		private AlchemistEntity boss = AlchemistEntity.this;

		private FireArrowBundleGoal()
		{
		}

		@Override
		protected int func_190869_f()
		{
			// BRONZE returns 50; every other level returns 40.
			return this.boss.getDifficultyID() == ISkyBoss.Level.BRONZE.getId() ? 50 : 40;
		}

		@Override
		protected int func_190872_i()
		{
			return 200;
		}

		@Override
		protected int func_190867_m()
		{
			// BRONZE returns 25; every other level returns 20.
			return this.boss.getDifficultyID() == ISkyBoss.Level.BRONZE.getId() ? 25 : 20;
		}

		@Override
		public boolean func_75250_a()
		{
			return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0;
		}

		@Override
		protected void func_190868_j()
		{
			LivingEntity entitylivingbase = this.boss.func_70638_az();
			// Fires through attackEntityWithRangedAttack with the factor from
			// BowItem.func_185059_b(40), so the volley size, phase and difficulty rules there
			// apply.
			if (entitylivingbase != null)
				this.boss.attackEntityWithRangedAttack(entitylivingbase, BowItem.func_185059_b(40));
		}

		@Override
		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_ATTACK;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.ARROW_BUNDLE;
		}
	}

	// State stuff

	@Override
	public SkiesDungeonType getBossType()
	{
		// Dungeon type, progression step 1, the non-everbright flag and the red bar colour are
		// fixed constants for this boss.
		return SkiesDungeonType.BLINDING;
	}

	@Override
	public int getProgression()
	{
		return 1;
	}

	@Override
	public boolean isEverbrightBoss()
	{
		return false;
	}

	@Override
	public BossInfo.Color getBossBarColor()
	{
		return BossInfo.Color.RED;
	}
}
