/*
 * Implements a hostile flyer that bites its target in melee and otherwise drifts between random
 * points, steered by the AIMoveControl set in the constructor. AIRandomFly supplies random
 * destinations, func_70030_z points the controller at the current target, and AIMoveControl
 * accelerates toward the wanted point. The controller switches to WAIT once the bug has idled 300
 * ticks or the straight path is blocked. The server-side idleTime counter is the state shared
 * between func_70030_z and the controller. Each tick also advances the wing animation and flap
 * sound, and removes the bug on PEACEFUL difficulty.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.client.sounds.SkiesSounds;
import com.zalrovia.blue_skies.entities.util.EntityFlyingMob;
import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;
import com.zalrovia.blue_skies.variables.SkiesLootTables;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityNyctoBug extends EntityFlyingMob implements IMob {

    public float wingRotation;
    public float destPos;
    public float prevDestPos;
    public float prevWingRotation;
    protected int ticksUntilFlap;
    private int idleTime;

    public EntityNyctoBug(World worldIn) {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
        field_70728_aV = 5;
        func_189654_d(true);
        // Because field_70765_h is replaced here, the func_75642_a call in func_70030_z reaches
        // AIMoveControl.
        field_70765_h = new AIMoveControl(this);
    }

    protected void func_184651_r() {
        // Lower numbers win: melee at 3 outranks random flight at 5, looking around at 7 and
        // watching at 10; among targets, the hurt reaction at 1 comes before players at 3 and
        // villager warriors at 4.
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.7F, true));
        this.field_70714_bg.func_75776_a(5, new AIRandomFly(this));
        this.field_70714_bg.func_75776_a(7, new AILookAround(this));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[] { EntityNyctoBug.class }));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityVillagerWarrior.class, true));
    }

    @Override
    public void func_70091_d(MoverType type, double x, double y, double z) {
        super.func_70091_d(type, x, y, z);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.updateWingRotation();
        // Removal runs only on the server and is rechecked every tick, so switching to PEACEFUL
        // clears bugs already in the world.
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (func_70638_az() != null) {
            EntityLivingBase target = func_70638_az();
            Vec3d targetPos = target.func_174824_e(1F);
            // With a target, the controller aims at the target's func_174824_e(1F) position at
            // speed 1, and func_70619_bc is then run right away.
            field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1D);
            this.field_70714_bg.func_85156_a(new AIRandomFly(this));
            func_70619_bc();
        } else {
            if (func_70638_az() != null && func_70638_az().field_70128_L == true) {
                func_70624_b(null);
                this.field_70714_bg.func_75776_a(5, new AIRandomFly(this));
                func_70619_bc();
            }
        }

        if (!this.field_70170_p.field_72995_K) {
            // Velocities count by size, so a fast move either way is not slow. The counter climbs
            // to 300, then the else branch zeroes it on the next tick, even if the bug is still
            // slow.
            if (Math.abs(this.field_70159_w) <= 1D && Math.abs(this.field_70179_y) <= 1D && this.idleTime < 300) {
                this.idleTime++;
            } else {
                this.idleTime = 0;
            }
        } else {
            if (this.field_70122_E) {
                this.field_70122_E = false;
            }
        }
    }

    // ##################################################
    // ########## Animation
    // ##################################################

    public void updateWingRotation() {
        // The flap sound plays when the countdown hits 0 while func_110143_aJ is above 0, unless
        // func_174814_R is true; reloading to 25 gives one flap every 26 calls.
        if (ticksUntilFlap == 0 && func_110143_aJ() > 0) {
            if (!this.func_174814_R()) {
                this.func_184185_a(SkiesSounds.ENTITY_NYCTOBUG_FLYING, 1.3F, 1F);
            }
            ticksUntilFlap = 25;
        } else {
            ticksUntilFlap--;
        }
        // At func_110143_aJ of exactly 0 the countdown is pinned at 0, which undoes the decrement
        // made just above.
        if (func_110143_aJ() == 0) {
            ticksUntilFlap = 0;
        }
        prevWingRotation = wingRotation;
        prevDestPos = destPos;
        // destPos climbs 0.2 per call inside [0.01, 1], while wingRotation grows by 1.233 without
        // limit.
        destPos = (float) (destPos + 0.2D);
        destPos = minMax(0.01F, 1F, destPos);
        wingRotation += 1.233F;
    }

    public static float minMax(float min, float max, float value) {
        return Math.min(max, Math.max(min, value));
    }

    // ##################################################
    // ########## Other
    // ##################################################

    public boolean func_70652_k(Entity entityIn) {
        // The damage is a fixed 3.0 from a "bite" source rather than an attribute, and true is
        // returned whether or not the target accepts the hit.
        entityIn.func_70097_a(new EntityDamageSource("bite", this), 3.0F);
        this.func_184185_a(SkiesSounds.ENTITY_NYCTOBUG_BITE, 0.5F, 1.0F);
        return true;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Set after super so these replace the inherited base values.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);

        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SkiesSounds.ENTITY_NYCTOBUG_HURT;
    }

    protected SoundEvent func_184615_bR() {
        return SkiesSounds.ENTITY_NYCTOBUG_DEATH;
    }

    protected ResourceLocation func_184647_J() {
        return SkiesLootTables.nycto_bug;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    public boolean func_70601_bi() {
        // The 1-in-400 roll comes first, so the inherited check and the difficulty test run only
        // for that share of attempts.
        return this.field_70146_Z.nextInt(400) == 0 && super.func_70601_bi() && this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

    public int func_70641_bl() {
        return 1;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    public static void registerFixesBug(DataFixer fixer) {
        EntityLiving.func_189752_a(fixer, EntityNyctoBug.class);
    }

    public float func_70047_e() {
        return 0.5F;
    }

    static class AILookAround extends EntityAIBase {

        private final EntityNyctoBug parentEntity;

        public AILookAround(EntityNyctoBug bug) {
            this.parentEntity = bug;
            this.func_75248_a(2);
        }

        public boolean func_75250_a() {
            return true;
        }

        public void func_75246_d() {
            if (this.parentEntity.func_70638_az() == null) {
                // Without a target the bug faces along its motion: the angle func_181159_b gives
                // for the x and z motion, negated and converted from radians to degrees, becomes
                // both yaw and body yaw.
                this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(this.parentEntity.field_70159_w, this.parentEntity.field_70179_y)) * (180F / (float) Math.PI);
                this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
            } else {
                EntityLivingBase target = this.parentEntity.func_70638_az();
                // It turns toward the target only when func_70032_d returns under 4096; otherwise
                // the yaw stays as it is.
                if (target.func_70032_d(this.parentEntity) < 4096.0D) {
                    double dx = target.field_70165_t - this.parentEntity.field_70165_t;
                    double dz = target.field_70161_v - this.parentEntity.field_70161_v;
                    this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(dx, dz)) * (180F / (float) Math.PI);
                    this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
                }

            }
        }
    }

    static class AIRandomFly extends EntityAIBase {

        private final EntityNyctoBug parentEntity;

        public AIRandomFly(EntityNyctoBug bug) {
            this.parentEntity = bug;
            this.func_75248_a(1);
        }

        /**
         * A new wander starts when the controller is idle and there is no target, or when the
         * wanted point is under 1 away (squared under 1) or over 60 away (squared over 3600); a
         * point 0.8 away gives 0.64 and passes.
         */
        public boolean func_75250_a() {
            EntityMoveHelper moveHelper = this.parentEntity.func_70605_aq();
            if (!moveHelper.func_75640_a() && this.parentEntity.func_70638_az() == null) {
                return true;
            } else {
                double dx = moveHelper.func_179917_d() - this.parentEntity.field_70165_t;
                double dy = moveHelper.func_179919_e() - this.parentEntity.field_70163_u;
                double dz = moveHelper.func_179918_f() - this.parentEntity.field_70161_v;
                double distSq = dx * dx + dy * dy + dz * dz;
                return distSq < 1.0D || distSq > 3600.0D;
            }
        }

        /**
         * It never continues, so each run only issues the single destination chosen in
         * func_75249_e.
         */
        public boolean func_75253_b() {
            return false;
        }

        @Override
        public void func_75249_e() {
            Random random = this.parentEntity.func_70681_au();
            // Each axis gets an offset in [-16, 16) around the current position, because nextFloat
            // * 2 - 1 lies in [-1, 1).
            double x = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            double y = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            double z = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            this.parentEntity.func_70605_aq().func_75642_a(x, y, z, 1.0D);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    class AIMoveControl extends EntityMoveHelper {

        public AIMoveControl(EntityNyctoBug bug) {
            super(bug);
        }

        public void func_75641_c() {
            // Only MOVE_TO is handled, so once WAIT is set below, steering stays off until a new
            // destination is given.
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                double dx = this.field_75646_b - EntityNyctoBug.this.field_70165_t;
                double dy = this.field_75647_c - EntityNyctoBug.this.field_70163_u;
                double dz = this.field_75644_d - EntityNyctoBug.this.field_70161_v;
                double distSq = dx * dx + dy * dy + dz * dz;
                // distSq is replaced by func_76133_a of itself, and each offset is divided by it
                // and scaled by 0.05 and field_75645_e, so every axis gains in proportion to its
                // offset.
                distSq = (double) MathHelper.func_76133_a(distSq);
                EntityNyctoBug.this.field_70159_w += dx / distSq * 0.05D * this.field_75645_e;
                EntityNyctoBug.this.field_70181_x += dy / distSq * 0.05D * this.field_75645_e;
                EntityNyctoBug.this.field_70179_y += dz / distSq * 0.05D * this.field_75645_e;
                if (EntityNyctoBug.this.func_70638_az() == null) {
                    EntityNyctoBug.this.field_70177_z = -((float) MathHelper.func_181159_b(EntityNyctoBug.this.field_70159_w, EntityNyctoBug.this.field_70179_y)) * (180F / (float) Math.PI);
                    EntityNyctoBug.this.field_70761_aq = EntityNyctoBug.this.field_70177_z;
                    // Past 100 ticks of field_70173_aa, a true field_70124_G resubmits the same
                    // wanted point at speed 1, because position plus offset equals it.
                    if (EntityNyctoBug.this.field_70124_G && EntityNyctoBug.this.field_70173_aa > 100) {
                        EntityNyctoBug.this.func_70605_aq().func_75642_a(EntityNyctoBug.this.field_70165_t + dx, EntityNyctoBug.this.field_70163_u + dy, EntityNyctoBug.this.field_70161_v + dz, 1D);
                    }

                    // Steering stops once idleTime reaches 300, or otherwise when isNotColliding
                    // finds the line blocked; the distance passed in is the value from
                    // func_76133_a.
                    if (EntityNyctoBug.this.idleTime >= 300) {
                        this.field_188491_h = EntityMoveHelper.Action.WAIT;
                    } else {
                        if (!this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, distSq)) {
                            this.field_188491_h = EntityMoveHelper.Action.WAIT;
                        }
                    }

                } else {
                    // With a target it still accelerates toward the wanted point, but it faces the
                    // target's horizontal position instead of its own motion.
                    double dx2 = EntityNyctoBug.this.func_70638_az().field_70165_t - EntityNyctoBug.this.field_70165_t;
                    double dz2 = EntityNyctoBug.this.func_70638_az().field_70161_v - EntityNyctoBug.this.field_70161_v;
                    EntityNyctoBug.this.field_70177_z = -((float) MathHelper.func_181159_b(dx2, dz2)) * (180F / (float) Math.PI);
                    EntityNyctoBug.this.field_70761_aq = EntityNyctoBug.this.field_70177_z;
                }
            }

        }

        private boolean isNotColliding(double x, double y, double z, double distance) {
            // The offset divided by distance is the per-step shift of the box; a distance of 4.5
            // shifts it four times (i = 1 to 4), while 1 or less tests nothing and returns true.
            double dx = (x - EntityNyctoBug.this.field_70165_t) / distance;
            double dy = (y - EntityNyctoBug.this.field_70163_u) / distance;
            double dz = (z - EntityNyctoBug.this.field_70161_v) / distance;
            AxisAlignedBB box = EntityNyctoBug.this.func_174813_aQ();

            for (int i = 1; i < distance; ++i) {
                box = box.func_72317_d(dx, dy, dz);
                // Any non-empty result from func_184144_a for a shifted box ends the check with
                // false.
                if (!EntityNyctoBug.this.field_70170_p.func_184144_a(EntityNyctoBug.this, box).isEmpty()) {
                    return false;
                }
            }

            return true;
        }
    }
}
