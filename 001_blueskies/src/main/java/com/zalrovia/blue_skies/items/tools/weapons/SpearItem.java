/*
 * Defines a throwable spear that is held like a trident and released to spawn a SpearEntity on the
 * server. The release handler checks how long the use was held, costs durability, copies the
 * piercing level, launches the entity, plays a sound and, outside creative mode, removes the stack
 * from the inventory. Hits and block breaks in melee also cost durability. Maximum durability and
 * attack speed both come from ToolUtils using the stick item given at construction, and
 * right-click refuses to start a use once the stack has no durability left.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.zalrovia.blue_skies.entities.projectile.SpearEntity;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.items.util.ToolUtils;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.enchantment.LoyaltyEnchantment;
import net.minecraft.enchantment.PiercingEnchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpearItem extends Item implements IVanishable, IFalsiteItem
{
	/**
	 * Given as a supplier and read only when needed, so the stick item does not have to exist yet
	 * when the spear is built.
	 */
	private final Supplier<Item> stick;

	public SpearItem(Item.Properties builder, Supplier<Item> stick)
	{
		super(builder);
		this.stick = stick;
	}

	public Item getStick()
	{
		return this.stick.get();
	}

	@Override
	public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player)
	{
		return !player.func_184812_l_();
	}

	@Override
	public boolean isFalsiteCompatible(ItemStack stack)
	{
		return true;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.SPEAR;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// A very long use duration, so the throw happens only when the player releases the use.
		return 72000;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		return super.func_77636_d(stack);
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entityLiving, int timeLeft)
	{
		if (entityLiving instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) entityLiving;
			int i = this.func_77626_a(stack) - timeLeft;

			// At least 10 held ticks are needed to throw. For example, a release with 71995 ticks
			// left gives 5, and nothing happens.
			if (i >= 10)
			{
				// The entity is created, damaged and added only on the server, while the use stat
				// below is counted on both sides.
				if (!world.field_72995_K)
				{
					stack.func_222118_a(1, player, player2 -> player2.func_213334_d(entityLiving.func_184600_cs()));
					// The entity is built from this stack, and that stack is removed from the
					// inventory later on, after it has already been damaged.
					SpearEntity spearEntity = new SpearEntity(world, player, stack);

					int piercingLevel = EnchantmentHelper.func_77506_a(Enchantments.field_222194_I, stack);
					if (piercingLevel > 0)
					{
						// Any piercing level above zero is copied onto the entity, with the level
						// cast to a byte.
						spearEntity.func_213872_b((byte) piercingLevel);
					}

					// Launched along the player's pitch and yaw with speed 2.5 and inaccuracy 1.0.
					spearEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 2.5F, 1.0F);

					// In creative mode the stack stays in the inventory, so the thrown spear can
					// only be picked up in creative mode, which keeps it from being duplicated.
					if (player.func_184812_l_())
						spearEntity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;

					world.func_217376_c(spearEntity);
					world.func_217384_a(null, spearEntity, player.func_208600_a(FluidTags.field_206959_a) ? SkiesSounds.ITEM_SPEAR_THROW_UNDERWATER : SkiesSounds.ITEM_SPEAR_THROW, SoundCategory.PLAYERS, 1.0F, 1.0F);

					if (!player.func_184812_l_())
					{
						player.field_71071_by.func_184437_d(stack);
					}
				}

				player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
			}
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		// A stack with one durability point or less left cannot start a throw, and
		// right-click then fails.
		if (stack.func_77952_i() >= stack.func_77958_k() - 1)
		{
			return ActionResult.func_226251_d_(stack);
		}
		else
		{
			player.func_184598_c(hand);
			return ActionResult.func_226249_b_(stack);
		}
	}

	/**
	 * Called when an entity is hit with this item
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		stack.func_222118_a(1, attacker, (entity) ->
		{
			// Shows the break effect for the main hand whichever hand holds the stack.
			entity.func_213361_c(EquipmentSlotType.MAINHAND);
		});

		return true;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving)
	{
		// Blocks with a hardness of zero, such as instantly broken plants, cost no durability, and
		// all other blocks cost 2.
		if (state.func_185887_b(worldIn, pos) != 0.0F)
		{
			stack.func_222118_a(2, entityLiving, (entity) ->
			{
				entity.func_213361_c(EquipmentSlotType.MAINHAND);
			});
		}

		return true;
	}

	@Override
	public int getMaxDamage(ItemStack stack)
	{
		// Durability comes from the item's base value and the stick item, not from the stack's
		// tag.
		return ToolUtils.getMaxDurability(super.getMaxDamage(stack), this.getStick());
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
	{
		// Slots other than the main hand get this empty mutable map. The main hand gets an
		// immutable map in its place.
		Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
			// Attack speed starts from -2.9, so the player's base of 4 becomes 1.1, and ToolUtils
			// may then adjust it for the stick.
			builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", ToolUtils.getAttackSpeed(-2.9F, this.getStick()), AttributeModifier.Operation.ADDITION));
			modifiers = builder.build();
		}
		return modifiers;
	}

	@Override
	public int func_77619_b()
	{
		// Enchantability is only 1, so the enchanting table offers the spear few enchantments.
		return 1;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> lore, ITooltipFlag flag)
	{
		// Compared by identity, so only the registered soulbound spear shows the ability line.
		if (this == SkiesItems.soulbound_spear)
			lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.soulbound")));
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// Loyalty and piercing can be applied here even when the default rule would refuse them.
		if (enchantment instanceof LoyaltyEnchantment || enchantment instanceof PiercingEnchantment)
			return true;
		else
			return super.canApplyAtEnchantingTable(stack, enchantment);
	}
}
