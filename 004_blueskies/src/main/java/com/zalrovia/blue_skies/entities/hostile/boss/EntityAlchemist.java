/*
 * Runs a spellcasting illager mob with a server boss bar, 500 health and a second phase at 250
 * health or below, where arrows grow stronger, more spells open up and cloud and spell types
 * change. Three synced data values (dungeon flag, home flag, invulnerability ticks) and the saved
 * home coordinates steer most behaviour. While invulnerability ticks remain, the mob cannot move
 * sideways, refuses most damage, cannot teleport and starts no spells. Dungeon instances are tied
 * to their home point: they snap back when leaving it, teleport only onto lunar stonebrick near
 * home height, reset health when no player is left near home, and on death place a chest and
 * keystone there. The inner goal classes read and write the outer entity's target, counters and
 * home fields.
 */
package com.zalrovia.blue_skies.entities.hostile.boss;

import com.google.common.base.Predicate;
import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.dungeon.BlockSkyKeystone;
import com.zalrovia.blue_skies.client.particle.ParticleBlackFlame;
import com.zalrovia.blue_skies.client.sounds.SkiesSounds;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityDecayingFallingBlock;
import com.zalrovia.blue_skies.entities.passive.EntityStardustRam;
import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;
import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;
import com.zalrovia.blue_skies.tile_entities.TileEntityLunarChest;
import com.zalrovia.blue_skies.variables.SkiesLootTables;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBarrier;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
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
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityAlchemist extends EntitySpellcasterIllager
{
    /**
     * Synced flag for a dungeon-placed instance; it enables the home leash, dungeon-floor
     * teleports, idle teleports, health resets and the death rewards. Saved under
     * "DungeonSpawned".
     */
    public static final DataParameter<Boolean> DUNGEON_SPAWNED = EntityDataManager.<Boolean>func_187226_a(EntityAlchemist.class, DataSerializers.field_187198_h);
    /**
     * Synced flag saying homeX/homeY/homeZ hold a real home; checkIfHome and the death rewards run
     * only when this and DUNGEON_SPAWNED are both true. setHome does not touch it, so callers set
     * both.
     */
    public static final DataParameter<Boolean> HAS_HOME = EntityDataManager.<Boolean>func_187226_a(EntityAlchemist.class, DataSerializers.field_187198_h);
    /**
     * Remaining invulnerability ticks, synced so clients can draw the END_ROD column in
     * func_70030_z. func_70619_bc lowers it by one per call. Any positive value zeroes sideways
     * movement, blocks damage other than DamageSource.field_76380_i, makes teleportAround a no-op,
     * fails every spell goal's start check and lets AIDoNothing run.
     */
    private static final DataParameter<Integer> INVULNERABILITY_TIME = EntityDataManager.<Integer>func_187226_a(EntityAlchemist.class, DataSerializers.field_187192_b);
    /**
     * Ram chosen by AIWololoSpell when it starts and cleared when that goal resets; AICastingSpell
     * looks at it only when there is no attack target.
     */
    private EntityStardustRam wololoTarget;
    /**
     * Boss bar drawn in red with 20 notches; func_70619_bc sets its fraction and the player
     * add/remove overrides decide who sees it.
     */
    private final BossInfoServer bossInfo = (BossInfoServer) (new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_20)).func_186741_a(false).func_186742_b(true);
    /**
     * Ticks since the last teleport that resets it; it only grows for dungeon instances in
     * func_70071_h_. The idle teleport roll in func_70619_bc waits until it reaches 40. Only the
     * liquid escape and that roll reset it; teleports from closeness or indirect damage leave it
     * running.
     */
    private int teleportCooldown;
    /**
     * Counts server ticks without a target or recent hurt, capped at 202; func_70071_h_ restores
     * full health only once it reaches 10 and no player is near home.
     */
    private int timeSinceFighting;
    /**
     * Home point, saved as doubles. Besides the leash and death rewards, it is the centre of the
     * liquid swap, the potion clouds and the player searches for health reset. It stays 0,0,0
     * until setHome or an NBT load sets it.
     */
    public double homeX;
    public double homeY;
    public double homeZ;
    public EntityAlchemist(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.6F, 2.0F);
        this.field_70728_aV = 30;
        this.field_70178_ae = true;
    }

    /**
     * Goals with smaller numbers take precedence. AIDoNothing sits at priority 0 so it can take
     * over while invulnerable, and the five attack spells share priority 5, so their own start
     * checks and per-goal cooldowns decide which one runs.
     */
    protected void func_184651_r()
    {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new EntityAlchemist.AIDoNothing());
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAlchemist.AICastingSpell());
        // Flees players within 5 blocks at speeds 0.6 and 1.0; func_70030_z adds a teleport when a
        // target gets under 5 blocks anyway.
        this.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity<>(this, EntityPlayer.class, 5F, 0.6D, 1D));
        this.field_70714_bg.func_75776_a(4, new EntityAlchemist.AIHealSpell());
        this.field_70714_bg.func_75776_a(5, new EntityAlchemist.AIFireArrow());
        this.field_70714_bg.func_75776_a(5, new EntityAlchemist.AIFallingBlockSpell());
        this.field_70714_bg.func_75776_a(5, new EntityAlchemist.AIPotionCloudSpell());
        this.field_70714_bg.func_75776_a(5, new EntityAlchemist.AILiquidChangeSpell());
        this.field_70714_bg.func_75776_a(5, new EntityAlchemist.AIBlindlessSpell());
        this.field_70714_bg.func_75776_a(6, new EntityAlchemist.AIWololoSpell());
        this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 0.6D));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
        // Target order: retaliation (EntityAIHurtByTarget with true and EntityAlchemist.class),
        // then players, then villagers, iron golems and villager warriors. func_190882_b(300) is
        // applied only to the player and villager searches.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, EntityAlchemist.class));
        this.field_70715_bh.func_75776_a(2, (new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true)).func_190882_b(300));
        this.field_70715_bh.func_75776_a(3, (new EntityAINearestAttackableTarget<>(this, EntityVillager.class, false)).func_190882_b(300));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityIronGolem.class, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityVillagerWarrior.class, false));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The maximum-health figure of 500 is also the value the rest of the class treats as full:
        // resets call func_70606_j(500) and 250, half of it, switches on the second-phase
        // behaviour.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
    }

    /**
     * Renaming keeps the boss bar title in step with the display name.
     */
    public void func_96094_a(String name)
    {
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    /**
     * While invulnerable, x and z movement are zeroed but y passes through, so the mob can still
     * fall or rise but cannot drift sideways.
     */
    public void func_70091_d(MoverType type, double x, double y, double z)
    {
        if (this.getInvulTime() <= 0)
        {
            super.func_70091_d(type, x, y, z);
        } else
            super.func_70091_d(type, 0, y, 0);
    }

    protected void func_70088_a()
    {
        // Registers the three synced values with defaults false, false and 0, so a new mob is
        // neither dungeon-bound nor invulnerable until setters or NBT change that.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DUNGEON_SPAWNED, false);
        this.field_70180_af.func_187214_a(HAS_HOME, false);
        this.field_70180_af.func_187214_a(INVULNERABILITY_TIME, 0);
    }

    public boolean isDungeonSpawned()
    {
        return this.field_70180_af.func_187225_a(DUNGEON_SPAWNED);
    }

    public void setDungeonSpawned(boolean isDungeonSpawned)
    {
        this.field_70180_af.func_187227_b(DUNGEON_SPAWNED, isDungeonSpawned);
    }

    public boolean func_110175_bO()
    {
        return this.field_70180_af.func_187225_a(HAS_HOME);
    }

    public void setHasHome(boolean hasHome)
    {
        this.field_70180_af.func_187227_b(HAS_HOME, hasHome);
    }

    public int getInvulTime()
    {
        return this.field_70180_af.func_187225_a(INVULNERABILITY_TIME);
    }

    public void setInvulTime(int time)
    {
        this.field_70180_af.func_187227_b(INVULNERABILITY_TIME, time);
    }

    public static void registerFixesAlchemist(DataFixer fixer)
    {
        EntityLiving.func_189752_a(fixer, EntityAlchemist.class);
    }

    public void func_70609_aI()
    {
        super.func_70609_aI();
        // Death rewards need both flags and run only when field_70725_aQ equals 1, so the chest,
        // keystone and dungeon block are placed on one call rather than on every call of this
        // method.
        if (this.isDungeonSpawned() && this.func_110175_bO() && this.field_70725_aQ == 1)
        {
            // The chest goes 4 blocks along +z from home at home height; its loot table gets a
            // seed from the entity's random, and it is named "Treasure Chest" in light purple.
            this.field_70170_p.func_175656_a(new BlockPos(homeX, homeY, homeZ +4), BlocksSkies.lunar_chest.func_176223_P());
            TileEntity tileentity = field_70170_p.func_175625_s(new BlockPos(homeX, homeY, homeZ +4));

            if (tileentity instanceof TileEntityLunarChest)
            {
            	((TileEntityLunarChest)tileentity).func_189404_a(SkiesLootTables.alchemist_loot, this.field_70146_Z.nextLong());
            	((TileEntityLunarChest)tileentity).func_190575_a(TextFormatting.LIGHT_PURPLE + "Treasure Chest");
            }
            
            // The keystone is placed one block above home with its DUNGEON property set to SILVER,
            // and the dungeon block replaces the home block itself.
            this.field_70170_p.func_180501_a(new BlockPos(homeX, homeY +1, homeZ), BlocksSkies.keystone.func_176223_P().func_177226_a(BlockSkyKeystone.DUNGEON, BlockSkyKeystone.EnumKeystone.SILVER), 2);
            this.field_70170_p.func_175656_a(new BlockPos(homeX, homeY, homeZ), BlocksSkies.dungeon_block.func_176203_a(3));
            TileEntity keystone = this.field_70170_p.func_175625_s(new BlockPos(homeX, homeY +1, homeZ));
            // The keystone tile entity is fetched only after placement; the instanceof check skips
            // setup if that position holds some other tile entity, otherwise it gets a fixed
            // destination and keysRequired is set to false.
            if (keystone instanceof TileEntityKeystone)
            {
                ((TileEntityKeystone) keystone).setDestination(new BlockPos(0, -7, 0));
                ((TileEntityKeystone) keystone).keysRequired = false;
            }
        }
    }

    /**
     * Reads the keys written by func_70014_b. Missing keys come back as false, 0 and 0.0 from the
     * NBT getters, so a save without them loads a non-dungeon mob homed at the origin.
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
        // The boss bar is built from the name at construction time, so a loaded custom name must
        // be pushed to it here.
        if (this.func_145818_k_())
        {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
    }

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

    public void setHome(double posX, double posY, double posZ)
    {
        this.homeX = posX;
        this.homeY = posY;
        this.homeZ = posZ;
    }

    /**
     * Returns the drop table SkiesLootTables.alchemist, separate from
     * SkiesLootTables.alchemist_loot used for the death chest.
     */
    protected ResourceLocation func_184647_J()
    {
        return SkiesLootTables.alchemist;
    }

    /**
     * Refuses three effects, MobEffects.field_76436_u, field_76433_i and field_82731_v, by
     * returning false, and leaves every other effect to the superclass.
     */
    public boolean func_70687_e(PotionEffect effect)
    {
        return effect.func_188419_a() == MobEffects.field_76436_u ? false : (effect.func_188419_a() == MobEffects.field_76433_i ? false : (effect.func_188419_a() == MobEffects.field_82731_v ? false : super.func_70687_e(effect)));
    }

    public boolean func_70692_ba()
    {
        return false;
    }

    /**
     * While invulnerable, the superclass AI update, the boss bar refresh and the idle teleport are
     * all skipped; the only work is the countdown, so a value of 60 reaches 0 after 60 calls and
     * normal AI resumes on the next one.
     */
    protected void func_70619_bc()
    {
        if (this.getInvulTime() > 0)
        {
            int remaining = this.getInvulTime() - 1;
            this.setInvulTime(remaining);
           
        } else
        {
            super.func_70619_bc();
            // Bar fraction is health over max health, for example 125 of 500 gives 0.25.
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
            
            // Idle dungeon teleport: needs no target, at least 40 ticks of teleportCooldown, and
            // nextFloat()*120 below 4.6, which means nextFloat() below about 0.038, so roughly one
            // call in 26 passes once the cooldown is met.
            if(this.func_70638_az() == null && this.isDungeonSpawned() && this.teleportCooldown >= 40 && this.field_70146_Z.nextFloat() * 120.0F < 4.6F)
            {
                this.teleportAround();
                this.teleportCooldown = 0;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void healthParticles()
    {
        if (this.func_110143_aJ() <= 250.0F)
        {
            double motionX = this.field_70146_Z.nextGaussian() * 0.02D;
            double motionY = this.field_70146_Z.nextGaussian() * 0.02D;
            double motionZ = this.field_70146_Z.nextGaussian() * 0.02D;
            ParticleBlackFlame particle = new ParticleBlackFlame(field_70170_p, this.field_70165_t + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, this.field_70163_u + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, motionX, motionY, motionZ);
            FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(particle);
        } else
        {
            spawnParticles(EnumParticleTypes.END_ROD);
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_70066_B();
        // Only the health particles run on the client; everything in the following block is
        // server-side.
        if (field_70170_p.field_72995_K)
        {
            healthParticles();
        }
        if (!field_70170_p.field_72995_K)
        {
            // In water (func_70090_H) or lava (func_180799_ab) while func_193082_dl is false, the
            // mob teleports and restarts teleportCooldown; while func_193082_dl is true it stays
            // in the liquid.
            if (!func_193082_dl() && func_70090_H() || !func_193082_dl() && func_180799_ab())
            {
                teleportAround();
                teleportCooldown = 0;
            }

            // Dungeon duties are skipped while func_175446_cd is true; otherwise the home leash is
            // enforced and teleportCooldown counts up.
            if (this.isDungeonSpawned() && !this.func_175446_cd())
            {
                if (this.func_110175_bO())
                {
                    this.checkIfHome();
                }
                
                // A player target with field_70128_L set sends the mob straight back to home
                // through func_70634_a, without the sound, effect or floor block that checkIfHome
                // adds.
                if(this.func_70638_az() instanceof EntityPlayer && ((EntityPlayer) this.func_70638_az()).field_70128_L)
                {
                    this.func_70634_a(homeX, homeY, homeZ);
                }
                
                this.teleportCooldown++;
            }

            // Health reset: after at least 10 ticks without fighting, if no player is inside the
            // box 25 blocks each way around home horizontally and from 1 below to 10 above, health
            // goes back to 500.
            if (this.func_110143_aJ() != 500 && timeSinceFighting >= 10 && isDungeonSpawned())
            {
                List<EntityPlayer> list = this.field_70170_p.func_72872_a(EntityPlayer.class, new AxisAlignedBB(homeX - 25.0D, homeY - 1.0D, homeZ - 25.0D, homeX + 25.0D, homeY + 10.0D, homeZ + 25.0D));

                if (list.isEmpty())
                {
                    this.func_70606_j(500.0F);
                }
            }

            if (this.func_70638_az() != null)
            {
                if ((this.func_70638_az() instanceof EntityPlayer) && this.func_70638_az().func_110143_aJ() == 0.0F || ((this.func_70638_az() instanceof EntityPlayer) && ((EntityPlayer) this.func_70638_az()).field_70128_L) && this.isDungeonSpawned())
                {
                    // This search reaches 5 below home instead of 1; finding any player there
                    // heals 30.
                    List<EntityPlayer> list = this.field_70170_p.func_72872_a(EntityPlayer.class, new AxisAlignedBB(homeX - 25.0D, homeY - 5.0D, homeZ - 25.0D, homeX + 25.0D, homeY + 10.0D, homeZ + 25.0D));

                    if (!list.isEmpty())
                    {
                        this.func_70691_i(30.0F);
                    }
                }
                // A current target, or a positive field_70737_aN, zeroes timeSinceFighting, so the
                // health reset waits for 10 quiet ticks after the last one of either.
                timeSinceFighting = 0;
            }
            if (this.field_70737_aN > 0)
            {
                timeSinceFighting = 0;
            }

            // Counts up only while there is no target and the counter is at most 201, so it stops
            // at 202.
            if (this.func_70638_az() == null && timeSinceFighting <= 201)
            {
                timeSinceFighting++;
            }
        }
    }

    /**
     * Runs its checks without a side test; only the particle block at the end is limited to the
     * client through field_72995_K.
     */
    public void func_70030_z()
    {
        super.func_70030_z();

        if (this.func_70638_az() != null)
        {
            // A target closer than 5 blocks makes the mob teleport, unless func_193082_dl is true.
            if (this.func_70032_d(func_70638_az()) < 5 && !this.func_193082_dl())
            {
                this.teleportAround();
            }

            // When a player target has zero health or field_70128_L set: any player still within
            // 25 blocks horizontally and 5 vertically of the mob itself, not of home, sets health
            // to 500; with nobody in that box it heals only 30.
            if ((this.func_70638_az() instanceof EntityPlayer) && this.func_70638_az().func_110143_aJ() == 0.0F || ((this.func_70638_az() instanceof EntityPlayer) && ((EntityPlayer) this.func_70638_az()).field_70128_L))
            {
                List<EntityPlayer> list = this.field_70170_p.func_72872_a(EntityPlayer.class, new AxisAlignedBB(this.field_70165_t - 25.0D, this.field_70163_u - 5.0D, this.field_70161_v - 25.0D, this.field_70165_t + 25.0D, this.field_70163_u + 5.0D, this.field_70161_v + 25.0D));

                if (!list.isEmpty())
                {
                    this.func_70606_j(500.0F);
                } else
                {
                    this.func_70691_i(30.0F);
                }
            }
        }

        // Only reads the counter; the decrement lives in func_70619_bc and remaining is never
        // stored. remaining at or below 0 means the stored value is 1, so the sound plays on the
        // last invulnerable tick.
        if (this.getInvulTime() > 0)
        {
            int remaining = this.getInvulTime() - 1;
            
            if(remaining <= 0)
            {
                field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 2.0F, 1.0F);
            }
            
            // On the client, one END_ROD rises from the feet at speed 0.5, and four descend at
            // -0.4 from 4 blocks up, spreading diagonally by plus or minus 0.05 in x and z.
            double offset = 0.05;
            if (field_70170_p.field_72995_K)
            {
            	field_70170_p.func_175682_a(EnumParticleTypes.END_ROD, true, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.5D, 0.0D);
                field_70170_p.func_175682_a(EnumParticleTypes.END_ROD, true, this.field_70165_t, this.field_70163_u + 4D, this.field_70161_v, offset, -0.4D, offset);
                field_70170_p.func_175682_a(EnumParticleTypes.END_ROD, true, this.field_70165_t, this.field_70163_u + 4D, this.field_70161_v, offset, -0.4D, -offset);
                field_70170_p.func_175682_a(EnumParticleTypes.END_ROD, true, this.field_70165_t, this.field_70163_u + 4D, this.field_70161_v, -offset, -0.4D, offset);
                field_70170_p.func_175682_a(EnumParticleTypes.END_ROD, true, this.field_70165_t, this.field_70163_u + 4D, this.field_70161_v, -offset, -0.4D, -offset);
            }
        }
    }

    /**
     * Leash box around home: x and z within 15, y from 5 below to 10 above. Leaving it in any
     * direction snaps the mob home, plays a sound, runs func_70656_aK and puts lunar stonebrick
     * under home so the spot has a floor. Example: with homeX 100, posX 115.5 is past 115 and
     * triggers, while posX 115 does not.
     */
    public void checkIfHome()
    {
        int distance = 15;

        if (!(this.field_70165_t > this.homeX + distance) && !(this.field_70161_v > this.homeZ + distance) && !(this.field_70163_u > this.homeY + 10.0D))
        {
            if (this.field_70165_t < this.homeX - distance || this.field_70161_v < this.homeZ - distance || this.field_70163_u < this.homeY - 5.0D)
            {
                this.func_70634_a(this.homeX, this.homeY, this.homeZ);
                this.func_184185_a(SoundEvents.field_193788_dg, 1.0F, 1.0F);
                this.func_70656_aK();
                field_70170_p.func_175656_a(new BlockPos(this.homeX, this.homeY - 1.0D, this.homeZ), BlocksSkies.lunar_stonebrick.func_176223_P());
            }
        } else
        {
            this.func_70634_a(this.homeX, this.homeY, this.homeZ);
            this.func_184185_a(SoundEvents.field_193788_dg, 1.0F, 1.0F);
            this.func_70656_aK();
            field_70170_p.func_175656_a(new BlockPos(this.homeX, this.homeY - 1.0D, this.homeZ), BlocksSkies.lunar_stonebrick.func_176223_P());
        }
    }

    /**
     * Checks run in order and the first match decides. Invulnerability refuses every source except
     * DamageSource.field_76380_i. Indirect damage (EntityDamageSourceIndirect) makes the mob
     * teleport and take nothing unless func_193082_dl is true; only then do later checks see
     * indirect sources, where the mob's own indirect damage is refused.
     * DamageSource.field_180137_b is always refused.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        } else if (this.getInvulTime() > 0 && source != DamageSource.field_76380_i)
        {
            return false;
        } else if ((source instanceof EntityDamageSourceIndirect) && !this.func_193082_dl())
        {
            this.teleportAround();
            return false;
        } else if (source == DamageSource.field_180137_b)
        {
            return false;
        } else if ((source instanceof EntityDamageSourceIndirect) && source.func_76346_g() == this)
        {
            return false;
        } else if (source.func_76346_g() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) source.func_76346_g();
            ItemStack stack = player.field_71071_by.func_70448_g();
            boolean isMudkip = stack.func_77973_b().getRegistryName().toString().contains("mudkip");

            if (source.func_180136_u())
            {
                return super.func_70097_a(source, amount);
            } else if (isMudkip)
            {
                return false;
            } else if (!source.func_180136_u() && !source.func_76352_a() && source.func_76346_g().func_70032_d(this) > 3.5F)
            {
                return false;
            }

            return super.func_70097_a(source, Math.min(21.0F, amount));
        }
        return super.func_70097_a(source, amount);
    }

    /**
     * Does nothing while invulnerable. Tries up to 16 random spots and stops at the first success;
     * if all fail, the mob stays put with no sound. Candidates are within 10 blocks in x and z and
     * -8 to +7 in y, clamped to 0 through world height minus 1, so y 3 with a roll of -8 gives -5,
     * clamped to 0.
     */
    public void teleportAround()
    {
        if (this.getInvulTime() <= 0)
        {
            double startX = this.field_70165_t;
            double startY = this.field_70163_u;
            double startZ = this.field_70161_v;

            for (int i = 0; i < 16; ++i)
            {
                double candX = this.field_70165_t + (this.func_70681_au().nextDouble() - 0.5D) * 20.0D;
                double candY = MathHelper.func_151237_a(this.field_70163_u + (double) (this.func_70681_au().nextInt(16) - 8), 0.0D, (double) (field_70170_p.func_72940_L() - 1));
                double candZ = this.field_70161_v + (this.func_70681_au().nextDouble() - 0.5D) * 20.0D;

                if (this.func_184218_aH())
                {
                    this.func_184210_p();
                }
                // Dungeon instances use attemptDungeonTeleport so they land only on lunar
                // stonebrick near home height; others use the inherited func_184595_k.
                if (this.isDungeonSpawned())
                {
                    if (this.attemptDungeonTeleport(candX, candY, candZ))
                    {
                        // The start position was saved before trying, so one sound plays at the
                        // old spot and one at the new spot.
                        field_70170_p.func_184148_a(null, startX, startY, startZ, SoundEvents.field_187544_ad, SoundCategory.HOSTILE, 1.0F, 1.0F);
                        this.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
                        this.func_70656_aK();
                        return;
                    }
                } else if (this.func_184595_k(candX, candY, candZ))
                {
                    field_70170_p.func_184148_a(null, startX, startY, startZ, SoundEvents.field_187544_ad, SoundCategory.HOSTILE, 1.0F, 1.0F);
                    this.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
                    this.func_70656_aK();
                    return;
                }
            }
        }
    }

    /**
     * Moves the mob to the candidate, then walks down looking for lunar stonebrick underneath, and
     * keeps the spot only if the mob collides with nothing there. On failure it puts the mob back
     * and returns false. On success it draws a cloud trail and clears the path from func_70661_as.
     */
    public boolean attemptDungeonTeleport(double x, double y, double z)
    {
        double startX = this.field_70165_t;
        double startY = this.field_70163_u;
        double startZ = this.field_70161_v;
        // Position fields are set directly so that new BlockPos(this) reflects the candidate; on
        // failure func_70634_a restores the saved start.
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        boolean found = false;
        BlockPos pos = new BlockPos(this);
        World world = this.field_70170_p;
        Random random = this.func_70681_au();

        if (world.func_175667_e(pos))
        {
            boolean foundGround = false;

            // Searches only while y is above homeY-3 and at most homeY+1. With homeY 64, a
            // candidate at y 65 tests the blocks at 64, 63, 62 and 61 as floor, while one at y 70
            // never enters the loop and fails.
            while (!foundGround && pos.func_177956_o() > (homeY - 3) && pos.func_177956_o() <= homeY + 1)
            {
                BlockPos below = pos.func_177977_b();
                IBlockState state = world.func_180495_p(below);
                // States are compared by identity against default states, so only the default
                // state of each of the three lunar stonebrick blocks counts as floor.
                if (state == BlocksSkies.lunar_stonebrick.func_176223_P()
                        || state == BlocksSkies.mossy_lunar_stonebrick.func_176223_P()
                        || state == BlocksSkies.cracked_lunar_stonebrick.func_176223_P())
                {
                    foundGround = true;
                } else
                {
                    // The entity y and the BlockPos step down together so that, once a floor is
                    // found, field_70163_u stands right on it.
                    this.field_70163_u -= 1;
                    pos = below;
                }
            }

            if (foundGround)
            {
                this.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                // The landing counts only if func_184144_a finds no boxes overlapping the mob's
                // box at the new spot; a floor with no room above still fails.
                if (world.func_184144_a(this, this.func_174813_aQ()).isEmpty())
                {
                    found = true;
                }
            }

        }
        if (!found)
        {
            this.func_70634_a(startX, startY, startZ);
            return false;
        } else
        {
            // 128 CLOUD particles trace the path: j/127 runs from 0 to 1, so j 0 sits at the start
            // and j 127 at the end. Each is jittered up to one width sideways and one height
            // upward, with velocities within 0.1 either way.
            for (int j = 0; j < 128; ++j)
            {
                double progress = (double) j / 127.0D;
                float vx = (random.nextFloat() - 0.5F) * 0.2F;
                float vy = (random.nextFloat() - 0.5F) * 0.2F;
                float vz = (random.nextFloat() - 0.5F) * 0.2F;
                double px = startX + (this.field_70165_t - startX) * progress + (random.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
                double py = startY + (this.field_70163_u - startY) * progress + random.nextDouble() * (double) this.field_70131_O;
                double pz = startZ + (this.field_70161_v - startZ) * progress + (random.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
                world.func_175688_a(EnumParticleTypes.CLOUD, px, py, pz, vx, vy, vz);
            }
            if (this instanceof EntityCreature)
            {
                ((EntityCreature) this).func_70661_as().func_75499_g();
            }
            return true;
        }
    }

    /**
     * Ally test: null never, itself always, then superclass teams. A vex counts as its owner from
     * func_190645_o, checked again through this method. Other mobs with the ILLAGER attribute are
     * allies only when neither side has a team.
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
        } else if (entityIn instanceof EntityVex)
        {
            return this.func_184191_r(((EntityVex) entityIn).func_190645_o());
        } else if (entityIn instanceof EntityLivingBase && ((EntityLivingBase) entityIn).func_70668_bt() == EnumCreatureAttribute.ILLAGER)
        {
            return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
        } else
        {
            return false;
        }
    }

    /**
     * Fires three tipped arrows: one aimed at the target and two with 4 added to or taken from the
     * z part of the heading passed to func_70186_c, turning them to either side. Each shot gets
     * speed 1.6 and inaccuracy 14 minus 4 times func_151525_a, for example 6 when it returns 2.
     */
    public void attackEntityWithRangedAttack(EntityLivingBase target, float distanceFactor)
    {

        {
            EntityArrow entitytippedarrow = this.createArrowEntity(distanceFactor);
            double d0 = target.field_70165_t - this.field_70165_t;
            // Aim point is a third of the target's height above its box bottom, measured from the
            // arrow's y; the heading y is then raised by 0.2 times horizontal distance, so a
            // target 10 blocks away adds 2.
            double d1 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entitytippedarrow.field_70163_u;
            double d2 = target.field_70161_v - this.field_70161_v;
            double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2);
            entitytippedarrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
            this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            this.field_70170_p.func_72838_d(entitytippedarrow);

            EntityArrow entitytippedarrow2 = this.createArrowEntity(distanceFactor);
            double d01 = target.field_70165_t - this.field_70165_t;
            double d11 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entitytippedarrow2.field_70163_u;
            double d21 = target.field_70161_v - this.field_70161_v;
            double d31 = (double) MathHelper.func_76133_a(d01 * d01 + d21 * d21);
            entitytippedarrow2.func_70186_c(d01, d11 + d31 * 0.20000000298023224D, d21 + 4D, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
            this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            this.field_70170_p.func_72838_d(entitytippedarrow2);
            EntityArrow entitytippedarrow3 = this.createArrowEntity(distanceFactor);
            double d02 = target.field_70165_t - this.field_70165_t;
            double d12 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entitytippedarrow3.field_70163_u;
            double d22 = target.field_70161_v - this.field_70161_v;
            double d32 = (double) MathHelper.func_76133_a(d02 * d02 + d22 * d22);
            entitytippedarrow3.func_70186_c(d02, d12 + d32 * 0.20000000298023224D, d22 - 4D, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
            this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            this.field_70170_p.func_72838_d(entitytippedarrow3);
            // At 250 health or below, three more arrows follow with the same side turns, aimed one
            // block lower and set alight with func_70015_d(7).
            if (this.func_110143_aJ() <= 250)
            {
            	EntityArrow entitytippedarrow4 = this.createArrowEntity(distanceFactor);
                double d03 = target.field_70165_t - this.field_70165_t;
                double d13 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entitytippedarrow4.field_70163_u - 1;
                double d23 = target.field_70161_v - this.field_70161_v;
                double d33 = (double) MathHelper.func_76133_a(d03 * d03 + d23 * d23);
                entitytippedarrow4.func_70186_c(d03, d13 + d33 * 0.20000000298023224D, d23, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
                this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
                entitytippedarrow4.func_70015_d(7);
                this.field_70170_p.func_72838_d(entitytippedarrow4);
            	
            	EntityArrow entitytippedarrow5 = this.createArrowEntity(distanceFactor);
                double d04 = target.field_70165_t - this.field_70165_t;
                double d14 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entitytippedarrow5.field_70163_u - 1;
                double d24 = target.field_70161_v - this.field_70161_v;
                double d34 = (double) MathHelper.func_76133_a(d04 * d04 + d24 * d24);
                entitytippedarrow5.func_70186_c(d04, d14 + d34 * 0.20000000298023224D, d24 + 4D, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
                this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
                entitytippedarrow5.func_70015_d(7);
                this.field_70170_p.func_72838_d(entitytippedarrow5);
                
            	EntityArrow entitytippedarrow6 = this.createArrowEntity(distanceFactor);
                double d05 = target.field_70165_t - this.field_70165_t;
                double d15 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entitytippedarrow6.field_70163_u - 1;
                double d25 = target.field_70161_v - this.field_70161_v;
                double d35 = (double) MathHelper.func_76133_a(d05 * d05 + d25 * d25);
                entitytippedarrow6.func_70186_c(d05, d15 + d35 * 0.20000000298023224D, d25 - 4D, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
                this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
                entitytippedarrow6.func_70015_d(7);
                this.field_70170_p.func_72838_d(entitytippedarrow6);
            }
        }
    }

    /**
     * Arrow strength through func_70239_b is 3 above 250 health. At or below 250 it is 5, and one
     * arrow in five (nextInt(5) is 0) also carries field_76421_d for 300 ticks. The unbraced if
     * covers only the effect line, so every second-phase arrow gets 5.
     */
    protected EntityArrow createArrowEntity(float distanceFactor)
    {
        EntityTippedArrow entitytippedarrow = new EntityTippedArrow(this.field_70170_p, this);
        entitytippedarrow.func_190547_a(this, distanceFactor);
        entitytippedarrow.func_70239_b(3);
        if (this.func_110143_aJ() <= 250)
        {
        	if(this.field_70146_Z.nextInt(5) == 0)
        	entitytippedarrow.func_184558_a(new PotionEffect(MobEffects.field_76421_d, 300));
        	entitytippedarrow.func_70239_b(5);
        }
        else
        	entitytippedarrow.func_70239_b(3);
        // func_70240_a(1) is applied to every arrow, after the strength is chosen.
        entitytippedarrow.func_70240_a(1);
        return entitytippedarrow;
    }

    protected SoundEvent func_184639_G()
    {
        return SkiesSounds.ENTITY_ALCHEMIST_IDLE;
    }

    protected SoundEvent func_184615_bR()
    {
        return SkiesSounds.ENTITY_ALCHEMIST_DEATH;
    }

    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        return SkiesSounds.ENTITY_ALCHEMIST_HURT;
    }

    protected float func_70599_aP()
    {
        return 1.4F;
    }

    /**
     * Pitch is 1 plus the difference of two random floats times 0.1, so it lies between 0.9 and
     * 1.1, most often near 1.
     */
    protected float func_70647_i()
    {
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F + 1.0F;
    }

    @SideOnly(Side.CLIENT)
    private void spawnParticles(EnumParticleTypes particleType)
    {
        // The loop runs once, so each call spawns one particle of the given type at a random spot
        // on the body, with Gaussian drift of scale 0.02.
        for (int i = 0; i < 1; ++i)
        {
            double motionX = this.field_70146_Z.nextGaussian() * 0.02D;
            double motionY = this.field_70146_Z.nextGaussian() * 0.02D;
            double motionZ = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_175688_a(particleType, this.field_70165_t + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, this.field_70163_u + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, motionX, motionY, motionZ);
        }
    }

    /**
     * Empty body: calls with a distance and damage multiplier do nothing and the superclass
     * version never runs.
     */
    public void func_180430_e(float distance, float damageMultiplier)
    {
    }

    public boolean func_184222_aU()
    {
        return false;
    }

    private void setWololoTarget(@Nullable EntityStardustRam target)
    {
        this.wololoTarget = target;
    }

    /**
     * The boss bar shows to each player passed here until the matching removal below, after the
     * superclass has run.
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
        return SkiesSounds.ENTITY_ALCHEMIST_CAST_SPELL;
    }

    /**
     * Replaces the superclass tick: the head turns toward the current target, or toward the wololo
     * ram when there is no target, with func_184649_cE and func_70646_bf as turn limits.
     */
    class AICastingSpell extends EntitySpellcasterIllager.AICastingApell
    {
        private AICastingSpell()
        {
        }

        public void func_75246_d()
        {
            if (EntityAlchemist.this.func_70638_az() != null)
            {
                EntityAlchemist.this.func_70671_ap().func_75651_a(EntityAlchemist.this.func_70638_az(), (float) EntityAlchemist.this.func_184649_cE(), (float) EntityAlchemist.this.func_70646_bf());
            } else if (EntityAlchemist.this.getWololoTarget() != null)
            {
                EntityAlchemist.this.func_70671_ap().func_75651_a(EntityAlchemist.this.getWololoTarget(), (float) EntityAlchemist.this.func_184649_cE(), (float) EntityAlchemist.this.func_70646_bf());
            }
        }
    }

    public class AIWololoSpell extends EntitySpellcasterIllager.AIUseSpell
    {
        /**
         * Only rams with red fleece qualify, so a ram turned blue by this spell is never picked
         * again until it is red once more.
         */
        final Predicate<EntityStardustRam> wololoSelector = new Predicate<EntityStardustRam>()
        {
            public boolean apply(EntityStardustRam ram)
            {
                return ram.getFleeceColor() == EnumDyeColor.RED;
            }
        };

        public AIWololoSpell()
        {
        }

        /**
         * Starts only with no target, func_193082_dl false, field_70173_aa past field_193322_d
         * (the tick the last cast allowed), no invulnerability and the mobGriefing rule on; then a
         * random qualifying ram becomes the target.
         */
        public boolean func_75250_a()
        {
            if (EntityAlchemist.this.func_70638_az() != null)
            {
                return false;
            } else if (EntityAlchemist.this.func_193082_dl())
            {
                return false;
            } else if (EntityAlchemist.this.field_70173_aa < this.field_193322_d)
            {
                return false;
            } else if (EntityAlchemist.this.getInvulTime() > 0)
            {
                return false;
            } else if (!EntityAlchemist.this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
            {
                return false;
            } else
            {
                // Searches the mob's box grown 16 blocks in x and z and 4 in y.
                List<EntityStardustRam> list = EntityAlchemist.this.field_70170_p.func_175647_a(EntityStardustRam.class, EntityAlchemist.this.func_174813_aQ().func_72314_b(16.0D, 4.0D, 16.0D), this.wololoSelector);

                if (list.isEmpty())
                {
                    return false;
                } else
                {
                    EntityAlchemist.this.setWololoTarget((EntityStardustRam) list.get(EntityAlchemist.this.field_70146_Z.nextInt(list.size())));
                    return true;
                }
            }
        }

        /**
         * Keeps going while a ram is chosen and field_193321_c, loaded from func_190867_m when the
         * goal starts, is still positive.
         */
        public boolean func_75253_b()
        {
            return EntityAlchemist.this.getWololoTarget() != null && this.field_193321_c > 0;
        }

        /**
         * Clearing the ram on reset means AICastingSpell stops looking at it once the spell ends.
         */
        public void func_75251_c()
        {
            super.func_75251_c();
            EntityAlchemist.this.setWololoTarget((EntityStardustRam) null);
        }

        protected void func_190868_j()
        {
            EntityStardustRam ram = EntityAlchemist.this.getWololoTarget();

            // A ram that is gone or fails func_70089_S by cast time is skipped without error.
            if (ram != null && ram.func_70089_S())
            {
                ram.setFleeceColor(EnumDyeColor.BLUE);
            }
        }

        /**
         * Timings used by the shared spell logic, as AIFallingBlockSpell.func_75249_e shows:
         * func_190867_m loads field_193321_c, func_190869_f goes to the entity's field_193087_b,
         * and func_190872_i is added to field_70173_aa to set field_193322_d, the earliest tick
         * for the next cast. Here they are 40, 60 and 120.
         */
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
        }

        /**
         * Heals only in the second phase: superclass check first, then health at or below 250, and
         * no invulnerability.
         */
        public boolean func_75250_a()
        {
            if (!super.func_75250_a())
            {
                return false;
            }
            if (EntityAlchemist.this.func_110143_aJ() > 250.0F)
            {
                return false;
            } else if (EntityAlchemist.this.getInvulTime() > 0)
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

        protected void func_190868_j()
        {
            // Counts players in the mob's box grown 35 in each direction. Fewer than 2 gives
            // field_76428_l at amplifier 5 for 40 ticks; 2 or more stretch it to 60.
            int playerCount = EntityAlchemist.this.field_70170_p.func_72872_a(EntityPlayer.class, EntityAlchemist.this.func_174813_aQ().func_186662_g(35D)).size();
            if (playerCount < 2)
            {
                EntityAlchemist.this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 40, 5, false, false));
            } else
            {
                EntityAlchemist.this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 5, false, false));
            }
        }

        protected int func_190867_m()
        {
            return 20;
        }

        protected int func_190869_f()
        {
            return 60;
        }

        protected int func_190872_i()
        {
            return 200;
        }

        protected SoundEvent func_190871_k()
        {
            return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_REGEN;
        }

        protected EntitySpellcasterIllager.SpellType func_193320_l()
        {
            return EntitySpellcasterIllager.SpellType.func_193337_a(6);
        }
    }

    public class AILiquidChangeSpell extends EntitySpellcasterIllager.AIUseSpell
    {
        public boolean waterParticle;

        public AILiquidChangeSpell()
        {
        }

        /**
         * Second phase only: health is tested before the superclass check, then a coin flip
         * (nextInt(2) is 0), then invulnerability.
         */
        public boolean func_75250_a()
        {
            if (EntityAlchemist.this.func_110143_aJ() > 250.0F)
            {
                return false;
            }
            if (!super.func_75250_a())
            {
                return false;
            }
            if (EntityAlchemist.this.field_70146_Z.nextInt(2) != 0)
            {
                return false;
            }
            if (EntityAlchemist.this.getInvulTime() > 0)
            {
                return false;
            } else
            {
                return true;
            }
        }

        public void func_75249_e()
        {
            super.func_75249_e();
        }

        public void func_75251_c()
        {
            super.func_75251_c();
        }

        /**
         * Two passes over a 51 by 51 column area centred on home (25 each way) and 8 layers from
         * homeY-1 upward, 20808 positions per pass. homeY is cast with (int), so 64.7 becomes 64
         * and the layers run from 63 to 70.
         */
        protected void func_190868_j()
        {       
        	int centerX = MathHelper.func_76128_c(EntityAlchemist.this.homeX);
            int centerZ = MathHelper.func_76128_c(EntityAlchemist.this.homeZ);
            byte radius = 25;
            // Water or lava is chosen once per cast, so every refilled block gets the same liquid.
            boolean isWater = EntityAlchemist.this.field_70146_Z.nextBoolean();            
            // Source liquids become barriers, flowing liquids are cleared
            for (int x = centerX - radius; x <= centerX + radius; x++) {
    			for (int z = centerZ - radius; z <= centerZ + radius; z++) {
    				for (int dy = 0; dy < 8; dy++) {
    					int y = (int) EntityAlchemist.this.homeY - 1 + dy;
    					if (EntityAlchemist.this.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof BlockLiquid) {
    						// Level 0 marks a source block. Sources become barriers as markers and
    						// flowing blocks become air, so after this pass only former sources
    						// are marked.
    						if (EntityAlchemist.this.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177229_b(BlockLiquid.field_176367_b) == 0) {
    							EntityAlchemist.this.field_70170_p.func_175656_a(new BlockPos(x, y, z), Blocks.field_180401_cv.func_176223_P());
    						} else {
    							EntityAlchemist.this.field_70170_p.func_175656_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P());
    						}
    					}
    				}
    			}
    		}
            // Barriers are refilled with either water or lava
            for (int x = centerX - radius; x <= centerX + radius; x++) {
    			for (int z = centerZ - radius; z <= centerZ + radius; z++) {
    				for (int dy = 0; dy < 8; dy++) {
    					int y = (int) EntityAlchemist.this.homeY - 1 + dy;
    					// Every barrier in the volume is replaced, including any that were there
    					// before the cast. Each one plays the fill sound at the mob with pitch
    					// nextFloat() - nextFloat()*0.2 + 1.2, which lies between 1.0 and 2.2.
    					if (EntityAlchemist.this.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof BlockBarrier) {
    						IBlockState liquid = isWater ? Blocks.field_150358_i.func_176223_P() : Blocks.field_150356_k.func_176223_P();
    						SoundEvent sound = isWater ? SoundEvents.field_187624_K : SoundEvents.field_187627_L;
    						EntityAlchemist.this.field_70170_p.func_175656_a(new BlockPos(x, y, z), liquid.func_177226_a(BlockLiquid.field_176367_b, 0));
    						EntityAlchemist.this.field_70170_p.func_184134_a(EntityAlchemist.this.field_70165_t, EntityAlchemist.this.field_70163_u, EntityAlchemist.this.field_70161_v, sound, SoundCategory.BLOCKS, 2.0F, EntityAlchemist.this.field_70146_Z.nextFloat() - EntityAlchemist.this.field_70146_Z.nextFloat() * 0.2F + 1.2F, false);
    					}
    				}
    			}
    		}
        }

        protected int func_190867_m()
        {
            return 30;
        }

        protected int func_190869_f()
        {
            return 60;
        }

        protected int func_190872_i()
        {
            return 90;
        }

        protected SoundEvent func_190871_k()
        {
            return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_CONVERSION;
        }

        protected EntitySpellcasterIllager.SpellType func_193320_l()
        {
            return EntitySpellcasterIllager.SpellType.func_193337_a(12);
        }
    }

    public class AIBlindlessSpell extends EntitySpellcasterIllager.AIUseSpell
    {
        public AIBlindlessSpell()
        {
        }

        /**
         * Superclass check, then a coin flip (nextInt(2) is 0), then no invulnerability; it is not
         * limited to the second phase.
         */
        public boolean func_75250_a()
        {
            if (!super.func_75250_a())
            {
                return false;
            }
            
            if (EntityAlchemist.this.field_70146_Z.nextInt(2) != 0)
            {
                return false;
            }
            if (EntityAlchemist.this.getInvulTime() > 0)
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
         * Gives the current target field_76440_q for 100 ticks at amplifier 0.
         */
        protected void func_190868_j()
        {
           EntityAlchemist.this.func_70638_az().func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0));
        }

        protected int func_190867_m()
        {
            return 20;
        }

        protected int func_190869_f()
        {
            return 60;
        }

        protected int func_190872_i()
        {
            return 300;
        }

        protected SoundEvent func_190871_k()
        {
            return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_BLINDNESS;
        }

        protected EntitySpellcasterIllager.SpellType func_193320_l()
        {
            return EntitySpellcasterIllager.SpellType.BLINDNESS;
        }
    }

    class AIFallingBlockSpell extends EntitySpellcasterIllager.AIUseSpell
    {
        private AIFallingBlockSpell()
        {
        }

        protected int func_190869_f()
        {
            return 60;
        }

        protected int func_190872_i()
        {
            return 270;
        }

        public boolean func_75250_a()
        {
            if (!super.func_75250_a())
            {
                return false;
            }
            if (EntityAlchemist.this.getInvulTime() > 0)
            {
                return false;
            }
            return true;
        }

        /**
         * Overrides start without calling super, so it sets the counters itself: field_193321_c
         * from the inherited func_190867_m, field_193087_b to 60 and field_193322_d 270 ticks
         * ahead. It then previews the strike with BLOCK_DUST 5 blocks above the mob at the same
         * spots func_190868_j will hit, drawn only on a WorldServer.
         */
        public void func_75249_e()
        {
            this.field_193321_c = this.func_190867_m();
            EntityAlchemist.this.field_193087_b = this.func_190869_f();
            this.field_193322_d = EntityAlchemist.this.field_70173_aa + this.func_190872_i();
            SoundEvent soundevent = this.func_190871_k();

            if (soundevent != null)
            {
                EntityAlchemist.this.func_184185_a(soundevent, 1.0F, 1.0F);
            }

            // Heading from the mob to the target, in radians, taken from func_181159_b of the z
            // and x differences.
            float baseAngle = (float) MathHelper.func_181159_b(EntityAlchemist.this.func_70638_az().field_70161_v - EntityAlchemist.this.field_70161_v, EntityAlchemist.this.func_70638_az().field_70165_t - EntityAlchemist.this.field_70165_t);
            // Under 9 blocks: 8 points on a ring of radius 4.5 around the mob, 45 degrees apart,
            // starting 72 degrees (2π/5) past the heading. At 9 or more: 16 points along the
            // heading at 1.25 to 20 blocks, 1.25 apart.
            if (EntityAlchemist.this.func_70032_d(EntityAlchemist.this.func_70638_az()) < 9D)
            {
                for (int k = 0; k < 8; ++k) {
                    float angle = baseAngle + (float) k * (float) Math.PI * 2.0F / 8.0F + ((float) Math.PI * 2F / 5F);
                    if (EntityAlchemist.this.field_70170_p instanceof WorldServer) {
                        ((WorldServer) EntityAlchemist.this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, EntityAlchemist.this.field_70165_t + MathHelper.func_76134_b(angle) * 4.5D, EntityAlchemist.this.field_70163_u + 5.0D, EntityAlchemist.this.field_70161_v + MathHelper.func_76126_a(angle) * 4.5D, 20, EntityAlchemist.this.field_70130_N / 4F, EntityAlchemist.this.field_70131_O / 4F, EntityAlchemist.this.field_70130_N / 4F, 0.05D, Block.func_176210_f(BlocksSkies.decaying_spike.func_176223_P()));
                    }
                }
            } else
            {
                for (int l = 0; l < 16; ++l)
                {
                    double radius = 1.25D * (l + 1);
                    if (EntityAlchemist.this.field_70170_p instanceof WorldServer) {
                        ((WorldServer) EntityAlchemist.this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, EntityAlchemist.this.field_70165_t + MathHelper.func_76134_b(baseAngle) * radius, EntityAlchemist.this.field_70163_u + 5.0D, EntityAlchemist.this.field_70161_v + MathHelper.func_76126_a(baseAngle) * radius, 20, EntityAlchemist.this.field_70130_N / 4F, EntityAlchemist.this.field_70131_O / 4F, EntityAlchemist.this.field_70130_N / 4F, 0.05D, Block.func_176210_f(BlocksSkies.decaying_spike.func_176223_P()));
                    }
                }
            }

            EntityAlchemist.this.func_193081_a(this.func_193320_l());
        }

        /**
         * Recomputes the same geometry from current positions and drops a decaying spike at each
         * point. The vertical search runs from the lower of the two y values up to the higher plus
         * 1.
         */
        protected void func_190868_j()
        {
            EntityLivingBase entitylivingbase = EntityAlchemist.this.func_70638_az();
            double minY = Math.min(entitylivingbase.field_70163_u, EntityAlchemist.this.field_70163_u);
            double maxY = Math.max(entitylivingbase.field_70163_u, EntityAlchemist.this.field_70163_u) + 1.0D;
            float baseAngle = (float) MathHelper.func_181159_b(entitylivingbase.field_70161_v - EntityAlchemist.this.field_70161_v, entitylivingbase.field_70165_t - EntityAlchemist.this.field_70165_t);

            if (EntityAlchemist.this.func_70032_d(entitylivingbase) < 9D)
            {
                for (int k = 0; k < 8; ++k)
                {
                    float angle = baseAngle + (float) k * (float) Math.PI * 2.0F / 8.0F + ((float) Math.PI * 2F / 5F);
                    if (EntityAlchemist.this.field_70170_p instanceof WorldServer) {
                        ((WorldServer) EntityAlchemist.this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, EntityAlchemist.this.field_70165_t + MathHelper.func_76134_b(angle) * 4.5D, EntityAlchemist.this.field_70163_u + 5.0D, EntityAlchemist.this.field_70161_v + MathHelper.func_76126_a(angle) * 4.5D, 20, EntityAlchemist.this.field_70130_N / 4F, EntityAlchemist.this.field_70131_O / 4F, EntityAlchemist.this.field_70130_N / 4F, 0.05D, Block.func_176210_f(BlocksSkies.decaying_spike.func_176223_P()));
                    }
                    spawnSpikeCircle(EntityAlchemist.this.field_70165_t + MathHelper.func_76134_b(angle) * 4.5D, EntityAlchemist.this.field_70161_v + MathHelper.func_76126_a(angle) * 4.5D, minY, maxY, angle, 3);
                }
            } else
            {
                for (int l = 0; l < 16; ++l)
                {
                    double radius = 1.25D * (l + 1);
                    int index = 1 * l;
                    if (EntityAlchemist.this.field_70170_p instanceof WorldServer) {
                        ((WorldServer) EntityAlchemist.this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, EntityAlchemist.this.field_70165_t + MathHelper.func_76134_b(baseAngle) * radius, EntityAlchemist.this.field_70163_u + 5.0D, EntityAlchemist.this.field_70161_v + MathHelper.func_76126_a(baseAngle) * radius, 20, EntityAlchemist.this.field_70130_N / 4F, EntityAlchemist.this.field_70131_O / 4F, EntityAlchemist.this.field_70130_N / 4F, 0.05D, Block.func_176210_f(BlocksSkies.decaying_spike.func_176223_P()));
                    }
                    spawnSpikeLine(EntityAlchemist.this.field_70165_t + MathHelper.func_76134_b(baseAngle) * radius, EntityAlchemist.this.field_70161_v + MathHelper.func_76126_a(baseAngle) * radius, minY, maxY, baseAngle, index);
                }
            }
        }

        /**
         * Scans down from endY, checking each position, until a block that is not solid rests on
         * one that is solid. With startY 64.0 and endY 66.0, y 66, 65, 64 and 63 are checked; with
         * no match, nothing spawns.
         */
        private void spawnSpikeLine(double x, double z, double startY, double endY, float yaw, int count)
        {
            BlockPos pos = new BlockPos(x, endY, z);
            boolean found = false;
            double groundY = 0.0D;

            // Walk down until a non-solid block stands on a solid one
            do {
                // A matching position that is not air and has a box from func_185890_d gives its
                // top as groundY; an air match leaves groundY at 0.
                if (!EntityAlchemist.this.field_70170_p.func_175677_d(pos, true) && EntityAlchemist.this.field_70170_p.func_175677_d(pos.func_177977_b(), true)) {
                    if (!EntityAlchemist.this.field_70170_p.func_175623_d(pos)) {
                        IBlockState state = EntityAlchemist.this.field_70170_p.func_180495_p(pos);
                        AxisAlignedBB box = state.func_185890_d(EntityAlchemist.this.field_70170_p, pos);
                        if (box != null) {
                            groundY = box.field_72337_e;
                        }
                    }
                    found = true;
                    break;
                }
                pos = pos.func_177977_b();
            }
            while (pos.func_177956_o() >= MathHelper.func_76128_c(startY) - 1);
            if (found) {
                // Spawns 5 above the found block plus groundY, and BlockPos floors the sum, so y
                // 63 with a 0.5 top gives 68.5 and lands at 68. x and z keep the exact line point.
                BlockPos spawnPos = new BlockPos(x, pos.func_177956_o() + groundY + 5.0D, z);
                EntityDecayingFallingBlock fallingBlock = new EntityDecayingFallingBlock(EntityAlchemist.this.field_70170_p, spawnPos, BlocksSkies.decaying_spike.func_176223_P(), EntityAlchemist.this);
                fallingBlock.setUpwards(false);
                EntityAlchemist.this.field_70170_p.func_72838_d(fallingBlock);
            }
        }

        private void spawnSpikeCircle(double x, double z, double startY, double endY, float yaw, int count)
        {
            BlockPos pos = new BlockPos(x, endY, z);
            boolean found = false;
            double groundY = 0.0D;

            // Walk down until a non-solid block stands on a solid one
            do {
                if (!EntityAlchemist.this.field_70170_p.func_175677_d(pos, true) && EntityAlchemist.this.field_70170_p.func_175677_d(pos.func_177977_b(), true)) {
                    if (!EntityAlchemist.this.field_70170_p.func_175623_d(pos)) {
                        IBlockState state = EntityAlchemist.this.field_70170_p.func_180495_p(pos);
                        AxisAlignedBB box = state.func_185890_d(EntityAlchemist.this.field_70170_p, pos);
                        if (box != null) {
                            groundY = box.field_72337_e;
                        }
                    }
                    found = true;
                    break;
                }
                pos = pos.func_177977_b();
            }
            while (pos.func_177956_o() >= MathHelper.func_76128_c(startY) - 1);
            if (found) {
                // Same search as spawnSpikeLine, but the spike uses pos's integer x and z instead
                // of the exact ring point.
                BlockPos spawnPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o() + groundY + 5.0D, pos.func_177952_p());
                EntityDecayingFallingBlock fallingBlock = new EntityDecayingFallingBlock(EntityAlchemist.this.field_70170_p, spawnPos, BlocksSkies.decaying_spike.func_176223_P(), EntityAlchemist.this);
                fallingBlock.setUpwards(false);
                EntityAlchemist.this.field_70170_p.func_72838_d(fallingBlock);
            }
        }

        protected SoundEvent func_190871_k()
        {
            return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_ROCKS;
        }

        protected EntitySpellcasterIllager.SpellType func_193320_l()
        {
            return EntitySpellcasterIllager.SpellType.func_193337_a(7);
        }
    }

    class AIPotionCloudSpell extends EntitySpellcasterIllager.AIUseSpell
    {
        private AIPotionCloudSpell()
        {
        }

        /**
         * Superclass check, then a coin flip (nextInt(2) is 0), then no invulnerability.
         */
        public boolean func_75250_a()
        {
            if (!super.func_75250_a())
            {
                return false;
            }
            if (EntityAlchemist.this.field_70146_Z.nextInt(2) != 0)
            {
                return false;
            }
            if (EntityAlchemist.this.getInvulTime() > 0)
            {
                return false;
            }
            return true;
        }

        protected int func_190869_f()
        {
            return 70;
        }

        protected int func_190872_i()
        {
            return 400;
        }

        /**
         * Same counter setup as AIFallingBlockSpell, but with 70 and 400, and the prepare sound at
         * volume 1.3.
         */
        public void func_75249_e()
        {
            this.field_193321_c = this.func_190867_m();
            EntityAlchemist.this.field_193087_b = this.func_190869_f();
            this.field_193322_d = EntityAlchemist.this.field_70173_aa + this.func_190872_i();
            SoundEvent soundevent = this.func_190871_k();

            if (soundevent != null)
            {
                EntityAlchemist.this.func_184185_a(soundevent, 1.3F, 1.0F);
            }
            MathHelper.func_181159_b(EntityAlchemist.this.func_70638_az().field_70161_v - EntityAlchemist.this.field_70161_v, EntityAlchemist.this.func_70638_az().field_70165_t - EntityAlchemist.this.field_70165_t);
            EntityAlchemist.this.func_193081_a(this.func_193320_l());
        }

        /**
         * Works out an angle and y range and hands them to spawnCloud, which places its clouds
         * from the home fields.
         */
        protected void func_190868_j()
        {
            EntityLivingBase entitylivingbase = EntityAlchemist.this.func_70638_az();
            double minY = Math.min(entitylivingbase.field_70163_u, EntityAlchemist.this.field_70163_u);
            double maxY = Math.max(entitylivingbase.field_70163_u, EntityAlchemist.this.field_70163_u) + 1.0D;
            float baseAngle = (float) MathHelper.func_181159_b(entitylivingbase.field_70161_v - EntityAlchemist.this.field_70161_v, entitylivingbase.field_70165_t - EntityAlchemist.this.field_70165_t);
            float cloudAngle = baseAngle + ((float) Math.PI / 4F) + ((float) Math.PI * 2F / 5F);
            spawnCloud(EntityAlchemist.this.field_70165_t + MathHelper.func_76134_b(cloudAngle) * 4.5D, EntityAlchemist.this.field_70161_v + MathHelper.func_76126_a(cloudAngle) * 4.5D, minY, maxY, cloudAngle, 3);
            if (this.func_190872_i() < 2)
            {
                EntityAlchemist.this.teleportAround();
            }
        }

        /**
         * Four area clouds at the corners home ±5 in x and z, at homeY. The potion is
         * field_185252_x at 250 health or below and field_185254_z above; each gets 200 through
         * func_184486_b and this mob through func_184481_a.
         */
        private void spawnCloud(double x, double z, double startY, double endY, float yaw, int count)
        {
            EntityAreaEffectCloud potionCloudPX = new EntityAreaEffectCloud(EntityAlchemist.this.field_70170_p, EntityAlchemist.this.homeX + 5.0D, EntityAlchemist.this.homeY, EntityAlchemist.this.homeZ + 5.0D);
            EntityAreaEffectCloud potionCloudPZ = new EntityAreaEffectCloud(EntityAlchemist.this.field_70170_p, EntityAlchemist.this.homeX + 5.0D, EntityAlchemist.this.homeY, EntityAlchemist.this.homeZ - 5.0D);
            EntityAreaEffectCloud potionCloudNX = new EntityAreaEffectCloud(EntityAlchemist.this.field_70170_p, EntityAlchemist.this.homeX - 5.0D, EntityAlchemist.this.homeY, EntityAlchemist.this.homeZ + 5.0D);
            EntityAreaEffectCloud potionCloudNZ = new EntityAreaEffectCloud(EntityAlchemist.this.field_70170_p, EntityAlchemist.this.homeX - 5.0D, EntityAlchemist.this.homeY, EntityAlchemist.this.homeZ - 5.0D);
            PotionType potiontype = EntityAlchemist.this.func_110143_aJ() <= 250.0F ? PotionTypes.field_185252_x : PotionTypes.field_185254_z;
            potionCloudPX.func_184484_a(potiontype);
            potionCloudPX.func_184486_b(200);
            potionCloudPX.func_184481_a(EntityAlchemist.this);
            potionCloudPZ.func_184484_a(potiontype);
            potionCloudPZ.func_184486_b(200);
            potionCloudPZ.func_184481_a(EntityAlchemist.this);
            potionCloudNX.func_184484_a(potiontype);
            potionCloudNX.func_184486_b(200);
            potionCloudNX.func_184481_a(EntityAlchemist.this);
            potionCloudNZ.func_184484_a(potiontype);
            potionCloudNZ.func_184486_b(200);
            potionCloudNZ.func_184481_a(EntityAlchemist.this);
            EntityAlchemist.this.field_70170_p.func_72838_d(potionCloudPX);
            EntityAlchemist.this.field_70170_p.func_72838_d(potionCloudPZ);
            EntityAlchemist.this.field_70170_p.func_72838_d(potionCloudNX);
            EntityAlchemist.this.field_70170_p.func_72838_d(potionCloudNZ);
        }

        protected SoundEvent func_190871_k()
        {
            return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_POTIONS;
        }

        /**
         * The spell type shown while casting follows the same 250-health split as the cloud
         * potion.
         */
        protected EntitySpellcasterIllager.SpellType func_193320_l()
        {
            if (EntityAlchemist.this.func_110143_aJ() <= 250.0F)
            {
                return EntitySpellcasterIllager.SpellType.FANGS;
            }
            return EntitySpellcasterIllager.SpellType.func_193337_a(11);
        }
    }

    class AIFireArrow extends EntitySpellcasterIllager.AIUseSpell
    {
        private AIFireArrow()
        {
        }

        protected int func_190869_f()
        {
            return 40;
        }

        protected int func_190872_i()
        {
            return 200;
        }

        public boolean func_75250_a()
        {
            if (!super.func_75250_a())
            {
                return false;
            }
            if (EntityAlchemist.this.getInvulTime() > 0)
            {
                return false;
            }
            return true;
        }

        /**
         * Hands the current target to attackEntityWithRangedAttack with the value
         * ItemBow.func_185059_b gives for 40, which createArrowEntity passes on to func_190547_a.
         */
        protected void func_190868_j()
        {
            EntityLivingBase entitylivingbase = EntityAlchemist.this.func_70638_az();
            EntityAlchemist.this.attackEntityWithRangedAttack(entitylivingbase, ItemBow.func_185059_b(40));
        }

        protected SoundEvent func_190871_k()
        {
            return SkiesSounds.ENTITY_ALCHEMIST_PREPARE_ATTACK;
        }

        protected EntitySpellcasterIllager.SpellType func_193320_l()
        {
            return EntitySpellcasterIllager.SpellType.func_193337_a(10);
        }
    }
    
    /**
     * Runs exactly while invulnerability ticks remain and has no tick body, so the mob idles. The
     * func_75248_a(7) call in its constructor sets the mutex bits it holds against other goals.
     */
    class AIDoNothing extends EntityAIBase
    {
        public AIDoNothing()
        {
            this.func_75248_a(7);
        }

        public boolean func_75250_a()
        {
            return EntityAlchemist.this.getInvulTime() > 0;
        }
    }
}
