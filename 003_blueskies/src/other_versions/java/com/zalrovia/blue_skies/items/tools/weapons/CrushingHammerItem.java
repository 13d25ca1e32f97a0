/*
 * Charged hammer weapon: holding use starts a bow-style charge, and releasing it can trigger a
 * ground slam. A slam needs a Player user, at least MAX_USE_TIME ticks of charge and a passing
 * m_20096_ check. It puts the item on an 80-tick cooldown, costs the stack one point of
 * durability, plays sound and particles, and lifts the player. Nearby living entities that pass
 * the same checks take slam damage from SkiesDamageSources, and those actually hurt are launched
 * upward. Main-hand attribute modifiers, enchanting-table rules and IFalsiteItem bar hooks
 * complete the item.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.KnockbackEnchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CrushingHammerItem extends Item implements IFalsiteItem
{
	/**
	 * Minimum charge in ticks, compared against the elapsed use time computed in m_5551_.
	 */
	public static final int MAX_USE_TIME = 20;

	public CrushingHammerItem(Item.Properties builder)
	{
		super(builder);
	}

	@Override
	public boolean m_6777_(BlockState state, Level worldIn, BlockPos pos, Player player)
	{
		// Returns false for a player passing m_7500_ and true for everyone else.
		return !player.m_7500_();
	}

	@Override
	public int m_8105_(ItemStack stack)
	{
		// m_5551_ subtracts timeLeft from this value to get elapsed ticks. For example, timeLeft
		// 71975 gives 25, which meets MAX_USE_TIME.
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack)
	{
		return UseAnim.BOW;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack)
	{
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		// Only the main hand gets modifiers; every other slot gets an empty multimap.
		if (equipmentSlot == EquipmentSlot.MAINHAND)
		{
			multimap.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 11.0D, AttributeModifier.Operation.ADDITION));
			multimap.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", (double) -3.3F, AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn)
	{
		ItemStack useStack = playerIn.m_21120_(handIn);
		// m_6672_ runs for whatever stack is in the hand. The prepare sound plays only when that
		// stack is this item and m_7655_ reports the same hand.
		playerIn.m_6672_(handIn);

		if (useStack.m_41720_() == this && playerIn.m_7655_() == handIn)
		{
			playerIn.m_9236_().m_6269_(null, playerIn, SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_HAMMER, SoundSource.PLAYERS, 1.0F, 1.0F);
		}

		// Re-reads the hand's stack after m_6672_ and always wraps it with m_19098_.
		return InteractionResultHolder.m_19098_(playerIn.m_21120_(handIn));
	}

	@Override
	public void m_5551_(ItemStack stack, Level world, LivingEntity entityIn, int timeLeft)
	{
		int useDuration = this.m_8105_(stack) - timeLeft;

		// If any condition fails (not a Player, fewer than 20 ticks, or m_20096_ false), nothing
		// happens: no cooldown, durability loss or damage.
		if (entityIn instanceof Player && useDuration >= MAX_USE_TIME && entityIn.m_20096_())
		{
			Player player = (Player) entityIn;
			player.m_36335_().m_41524_(this, 80);

			ItemStack itemstack = player.m_21120_(player.m_7655_());
			// The stack is read again from the hand m_7655_ reports, and the callback passes that
			// same hand to m_21190_.
			itemstack.m_41622_(1, player, (owner) ->
			{
				owner.m_21190_(player.m_7655_());
			});
			// Grown by 7 on x and z and by 1 on y on each side, so it is 14 blocks wider and 2
			// taller than the player's own box.
			AABB hitbox = player.m_20191_().m_82377_(7.0F, 1.0F, 7.0F);

			player.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_HAMMER_SMASH, 1.0F, 1.0F);
			player.m_21011_(player.m_7655_(), true);

			// Horizontal motion is kept and only the vertical component is set to 0.2; f_19864_ is
			// set right after the change.
			player.m_20334_(player.m_20184_().m_7096_(), 0.2D, player.m_20184_().m_7094_());
			player.f_19864_ = true;

			if (world instanceof ServerLevel)
			{
				// Runs only on a ServerLevel: 20 calls of 10 particles each, 200 in total, at the
				// player's position with zero spread and speed 0.05.
				for (int particleIndex = 0; particleIndex < 20; particleIndex++)
					((ServerLevel) world).m_8767_(SkiesParticles.DUST, player.m_20185_(), player.m_20186_(), player.m_20189_(), 10, 0.0D, 0.0D, 0.0D, 0.05);
			}

			for (Entity entity : world.m_45933_(player, hitbox))
			{
				if (entity instanceof LivingEntity)
				{
					LivingEntity living = (LivingEntity) entity;

					// A target with an attribute value of 1.0 or more, or failing m_20096_, is
					// skipped entirely.
					if (living.m_20096_() && living.m_21051_(Attributes.f_22278_).m_22135_() < 1.0D)
					{
						// The source comes from the target's own level, with the player as causer
						// and 6.0 damage. The launch to vertical speed 0.7 happens only when
						// m_6469_ returns true.
						if (living.m_6469_(SkiesDamageSources.get(living.m_9236_()).slam(player), 6.0F))
						{
							living.m_20334_(living.m_20184_().m_7096_(), 0.7D, living.m_20184_().m_7094_());

							if (living instanceof Player)
							{
								Player livingplayer = (Player) living;
								// Player targets also get f_19864_ set after their velocity
								// change, as the user does after the slam.
								livingplayer.f_19864_ = true;
							}
						}

					}
				}

			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> lore, TooltipFlag flagIn)
	{
		lore.add(Component.m_237113_(StringUtil.getAbilityText("gui.blue_skies.item.ability.crushing_hammer")));
	}

	@Override
	public boolean isFalsiteCompatible(ItemStack stack)
	{
		return true;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// Damage and knockback enchantments are accepted whatever the superclass decides; others
		// fall back to it.
		if (enchantment instanceof DamageEnchantment || enchantment instanceof KnockbackEnchantment)
			return true;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	@Override
	public int m_142159_(ItemStack stack)
	{
		// Each of the three bar hooks hands the superclass value to the matching IFalsiteItem
		// helper, which returns the value actually used.
		return falsiteBarColor(stack, super.m_142159_(stack));
	}

	@Override
	public boolean m_142522_(ItemStack stack)
	{
		return falsiteBarVisible(stack, super.m_142522_(stack));
	}

	@Override
	public int m_142158_(ItemStack stack)
	{
		return falsiteBarWidth(stack, super.m_142158_(stack));
	}
}
