/*
 * A seed-bomb projectile built on llama spit. A monster fires it from eye height, and any block or
 * entity impact sets off two sounds and a ring of particles. The client constructor and the tick
 * add particles on the client only. func_70186_c sets the launch motion and rotation with a much
 * smaller scatter factor. Entity hits count only when a shooter is set and the target is not on
 * its side.
 */
package com.zalrovia.blue_skies.entities.projectile;

import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.LlamaSpitEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class SeedBombEntity extends LlamaSpitEntity {

    public SeedBombEntity(EntityType<? extends SeedBombEntity> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Starts at the shooter's position, 0.1 below eye height; no motion is set here.
     */
    public SeedBombEntity(World worldIn, MonsterEntity shooter) {
        this(SkiesEntityTypes.SEED_BOMB, worldIn);
        super.func_212361_a(shooter);
        this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + (double) shooter.func_70047_e() - (double) 0.1F, shooter.func_226281_cx_());
    }

    /**
     * Client only: emits seven particles whose horizontal speed runs from 0.4 to 1.0 times the
     * given direction while the vertical part stays yDir, then uses the direction as motion.
     */
    @OnlyIn(Dist.CLIENT)
    public SeedBombEntity(World worldIn, double x, double y, double z, double xDir, double yDir, double zDir) {
        this(SkiesEntityTypes.SEED_BOMB, worldIn);
        this.func_70107_b(x, y, z);

        for (int i = 0; i < 7; ++i) {
            double d0 = 0.4D + 0.1D * (double) i;
            worldIn.func_195594_a(ParticleTypes.field_197602_M, x, y, z, xDir * d0, yDir, zDir * d0);
        }

        this.func_213293_j(xDir, yDir, zDir);
    }

    public SeedBombEntity(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        this(SkiesEntityTypes.SEED_BOMB, worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Only the client calls spawnParticles, the only side where it exists.
        if (this.field_70170_p.field_72995_K) {
            this.spawnParticles();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void spawnParticles() {
        // Velocity is x and z within ±1/14 and y from 0 to 0.1, so particles rise. They start at
        // the centre of the bomb's current block, not at its exact position.
        float particleX = (this.field_70146_Z.nextFloat() - 0.5F) / 7.0F;
        float particleY = this.field_70146_Z.nextFloat() / 10.0F;
        float particleZ = (this.field_70146_Z.nextFloat() - 0.5F) / 7.0F;
        this.field_70170_p.func_195594_a(ParticleTypes.field_218421_R, this.func_233580_cy_().func_177958_n() + 0.5D, this.func_233580_cy_().func_177956_o() + 0.5F, this.func_233580_cy_().func_177952_p() + 0.5D, particleX, particleY, particleZ);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Normalises the direction, adds Gaussian scatter of 0.0075 * inaccuracy on each axis,
        // then scales by velocity. For example, (3,0,4) becomes (0.6,0,0.8) before scatter, and
        // velocity 1.5 gives (0.9,0,1.2).
        Vector3d Vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy, this.field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy, this.field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy).func_186678_a((double) velocity);
        this.func_213317_d(Vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(Vector3d));
        // Angles come from MathHelper.func_181159_b of (x, z) and of (y, f), converted to degrees.
        // field_70126_B and field_70127_C receive the same values.
        this.field_70177_z = (float) (MathHelper.func_181159_b(Vector3d.field_72450_a, Vector3d.field_72449_c) * (double) (180F / (float) Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(Vector3d.field_72448_b, (double) f) * (double) (180F / (float) Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        Entity entity = this.func_234616_v_();

        // With no shooter, or a target func_184191_r reports on the shooter's side, the hit is
        // ignored completely: no burst, and super is not called.
        if (entity != null && result.func_216348_a() != null && !entity.func_184191_r(result.func_216348_a())) {
            // Entity hits centre the burst on the bomb's own block, while block hits use the block
            // above the struck one.
            this.causeSeedExplosion(this.func_233580_cy_());

            super.func_213868_a(result);

            // func_70106_y is called only on the server, after super has handled the hit.
            if (!this.field_70170_p.field_72995_K)
                this.func_70106_y();
        }
    }

    protected void func_230299_a_(BlockRayTraceResult result) {
        // super runs first; the burst then goes at the block above the struck one, whichever face
        // was hit.
        super.func_230299_a_(result);
        this.causeSeedExplosion(result.func_216350_a().func_177981_b(1));
    }

    public void causeSeedExplosion(BlockPos pos) {
        this.func_184185_a(SoundEvents.field_211414_dn, 0.7F, 1.0F);
        this.func_184185_a(SoundEvents.field_187638_cR, 0.3F, 0.7F);

        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.5D;
        double z = pos.func_177952_p() + 0.5D;

        // ring of particles drifting inward around the impact point
        for (double v = 0; v < Math.PI * 2; v += 0.1D) {
            // A step of 0.1 from 0 up to but not including 2π gives 63 particles, each starting
            // 0.1 from the centre and 0.4 below it.
            double d = 0.1D;
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x + Math.cos(v) * d, y - 0.4D, z + Math.sin(v) * d, Math.cos(v) * -d, 0, Math.sin(v) * -d);
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
