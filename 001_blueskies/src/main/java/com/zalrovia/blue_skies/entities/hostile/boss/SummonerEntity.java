/*
 * Defines a boss that keeps a troop of artificial golems around its home and fights through spell
 * goals. Three inner spell goals, all built on the parent's boss spell goal and reading the boss
 * through the enclosing instance, do the attacking: one summons melee golems up to a cap, one
 * summons a pair of ranged golems when the troop is nearly gone, and one strikes with a sphere or
 * a lightning ring. A fourth goal regenerates the boss during the second phase. The golem counts
 * that gate these goals come from two box queries around the home position. The tick uses the same
 * query to enrage or calm melee golems whenever the boss enters or leaves its second health phase.
 * Health, golem caps, spell values and golem stats all scale with the difficulty level and the
 * number of extra players.
 */
package com.zalrovia.blue_skies.entities.hostile.boss;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ArtificialGolemEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.StrangeLightningEntity;
import com.zalrovia.blue_skies.entities.projectile.FluctuantSphereEntity;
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
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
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
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.commons.lang3.tuple.Pair;

public class SummonerEntity extends SkiesIllagerBossEntity
{

	/**
	 * Selects melee golems the boss itself raised; player-spawned golems are excluded, so they
	 * never count toward the cap or get enraged.
	 */
	public static final Predicate<ArtificialGolemEntity> NOT_RANGED = p ->
	{
		return !p.isRanged() && !p.playerSpawned();
	};
	/**
	 * Same filter as NOT_RANGED but keeps only ranged golems, which the ranger summon uses to
	 * avoid stacking a second pair.
	 */
	public static final Predicate<ArtificialGolemEntity> IS_RANGED = p ->
	{
		return p.isRanged() && !p.playerSpawned();
	};

	/**
	 * Remembers whether the last phase transition enraged the golems, so the tick only touches
	 * them when secondPhaseHealth() flips, not every tick.
	 */
	public boolean golemsChanged = false;

