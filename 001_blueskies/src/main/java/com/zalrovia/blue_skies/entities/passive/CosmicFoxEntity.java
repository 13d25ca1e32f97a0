/*
 * A small starry fox of the Everdawn. Wild foxes wander, keep away from players who are not
 * holding crescent fruit, and follow those who are. Feeding a wild fox crescent fruit tames it
 * one time in three; a tamed fox follows its owner, sits or stands up when the owner uses it
 * with an empty hand, and heals on crescent fruit. Two tamed foxes breed on the same fruit.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

public class CosmicFoxEntity extends TameableEntity
{
	public CosmicFoxEntity(EntityType<? extends CosmicFoxEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.func_70903_f(false);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new SitGoal(this));
		// Wild foxes keep 8 blocks from players, unless the player holds crescent fruit.
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<PlayerEntity>(this, PlayerEntity.class, 8.0F, 1.2D, 1.4D, (living) -> !this.func_70909_n() && !this.isTemptingItem(((PlayerEntity) living).func_184614_ca()) && !this.isTemptingItem(((PlayerEntity) living).func_184592_cb())));
		this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 1.1D, Ingredient.func_199804_a(this.getTameItem()), false));
		this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.2D, 8.0F, 2.0F, false));
		this.field_70714_bg.func_75776_a(6, new BreedGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new FollowParentGoal(this, 1.1D));
		this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
	}

	/**
	 * Health 10 and speed 0.3.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.3F);
	}

	public Item getTameItem()
	{
		return SkiesItems.crescent_fruit;
	}

	private boolean isTemptingItem(ItemStack stack)
	{
		return stack.func_77973_b() == this.getTameItem();
	}

	@Override
	public boolean func_70877_b(ItemStack stack)
	{
		return this.isTemptingItem(stack);
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		ItemStack itemstack = player.func_184586_b(hand);

		if (this.field_70170_p.field_72995_K)
			return this.func_152114_e(player) || this.isTemptingItem(itemstack) ? ActionResultType.CONSUME : ActionResultType.PASS;

		if (!this.func_70909_n())
		{
			if (this.isTemptingItem(itemstack))
			{
				if (!player.func_184812_l_())
					itemstack.func_190918_g(1);

				// One try in three tames the fox, unless a listener cancels it.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
				{
					this.func_193101_c(player);
					this.field_70699_by.func_75499_g();
					this.func_70624_b((LivingEntity) null);
					this.func_233687_w_(true);
					this.field_70170_p.func_72960_a(this, (byte) 7);
				}
				else
				{
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}

				return ActionResultType.SUCCESS;
			}

			return super.func_230254_b_(player, hand);
		}

		// A hurt tamed fox eats the fruit to heal.
		if (this.isTemptingItem(itemstack) && this.func_110143_aJ() < this.func_110138_aP())
		{
			if (!player.func_184812_l_())
				itemstack.func_190918_g(1);

			this.func_70691_i(4.0F);
			return ActionResultType.SUCCESS;
		}

		ActionResultType result = super.func_230254_b_(player, hand);
		if (!result.func_226246_a_() && this.func_152114_e(player))
		{
			// The owner toggles sitting with anything that does nothing else.
			this.func_233687_w_(!this.func_233685_eM_());
			this.field_70703_bu = false;
			this.field_70699_by.func_75499_g();
			this.func_70624_b((LivingEntity) null);
			return ActionResultType.SUCCESS;
		}

		return result;
	}

	@Override
	public AgeableEntity func_241840_a(ServerWorld worldIn, AgeableEntity mate)
	{
		CosmicFoxEntity child = SkiesEntityTypes.COSMIC_FOX.func_200721_a(worldIn);

		// A child of a tamed fox belongs to the same owner.
		if (child != null && this.func_184753_b() != null)
		{
			child.func_184754_b(this.func_184753_b());
			child.func_70903_f(true);
		}

		return child;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
		return !this.func_70909_n() && this.field_70173_aa > 2400;
	}
}
