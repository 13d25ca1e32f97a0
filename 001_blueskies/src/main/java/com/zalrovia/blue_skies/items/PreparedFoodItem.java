/*
 * Makes an item whose food values live in the stack's tag rather than in the item itself. Each use
 * turns that tag into a PreparedFood through FoodPrepUtils, which supplies hunger per bite,
 * saturation, effects, ingredients and uses. Right-clicking starts a 32-tick eat action. Finishing
 * it feeds a player, plays sounds, applies effects, spends a use and then calls
 * FoodPrepUtils.causeInstability. The "Uses" value in the tag is shared by eating and by the
 * durability bar and tooltip.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.items.util.FoodPrepUtils;
import com.zalrovia.blue_skies.items.util.PreparedFood;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PreparedFoodItem extends Item
{
	public PreparedFoodItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.EAT;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack heldItem = player.func_184586_b(hand);
		// The boolean argument is true only when a bite restores 2 hunger or less, so a value of 2
		// passes true and 3 passes false; only a true result from func_71043_e starts the hand's
		// use action.
		if (player.func_71043_e(FoodPrepUtils.deserialize(heldItem.func_77978_p()).getHungerPerBite() <= 2))
		{
			player.func_184598_c(hand);
			return ActionResult.func_226249_b_(heldItem);
		}
		// When the check fails, the held stack comes back unchanged with the other result, and no
		// use begins.
		return ActionResult.func_226251_d_(heldItem);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity)
	{
		PreparedFood preparedFood = FoodPrepUtils.deserialize(stack.func_77978_p());

		if (entity instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) entity;

			// Hunger and saturation are read from the tag on every bite, so each use of a
			// multi-use stack feeds the same amount.
			player.func_71024_bL().func_75122_a(preparedFood.getHungerPerBite(), preparedFood.getSaturation());
			player.func_71029_a(Stats.field_75929_E.func_199076_b(stack.func_77973_b()));
			// The pitch lies between 0.9 and 1.0, from nextFloat() * 0.1 + 0.9.
			world.func_184148_a((PlayerEntity) null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

			if (player instanceof ServerPlayerEntity)
			{
				CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity) player, stack);
			}

		}

		// This sound plays for any entity, not only players; its pitch is 1.0 plus 0.4 times the
		// difference of two random floats, so it ranges from about 0.6 to 1.4.
		world.func_184148_a((PlayerEntity) null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.func_213353_d(stack), SoundCategory.NEUTRAL, 1.0F, 1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.4F);

		// Effects are applied to every eater, players or not.
		preparedFood.getEffects().forEach(entity::addEffect);

		CompoundNBT tag = stack.func_196082_o();

		// Uses are spent for non-players, and for players only while their field_75098_d flag is
		// false; otherwise the stack and tag stay unchanged.
		if (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d)
		{
			preparedFood.use();
			// Spending the last use shrinks the stack by one instead of storing 0. For example,
			// Uses 1 drops to 0 and the item is consumed, while Uses 3 drops to 2 and 2 is written
			// under "Uses".
			if (preparedFood.getUses() <= 0)
				stack.func_190918_g(1);
			else
				tag.func_74768_a("Uses", preparedFood.getUses());
		}

		// Runs for every eater after the use count is updated, so it receives the already
		// decremented PreparedFood.
		FoodPrepUtils.causeInstability(preparedFood, entity);

		return stack;
	}

	@Override
	public boolean func_219971_r()
	{
		return false;
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		// The bar appears only after at least one use has been spent.
		return FoodPrepUtils.getUses(stack) < FoodPrepUtils.getMaxUses(stack);
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// This is the fraction of uses already spent: with 1 of 4 uses left it gives (4 - 1) / 4 =
		// 0.75.
		double durability = ((double) FoodPrepUtils.getMaxUses(stack) - FoodPrepUtils.getUses(stack)) / (double) FoodPrepUtils.getMaxUses(stack);
		return durability;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag)
	{
		PreparedFood preparedFood = FoodPrepUtils.deserialize(stack.func_77978_p());

		// Each ingredient is shown as a gray line prefixed with a dash.
		preparedFood.getIngredients().forEach((i) -> tooltip.add(new StringTextComponent("- ").func_230529_a_(i.getHoverName()).func_240699_a_(TextFormatting.GRAY)));

		// The developer block appears only when BlueSkies.IDE is set and Screen.func_231173_s_
		// returns true.
		if (BlueSkies.IDE && Screen.func_231173_s_())
		{
			tooltip.add(new StringTextComponent(""));
			tooltip.add(new StringTextComponent("Developer Info").func_240699_a_(TextFormatting.UNDERLINE));
			tooltip.add(new StringTextComponent("Uses: " + preparedFood.getUses() + "/" + preparedFood.getMaxUses()).func_240699_a_(TextFormatting.GRAY));
			tooltip.add(new StringTextComponent("Hunger: " + preparedFood.getHungerPerBite()).func_240699_a_(TextFormatting.GRAY));
			tooltip.add(new StringTextComponent("Total Hunger: " + preparedFood.getTotalHunger()).func_240699_a_(TextFormatting.GRAY));
			tooltip.add(new StringTextComponent("Saturation: " + preparedFood.getSaturation()).func_240699_a_(TextFormatting.GRAY));
			if (preparedFood.getEffects().size() > 0)
			{
				tooltip.add(new StringTextComponent("Effects:").func_240699_a_(TextFormatting.GRAY));
				// Duration ticks are divided by 20 to get seconds and then split into minutes and
				// seconds without zero padding, and the amplifier is shown plus one; amplifier 0
				// with 2400 ticks prints "x1 2:0".
				preparedFood.getEffects().forEach((i) -> tooltip.add(new StringTextComponent("- ").func_240702_b_(String.format("%s x%d %d:%d", i.getEffect().getDisplayName().getString(), i.getAmplifier() + 1, (int) (i.getDuration() / 20.0F) / 60, (int) (i.getDuration() / 20.0F) % 60)).func_240699_a_(TextFormatting.GRAY)));
			}
		}
	}

}