	public SummonerEntity(EntityType<? extends SummonerEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	/**
	 * Registers movement and spell goals first, then targeting goals on the target selector. Lower
	 * numbers win, so swimming and avoiding players within 8 blocks outrank every spell, and the
	 * spell goals outrank wandering and looking.
	 */
	@Override
	protected void func_184651_r()
	{
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 0.6D, 1.0D));
		this.field_70714_bg.func_75776_a(4, new SummonRangerGoal());
		this.field_70714_bg.func_75776_a(5, new SummonGolemGoal());
		this.field_70714_bg.func_75776_a(5, new SphereAttackGoal());
		this.field_70714_bg.func_75776_a(6, new RegenGoal());
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
		// Retaliates against whoever hurts it, except that the class list passed here keeps it
		// from turning on raiders.
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, new Class[] { AbstractRaiderEntity.class }).func_220794_a(new Class[0]));
		// Players are preferred over villagers and iron golems because this goal sits at a lower
		// priority number.
		this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true).func_190882_b(300));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false).func_190882_b(300));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// The first attribute is set to 350, the same base that getBossHealth uses when there are
		// no extra players.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 350.0D).func_233815_a_(Attributes.field_233819_b_, 30.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.5F);
	}

	@Override
	public double getBossHealth()
	{
		// Scales linearly with extra players; for example, two extra players give 350 + 200 * 2 =
		// 750.
		return 350D + (200D * this.getExtraPlayers());
	}

	@Override
	public float getHealAmount()
	{
		return 40.0F;
	}

	@Override
	public LootBagItem getLootBag()
	{
		return SkiesItems.loot_bag_summoner;
	}

	@Override
	public TrophyBlock getTrophy()
	{
		return SkiesBlocks.summoner_trophy;
	}

	@Override
	public boolean func_70687_e(EffectInstance potionEffect)
	{
		// Refuses two particular effects outright and defers every other effect to the parent's
		// check.
		return potionEffect.func_188419_a() == Effects.field_188424_y || potionEffect.func_188419_a() == Effects.field_76421_d ? false : super.func_70687_e(potionEffect);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void healthParticles()
	{
		// The particle type signals the phase: blue flame once in the second phase, otherwise the
		// default particle.
		if (this.secondPhaseHealth())
			this.spawnParticles(SkiesParticles.BLUE_FLAME);
		else
			this.spawnParticles(ParticleTypes.field_197629_v);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Edge-triggered: the flag makes each branch run once per transition. Entering phase two
		// plays the activate sound and enrages every melee golem in the dungeon area; leaving it
		// plays the deactivate sound and calms them. Golems summoned later take their state from
		// SummonGolemGoal instead.
		if (this.secondPhaseHealth() && !this.golemsChanged)
		{
			List<ArtificialGolemEntity> golems = this.getGolemsInDungeonArea();
			for (ArtificialGolemEntity golemsDo : golems)
			{
				golemsDo.func_184185_a(SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_ACTIVATE, 0.7F, 1.0F);
				golemsDo.setEnraged(true);
			}
			this.golemsChanged = true;
		}
		else if (!this.secondPhaseHealth() && this.golemsChanged)
		{
			List<ArtificialGolemEntity> golems = this.getGolemsInDungeonArea();
			for (ArtificialGolemEntity golemsDo : golems)
			{
				golemsDo.func_184185_a(SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_DEACTIVATE, 0.7F, 1.0F);
				golemsDo.setEnraged(false);
			}
			this.golemsChanged = false;
		}
	}

	@Override
	public Pair<DyeColor, DyeColor> getFireworkColors()
	{
		return Pair.of(DyeColor.PURPLE, DyeColor.LIME);
	}

	@Override
	public void invulnerableTick()
	{
		// Runs only on the client. One particle rises from the feet, while four more start four
		// blocks up and spread diagonally downward at 0.05 along each horizontal axis.
		if (this.field_70170_p.field_72995_K)
		{
			double speed = 0.05D;
			this.field_70170_p.func_195590_a(ParticleTypes.field_197629_v, true, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0, 0.5, 0.0);
			this.field_70170_p.func_195590_a(ParticleTypes.field_197629_v, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), speed, -0.4, speed);
			this.field_70170_p.func_195590_a(ParticleTypes.field_197629_v, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), speed, -0.4, -speed);
			this.field_70170_p.func_195590_a(ParticleTypes.field_197629_v, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), -speed, -0.4, speed);
			this.field_70170_p.func_195590_a(ParticleTypes.field_197629_v, true, this.func_226277_ct_(), this.func_226278_cu_() + 4, this.func_226281_cx_(), -speed, -0.4, -speed);
		}
	}

	/* ================================== Sounds ================================== */

	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_SUMMONER_IDLE;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_SUMMONER_DEATH;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSource)
	{
		return SkiesSounds.ENTITY_SUMMONER_HURT;
	}

	@Override
	protected float func_70647_i()
	{
		// The difference of two uniform floats lies in (-1, 1), so the result falls between 0.8
		// and 1.0, clustered around 0.9.
		return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F + 0.9F;
	}

	@Override
	protected float func_70599_aP()
	{
		return 1.5F;
	}

	@Override
	public BlockState getFloorState()
	{
		return SkiesBlocks.turquoise_stonebrick.func_176223_P();
	}

	@Override
	public BossInfo.Color getBossBarColor()
	{
		return BossInfo.Color.PURPLE;
	}

	public SoundEvent func_213654_dW()
	{
		return SkiesSounds.ENTITY_SUMMONER_CELEBRATE;
	}

	protected SoundEvent func_193086_dk()
	{
		return SkiesSounds.ENTITY_SUMMONER_CAST_SPELL;
	}

	@Override
	public SkiesDungeonType getBossType()
	{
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
		return true;
	}

	public class RegenGoal extends SkiesIllagerBossEntity.UseBossSpellGoal
	{
		private SummonerEntity boss = SummonerEntity.this;

		@Override
		public boolean func_75250_a()
		{
			// On top of the parent's conditions, regeneration needs isAwayFromPlayers(), no
			// remaining invulnerability, and the second phase.
			return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0 && this.boss.secondPhaseHealth();
		}

		@Override
		public void func_75251_c()
		{
			super.func_75251_c();
		}

		protected void func_190868_j()
		{
			// Extra players are capped at four here, so the player bonus to the duration is at
			// most 20 ticks.
			int extraPlayers = Math.min(4, this.boss.getExtraPlayers());

			// Duration in ticks depends on difficulty: bronze 10, platinum or higher 23, gold 21,
			// anything else 20, plus 5 per capped extra player. The effect uses amplifier 5, with
			// ambient and visible both false. The platinum test must come before the gold test
			// because both use >=. Example: gold with two extra players gives 21 + 10 = 31 ticks.
			this.boss.func_195064_c(new EffectInstance(Effects.field_76428_l, this.boss.getDifficultyID() == ISkyBoss.Level.BRONZE.getId() ? 10 + (extraPlayers * 5) : this.boss.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId() ? 23 + (extraPlayers * 5) : this.boss.getDifficultyID() >= ISkyBoss.Level.GOLD.getId() ? 21 + (extraPlayers * 5) : 20 + (extraPlayers * 5), 5, false, false));
		}

		protected int func_190867_m()
		{
			return 20;
		}

		protected int func_190869_f()
		{
			return 70;
		}

		protected int func_190872_i()
		{
			// Capped at seven extra players, so the value runs from 340 up to 410.
			int extraPlayers = Math.min(7, this.boss.getExtraPlayers());

			return 340 + (extraPlayers * 10);
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_REGEN;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.REGENERATION;
		}
	}

	/**
	 * Searches a box grown 35 blocks horizontally and 15 vertically around the home block, about
	 * 71 by 31 by 71. With no home there is no area, so a new empty list is returned.
	 */
	public List<ArtificialGolemEntity> getGolemsInDungeonArea()
	{
		if (this.getHome() == null)
			return Lists.newArrayList();
		else
			return this.field_70170_p.func_175647_a(ArtificialGolemEntity.class, new AxisAlignedBB(this.getHome()).func_72314_b(35D, 15D, 35D), NOT_RANGED);
	}

	/**
	 * Same area and empty-home rule as getGolemsInDungeonArea, filtered with IS_RANGED instead.
	 */
	public List<ArtificialGolemEntity> getRangedGolemsInDungeonArea()
	{
		if (this.getHome() == null)
			return Lists.newArrayList();
		else
			return this.field_70170_p.func_175647_a(ArtificialGolemEntity.class, new AxisAlignedBB(this.getHome()).func_72314_b(35D, 15D, 35D), IS_RANGED);
	}

	public int getMaxGolemsBasedOnPlayerCount()
	{
		// Base of 4 at gold or above, otherwise 3, plus up to four extra players; gold with six
		// extra players gives 4 + 4 = 8.
		return (this.getDifficultyID() >= ISkyBoss.Level.GOLD.getId() ? 4 : 3) + Math.min(4, this.getExtraPlayers());
	}

	class SphereAttackGoal extends SkiesIllagerBossEntity.UseBossSpellGoal
	{
		private SummonerEntity boss = SummonerEntity.this;

		@Override
		public boolean func_75250_a()
		{
			// Unlike regeneration, this attack is allowed in both phases.
			return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0;
		}

		protected int func_190869_f()
		{
			// Gold and above use the shorter value, 50 instead of 55.
			return this.boss.getDifficultyID() >= ISkyBoss.Level.GOLD.getId() ? 50 : 55;
		}

		protected int func_190872_i()
		{
			return 100;
		}

		protected void func_190868_j()
		{
			if (this.boss.func_70638_az() != null && this.boss.func_70638_az() instanceof LivingEntity)
			{
				LivingEntity target = (LivingEntity) this.boss.func_70638_az();
				// Vertical bounds for the lightning scan: d0 is the lower of the two feet heights,
				// and d1 is the higher plus 0.3. f is the horizontal angle from the boss toward
				// the target.
				double d0 = Math.min(target.func_226278_cu_(), this.boss.func_226278_cu_());
				double d1 = Math.max(target.func_226278_cu_(), this.boss.func_226278_cu_()) + 0.3D;
				float f = (float) MathHelper.func_181159_b(target.func_226281_cx_() - this.boss.func_226281_cx_(), target.func_226277_ct_() - this.boss.func_226277_ct_());

				// Close to the target or to any player: ring of lightning instead of a sphere
				if (this.boss.func_70032_d(target) < 5.0D || (this.boss.field_70170_p.func_217366_a(this.boss.func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_226281_cx_(), 5.0D, true) != null && this.boss.func_70032_d(this.boss.field_70170_p.func_217366_a(this.boss.func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_226281_cx_(), 5.0D, true)) < 5.0D))
				{
					// Places eight bolts at 45 degree steps on a circle of radius 4.5 around the
					// boss. The ring is rotated to start from the target's direction plus a fixed
					// offset.
					for (int i1 = 0; i1 < 8; i1++)
					{
						float f3 = f + i1 * (float) Math.PI * 2.0F / 8.0F + 1.2566371F;
						this.spawnLightning(this.boss.func_226277_ct_() + MathHelper.func_76134_b(f3) * 4.5D, this.boss.func_226281_cx_() + MathHelper.func_76126_a(f3) * 4.5D, d0, d1, f3, 3);
					}

				}
				else
				{
					// Offsets from the boss to the target. The vertical one runs from the boss's
					// mid-height to the target's mid-height, so the sphere aims at the body rather
					// than the feet.
					double d3 = this.boss.func_70638_az().func_226277_ct_() - this.boss.func_226277_ct_();
					double d4 = this.boss.func_70638_az().func_174813_aQ().field_72338_b + this.boss.func_70638_az().func_213302_cg() / 2.0F - (this.boss.func_226278_cu_() + this.boss.func_213302_cg() / 2.0F);
					double d5 = this.boss.func_70638_az().func_226281_cx_() - this.boss.func_226281_cx_();
					this.spawnSphere(d3, d4, d5);
				}
			}
		}

		private void spawnSphere(double posX, double posY, double posZ)
		{
			LivingEntity target = this.boss.func_70638_az();

			if (target != null)
			{
				// Spawns the sphere one block ahead along the boss's look vector horizontally, 0.2
				// above its mid-height, turned to the head's yaw. The target is read again, so a
				// target lost since the cast skips the spawn.
				Vector3d vec3d1 = this.boss.func_70676_i(1.0F);
				FluctuantSphereEntity projectile = new FluctuantSphereEntity(this.boss.field_70170_p, this.boss, posX, posY, posZ);
				projectile.func_70107_b(this.boss.func_226277_ct_() + vec3d1.field_72450_a * 1.0D, this.boss.func_226278_cu_() + this.boss.func_213302_cg() / 2.0f + 0.2f, this.boss.func_226281_cx_() + vec3d1.field_72449_c * 1.0D);
				projectile.field_70177_z = this.boss.field_70759_as;
				this.boss.field_70170_p.func_217376_c(projectile);
			}
		}

		private void spawnLightning(double posX, double posZ, double targetY, double posY, float yaw, int depth)
		{
			// Here posY receives the upper bound and targetY the lower. The loop walks down from
			// the upper bound looking for an air block resting on a non-air block, stopping one
			// block below the floor of the lower bound. A bolt is spawned on that block only if
			// such a spot was found, so a column with no floor in range gets no bolt.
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
							d0 = voxelshape.func_197758_c(Direction.Axis.Y);
					}

					flag = true;
					break;
				}

				blockpos = blockpos.func_177977_b();
			}
			while (blockpos.func_177956_o() >= MathHelper.func_76128_c(targetY) - 1);

			if (flag)
			{
				StrangeLightningEntity lightning = new StrangeLightningEntity(this.boss.field_70170_p);
				lightning.func_70012_b(posX, blockpos.func_177956_o() + d0, posZ, 0.0F, 0.0F);
				this.boss.field_70170_p.func_217376_c(lightning);
			}
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_ATTACK;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.SPHERE;
		}
	}

	class SummonRangerGoal extends SkiesIllagerBossEntity.UseBossSpellGoal
	{
		private SummonerEntity boss = SummonerEntity.this;

		@Override
		public boolean func_75250_a()
		{
			List<ArtificialGolemEntity> golems = this.boss.getGolemsInDungeonArea();
			List<ArtificialGolemEntity> archers = this.boss.getRangedGolemsInDungeonArea();

			// Ranged golems are summoned only when none exist and at most one melee golem remains,
			// so the pair fills in for a spent troop.
			return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0 && archers.isEmpty() && golems.size() <= 1;
		}

		protected int func_190869_f()
		{
			return 100;
		}

		protected int func_190872_i()
		{
			return 340;
		}

		protected void func_190868_j()
		{
			// Summoning needs a server world; on any other world the cast does nothing.
			if (!(this.boss.field_70170_p instanceof IServerWorld))
				return;
			else
			{
				List<PlayerEntity> targets = new ArrayList<>();
				targets.addAll(this.boss.getPlayersInDungeonArea());

				for (int i = 0; i < 2; i++)
				{
					// Centres on the home when the boss was dungeon-spawned, else on the boss.
					// nextInt(12) - 6 gives offsets from -6 to 5 on each horizontal axis, at the
					// same height.
					BlockPos pos = this.boss.func_233580_cy_();
					if (this.boss.isDungeonSpawned())
						pos = this.boss.getHome();

					BlockPos spawnPos = new BlockPos(pos.func_177958_n() - 6 + this.boss.field_70146_Z.nextInt(12), pos.func_177956_o(), pos.func_177952_p() - 6 + this.boss.field_70146_Z.nextInt(12));

					ArtificialGolemEntity golem = new ArtificialGolemEntity(this.boss.field_70170_p, this.boss);
					golem.func_174828_a(spawnPos, 0.0F, 0.0F);
					golem.setRanged(true);
					golem.func_213386_a((IServerWorld) this.boss.field_70170_p, this.boss.field_70170_p.func_175649_E(spawnPos), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					// Max health comes from difficulty: 25 at platinum or above, 20 at gold and 10
					// below. The golem's health is then set to that maximum so it spawns at full
					// health.
					golem.func_110148_a(Attributes.field_233818_a_).func_111128_a(this.boss.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId() ? 25D : this.boss.getDifficultyID() == ISkyBoss.Level.GOLD.getId() ? 20D : 10D);
					golem.func_70606_j(golem.func_110138_aP());

					if (this.boss.func_70638_az() != null)
						golem.func_70624_b(this.boss.func_70638_az());

					if (!targets.isEmpty())
					{
						PlayerEntity player = targets.get(0);
						golem.func_70624_b(player);
						targets.remove(0);
					}
					else
					{
						if (!this.boss.getPlayersInDungeonArea().isEmpty())
							golem.func_70624_b(this.boss.getPlayersInDungeonArea().get(this.boss.field_70170_p.field_73012_v.nextInt(this.boss.getPlayersInDungeonArea().size())));
						else if (this.boss.func_70638_az() != null)
							golem.func_70624_b(this.boss.func_70638_az());
					}

					this.boss.field_70170_p.func_217376_c(golem);

					// Twenty particles at random points within the golem's width and height mark
					// the summon.
					if (this.boss.field_70170_p instanceof ServerWorld)
						for (int i1 = 0; i1 < 20; ++i1)
						{
							double d0 = this.boss.field_70146_Z.nextGaussian() * 0.02D;
							double d1 = this.boss.field_70146_Z.nextGaussian() * 0.02D;
							double d2 = this.boss.field_70146_Z.nextGaussian() * 0.02D;
							((ServerWorld) this.boss.field_70170_p).func_195598_a(ParticleTypes.field_197598_I, golem.func_226277_ct_() + this.boss.field_70146_Z.nextFloat() * golem.func_213311_cf() * 2.0F - golem.func_213311_cf(), golem.func_226278_cu_() + this.boss.field_70146_Z.nextFloat() * golem.func_213302_cg(), golem.func_226281_cx_() + this.boss.field_70146_Z.nextFloat() * golem.func_213311_cf() * 2.0F - golem.func_213311_cf(), 1, d0, d1, d2, 0.0D);
						}
				}
			}
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_SUMMONING;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.SUMMON_RANGED_GOLEM;
		}
	}

	class SummonGolemGoal extends SkiesIllagerBossEntity.UseBossSpellGoal
	{
		private SummonerEntity boss = SummonerEntity.this;

		@Override
		public boolean func_75250_a()
		{
			int i = this.boss.getGolemsInDungeonArea().size();

			if (i >= this.boss.getMaxGolemsBasedOnPlayerCount())
				return false;
			else
			{
				// Below the cap, a roll of nextInt(8) + 1 must exceed the current count, so with i
				// golems the chance is (8 - i) / 8: certain with none, 5 in 8 with three. The roll
				// is drawn only after the other checks pass.
				return super.func_75250_a() && this.boss.isAwayFromPlayers() && this.boss.getInvulTime() <= 0 && this.boss.field_70146_Z.nextInt(8) + 1 > i;
			}
		}

		protected int func_190869_f()
		{
			return 100;
		}

		protected int func_190872_i()
		{
			return 340;
		}

		protected void func_190868_j()
		{
			if (!(this.boss.field_70170_p instanceof IServerWorld))
				return;
			else
			{
				List<PlayerEntity> targets = new ArrayList<>();
				// A snapshot of the players, so each new golem can claim a different one.
				targets.addAll(this.boss.getPlayersInDungeonArea());
				// Refills to the cap rather than adding a fixed number. For example, gold with one
				// extra player has a cap of 5, so with two golems present three are spawned.
				int maxGolems = this.boss.getMaxGolemsBasedOnPlayerCount() - this.boss.getGolemsInDungeonArea().size();

				for (int i = 0; i < maxGolems; i++)
				{
					BlockPos pos = this.boss.func_233580_cy_();
					if (this.boss.isDungeonSpawned())
						pos = this.boss.getHome();

					BlockPos spawnPos = new BlockPos(pos.func_177958_n() - 6 + this.boss.field_70146_Z.nextInt(12), pos.func_177956_o(), pos.func_177952_p() - 6 + this.boss.field_70146_Z.nextInt(12));

					ArtificialGolemEntity golem = new ArtificialGolemEntity(this.boss.field_70170_p, this.boss);
					golem.func_174828_a(spawnPos, 0.0F, 0.0F);
					golem.func_213386_a((IServerWorld) this.boss.field_70170_p, this.boss.field_70170_p.func_175649_E(spawnPos), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);

					// Only gold and above change stats: one attribute is set to 4, and max health
					// becomes 18 at platinum or 14 at gold, with current health matched. Lower
					// levels keep the golem's defaults.
					if (this.boss.getDifficultyID() >= ISkyBoss.Level.GOLD.getId())
					{
						golem.func_110148_a(Attributes.field_233826_i_).func_111128_a(4.0D);
						double health = this.boss.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId() ? 18.0D : 14.0D;
						golem.func_110148_a(Attributes.field_233818_a_).func_111128_a(health);
						golem.func_70606_j((float) health);
					}

					// Spreads targets: each golem takes the next unclaimed player. Once every
					// player is claimed, it picks a random player in the dungeon area. With no
					// players at all it takes the boss's own target, and if that is null no target
					// is set.
					if (!targets.isEmpty())
					{
						PlayerEntity player = targets.get(0);
						golem.func_70624_b(player);
						targets.remove(0);
					}
					else
					{
						if (!this.boss.getPlayersInDungeonArea().isEmpty())
							golem.func_70624_b(this.boss.getPlayersInDungeonArea().get(this.boss.field_70170_p.field_73012_v.nextInt(this.boss.getPlayersInDungeonArea().size())));
						else if (this.boss.func_70638_az() != null)
							golem.func_70624_b(this.boss.func_70638_az());
					}

					// Matches the current phase, so newly summoned golems agree with the state the
					// tick last applied to older ones.
					golem.setEnraged(this.boss.secondPhaseHealth());
					this.boss.field_70170_p.func_217376_c(golem);

					if (this.boss.field_70170_p instanceof ServerWorld)
						for (int h = 0; h < 20; ++h)
						{
							double d0 = this.boss.field_70146_Z.nextGaussian() * 0.02D;
							double d1 = this.boss.field_70146_Z.nextGaussian() * 0.02D;
							double d2 = this.boss.field_70146_Z.nextGaussian() * 0.02D;
							((ServerWorld) this.boss.field_70170_p).func_195598_a(ParticleTypes.field_197598_I, golem.func_226277_ct_() + this.boss.field_70146_Z.nextFloat() * golem.func_213311_cf() * 2.0F - golem.func_213311_cf(), golem.func_226278_cu_() + this.boss.field_70146_Z.nextFloat() * golem.func_213302_cg(), golem.func_226281_cx_() + this.boss.field_70146_Z.nextFloat() * golem.func_213311_cf() * 2.0F - golem.func_213311_cf(), 1, d0, d1, d2, 0.0D);
						}
				}
			}
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_SUMMONING;
		}

		@Override
		protected BossSpellColor getSpellColor()
		{
			return BossSpellColor.SUMMON_GOLEM;
		}
	}

}
