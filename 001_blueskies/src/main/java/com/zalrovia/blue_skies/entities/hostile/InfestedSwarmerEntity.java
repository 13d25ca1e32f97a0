/*
 * A small, quick pest of the Everdawn's poisoned lands that comes in swarms. It hunts players
 * and iron golems, and its bite leaves a short poison behind, longer on harder difficulties.
 * It is an arthropod, so bane of arthropods works on it, and it cannot be poisoned itself.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public class InfestedSwarmerEntity extends SkiesMonsterEntity
{
	public InfestedSwarmerEntity(EntityType<? extends InfestedSwarmerEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Assigned after the parent constructor has run, so 3 replaces whatever value the parent
		// left in this field.
		this.field_70728_aV = 3;
	}

	@Override
	protected void func_184651_r()
	{
		// Lower numbers win when goals compete for the same controls, so swimming comes before
		// leaping, biting and wandering, and the two look goals share priority 6.
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.3F));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2D, false));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		// The second selector picks targets: striking back at whatever hurt it comes first, then
		// the nearest player, then the nearest iron golem, and the true flag makes both searches
		// need line of sight.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
	}

	/**
	 * Health 10, speed 0.32, attack damage 2 and a follow range of 16.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// 0.32F is widened from a float, so the stored speed is about 0.3199999928 rather than
		// exactly 0.32.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.32F).func_233815_a_(Attributes.field_233823_f_, 2.0D).func_233815_a_(Attributes.field_233819_b_, 16.0D);
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Poison is added only after the parent's call returns true; a false result is passed on
		// with no effect applied.
		if (!super.func_70652_k(entityIn))
			return false;

		// The bite poisons for 3 seconds on normal and 7 on hard; easy leaves no poison.
		if (entityIn instanceof LivingEntity)
		{
			Difficulty difficulty = this.field_70170_p.func_175659_aa();
			// Peaceful and easy both fall to 0; on hard, 7 seconds becomes 140 ticks below.
			int seconds = difficulty == Difficulty.HARD ? 7 : difficulty == Difficulty.NORMAL ? 3 : 0;
			// The effect lasts seconds times 20 ticks at amplifier 0, its weakest level, and the
			// cast relies on the instanceof check above.
			if (seconds > 0)
				((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, seconds * 20, 0));
		}

		return true;
	}

	@Override
	public int func_70641_bl()
	{
		return 6;
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223224_c_;
	}

	@Override
	public boolean func_70687_e(EffectInstance potioneffectIn)
	{
		// Any poison instance is refused before the parent is asked, whatever its amplifier or
		// duration; other effects go through the parent's own check.
		return potioneffectIn.func_188419_a() != Effects.field_76436_u && super.func_70687_e(potioneffectIn);
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		// The block position and state are ignored, so every surface gives the same faint step at
		// volume 0.1 and pitch 1.4.
		this.func_184185_a(SoundEvents.field_187823_fN, 0.1F, 1.4F);
	}
}
