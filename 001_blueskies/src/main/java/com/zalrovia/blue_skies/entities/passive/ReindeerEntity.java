/*
 * A reindeer of the Everbright's snowy lands. Like the other mounts it is tamed with its food,
 * here cherries, then saddled and ridden; its saddle shows through the saddle layer. It has one
 * inventory slot, the saddle's.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.base.SkiesMountEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ReindeerEntity extends SkiesMountEntity
{
	public ReindeerEntity(EntityType<? extends ReindeerEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		// Only movement goals are registered and no target goals, so the reindeer flees when hurt
		// and never attacks.
		this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.6D));
		this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
		// The lure item is read from getTameItem once, when goals are set up, so the same cherries
		// both lure and tame.
		this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.25D, Ingredient.func_199804_a(this.getTameItem()), false));
		this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
	}

	/**
	 * Health 18 and speed 0.25; the ridden speed is scaled from the latter.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 18.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D);
	}

	@Override
	public int getMaxInventorySlots()
	{
		return 1;
	}

	@Override
	public Item getSaddleItem()
	{
		return Items.field_151141_av;
	}

	@Override
	public Item getTameItem()
	{
		return SkiesItems.cherry;
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		ItemStack itemstack = player.func_184586_b(hand);

		// Taming works like the other mounts: the food is used up and one try in three succeeds.
		ActionResultType result = super.func_230254_b_(player, hand);
		// Taming is tried only when the parent reported no action, the held item is the tame item
		// and the reindeer is still wild; otherwise the parent's result is returned unchanged.
		if (!result.func_226246_a_() && itemstack.func_77973_b() == this.getTameItem() && !this.isTamed())
		{
			// This runs on both client and server, so both sides see the stack shrink; creative
			// players keep the fruit.
			if (!player.func_184812_l_())
				itemstack.func_190918_g(1);

			// The random roll and the tamed state are decided on the server only, while the client
			// still returns SUCCESS below.
			if (!this.field_70170_p.field_72995_K)
			{
				// nextInt(3) yields 0, 1 or 2, so only 0 goes on; the Forge tame event fires only
				// after a winning roll, and a listener returning true turns the win into a
				// failure.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
				{
					// Pathing and target are cleared before the status byte goes out and the flag
					// is set, so the new pet stops its current route.
					this.field_70699_by.func_75499_g();
					this.func_70624_b((LivingEntity) null);
					this.field_70170_p.func_72960_a(this, (byte) 7);
					this.setTamed(true);
				}
				else
				{
					// Bytes 7 and 6 are the same success and failure pair the cosmic fox
					// broadcasts.
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
			}

			return ActionResultType.SUCCESS;
		}

		return result;
	}

	@Override
	public double func_70042_X()
	{
		// Scales the value from func_213302_cg by 0.7, so a value of 2.0 gives 1.4.
		return this.func_213302_cg() * 0.7D;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		// Same step sound as the azulfo, at volume 0.15 and pitch 1.0, whatever block is stepped
		// on.
		this.func_184185_a(SoundEvents.field_187566_ao, 0.15F, 1.0F);
	}

	@Override
	public AgeableEntity createChild(AgeableEntity ageable)
	{
		// The mate is ignored, and the child is a new reindeer made in this parent's world.
		return SkiesEntityTypes.REINDEER.func_200721_a(this.field_70170_p);
	}
}
