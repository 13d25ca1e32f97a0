/*
 * Defines a larger, tougher subclass of EntityArmoredFrostSpirit that fights in melee. It sets its
 * own size and four attribute values, and replaces the task setup with one melee task and four
 * target tasks. Its inner melee task returns a fixed 6.5 from func_179512_a whatever the target,
 * and its pitch is drawn close to 0.7.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityCryno extends EntityArmoredFrostSpirit {

    public EntityCryno(World par1World) {
        super(par1World);
        func_70105_a(2.0F, 2.3F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
    }

    @Override
    protected void func_175456_n() {
        // Lower priority numbers win: melee at 0 outranks everything, players are targeted at 2,
        // and villagers, iron golems and villager warriors share 3.
        this.field_70714_bg.func_75776_a(0, new AICrynoMelee(this, 1.5D, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillagerWarrior.class, false));
    }

    class AICrynoMelee extends EntityAIAttackMelee {

        public AICrynoMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
            super(creature, speedIn, useLongMemory);
        }

        @Override
        protected double func_179512_a(EntityLivingBase attackTarget) {
            return 6.5D;
        }
    }

    @Override
    protected float func_70647_i() {
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F + 0.7F;
    }
}
