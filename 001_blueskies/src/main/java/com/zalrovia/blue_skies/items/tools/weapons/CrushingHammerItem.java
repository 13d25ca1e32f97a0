/*
 * Defines a hammer that is charged by holding use and then released to slam the ground.
 * Right-click starts the use and plays a wind-up sound, and the release handler measures how long
 * the use was held. If the player held it for at least MAX_USE_TIME ticks while standing on the
 * ground, the release puts the item on cooldown, costs durability, hops the player and spawns
 * dust. It then damages and launches every grounded living entity close by whose knockback
 * resistance is below 1. In the main hand the hammer also gives flat damage and attack-speed
 * modifiers.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.DamageEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.KnockbackEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Items that implement IFalsiteItem report through isFalsiteCompatible, and for this hammer it
 * always returns true.
 */
public class CrushingHammerItem extends Item implements IFalsiteItem
{
	/**
	 * The fewest ticks the use must be held before a release counts as a slam, compared against
	 * 72000 minus the ticks left.
	 */
	public static final int MAX_USE_TIME = 20;

	public CrushingHammerItem(Properties builder)
	{
		super(builder);
	}

	@Override
	public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player)
	{
		// Players in creative mode cannot break blocks while holding the hammer, and all other
		// players can.
		return !player.func_184812_l_();
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// A very long use duration, so the use never finishes on its own and only ends when the
		// player releases it.
		return 72000;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.BOW;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();

		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 11, AttributeModifier.Operation.ADDITION));
			// Attack speed is lowered by 3.3, so the player's base attack speed of 4 becomes 0.7.
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", -3.3F, AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		ItemStack useStack = playerIn.func_184586_b(handIn);
		// The use starts before the check below, so the release handler still runs later even if
		// the sound is skipped.
		playerIn.func_184598_c(handIn);

		if (useStack.func_77973_b() == this && playerIn.func_184600_cs() == handIn)
			playerIn.field_70170_p.func_217384_a(null, playerIn, SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_HAMMER, SoundCategory.PLAYERS, 1.0F, 1.0F);

		// The current held stack is read again here, rather than reusing useStack, in case
		// starting the use changed it.
		return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entityIn, int timeLeft)
	{
		// Ticks the use was held. For example, releasing with 71985 ticks left gives 15, which is
		// below 20, so nothing happens.
		int i = this.func_77626_a(stack) - timeLeft;

		if (entityIn instanceof PlayerEntity && i >= MAX_USE_TIME)
		{

			// A release in mid-air does nothing and gives no cooldown.
			if (entityIn.func_233570_aj_())
			{

				PlayerEntity player = (PlayerEntity) entityIn;

				// An 80-tick cooldown on the whole item, which blocks using any hammer of this
				// type.
				player.func_184811_cZ().func_185145_a(this, 80);

				ItemStack itemstack = player.func_184586_b(player.func_184600_cs());
				itemstack.func_222118_a(1, player, (user) -> user.func_213334_d(player.func_184600_cs()));

				// The area of effect is the player's box grown by 7 blocks in each horizontal
				// direction and 1 block vertically.
				AxisAlignedBB hitbox = player.func_174813_aQ().func_72314_b(7.0D, 1.0D, 7.0D);

				player.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_HAMMER_SMASH, 1.0F, 1.0F);
				player.func_226292_a_(player.func_184600_cs(), true);
				player.func_213293_j(player.func_213322_ci().func_82615_a(), 0.2D, player.func_213322_ci().func_82616_c());
				// This flag makes the new motion be sent to the player's client.
				player.field_70133_I = true;

				if (world instanceof ServerWorld)
				{
					// 20 calls that spawn 10 particles each, so 200 dust particles in all.
					for (int j = 0; j < 20; ++j)
						((ServerWorld) world).func_195598_a(SkiesParticles.DUST, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 10, 0, 0, 0, 0.05D);
				}

				for (Entity entity : world.func_72839_b(player, hitbox))
				{
					if (entity instanceof LivingEntity)
					{
						LivingEntity living = (LivingEntity) entity;

						if (living.func_233570_aj_())
						{
							double diff = living.func_110148_a(Attributes.field_233820_c_).func_111126_e();
							double diff1 = 1.0D;

							// Targets with knockback resistance of 1 or more are skipped. The
							// launch happens only if the 6 damage is actually applied, so immune
							// or invulnerable targets stay where they are.
							if (diff < diff1 && living.func_70097_a(EntityUtil.DamageSources.causeSlamDamage(player), 6.0F))
							{
								// Horizontal motion is kept and the upward speed is set to 0.7,
								// which is stronger than the player's own 0.2 hop.
								living.func_213293_j(living.func_213322_ci().func_82615_a(), 0.7D, living.func_213322_ci().func_82616_c());
								if (living instanceof PlayerEntity)
									((PlayerEntity) living).field_70133_I = true;
							}

						}
					}
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.crushing_hammer")));
	}

	@Override
	public boolean isFalsiteCompatible(ItemStack stack)
	{
		return true;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// Damage and knockback enchantments can be applied here even when the default rule for
		// items would refuse them.
		if (enchantment instanceof DamageEnchantment || enchantment instanceof KnockbackEnchantment)
			return true;
		else
			return super.canApplyAtEnchantingTable(stack, enchantment);
	}
}
