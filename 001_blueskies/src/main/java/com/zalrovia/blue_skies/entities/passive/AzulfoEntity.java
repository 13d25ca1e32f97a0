/*
 * A large, calm grazer of the Everbright. Cherries tempt it and breed it. It is neutral: it
 * leaves everyone alone until something that is not a creative player hurts it, then it charges
 * that attacker and swings its horns at it. attackTimer runs up from 0 after each swing and rests
 * at 11 or more; the model swings the head while it is below that.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.base.SkiesAnimalEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AzulfoEntity extends SkiesAnimalEntity
{
	/**
	 * Ticks since the last swing, counted on both sides; 11 and above means no swing is shown.
	 */
	public int attackTimer = 11;

	public AzulfoEntity(EntityType<? extends AzulfoEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.7D, true));
		this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.25D, Ingredient.func_199804_a(SkiesItems.cherry), false));
		this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		// Only a mob that hurt the azulfo becomes its target, so it never starts a fight itself.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
	}

	/**
	 * Health 20, speed 0.15, attack damage 2.5 and a knockback resistance of 0.6.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233821_d_, 0.15D).func_233815_a_(Attributes.field_233823_f_, 2.5D).func_233815_a_(Attributes.field_233820_c_, 0.6D);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		if (this.attackTimer < 11)
			++this.attackTimer;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// The swing is shown on clients through status byte 4 whether or not the hit lands.
		this.attackTimer = 0;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		return entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_233637_b_(Attributes.field_233823_f_));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id)
	{
		if (id == 4)
			this.attackTimer = 0;
		else
			super.func_70103_a(id);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Creative players may hit it without making it angry.
		if (source.func_76346_g() instanceof PlayerEntity && ((PlayerEntity) source.func_76346_g()).func_184812_l_())
			this.func_70624_b((LivingEntity) null);

		return super.func_70097_a(source, amount);
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		this.func_184185_a(SoundEvents.field_187566_ao, 0.15F, 1.0F);
	}

	@Override
	protected float func_70599_aP()
	{
		return 0.9F;
	}

	@Override
	public Item getMainBreedingItem()
	{
		return SkiesItems.cherry;
	}

	@Override
	public AgeableEntity createChild(AgeableEntity mate)
	{
		return SkiesEntityTypes.AZULFO.func_200721_a(this.field_70170_p);
	}
}
