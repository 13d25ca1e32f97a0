/*
 * Defines a small flying mob that hovers on random paths near its facing direction. It does not
 * push or get pushed, takes no fall damage and cannot breed. The constructor installs a flying
 * move control and the navigation factory returns flying navigation, so the wander goal's targets
 * are reached by air. spawnConditions restricts where it may spawn by the block underneath and by
 * height.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.base.SkiesAnimalEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FireflyEntity extends SkiesAnimalEntity implements FlyingAnimal
{
	public FireflyEntity(EntityType<? extends FireflyEntity> type, Level world)
	{
		super(type, world);
		// Replaces the default move control. This must happen in the constructor so it is in place
		// before any goal moves the mob.
		this.f_21342_ = new FlyingMoveControl(this, 20, true);
	}

	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(2, new WanderGoal(this, 1.0D));
	}

	@Override
	protected PathNavigation m_6037_(Level worldIn)
	{
		FlyingPathNavigation flyingpathnavigator = new FlyingPathNavigation(this, worldIn)
		{
			@Override
			public boolean m_6342_(BlockPos pos)
			{
				return super.m_6342_(pos);
			}
		};
		
		// All three navigation flags are set before the navigator is returned, so every path this
		// mob computes uses them.
		flyingpathnavigator.m_26440_(false);
		flyingpathnavigator.m_7008_(false);
		flyingpathnavigator.m_26443_(true);

		return flyingpathnavigator;
	}

	@Override
	protected float m_6121_()
	{
		return 1.0F;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source)
	{
		// Returning null gives the firefly no hurt sound, while death still plays its own sound.
		return null;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SkiesSounds.ENTITY_FIREFLY_DEATH;
	}
	
	@Override
	public boolean m_6094_()
	{
		return false;
	}

	@Override
	public boolean m_29443_()
	{
		// Counts as flying whenever it is off the ground.
		return !this.m_20096_();
	}

	@Override
	protected void m_7324_(Entity entityIn)
	{
	}

	@Override
	protected void m_6138_()
	{
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D).m_22268_(Attributes.f_22280_, (double) 0.4F).m_22268_(Attributes.f_22279_, (double) 0.2F);
	}

	@Override
	protected MovementEmission m_142319_()
	{
		return MovementEmission.EVENTS;
	}
	
	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source)
	{
		return false;
	}

	@Override
	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos)
	{
	}
	
	@Override
	public boolean m_6090_()
	{
		return true;
	}

	@Override
	public float m_20236_(Pose pose)
	{
		// Eye height is half the entity's height for every pose.
		return this.m_20206_() / 2.0F;
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();
	}

	@Override
	public MobType m_6336_()
	{
		return MobType.f_21642_;
	}

	public static class WanderGoal extends WaterAvoidingRandomStrollGoal
	{
		public WanderGoal(PathfinderMob creature, double speed)
		{
			// The third argument is at its maximum, but it has no effect, because the position
			// choice below is fully overridden.
			super(creature, speed, Float.MAX_VALUE);
		}

		@Override
		protected Vec3 m_7037_()
		{
			Vec3 view = this.f_25725_.m_20252_(0.0F);
			// Picks a hover target within 8 blocks horizontally and 7 vertically, inside a
			// quarter-turn arc around the current look vector. The two trailing values bound the
			// target's height above solid ground.
			return HoverRandomPos.m_148465_(this.f_25725_, 8, 7, view.f_82479_, view.f_82481_, ((float) Math.PI / 2F), 2, 1);
		}
	}

	@Override
	public net.minecraft.entity.AgeableEntity createChild(net.minecraft.entity.AgeableEntity ageableIn)
	{
		// Returning null means no offspring can be created.
		return null;
	}

	public static boolean spawnConditions(EntityType<? extends Mob> type, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource rand)
	{
		BlockState block = world.m_8055_(pos.m_7495_());
		// Spawning needs the block directly below to be turquoise grass, lunar grass or crystal
		// sand, and a Y of at least 60. For example, crystal sand at Y 59 under a spawn position
		// at Y 60 passes.
		return (block.m_60713_(SkiesBlocks.turquoise_grass_block) || block.m_60713_(SkiesBlocks.lunar_grass_block) || block.m_60713_(SkiesBlocks.crystal_sand)) && pos.m_123342_() >= 60;
	}
}
