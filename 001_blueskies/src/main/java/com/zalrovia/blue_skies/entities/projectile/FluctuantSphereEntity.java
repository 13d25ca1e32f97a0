/*
 * A summoner boss's orb that shocks every nearby living enemy of its owner on each tick and ends
 * with a burst of particles and a sound. func_70071_h_ drives everything. It first removes the orb
 * on the server when the owner is gone or func_195588_v fails at its position. Otherwise it moves
 * the orb itself. It then sends the trail particle to every player, picks a threshold from the
 * owner's difficulty and passes each qualifying target to causeDamage. vanish is the only exit
 * that adds effects.
 */
package com.zalrovia.blue_skies.entities.projectile;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.entities.hostile.boss.SummonerEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.blue_skies.util.GeometryHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class FluctuantSphereEntity extends DamagingProjectileEntity {

    public FluctuantSphereEntity(EntityType<? extends FluctuantSphereEntity> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Places the sphere half of (func_213311_cf() + 1) away from the summoner along the angle
     * field_70761_aq, with degrees turned into radians by 0.017453292, at eye height minus 0.1.
     * For example, a width of 0.6 gives an offset of 0.8 blocks.
     */
    public FluctuantSphereEntity(World worldIn, SummonerEntity summoner) {
        this(SkiesEntityTypes.FLUCTUANT_SPHERE, worldIn);
        super.func_212361_a(summoner);
        this.func_70107_b(summoner.func_226277_ct_() - (double) (summoner.func_213311_cf() + 1.0F) * 0.5D * (double) MathHelper.func_76126_a(summoner.field_70761_aq * 0.017453292F), summoner.func_226278_cu_() + (double) summoner.func_70047_e() - (double) 0.1F, summoner.func_226281_cx_() + (double) (summoner.func_213311_cf() + 1.0F) * 0.5D * (double) MathHelper.func_76134_b(summoner.field_70761_aq * 0.017453292F));
    }

    public FluctuantSphereEntity(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        this(SkiesEntityTypes.FLUCTUANT_SPHERE, worldIn);
    }

    /**
     * Exists only on the client and passes the accelerations straight to the base class.
     */
    @OnlyIn(Dist.CLIENT)
    public FluctuantSphereEntity(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(SkiesEntityTypes.FLUCTUANT_SPHERE, x, y, z, accelX, accelY, accelZ, worldIn);
    }

    public FluctuantSphereEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(SkiesEntityTypes.FLUCTUANT_SPHERE, shooter, accelX, accelY, accelZ, worldIn);
    }

    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();

        // && binds tighter than ||, so this means a server-side block hit after tick 20, or any
        // impact on either side once field_70173_aa reaches 100. Entity hits earlier than that do
        // nothing, so targets are hurt only by the area check in func_70071_h_.
        if (type == RayTraceResult.Type.BLOCK && !this.field_70170_p.field_72995_K && this.field_70173_aa > 20 || this.field_70173_aa >= 100) {
            this.vanish();
        }
    }

    public boolean func_70067_L() {
        return false;
    }

    public void func_70071_h_() {
        Entity entity = this.func_234616_v_();

        // If the owner is null, that alone does not remove the sphere; only an owner with
        // func_70089_S false or a failed func_195588_v check does, and that removal skips the
        // vanish effects.
        if (!this.field_70170_p.field_72995_K && (entity != null && !entity.func_70089_S() || !this.field_70170_p.func_195588_v(this.func_233580_cy_()))) {
            this.func_70106_y();
        } else {
            super.func_70071_h_();

            // func_184564_k always returns false below, so this branch never runs for this class.
            if (this.func_184564_k()) {
                this.func_70015_d(1);
            }

            // Impact is tested before moving. When onProjectileImpact returns true, func_70227_a
            // is skipped.
            RayTraceResult raytraceresult = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
            if (raytraceresult.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult))
                this.func_70227_a(raytraceresult);

            this.func_145775_I();
            // d0 to d2 are the current position plus the current motion, taken before the motion
            // is rescaled, so this tick moves the sphere by the old motion.
            Vector3d Vector3d = this.func_213322_ci();
            double d0 = this.func_226277_ct_() + Vector3d.field_72450_a;
            double d1 = this.func_226278_cu_() + Vector3d.field_72448_b;
            double d2 = this.func_226281_cx_() + Vector3d.field_72449_c;
            ProjectileHelper.func_188803_a(this, 0.2F);
            float f = this.func_82341_c();

            // While func_70090_H is true, the factor becomes 0.8 instead of 0.7, and four
            // particles are placed a quarter of a step behind.
            if (this.func_70090_H()) {
                for (int i = 0; i < 4; ++i) {
                    this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, d0 - Vector3d.field_72450_a * 0.25D, d1 - Vector3d.field_72448_b * 0.25D, d2 - Vector3d.field_72449_c * 0.25D, Vector3d.field_72450_a, Vector3d.field_72448_b, Vector3d.field_72449_c);
                }

                f = 0.8F;
            }

            // New motion is (old motion + field_70232_b/field_70233_c/field_70230_d) * f. For
            // example, x motion 0.1 with 0.05 added becomes 0.15 * 0.7 = 0.105.
            this.func_213317_d(Vector3d.func_72441_c(this.field_70232_b, this.field_70233_c, this.field_70230_d).func_186678_a((double) f));
            this.func_70107_b(d0, d1, d2);
        }

        // Runs whichever branch was taken above, including the tick the sphere was removed. It
        // sends one func_195057_f particle 0.4 above the sphere to each player in the world.
        if (this.field_70170_p instanceof ServerWorld) {
            ServerWorld serverworld = (ServerWorld) this.field_70170_p;
            for (ServerPlayerEntity p : serverworld.func_217369_A()) {
                serverworld.func_195600_a(p, this.func_195057_f(), true, func_226277_ct_(), this.func_226278_cu_() + 0.4D, this.func_226281_cx_(), 1, 0.0D, 0.0D, 0.0D, (double) 0.0F);
            }
        }

        // Threshold for each target's field_70172_ad: 8 when the owner is not a SummonerEntity or
        // its level is SILVER, 10 for GOLD, 14 for PLATINUM and above, and 0 for any other id. A
        // higher value admits more targets.
        int timeUntilHit = 8;

        if (this.func_234616_v_() instanceof SummonerEntity) {
            SummonerEntity summoner = (SummonerEntity) this.func_234616_v_();
            timeUntilHit = summoner.getDifficultyID() == ISkyBoss.Level.SILVER.getId() ? 8 : (summoner.getDifficultyID() == ISkyBoss.Level.GOLD.getId() ? 10 : (summoner.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId() ? 14 : 0));
        }

        // The list holds everything within the box grown by 1.5, and its full size, including
        // entities that will not be hit, divides the damage.
        List<Entity> list = Lists.newArrayList(this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(1.5D)));
        for (Entity e : list) {
            if (e != null) {
                if (e instanceof LivingEntity && ((LivingEntity) e).field_70172_ad <= timeUntilHit && this.func_234616_v_() != null && e != this.func_234616_v_() && !e.func_184191_r(this.func_234616_v_()))
                    this.causeDamage(e, Math.max(1.0F, 3.0F / (list.size() * 0.5F)));
            }
        }

        // Age cap on the server: after 120 ticks the sphere vanishes even without an impact.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 120) {
            vanish();
        }
    }

    /**
     * The shock damage source names the owner, not the sphere. The beam from 0.5 above the sphere
     * to the target's mid-height is drawn only on the server and only when the attack returned
     * true.
     */
    public void causeDamage(Entity entity, float damage) {
        boolean flag = entity.func_70097_a(EntityUtil.DamageSources.causeShockDamage(this.func_234616_v_()), damage);
        if (entity instanceof LivingEntity && flag) {
            if (this.field_70170_p instanceof ServerWorld) {
                GeometryHelper.drawParticleLine((ServerWorld) this.field_70170_p, SkiesParticles.FLUCTUANT_SPHERE_BEAM, this.func_213303_ch().func_72441_c(0, 0.5D, 0), new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_() + (entity.func_213302_cg() / 2.0F), entity.func_226281_cx_()), 0.2D, 0, true);
            }
        }
    }

    /**
     * On the server it sends 20 particles from one random spot in a box twice the width across and
     * one height tall, pulled back by ten times a small Gaussian offset. On both sides it then
     * calls func_70106_y and plays the disappear sound at pitch 2.
     */
    public void vanish() {
        if (this.field_70170_p instanceof ServerWorld) {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d3 = 10.0D;
            ((ServerWorld) this.field_70170_p).func_195598_a(ParticleTypes.field_197598_I, this.func_226277_ct_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double) this.func_213311_cf() - d0 * d3, this.func_226278_cu_() + this.field_70146_Z.nextFloat() * this.func_213302_cg() - d1 * d3, this.func_226281_cx_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double) this.func_213311_cf() - d2 * d3, 20, d0, d1, d2, 0.1);
        }

        this.func_70106_y();
        this.field_70170_p.func_184133_a((PlayerEntity) null, this.func_233580_cy_(), SkiesSounds.ENTITY_FLUCTUANT_SPHERE_DISAPPEAR, SoundCategory.HOSTILE, 1.0F, 2.0F);
    }

    protected IParticleData func_195057_f() {
        return SkiesParticles.FLUCTUANT_SPHERE;
    }

    /**
     * Per-tick factor used by func_70071_h_ outside water.
     */
    protected float func_82341_c() {
        return 0.7F;
    }

    protected boolean func_184564_k() {
        return false;
    }

    /**
     * Every attack is ignored and reported as false.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
