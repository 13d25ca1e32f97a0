/*
 * A boss spellcaster mob that guards a home point, fights through a stack of spell goals,
 * teleports around an arena near that point, and, when it dies in a dungeon, places a loot chest
 * and a keystone there. Three synced values hold its shared state: the dungeon flag, the has-home
 * flag and an invulnerability countdown. While the countdown is positive, horizontal movement is
 * cancelled, almost all damage is refused, teleports do nothing and the spell goals stay idle. The
 * home coordinates are used by teleport targets, the leash check, summon positions, the
 * empty-arena health reset and the death rewards. Until setHome or NBT loading sets them, they are
 * 0,0,0, and setHome does not raise HAS_HOME, so callers set both.
 */
package com.zalrovia.blue_skies.entities.hostile.boss;

import com.google.common.base.Predicate;
import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.dungeon.BlockSkyKeystone;
import com.zalrovia.blue_skies.client.particle.ParticleBlueFlame;
import com.zalrovia.blue_skies.client.sounds.SkiesSounds;
import com.zalrovia.blue_skies.entities.hostile.EntityNyctoBug;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityArtificialGolem;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntitySummonedLightningBolt;
import com.zalrovia.blue_skies.entities.passive.EntityStardustRam;
import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;
import com.zalrovia.blue_skies.tile_entities.TileEntityBluebrightChest;
import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;
import com.zalrovia.blue_skies.variables.SkiesLootTables;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySummoner extends EntitySpellcasterIllager
{
	/**
	 * Synced flag, false by default. It gates idle teleports, the leash check, the target-death
	 * snap home, the health reset and the death rewards, and it selects attemptDungeonTeleport
	 * over the plain teleport.
	 */
	public static final DataParameter<Boolean> DUNGEON_SPAWNED = EntityDataManager.<Boolean>func_187226_a(EntitySummoner.class, DataSerializers.field_187198_h);
	/**
	 * Synced flag that func_110175_bO reports. The leash check and the death rewards run only
	 * while it is true.
	 */
	public static final DataParameter<Boolean> HAS_HOME = EntityDataManager.<Boolean>func_187226_a(EntitySummoner.class, DataSerializers.field_187198_h);
	/**
	 * Synced countdown saved as "Invul". func_70619_bc lowers it by one per call; while it is
	 * above zero it blocks movement, damage, teleports and spells.
	 */
	private static final DataParameter<Integer> INVULNERABILITY_TIME = EntityDataManager.<Integer>func_187226_a(EntitySummoner.class, DataSerializers.field_187192_b);
	/**
	 * Ram picked in AIWololoSpell's start check and cleared in its reset. AICastingSpell looks at
	 * it when there is no attack target.
	 */
	private EntityStardustRam wololoTarget;
	/**
	 * Boss bar built from the display name, purple with 20 notches. func_70619_bc updates its
	 * progress and func_96094_a and NBT loading update its name.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer) (new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_20)).func_186741_a(false).func_186742_b(true);
	/**
	 * Counts up once per tick in func_70071_h_ while dungeon-spawned and is zeroed after each
	 * water, lava or idle teleport. func_70619_bc will not try an idle teleport until it reaches
	 * 40.
	 */
	private int teleportCooldown;
	/**
	 * Idle counter. Any attack target or a positive field_70737_aN zeroes it; otherwise it rises
	 * to a cap of 102. The health reset needs at least 30.
	 */
	private int timeSinceFighting;
	/**
	 * Home point, read and written under the keys HomeX, HomeY and HomeZ. The three fields stay
	 * 0.0 until setHome or NBT loading sets them.
	 */
	public double homeX;
	public double homeY;
	public double homeZ;

	public EntitySummoner(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.6F, 2.0F);
		this.field_70728_aV = 50;
		this.field_70178_ae = true;
	}

	protected void func_184651_r()
	{
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new EntitySummoner.AIDoNothing());
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntitySummoner.AICastingSpell());
		// Backs away from players within 5 blocks at speeds 0.6 and 1.0, so the boss keeps its
		// distance while casting.
		this.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity<EntityPlayer>(this, EntityPlayer.class, 5.0F, 0.6D, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntitySummoner.AISummonIllagerSpell());
		this.field_70714_bg.func_75776_a(5, new EntitySummoner.AISummonSpell());
		this.field_70714_bg.func_75776_a(5, new EntitySummoner.AIAttackSpell());
		this.field_70714_bg.func_75776_a(6, new EntitySummoner.AIWololoSpell());
		this.field_70714_bg.func_75776_a(6, new EntitySummoner.AIHealSpell());
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, (new EntityAIHurtByTarget(this, true, new Class[]
		{ EntitySummoner.class })));
		// The player-target goal passes true as its third argument and the villager goal passes
		// false; both are given 300 through func_190882_b.
		this.field_70715_bh.func_75776_a(2, (new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true)).func_190882_b(300));
		this.field_70715_bh.func_75776_a(3, (new EntityAINearestAttackableTarget<EntityVillager>(this, EntityVillager.class, false)).func_190882_b(300));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityIronGolem>(this, EntityIronGolem.class, false));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityVillagerWarrior>(this, EntityVillagerWarrior.class, false));
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// The 500 set on the third attribute matches the health figure that func_70071_h_ compares
		// against and restores, and that the 250 heal and particle thresholds are half of.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
	}

	/**
	 * Renaming also pushes the new display name to the boss bar, so the two stay in step.
	 */
	public void func_96094_a(String name)
	{
		super.func_96094_a(name);
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	/**
	 * While invulnerable, only the vertical part of a move passes through. For example, a move of
	 * (0.3, -0.08, 0.2) becomes (0, -0.08, 0), so the boss can still fall but cannot be pushed or
	 * walk.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z)
	{
		if (this.getInvulTime() <= 0)
		{
			super.func_70091_d(type, x, y, z);
		} else
		{
			super.func_70091_d(type, 0, y, 0);
		}
	}

	/**
	 * Registers the three synced values with defaults false, false and 0. The getters and setters
	 * below depend on this registration.
	 */
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DUNGEON_SPAWNED, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(HAS_HOME, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(INVULNERABILITY_TIME, 0);
	}

	/**
	 * Static hook for the caller's data fixer. It passes this class to the shared EntityLiving
	 * helper.
	 */
	public static void registerFixesSummoner(DataFixer fixer)
	{
		EntityLiving.func_189752_a(fixer, EntitySummoner.class);
	}

	public boolean isDungeonSpawned()
	{
		return this.field_70180_af.<Boolean>func_187225_a(DUNGEON_SPAWNED).booleanValue();
	}

	public void setDungeonSpawned(boolean isDungeonSpawned)
	{
		this.field_70180_af.func_187227_b(DUNGEON_SPAWNED, Boolean.valueOf(isDungeonSpawned));
	}

	/**
	 * Reports the synced HAS_HOME flag instead of the superclass answer. func_70071_h_ and
	 * func_70609_aI read it.
	 */
	public boolean func_110175_bO()
	{
		return this.field_70180_af.<Boolean>func_187225_a(HAS_HOME).booleanValue();
	}

	public void setHasHome(boolean hasHome)
	{
		this.field_70180_af.func_187227_b(HAS_HOME, Boolean.valueOf(hasHome));
	}

	public int getInvulTime()
	{
		return ((Integer) this.field_70180_af.<Integer>func_187225_a(INVULNERABILITY_TIME)).intValue();
	}

	public void setInvulTime(int time)
	{
		this.field_70180_af.func_187227_b(INVULNERABILITY_TIME, Integer.valueOf(time));
	}

	/**
	 * Keys missing from older saves come back as false, 0 and 0.0 from the NBT getters, so such a
	 * boss loads with no home at the origin. The boss bar is renamed only when func_145818_k_
	 * holds.
	 */
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.setDungeonSpawned(compound.func_74767_n("DungeonSpawned"));
		this.setHasHome(compound.func_74767_n("HasHome"));
		this.setInvulTime(compound.func_74762_e("Invul"));
		this.homeX = compound.func_74769_h("HomeX");
		this.homeY = compound.func_74769_h("HomeY");
		this.homeZ = compound.func_74769_h("HomeZ");

		if (this.func_145818_k_())
		{
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}
	}

	/**
	 * Writes the same six keys that func_70037_a reads. Renaming a key on only one side would
	 * reset that value on reload.
	 */
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74780_a("HomeX", this.homeX);
		compound.func_74780_a("HomeY", this.homeY);
		compound.func_74780_a("HomeZ", this.homeZ);
		compound.func_74768_a("Invul", this.getInvulTime());
		compound.func_74757_a("DungeonSpawned", this.isDungeonSpawned());
		compound.func_74757_a("HasHome", this.func_110175_bO());
	}

	/**
	 * Stores only the coordinates. HAS_HOME and DUNGEON_SPAWNED must be set separately for the
	 * leash, the rewards and the dungeon teleports to use them.
	 */
	public void setHome(double posX, double posY, double posZ)
	{
		this.homeX = posX;
		this.homeY = posY;
		this.homeZ = posZ;
	}

	protected ResourceLocation func_184647_J()
	{
		return SkiesLootTables.summoner;
	}

	/**
	 * Refuses exactly one effect, MobEffects.field_82731_v, and leaves every other effect to the
	 * superclass.
	 */
	public boolean func_70687_e(PotionEffect effect)
	{
		return effect.func_188419_a() == MobEffects.field_82731_v ? false : super.func_70687_e(effect);
	}

	public boolean func_70692_ba()
	{
		return false;
	}

	/**
	 * While invulnerable, each call lowers the counter by one and skips the superclass AI and the
	 * bar update; a counter of 3 needs three calls. Otherwise the bar shows health over max, so
	 * 250 of 500 gives 0.5.
	 */
	protected void func_70619_bc()
	{
		if (this.getInvulTime() > 0)
		{
			int i = this.getInvulTime() - 1;
			this.setInvulTime(i);
		} else
		{
			super.func_70619_bc();
			this.bossInfo.func_186735_a((float) this.func_110143_aJ() / (float) this.func_110138_aP());

			if (this.func_70638_az() == null && this.isDungeonSpawned() && this.teleportCooldown >= 40)
			{
				// An idle teleport needs no target, the dungeon flag and a cooldown of at least
				// 40. nextFloat()*120 < 4.6 then passes with chance 4.6/120, about 3.8% per call.
				if (this.field_70146_Z.nextFloat() * 120.0F < 4.6F)
				{
					this.teleportAround();
					this.teleportCooldown = 0;
				}
			}
		}
	}

	/**
	 * Client-only health cue. At 250 or less it hands a ParticleBlueFlame straight to the client's
	 * particle manager; above 250 it uses vanilla firework sparks. Both spread over ±width across
	 * and 0 to height up from the feet.
	 */
	@SideOnly(Side.CLIENT)
	public void healthParticles()
	{
		if (this.func_110143_aJ() <= 250.0F)
		{
			double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
			ParticleBlueFlame particleFlame = new ParticleBlueFlame(this.field_70170_p, this.field_70165_t + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, this.field_70163_u + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, d0, d1, d2);
			FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(particleFlame);
		} else
		{
			this.spawnParticles(EnumParticleTypes.FIREWORKS_SPARK);
		}
	}

	/**
	 * Per-tick update. Particles run on the client, and all arena logic runs only on the server
	 * side, where field_72995_K is false.
	 */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.func_70066_B();

		if (this.field_70170_p.field_72995_K)
		{
			this.healthParticles();
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// When func_193082_dl is false and either func_70090_H or func_180799_ab holds, the
			// boss teleports away and restarts the idle-teleport cooldown.
			if (!this.func_193082_dl() && this.func_70090_H() || !this.func_193082_dl() && this.func_180799_ab())
			{
				this.teleportAround();
				this.teleportCooldown = 0;
			}

			// Dungeon upkeep, skipped while func_175446_cd holds. It leashes the boss to home,
			// snaps it home when its player target has field_70128_L set, and advances
			// teleportCooldown.
			if (this.isDungeonSpawned() && !this.func_175446_cd())
			{
				if (this.func_110175_bO())
				{
					this.checkIfHome();
				}

				if (this.func_70638_az() instanceof EntityPlayer)
				{
					EntityPlayer player = ( EntityPlayer) this.func_70638_az();

					if (player.field_70128_L)
					{
						this.func_70634_a(this.homeX, this.homeY, this.homeZ);
					}
				}

				this.teleportCooldown++;
			}

			// Arena reset: health not exactly 500, idle for 30 or more ticks, and no player in a
			// box around home reaching 25 out, 1 below and 10 above. With home (100,64,100) the
			// box is x 75..125, y 63..74, z 75..125, and an empty box restores full health.
			if (this.func_110143_aJ() != 500.0F && this.timeSinceFighting >= 30 && this.isDungeonSpawned())
			{
				List<EntityPlayer> list = this.field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, new AxisAlignedBB((double) this.homeX - 25, (double) this.homeY - 1, (double) this.homeZ - 25, (double) this.homeX + 25, (double) this.homeY + 10, (double) this.homeZ + 25));

				if (list.isEmpty())
				{
					this.func_70606_j(500.0F);
				}
			}

			if (this.func_70638_az() != null)
			{
				// && binds tighter than ||, so the dungeon check applies only to the second
				// clause. A player target at 0 health triggers the heal anywhere.
				if (this.func_70638_az() instanceof EntityPlayer && this.func_70638_az().func_110143_aJ() == 0.0F || this.func_70638_az() instanceof EntityPlayer && this.func_70638_az().field_70128_L == true && this.isDungeonSpawned() == true)
				{
					// This box reaches 5 below home instead of 1. The 30-point heal happens only
					// if some player is still inside it.
					List<EntityPlayer> list = this.field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, new AxisAlignedBB((double) this.homeX - 25, (double) this.homeY - 5, (double) this.homeZ - 25, (double) this.homeX + 25, (double) this.homeY + 10, (double) this.homeZ + 25));

					if (!list.isEmpty())
					{
						this.func_70691_i(30.0F);
					}
				}

				this.timeSinceFighting = 0;
			}

			if (this.field_70737_aN > 0)
			{
				this.timeSinceFighting = 0;
			}

			// Counting stops once the value passes 101, leaving it at 102, which is above the 30
			// the reset needs.
			if (this.func_70638_az() == null && this.timeSinceFighting <= 101)
			{
				this.timeSinceFighting++;
			}
		}
	}

	/**
	 * Runs the superclass step first. Rewards are placed only when field_70725_aQ equals 1, and
	 * only for a dungeon boss that has a home. With home (100,64,100), the chest goes at
	 * (100,64,104), the keystone at (100,65,100) and dungeon_block variant 3 at (100,64,100).
	 */
	public void func_70609_aI()
	{
		super.func_70609_aI();

		if (this.isDungeonSpawned() && this.func_110175_bO())
		{
			if (this.field_70725_aQ == 1)
			{
				// The chest is placed before its tile entity is fetched. The instanceof check
				// skips the loot table and the "Treasure Chest" name if some other tile sits
				// there.
				this.field_70170_p.func_175656_a(new BlockPos(this.homeX, this.homeY, this.homeZ + 4), BlocksSkies.bluebright_chest.func_176223_P());
				TileEntity tileentity = this.field_70170_p.func_175625_s(new BlockPos(this.homeX, this.homeY, this.homeZ + 4));

				if (tileentity instanceof TileEntityBluebrightChest)
				{
					( (TileEntityBluebrightChest) tileentity).func_189404_a(SkiesLootTables.summoner_loot, this.field_70146_Z.nextLong());
					( (TileEntityBluebrightChest) tileentity).func_190575_a(TextFormatting.DARK_AQUA + "Treasure Chest");
				}

				// The silver keystone is placed with flag 2 one block above home. The dungeon
				// block under it replaces whatever was at home height.
				this.field_70170_p.func_180501_a(new BlockPos(this.homeX, this.homeY + 1, this.homeZ), BlocksSkies.keystone.func_176223_P().func_177226_a(BlockSkyKeystone.DUNGEON, BlockSkyKeystone.EnumKeystone.SILVER), 2);
				this.field_70170_p.func_175656_a(new BlockPos(this.homeX, this.homeY, this.homeZ), BlocksSkies.dungeon_block.func_176203_a(3));
				TileEntity keystone = this.field_70170_p.func_175625_s(new BlockPos(this.homeX, this.homeY + 1, this.homeZ));

				// The keystone is given destination (0,-7,0) and needs no keys.
				if (keystone instanceof TileEntityKeystone)
				{
					( (TileEntityKeystone) keystone).setDestination(new BlockPos(0, -7, 0));
					( (TileEntityKeystone) keystone).keysRequired = false;
				}
			}
		}
	}

	/**
	 * A target closer than 5 blocks makes the boss teleport, unless func_193082_dl holds;
	 * teleportAround itself does nothing while invulnerable. This method only reads the countdown.
	 */
	public void func_70030_z()
	{
		super.func_70030_z();

		if (this.func_70638_az() != null)
		{
			if (this.func_70032_d(this.func_70638_az()) < 5.0D)
			{
				if (!this.func_193082_dl())
				{
					this.teleportAround();
				}
			}
		}

		if (this.getInvulTime() > 0)
		{
			int i = this.getInvulTime() - 1;

			// The sound plays when the counter is at 1, the last value before func_70619_bc brings
			// it to 0.
			if (i <= 0)
			{
				this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 2.0F, 1.0F);
			}

			double d0 = 0.05D;

			// On the client, one spark rises from the feet and four fall from 4 blocks up with
			// ±0.05 diagonal drift, giving a cage of sparks during invulnerability.
			if (this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_175682_a(EnumParticleTypes.FIREWORKS_SPARK, true, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.5D, 0, new int[0]);
				this.field_70170_p.func_175682_a(EnumParticleTypes.FIREWORKS_SPARK, true, this.field_70165_t, this.field_70163_u + 4, this.field_70161_v, d0, -0.4D, d0, new int[0]);
				this.field_70170_p.func_175682_a(EnumParticleTypes.FIREWORKS_SPARK, true, this.field_70165_t, this.field_70163_u + 4, this.field_70161_v, d0, -0.4D, -d0, new int[0]);
				this.field_70170_p.func_175682_a(EnumParticleTypes.FIREWORKS_SPARK, true, this.field_70165_t, this.field_70163_u + 4, this.field_70161_v, -d0, -0.4D, d0, new int[0]);
				this.field_70170_p.func_175682_a(EnumParticleTypes.FIREWORKS_SPARK, true, this.field_70165_t, this.field_70163_u + 4, this.field_70161_v, -d0, -0.4D, -d0, new int[0]);
			}
		}
	}

	// Sends the boss back to its home point once it strays out of its arena.
	public void checkIfHome()
	{
		// Allowed box: home ±15 on x and z, up to 10 above and 5 below. With home (100,64,100), x
		// = 116 trips the first branch and y = 58 trips the second. Both branches teleport home,
		// play the sound, run func_70656_aK and place turquoise stonebrick under the home point as
		// a floor.
		int i = 15;

		if (this.field_70165_t > this.homeX + i || this.field_70161_v > this.homeZ + i || this.field_70163_u > this.homeY + 10)
		{
			this.func_70634_a(this.homeX, this.homeY, this.homeZ);
			this.func_184185_a(SoundEvents.field_193788_dg, 1.0F, 1.0F);
			this.func_70656_aK();
			this.field_70170_p.func_175656_a(new BlockPos(this.homeX, this.homeY - 1, this.homeZ), BlocksSkies.turquoise_stonebrick.func_176223_P());
		} else if (this.field_70165_t < this.homeX - i || this.field_70161_v < this.homeZ - i || this.field_70163_u < this.homeY - 5)
		{
			this.func_70634_a(this.homeX, this.homeY, this.homeZ);
			this.func_184185_a(SoundEvents.field_193788_dg, 1.0F, 1.0F);
			this.func_70656_aK();
			this.field_70170_p.func_175656_a(new BlockPos(this.homeX, this.homeY - 1, this.homeZ), BlocksSkies.turquoise_stonebrick.func_176223_P());
		}
	}

	/**
	 * Damage checks run in order. func_180431_b refuses first. During invulnerability, only
	 * DamageSource.field_76380_i gets through. Indirect hits from a spellcaster illager, or any
	 * indirect hit while func_193082_dl is false, make the boss teleport and are refused, so
	 * indirect damage lands only while that holds. DamageSource.field_180137_b is refused, then
	 * the player rules follow.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_180431_b(source))
		{
			return false;
		} else if (this.getInvulTime() > 0 && source != DamageSource.field_76380_i)
		{
			return false;
		} else if (source instanceof EntityDamageSourceIndirect && source.func_76346_g() instanceof EntitySpellcasterIllager)
		{
			this.teleportAround();
			return false;
		} else if (source instanceof EntityDamageSourceIndirect && !this.func_193082_dl())
		{
			this.teleportAround();
			return false;
		} else if (source == DamageSource.field_180137_b)
		{
			return false;
		} else
		{
			// The player is taken from func_76364_f, but the distance below is measured from
			// func_76346_g. The held item's registry name is read with no empty-stack check.
			if (source.func_76364_f() instanceof EntityPlayer)
			{
				EntityPlayer player = ( EntityPlayer) source.func_76364_f();
				ItemStack stack = player.field_71071_by.func_70448_g();
				boolean isMudkip = stack.func_77973_b().getRegistryName().toString().contains("mudkip");

				// If func_180136_u holds, the hit passes in full; otherwise a held item whose name
				// contains "mudkip" blocks it. A melee-style hit from more than 3.5 blocks is
				// refused; anything else is capped at 21, so 30 becomes 21 and 12 stays 12.
				if (source.func_180136_u())
				{
					return super.func_70097_a(source, amount);
				} else if (isMudkip)
				{
					return false;
				} else if (!source.func_180136_u() && !source.func_76352_a() && source.func_76346_g().func_70032_d(this) > 3.5D)
				{
					return false;
				} else
				{
					return super.func_70097_a(source, Math.min(21.0F, amount));
				}
			} else
			{
				// Damage whose func_76364_f is not a player passes through unchanged.
				return super.func_70097_a(source, amount);
			}
		}
	}

	/**
	 * Tries up to 16 random spots and stops at the first success; after 16 failures the boss stays
	 * put silently. X and Z come from home, not from the current position. For example, homeX 100
	 * with nextDouble 0.9 gives 100 + 0.4 × 20 = 108, so targets fall within ±10 of home. Y is the
	 * current height plus −8 to +7, clamped to 0 through func_72940_L() − 1.
	 */
	public void teleportAround()
	{
		if (this.getInvulTime() <= 0)
		{
			double d0 = this.field_70165_t;
			double d1 = this.field_70163_u;
			double d2 = this.field_70161_v;

			for (int i = 0; i < 16; ++i)
			{
				double d3 = this.homeX + (this.func_70681_au().nextDouble() - 0.5D) * 20.0D;
				double d4 = MathHelper.func_151237_a(this.field_70163_u + (double) (this.func_70681_au().nextInt(16) - 8), 0.0D, (double) (this.field_70170_p.func_72940_L() - 1));
				double d5 = this.homeZ + (this.func_70681_au().nextDouble() - 0.5D) * 20.0D;

				// If func_184218_aH holds, func_184210_p is called before each attempt.
				if (this.func_184218_aH())
				{
					this.func_184210_p();
				}

				// On success, the sound plays at the old spot and again at the new one, then
				// func_70656_aK runs.
				if (this.isDungeonSpawned())
				{
					if (this.attemptDungeonTeleport(d3, d4, d5))
					{
						this.field_70170_p.func_184148_a((EntityPlayer) null, d0, d1, d2, SoundEvents.field_187544_ad, SoundCategory.HOSTILE, 1.0F, 1.0F);
						this.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
						this.func_70656_aK();
						return;
					}
				} else if (this.func_184595_k(d3, d4, d5))
				{
					this.field_70170_p.func_184148_a((EntityPlayer) null, d0, d1, d2, SoundEvents.field_187544_ad, SoundCategory.HOSTILE, 1.0F, 1.0F);
					this.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
					this.func_70656_aK();
					return;
				}
			}
		}
	}

	// Only lands on turquoise stonebrick close to the home height; otherwise restores the old position.
	public boolean attemptDungeonTeleport(double x, double y, double z)
	{
		// Saves the old position so a failed attempt can restore it. The position fields are moved
		// before blockpos is built from them.
		double d3 = this.field_70165_t;
		double d4 = this.field_70163_u;
		double d5 = this.field_70161_v;
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		boolean flag = false;
		BlockPos blockpos = new BlockPos(EntitySummoner.this);
		World world = EntitySummoner.this.field_70170_p;
		Random random = EntitySummoner.this.func_70681_au();

		if (world.func_175667_e(blockpos))
		{
			boolean flag1 = false;

			// Walks down while the block y is above homeY−3 and at most homeY+1. For homeY 64,
			// only starts at y 62..65 enter the loop, and the floor is searched from 64 down to
			// 61. Matching is by identity with the three default stonebrick states, so other
			// states of those blocks are not accepted.
			while (!flag1 && blockpos.func_177956_o() > this.homeY - 3 && blockpos.func_177956_o() <= this.homeY + 1)
			{
				BlockPos blockpos1 = blockpos.func_177977_b();
				IBlockState iblockstate = world.func_180495_p(blockpos1);

				if (iblockstate == BlocksSkies.turquoise_stonebrick.func_176223_P() || (iblockstate == BlocksSkies.mossy_turquoise_stonebrick.func_176223_P() || (iblockstate == BlocksSkies.cracked_turquoise_stonebrick.func_176223_P())))
				{
					flag1 = true;
				} else
				{
					--EntitySummoner.this.field_70163_u;
					blockpos = blockpos1;
				}
			}

			if (flag1)
			{
				// Moves to the found spot. Success also needs func_184144_a to find no collision
				// boxes around the bounding box.
				EntitySummoner.this.func_70634_a(EntitySummoner.this.field_70165_t, EntitySummoner.this.field_70163_u, EntitySummoner.this.field_70161_v);

				if (world.func_184144_a(EntitySummoner.this, EntitySummoner.this.func_174813_aQ()).isEmpty())
				{
					flag = true;
				}
			}
		}

		// On failure it returns to the saved spot. On success, 128 cloud particles trace the path
		// from old to new with jitter of ±width and 0 to height, and the navigator's path is
		// cleared.
		if (!flag)
		{
			EntitySummoner.this.func_70634_a(d3, d4, d5);
			return false;
		} else
		{
			for (int j = 0; j < 128; ++j)
			{
				double d6 = (double) j / 127.0D;
				float f = (random.nextFloat() - 0.5F) * 0.2F;
				float f1 = (random.nextFloat() - 0.5F) * 0.2F;
				float f2 = (random.nextFloat() - 0.5F) * 0.2F;
				double d7 = d3 + (EntitySummoner.this.field_70165_t - d3) * d6 + (random.nextDouble() - 0.5D) * (double) EntitySummoner.this.field_70130_N * 2.0D;
				double d8 = d4 + (EntitySummoner.this.field_70163_u - d4) * d6 + random.nextDouble() * (double) EntitySummoner.this.field_70131_O;
				double d9 = d5 + (EntitySummoner.this.field_70161_v - d5) * d6 + (random.nextDouble() - 0.5D) * (double) EntitySummoner.this.field_70130_N * 2.0D;
				world.func_175688_a(EnumParticleTypes.CLOUD, d7, d8, d9, f, f1, f2, new int[0]);
			}

			if (EntitySummoner.this instanceof EntityCreature)
			{
				(( EntityCreature) EntitySummoner.this).func_70661_as().func_75499_g();
			}

			return true;
		}
	}

	/**
	 * Team check. Null is never allied, self always is, and the superclass can allow. A vex is
	 * judged by its func_190645_o, recursively. Any other ILLAGER-attribute creature is allied
	 * only when neither side has a func_96124_cp team.
	 */
	public boolean func_184191_r(Entity entityIn)
	{
		if (entityIn == null)
		{
			return false;
		} else if (entityIn == this)
		{
			return true;
		} else if (super.func_184191_r(entityIn))
		{
			return true;
		}

		else if (entityIn instanceof EntityVex)
		{
			return this.func_184191_r(((EntityVex) entityIn).func_190645_o());
		} else if (entityIn instanceof EntityLivingBase && ( (EntityLivingBase) entityIn).func_70668_bt() == EnumCreatureAttribute.ILLAGER)
		{
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		} else
		{
			return false;
		}
	}

	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_SUMMONER_IDLE;
	}

	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_SUMMONER_DEATH;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_SUMMONER_HURT;
	}

	/**
	 * Each nextFloat is in [0,1), so the difference is in (−1,1) and the pitch falls between 0.8
	 * and 1.0, centred on 0.9.
	 */
	protected float func_70647_i()
	{
		return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F + 0.9F;
	}

	protected float func_70599_aP()
	{
		return 0.5F;
	}

	/**
	 * Spawns one particle of the given type at a random point around the body, with small Gaussian
	 * drift (σ 0.02).
	 */
	@SideOnly(Side.CLIENT)
	private void spawnParticles(EnumParticleTypes particleType)
	{
		for (int i = 0; i < 1; ++i)
		{
			double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
			this.field_70170_p.func_175688_a(particleType, this.field_70165_t + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, this.field_70163_u + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, d0, d1, d2, new int[0]);
		}
	}

	/**
	 * Empty override: the superclass handling of this distance and multiplier call never runs.
	 */
	public void func_180430_e(float distance, float damageMultiplier)
	{}

	public boolean func_184222_aU()
	{
		return false;
	}

	private void setWololoTarget(@Nullable EntityStardustRam stardustRam)
	{
		this.wololoTarget = stardustRam;
	}

	/**
	 * Passes the player to bossInfo when this hook fires; func_184203_c below hands the same
	 * player to the paired removal call.
	 */
	public void func_184178_b(EntityPlayerMP player)
	{
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}

	public void func_184203_c(EntityPlayerMP player)
	{
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	@Nullable
	private EntityStardustRam getWololoTarget()
	{
		return this.wololoTarget;
	}

	protected SoundEvent func_193086_dk()
	{
		return SkiesSounds.ENTITY_SUMMONER_CAST_SPELL;
	}

	/**
	 * Attack spell, blocked while invulnerable. The cast picks one of two patterns based on
	 * distance to the target.
	 */
	class AIAttackSpell extends EntitySpellcasterIllager.AIUseSpell
	{
		private AIAttackSpell()
		{
			super();
		}

		public boolean func_75250_a()
		{
			if (!super.func_75250_a())
			{
				return false;
			} else if (EntitySummoner.this.getInvulTime() > 0)
			{
				return false;
			} else
			{
				return true;
			}
		}

		protected int func_190869_f()
		{
			return 40;
		}

		protected int func_190872_i()
		{
			return 100;
		}

		/**
		 * Reads the target without a null check. The ground search spans from the lower of the two
		 * feet heights to one above the higher. f is the angle from the boss to the target, from
		 * atan2(dz, dx).
		 */
		protected void func_190868_j()
		{
			EntityLivingBase entitylivingbase = EntitySummoner.this.func_70638_az();
			double d0 = Math.min(entitylivingbase.field_70163_u, EntitySummoner.this.field_70163_u);
			double d1 = Math.max(entitylivingbase.field_70163_u, EntitySummoner.this.field_70163_u) + 1.0D;
			float f = ( float) MathHelper.func_181159_b(entitylivingbase.field_70161_v - EntitySummoner.this.field_70161_v, entitylivingbase.field_70165_t - EntitySummoner.this.field_70165_t);

			// Closer than 5 blocks: 8 bolts on a ring of radius 4.5 around the boss, 45° apart and
			// offset by 72°. With f = 0, the first bolt lands at 72°.
			if (EntitySummoner.this.func_70032_d(entitylivingbase) < 5)
			{
				for (int i = 0; i < 8; ++i)
				{
					float f1 = f + ( float) i * (float) Math.PI * 2.0F / 8.0F + (float) (Math.PI * 2D / 5D);
					this.spawnLightning(EntitySummoner.this.field_70165_t + ( double) MathHelper.func_76134_b(f1) * 4.5D, EntitySummoner.this.field_70161_v + ( double) MathHelper.func_76126_a(f1) * 4.5D, d0, d1, f1, 3);
				}
			} else
			{
				// Otherwise, 16 fangs run toward the target every 1.25 blocks, from 1.25 to 20.
				// Each step's delay rises by one (0..15), so they appear in sequence.
				for (int i1 = 0; i1 < 16; ++i1)
				{
					double d2 = 1.25D * (double) (i1 + 1);
					int j = 1 * i1;
					this.spawnFangs(EntitySummoner.this.field_70165_t + ( double) MathHelper.func_76134_b(f) * d2, EntitySummoner.this.field_70161_v + ( double) MathHelper.func_76126_a(f) * d2, d0, d1, f, j);
				}
			}
		}

		/**
		 * Searches down from maxY to floor(minY)−1 for a cell where the block fails func_175677_d
		 * and the one below passes. If the cell is not air, the fangs rise by its collision box
		 * top; a box top of 0.5 puts them half a block up. If no cell qualifies, nothing spawns.
		 */
		private void spawnFangs(double x, double z, double minY, double maxY, float rotation, int delay)
		{
			BlockPos blockpos = new BlockPos(x, maxY, z);
			boolean flag = false;
			double d0 = 0.0D;

			do
			{
				if (!EntitySummoner.this.field_70170_p.func_175677_d(blockpos, true) && EntitySummoner.this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
				{
					if (!EntitySummoner.this.field_70170_p.func_175623_d(blockpos))
					{
						IBlockState iblockstate = EntitySummoner.this.field_70170_p.func_180495_p(blockpos);
						AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(EntitySummoner.this.field_70170_p, blockpos);

						if (axisalignedbb != null)
						{
							d0 = axisalignedbb.field_72337_e;
						}
					}

					flag = true;
					break;
				}

				blockpos = blockpos.func_177977_b();
			} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

			if (flag)
			{
				EntityEvokerFangs entityevokerfangs = new EntityEvokerFangs(EntitySummoner.this.field_70170_p, x, ( double) blockpos.func_177956_o() + d0, z, rotation, delay, EntitySummoner.this);
				EntitySummoner.this.field_70170_p.func_72838_d(entityevokerfangs);
			}
		}

		/**
		 * Uses the same downward floor search as spawnFangs, but spawns an
		 * EntitySummonedLightningBolt at the surface found.
		 */
		private void spawnLightning(double x, double z, double minY, double maxY, float rotation, int delay)
		{
			BlockPos blockpos = new BlockPos(x, maxY, z);
			boolean flag = false;
			double d0 = 0.0D;

			do
			{
				if (!EntitySummoner.this.field_70170_p.func_175677_d(blockpos, true) && EntitySummoner.this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
				{
					if (!EntitySummoner.this.field_70170_p.func_175623_d(blockpos))
					{
						IBlockState iblockstate = EntitySummoner.this.field_70170_p.func_180495_p(blockpos);
						AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(EntitySummoner.this.field_70170_p, blockpos);

						if (axisalignedbb != null)
						{
							d0 = axisalignedbb.field_72337_e;
						}
					}

					flag = true;
					break;
				}

				blockpos = blockpos.func_177977_b();
			} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

			if (flag)
			{
				EntitySummonedLightningBolt bolt = new EntitySummonedLightningBolt(EntitySummoner.this.field_70170_p, x, ( double) blockpos.func_177956_o() + d0, z);
				EntitySummoner.this.field_70170_p.func_72838_d(bolt);
			}
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_ATTACK;
		}

		protected EntitySpellcasterIllager.SpellType func_193320_l()
		{
			return EntitySpellcasterIllager.SpellType.func_193337_a(8);
		}
	}

	/**
	 * While casting, the boss faces its attack target, or the wololo ram when there is no target,
	 * at its own turn rates.
	 */
	class AICastingSpell extends EntitySpellcasterIllager.AICastingApell
	{
		private AICastingSpell()
		{
			super();
		}

		public void func_75246_d()
		{
			if (EntitySummoner.this.func_70638_az() != null)
			{
				EntitySummoner.this.func_70671_ap().func_75651_a(EntitySummoner.this.func_70638_az(), ( float) EntitySummoner.this.func_184649_cE(), ( float) EntitySummoner.this.func_70646_bf());
			} else if (EntitySummoner.this.getWololoTarget() != null)
			{
				EntitySummoner.this.func_70671_ap().func_75651_a(EntitySummoner.this.getWololoTarget(), ( float) EntitySummoner.this.func_184649_cE(), ( float) EntitySummoner.this.func_70646_bf());
			}
		}
	}

	class AISummonSpell extends EntitySpellcasterIllager.AIUseSpell
	{
		private AISummonSpell()
		{
			super();
		}

		/**
		 * Golems are counted in the bounding box grown by 35 before the other checks. Three or
		 * more block the spell; otherwise nextInt(8)+1 > count decides. Zero golems always passes,
		 * one passes 7 in 8 and two pass 6 in 8.
		 */
		public boolean func_75250_a()
		{
			int i = EntitySummoner.this.field_70170_p.func_72872_a(EntityArtificialGolem.class, EntitySummoner.this.func_174813_aQ().func_186662_g(35.0D)).size();

			if (!super.func_75250_a())
			{
				return false;
			} else if (EntitySummoner.this.getInvulTime() > 0)
			{
				return false;
			} else if (i >= 3)
			{
				return false;
			} else
			{
				return EntitySummoner.this.field_70146_Z.nextInt(8) + 1 > i;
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

		/**
		 * Against anything but a wither, 3 golems owned by this boss appear at home height within
		 * −6..+5 of home, given the boss's target. Against a wither, 3 EntityNyctoBugs appear
		 * within ±2 of the boss, one block up, with two 99999-tick effects at amplifiers 8 and 3.
		 */
		protected void func_190868_j()
		{
			if (!(EntitySummoner.this.func_70638_az() instanceof EntityWither))
			{
				for (int i = 0; i < 3; ++i)
				{
					BlockPos blockpos = new BlockPos(EntitySummoner.this.homeX + -6 + EntitySummoner.this.field_70146_Z.nextInt(12), EntitySummoner.this.homeY, EntitySummoner.this.homeZ + -6 + EntitySummoner.this.field_70146_Z.nextInt(12));
					EntityArtificialGolem entityartificialGolem = new EntityArtificialGolem(EntitySummoner.this.field_70170_p, EntitySummoner.this);
					entityartificialGolem.func_174828_a(blockpos, 0.0F, 0.0F);
					entityartificialGolem.func_180482_a(EntitySummoner.this.field_70170_p.func_175649_E(blockpos), ( IEntityLivingData) null);
					entityartificialGolem.func_70624_b(EntitySummoner.this.func_70638_az());
					entityartificialGolem.func_184174_b(false);
					EntitySummoner.this.field_70170_p.func_72838_d(entityartificialGolem);
				}
			} else if (EntitySummoner.this.func_70638_az() instanceof EntityWither)
			{
				for (int i = 0; i < 3; ++i)
				{
					BlockPos blockpos = (new BlockPos(EntitySummoner.this)).func_177982_a(-2 + EntitySummoner.this.field_70146_Z.nextInt(5), 1, -2 + EntitySummoner.this.field_70146_Z.nextInt(5));
					EntityNyctoBug bug = new EntityNyctoBug(EntitySummoner.this.field_70170_p);
					bug.func_174828_a(blockpos, 0.0F, 0.0F);
					bug.func_180482_a(EntitySummoner.this.field_70170_p.func_175649_E(blockpos), ( IEntityLivingData) null);
					bug.func_184174_b(false);
					bug.func_70624_b(EntitySummoner.this.func_70638_az());
					bug.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 99999, 8));
					bug.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 99999, 3));
					EntitySummoner.this.field_70170_p.func_72838_d(bug);
				}
			}
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_SUMMONING;
		}

		protected EntitySpellcasterIllager.SpellType func_193320_l()
		{
			return EntitySpellcasterIllager.SpellType.func_193337_a(9);
		}
	}

	class AISummonIllagerSpell extends EntitySpellcasterIllager.AIUseSpell
	{
		private AISummonIllagerSpell()
		{
			super();
		}

		/**
		 * Runs at priority 4, ahead of the golem spell. It is blocked while invulnerable, while
		 * any EntityIllusionIllager is within 35, or while more than one golem is.
		 */
		public boolean func_75250_a()
		{
			int i = EntitySummoner.this.field_70170_p.func_72872_a(EntityArtificialGolem.class, EntitySummoner.this.func_174813_aQ().func_186662_g(35.0D)).size();
			int k = EntitySummoner.this.field_70170_p.func_72872_a(EntityIllusionIllager.class, EntitySummoner.this.func_174813_aQ().func_186662_g(35.0D)).size();

			if (!super.func_75250_a())
			{
				return false;
			} else if (EntitySummoner.this.getInvulTime() > 0)
			{
				return false;
			} else if (k != 0)
			{
				return false;
			} else if (i > 1)
			{
				return false;
			} else
			{
				return true;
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

		/**
		 * Spawns 2 EntityIllusionIllagers near home with a hidden 99999-tick effect at amplifier
		 * 8. They get the boss's target only when it is not a player or either kind of villager;
		 * both branches spawn them.
		 */
		protected void func_190868_j()
		{
			for (int i = 0; i < 2; ++i)
			{
				BlockPos blockpos = new BlockPos(EntitySummoner.this.homeX + -6 + EntitySummoner.this.field_70146_Z.nextInt(12), EntitySummoner.this.homeY, EntitySummoner.this.homeZ + -6 + EntitySummoner.this.field_70146_Z.nextInt(12));
				EntityIllusionIllager entityevoker = new EntityIllusionIllager(EntitySummoner.this.field_70170_p);
				entityevoker.func_174828_a(blockpos, 0.0F, 0.0F);
				entityevoker.func_180482_a(EntitySummoner.this.field_70170_p.func_175649_E(blockpos), ( IEntityLivingData) null);
				entityevoker.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 99999, 8, false, false));

				if (!(EntitySummoner.this.func_70638_az() instanceof EntityPlayer) && !(EntitySummoner.this.func_70638_az() instanceof EntityPlayerMP) && !(EntitySummoner.this.func_70638_az() instanceof EntityVillager) && !(EntitySummoner.this.func_70638_az() instanceof EntityVillagerWarrior))
				{
					entityevoker.func_70624_b(EntitySummoner.this.func_70638_az());
					EntitySummoner.this.field_70170_p.func_72838_d(entityevoker);
				} else
				{
					EntitySummoner.this.field_70170_p.func_72838_d(entityevoker);
				}
			}
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_SUMMONING;
		}

		protected EntitySpellcasterIllager.SpellType func_193320_l()
		{
			return EntitySpellcasterIllager.SpellType.DISAPPEAR;
		}
	}

	public class AIWololoSpell extends EntitySpellcasterIllager.AIUseSpell
	{
		/**
		 * Only blue-fleeced rams qualify; the cast turns them red, so a ram is converted once.
		 */
		final Predicate<EntityStardustRam> wololoSelector = new Predicate<EntityStardustRam>()
		{
			public boolean apply(EntityStardustRam ram)
			{
				return ram.getFleeceColor() == EnumDyeColor.BLUE;
			}
		};

		public AIWololoSpell()
		{
			super();
		}

		/**
		 * Needs no target, func_193082_dl false, field_70173_aa at least field_193322_d, and the
		 * mobGriefing rule on. It then picks a random blue ram within 16 across and 4 up or down,
		 * stores it, and reports success.
		 */
		public boolean func_75250_a()
		{
			if (EntitySummoner.this.func_70638_az() != null)
			{
				return false;
			} else if (EntitySummoner.this.func_193082_dl())
			{
				return false;
			} else if (EntitySummoner.this.field_70173_aa < this.field_193322_d)
			{
				return false;
			} else if (!EntitySummoner.this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
			{
				return false;
			} else
			{
				List<EntityStardustRam> list = EntitySummoner.this.field_70170_p.<EntityStardustRam>func_175647_a(EntityStardustRam.class, EntitySummoner.this.func_174813_aQ().func_72314_b(16.0D, 4.0D, 16.0D), this.wololoSelector);

				if (list.isEmpty())
				{
					return false;
				} else
				{
					EntitySummoner.this.setWololoTarget((EntityStardustRam) list.get(EntitySummoner.this.field_70146_Z.nextInt(list.size())));
					return true;
				}
			}
		}

		/**
		 * Continues while a ram is stored and field_193321_c is positive. func_75251_c clears the
		 * ram.
		 */
		public boolean func_75253_b()
		{
			return EntitySummoner.this.getWololoTarget() != null && this.field_193321_c > 0;
		}

		public void func_75251_c()
		{
			super.func_75251_c();
			EntitySummoner.this.setWololoTarget((EntityStardustRam) null);
		}

		protected void func_190868_j()
		{
			// The ram may have died or moved during warm-up, so its liveness is checked again
			// before it is recoloured.
			EntityStardustRam entitysheep = EntitySummoner.this.getWololoTarget();

			if (entitysheep != null && entitysheep.func_70089_S())
			{
				entitysheep.setFleeceColor(EnumDyeColor.RED);
			}
		}

		protected int func_190867_m()
		{
			return 40;
		}

		protected int func_190869_f()
		{
			return 60;
		}

		protected int func_190872_i()
		{
			return 120;
		}

		protected SoundEvent func_190871_k()
		{
			return SoundEvents.field_191249_bs;
		}

		protected EntitySpellcasterIllager.SpellType func_193320_l()
		{
			return EntitySpellcasterIllager.SpellType.WOLOLO;
		}

		public boolean isNonBoss()
		{
			return false;
		}
	}

	public class AIHealSpell extends EntitySpellcasterIllager.AIUseSpell
	{
		public AIHealSpell()
		{
			super();
		}

		/**
		 * Allowed only below 250 health, the same point where the client switches to blue-flame
		 * particles.
		 */
		public boolean func_75250_a()
		{
			if (!super.func_75250_a())
			{
				return false;
			} else if (EntitySummoner.this.func_110143_aJ() >= 250.0F)
			{
				return false;
			} else
			{
				return true;
			}
		}

		public void func_75251_c()
		{
			super.func_75251_c();
		}

		/**
		 * Counts players within 35. Fewer than 2 give the effect for 45 ticks at amplifier 4; more
		 * give 25 ticks at amplifier 5.
		 */
		protected void func_190868_j()
		{
			int i = EntitySummoner.this.field_70170_p.func_72872_a(EntityPlayer.class, EntitySummoner.this.func_174813_aQ().func_186662_g(35.0D)).size();

			if (i < 2)
			{
				EntitySummoner.this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 45, 4, false, false));
			} else
			{
				EntitySummoner.this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 25, 5, false, false));
			}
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
			return 300;
		}

		protected SoundEvent func_190871_k()
		{
			return SkiesSounds.ENTITY_SUMMONER_PREPARE_REGEN;
		}

		protected EntitySpellcasterIllager.SpellType func_193320_l()
		{
			return EntitySpellcasterIllager.SpellType.func_193337_a(6);
		}
	}

	/**
	 * Mutex bits 7 (binary 111) at priority 0. While the countdown is positive this goal runs and
	 * blocks every goal sharing those bits. With no override, its continue check re-runs
	 * func_75250_a, so it ends when the countdown reaches 0.
	 */
	class AIDoNothing extends EntityAIBase
	{
		public AIDoNothing()
		{
			this.func_75248_a(7);
		}

		public boolean func_75250_a()
		{
			return EntitySummoner.this.getInvulTime() > 0;
		}
	}
}
