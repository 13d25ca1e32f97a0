/*
 * A thrown leaf projectile for a boss fight. On a block hit it lets the struck block state react
 * and then calls func_70106_y; on an entity hit it deals damage scaled by difficulty. The thrower
 * returned by func_234616_v_ decides both whether damage applies and how much. The constructors
 * only choose the entity type, and the packet one always uses SkiesEntityTypes.ENT_LEAF so it
 * matches what the server spawned.
 */
package com.zalrovia.blue_skies.entities.projectile;

import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntWallEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntLeafEntity extends ThrowableEntity {

    public EntLeafEntity(EntityType<? extends EntLeafEntity> entityType, World world) {
        super(entityType, world);
    }

    public EntLeafEntity(EntityType<? extends EntLeafEntity> type, LivingEntity entity, World world) {
        super(type, entity, world);
    }

    /**
     * Built from the spawn packet sent by func_213297_N; the packet's contents are not read here.
     */
    public EntLeafEntity(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        this(SkiesEntityTypes.ENT_LEAF, worldIn);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();

        // Block and entity cases are separate ifs rather than else-if, but a result has a single
        // type, so at most one branch runs.
        if (type == RayTraceResult.Type.BLOCK) {
            BlockRayTraceResult blockResult = (BlockRayTraceResult) result;
            BlockState blockState1 = this.field_70170_p.func_180495_p(blockResult.func_216350_a());
            blockState1.func_215690_a(this.field_70170_p, blockState1, blockResult, this);

            this.func_70106_y();
        }

        if (type == RayTraceResult.Type.ENTITY) {
            EntityRayTraceResult entityResult = (EntityRayTraceResult) result;
            Entity entity = entityResult.func_216348_a();

            // With no thrower, a target func_184191_r reports on the thrower's side, or an
            // EntWallEntity target, nothing happens and func_70106_y is not called, so the leaf is
            // not spent.
            if (this.func_234616_v_() != null && !entity.func_184191_r(this.func_234616_v_()) && !(entity instanceof EntWallEntity)) {

                // Base amount is one more than the difficulty's func_151525_a value, so a value of
                // 2 gives 3.
                int i = 1 + this.field_70170_p.func_175659_aa().func_151525_a();

                // when thrown by the Starlit Crusher, the boss's own difficulty sets the damage
                if (this.func_234616_v_() instanceof StarlitCrusherEntity)
                    i = 1 + ((StarlitCrusherEntity) this.func_234616_v_()).getDifficultyID();

                // If func_190530_aW is true for the target, the leaf neither deals damage nor is
                // spent.
                if (!entity.func_190530_aW()) {
                    entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), i);
                    this.func_70106_y();
                }
            }
        }

    }

    @Override
    protected void func_70088_a() {
        // Empty body, so this class registers nothing further here.
        ;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }
    
    /**
     * Spawning goes through NetworkHooks, which pairs with the FMLPlayMessages.SpawnEntity
     * constructor above.
     */
    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
