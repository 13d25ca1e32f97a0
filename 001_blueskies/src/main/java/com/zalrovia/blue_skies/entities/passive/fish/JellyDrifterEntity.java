/*
 * A water mob with a color and a from-bucket flag, both held in synced entity data, written to the
 * entity's NBT and read back from it. The color is taken from the spawn tag or chosen at random,
 * and it is copied into the item tag when a player scoops the drifter into a ventium bucket, after
 * which the entity is removed. A custom movement controller adds a steady upward drift and steers
 * vertically toward the navigation target. Touching the drifter gives other living entities a
 * timed effect on the server. The tick eases two display angles toward the drifter's motion.
 */
package com.zalrovia.blue_skies.entities.passive.fish;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.util.interfaces.IVentiumCatchable;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class JellyDrifterEntity extends WaterMobEntity implements IVentiumCatchable
{
	/**
	 * Holds a Colors ordinal; 0 is registered as the default in func_70088_a.
	 */
	private static final DataParameter<Byte> COLOR = EntityDataManager.func_187226_a(JellyDrifterEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Boolean> FROM_BUCKET = EntityDataManager.func_187226_a(JellyDrifterEntity.class, DataSerializers.field_187198_h);
	/**
	 * Each prev field is copied from its current value before the tick updates it, so every pair
	 * holds the value before and after one tick.
	 */
	public float jellyPitch;
	public float prevJellyPitch;
	public float jellyYaw;
	public float prevJellyYaw;

	public JellyDrifterEntity(EntityType<? extends JellyDrifterEntity> type, World world)
	{
		super((EntityType<? extends WaterMobEntity>) type, world);
		this.field_70765_h = new MoveHelperController(this);
	}

	@Override
	protected void func_184651_r()
	{
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1.0D, 80));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 6.0D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(COLOR, (byte) 0);
		this.field_70180_af.func_187214_a(FROM_BUCKET, false);
	}

	@Override
	public boolean func_213392_I()
	{
		return this.isFromBucket();
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
		// The distance argument is ignored: the result is true only for a drifter not released
		// from a bucket whose func_145818_k_ is false.
		return !this.isFromBucket() && !this.func_145818_k_();
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.prevJellyPitch = this.jellyPitch;
		this.prevJellyYaw = this.jellyYaw;

		if (this.func_203005_aq())
		{
			Vector3d motion = this.func_213322_ci();
			float f = MathHelper.func_76133_a(func_213296_b(motion));
			// Body yaw moves 10% of the way per tick toward the motion's heading, converted from
			// radians to degrees, and the yaw follows it.
			this.field_70761_aq += (-((float) MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c)) * (180F / (float) Math.PI) - this.field_70761_aq) * 0.1F;
			this.field_70177_z = this.field_70761_aq;
			// jellyYaw grows by about 2.356 every tick with no wrapping, so it keeps increasing
			// without bound.
			this.jellyYaw = (float) ((double) this.jellyYaw + Math.PI * 0.75D);
			// Pitch eases 10% per tick toward minus the angle of atan2(f, vertical motion). For
			// example, with f at 0 the target is 0, and with no vertical motion and f positive the
			// target is -90.
			this.jellyPitch += (-((float) MathHelper.func_181159_b((double) f, motion.field_72448_b)) * (180F / (float) Math.PI) - this.jellyPitch) * 0.1F;

		}
		else
			this.jellyPitch = 0;
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag)
	{
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

		// A Color value in the supplied spawn tag takes priority over a random color, so a spawn
		// that passes that tag keeps its color.
		if (dataTag != null && dataTag.func_150297_b("Color", 99))
			this.setColor(dataTag.func_74771_c("Color"));
		else
			this.setColor(Colors.getRandom(this.field_70146_Z).getId());

		return spawnDataIn;
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		// These keys match the ones read in func_70020_e, and "Color" is also the key
		// setBucketData writes into the item tag.
		compound.func_74774_a("Color", this.getColor());
		compound.func_74757_a("FromBucket", this.isFromBucket());
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
		this.setColor(compound.func_74771_c("Color"));
		this.setFromVentiumBucket(compound.func_74767_n("FromBucket"));
	}

	/**
	 * The value is not range-checked here; out-of-range or negative bytes map to SNOW only when
	 * passed through Colors.byId.
	 */
	public void setColor(byte color)
	{
		this.field_70180_af.func_187227_b(COLOR, color);
	}

	public byte getColor()
	{
		return this.field_70180_af.func_187225_a(COLOR);
	}

	public boolean isFromBucket()
	{
		return this.field_70180_af.func_187225_a(FROM_BUCKET);
	}

	@Override
	public void setFromVentiumBucket(boolean fromBucket)
	{
		this.field_70180_af.func_187227_b(FROM_BUCKET, fromBucket);
	}

	protected PathNavigator func_175447_b(World worldIn)
	{
		return new SwimmerPathNavigator(this, worldIn);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_JELLY_DRIFTER_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return SkiesSounds.ENTITY_JELLY_DRIFTER_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_JELLY_DRIFTER_DEATH;
	}

	@Override
	protected float func_70599_aP()
	{
		return 0.7F;
	}

	@Override
	public ItemStack getVentiumBucket()
	{
		return new ItemStack(SkiesItems.ventium_drifter_bucket);
	}

	@Override
	protected void func_82167_n(Entity entityIn)
	{
		super.func_82167_n(entityIn);

		// Drifters never affect each other. An entity that already has the effect is skipped, so
		// the 60-tick effect and its sound are applied again only after the previous effect has
		// run out.
		if (entityIn instanceof LivingEntity && !(entityIn instanceof JellyDrifterEntity) && !((LivingEntity) entityIn).func_70644_a(Effects.field_76436_u) && !entityIn.func_190530_aW())
		{
			if (entityIn instanceof PlayerEntity && ((PlayerEntity) entityIn).func_184812_l_())
				return;

			// The effect and the sound are applied only on the server side.
			if (!this.field_70170_p.field_72995_K)
			{
				((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, 60));
				this.func_184185_a(SkiesSounds.ENTITY_JELLY_DRIFTER_POISON, 1.0F, this.func_70647_i());
			}
		}
	}

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		ItemStack waterBucket = player.func_184586_b(hand);

		// The drifter must be alive to be caught, which stops one drifter from being caught twice.
		if (waterBucket.func_77973_b() == SkiesItems.ventium_water_bucket && this.func_70089_S())
		{
			this.func_184185_a(SoundEvents.field_203814_aa, 1.0F, 1.0F);
			// The held stack shrinks before the empty check below. With a stack of 1 the new
			// bucket takes the hand slot; with a larger stack the bucket goes into the inventory,
			// or is dropped if the inventory cannot take it.
			waterBucket.func_190918_g(1);
			ItemStack bucket = this.getVentiumBucket();
			this.setBucketData(bucket);

			if (!this.field_70170_p.field_72995_K)
				CriteriaTriggers.field_204813_j.func_204817_a((ServerPlayerEntity) player, bucket);

			if (waterBucket.func_190926_b())
				player.func_184611_a(hand, bucket);
			else if (!player.field_71071_by.func_70441_a(bucket))
				player.func_71019_a(bucket, false);

			// The entity is removed only after the bucket item holds its data, since setBucketData
			// reads the name and color from the entity.
			this.func_70106_y();
			return ActionResultType.SUCCESS;
		}

		return super.func_230254_b_(player, hand);
	}

	protected void setBucketData(ItemStack bucket)
	{
		if (this.func_145818_k_())
			bucket.func_200302_a(this.func_200201_e());

		// Only the name and color go onto the item; the from-bucket flag is not written here.
		CompoundNBT nbt = bucket.func_196082_o();
		nbt.func_74774_a("Color", this.getColor());
	}

	public static boolean spawnConditions(EntityType<? extends JellyDrifterEntity> type, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
	{
		// Both the spawn block and the block above it must be Blocks.field_150355_j, so the
		// drifter needs a column at least two blocks high.
		return worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150355_j;
	}

	static class MoveHelperController extends MovementController
	{
		private final JellyDrifterEntity jellyfish;

		MoveHelperController(JellyDrifterEntity fish)
		{
			super(fish);
			this.jellyfish = fish;
		}

		@Override
		public void func_75641_c()
		{
			// While func_208600_a holds for this fluid tag, the drifter rises by 0.005 of motion
			// per tick even when it has no target.
			if (this.jellyfish.func_208600_a(FluidTags.field_206959_a))
				this.jellyfish.func_213317_d(this.jellyfish.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));

			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.jellyfish.func_70661_as().func_75500_f())
			{
				double d0 = this.field_75646_b - this.jellyfish.func_226277_ct_();
				double d1 = this.field_75647_c - this.jellyfish.func_226278_cu_();
				double d2 = this.field_75644_d - this.jellyfish.func_226281_cx_();
				double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
				// Only the vertical part of the direction is normalized. For example, a target 2
				// blocks straight above gives d1 = 1.
				d1 = d1 / d3;
				float f = (float) (MathHelper.func_181159_b(d2, d0) * (double) 57.2957763671875F) - 90.0F;
				// The heading toward the target, minus 90 degrees, is reached by turning at most
				// 90 degrees per tick.
				this.jellyfish.field_70177_z = this.func_75639_a(this.jellyfish.field_70177_z, f, 90.0F);
				this.jellyfish.field_70761_aq = this.jellyfish.field_70177_z;
				float f1 = (float) (this.field_75645_e * this.jellyfish.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				// Speed moves 12.5% of the way per tick toward the speed multiplier times the
				// attribute value.
				this.jellyfish.func_70659_e(MathHelper.func_219799_g(0.125F, this.jellyfish.func_70689_ay(), f1));
				// Vertical motion is speed times d1 times 0.1. For example, a speed of 0.1 with
				// the target straight above adds 0.01 per tick.
				this.jellyfish.func_213317_d(this.jellyfish.func_213322_ci().func_72441_c(0.0D, (double) this.jellyfish.func_70689_ay() * d1 * 0.1D, 0.0D));
			}
			else
				this.jellyfish.func_70659_e(0.0F);
		}
	}

	/**
	 * A color's id is its ordinal and is stored as a byte, so reordering these constants changes
	 * the color of saved drifters.
	 */
	public static enum Colors
	{
		SNOW, ICY, ROSE, TEAL, AMBER, CRIMSON;

		private final ResourceLocation texture = BlueSkies.locate(String.format("textures/entity/jelly_drifter/jelly_drifter_%s.png", StringUtil.toLower(this.name())));

		public byte getId()
		{
			return (byte) this.ordinal();
		}

		public ResourceLocation getTexture()
		{
			return this.texture;
		}

		public static Colors getRandom(Random rand)
		{
			// There is a 0.2% chance of CRIMSON. Otherwise nextInt(5) picks from SNOW to AMBER,
			// which leaves out the last constant, so CRIMSON comes only from the rare branch while
			// it stays last.
			return rand.nextFloat() < 0.002F ? CRIMSON : values()[rand.nextInt(values().length - 1)];
		}

		public static Colors byId(int id)
		{
			if (id < 0 || id >= Colors.values().length)
				id = 0;

			return Colors.values()[id];
		}
	}
}
