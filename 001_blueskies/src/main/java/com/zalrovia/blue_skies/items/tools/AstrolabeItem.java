/*
 * Implements a held item that teleports its user back to a position stored in the stack's tag. The
 * first use checks, in order, the cooldown, a boss fight, the stored position, the distance and
 * the dimension before it starts a continuous use. Releasing after more than 20 units of use
 * checks again on the server side, requires a star emitter at the stored position, teleports, and
 * sets a cooldown equal to the distance travelled. The inventory callback then counts that
 * cooldown down. All state lives in three tag entries, TeleportCooldown, TeleportPosition and
 * TeleportDimension, read and written through the static accessors.
 */
package com.zalrovia.blue_skies.items.tools;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.construction.StarEmitterBlock;
import com.zalrovia.blue_skies.events.SkiesPlayerEvents;
import com.zalrovia.blue_skies.registries.SkiesPoiTypes;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTDynamicOps;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AstrolabeItem extends Item implements IVanishable
{
	/**
	 * Limit in whole blocks, compared against a truncated distance: use and release accept values
	 * up to and including 300, while isWithinDistance accepts only values below 300.
	 */
	public static final int MAX_DISTANCE = 300;

	public AstrolabeItem(Properties properties)
	{
		super(properties);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Fixed at 72000 so that func_77615_a can work out how long the item was held as 72000
		// minus timeLeft.
		return 72000;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.BOW;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Acts only when the stack really is this item and func_184600_cs() matches the hand;
		// otherwise it returns func_226250_c_ without any checks.
		if (stack.func_77973_b() == this && player.func_184600_cs() == hand)
		{
			// The checks run in a fixed order, so a player who is both on cooldown and in a boss
			// fight sees only the cooldown message.
			if (getTeleportCooldown(stack) > 0)
			{
				player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.astrolabe_cooldown"), true);
				return ActionResult.func_226251_d_(stack);
			}

			if (SkiesPlayerEvents.inBossFight(player))
			{
				player.func_146105_b(new TranslationTextComponent("tile.keystone.leaving_in_fight"), true);
				return ActionResult.func_226251_d_(stack);
			}

			// A stack with no tag yields null here, which falls through to the pos_not_set message
			// below.
			if (getTeleportPos(stack) != null)
			{
				Optional<RegistryKey<World>> teleportDim = getTeleportDimension(stack);
				int distance = (int) EntityUtil.getDistanceToPos(player.func_233580_cy_(), getTeleportPos(stack));

				if (distance <= MAX_DISTANCE)
				{
					// An unset dimension is accepted, so a stack with only a position works in any
					// world; a set dimension must match the func_240901_a_ value of the player's
					// current world.
					if (!teleportDim.isPresent() || teleportDim.get().func_240901_a_().equals(player.field_70170_p.func_234923_W_().func_240901_a_()))
					{
						// Only starts the continuous use; the teleport itself happens on release
						// in func_77615_a.
						player.func_184598_c(hand);
						return ActionResult.func_226250_c_(stack);
					}
				}

				// Reached both when the distance exceeds MAX_DISTANCE and when the dimensions
				// differ, so one message covers both cases.
				player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.astrolabe_too_far"), true);
				return ActionResult.func_226251_d_(stack);
			}

			player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.astrolabe_pos_not_set"), true);
			return ActionResult.func_226251_d_(stack);
		}
		return ActionResult.func_226250_c_(stack);
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entityIn, int timeLeft)
	{
		// i is how long the use lasted: for example, timeLeft 71975 gives i = 25, which passes the
		// check below, while any i of 20 or less does nothing.
		int i = this.func_77626_a(stack) - timeLeft;
		if (entityIn instanceof PlayerEntity)
		{
			if (i > 20)
			{
				PlayerEntity player = (PlayerEntity) entityIn;
				BlockPos teleportPos = getTeleportPos(stack);

				// The teleport logic runs only when world.field_72995_K is false.
				if (!world.field_72995_K)
				{
					if (teleportPos != null)
					{
						try
						{
							// StarEmitterBlock.findTeleportPoint picks the destination for the
							// stored block; if it returns empty, the stored block itself is used.
							// The distance is measured to this resolved point, not to the stored
							// block.
							Vector3d pos = StarEmitterBlock.findTeleportPoint(entityIn.getType(), world, new net.minecraft.core.BlockPos(getTeleportPos(stack))).map(v -> new Vector3d(v.x, v.y, v.z)).orElse(Vector3d.func_237491_b_(getTeleportPos(stack)));
							int distance = (int) EntityUtil.getDistanceToPos(player.func_233580_cy_(), new BlockPos(pos));

							// Emitters
							boolean emittersEnabled = true;
							// When the world is not a ServerWorld this check is skipped and
							// emittersEnabled stays true.
							if (world instanceof ServerWorld)
							{
								// Requires a STAR_EMITTER point of interest exactly at the stored
								// position; without one the use is stopped with func_184602_cy and
								// no cooldown is set.
								if (!((ServerWorld) world).func_217443_B().func_234135_a_(SkiesPoiTypes.STAR_EMITTER.get(), getTeleportPos(stack)))
								{
									emittersEnabled = false;
								}
							}
							if (!emittersEnabled)
							{
								player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.astrolabe_no_emitter"), true);
								player.func_184602_cy();
								return;
							}

							// Distance
							boolean valid = false;
							// Distance and dimension are checked again because the player may have
							// moved while holding, and the resolved point can differ from the
							// stored block that was checked at the start.
							if (distance <= MAX_DISTANCE)
							{
								Optional<RegistryKey<World>> teleportDim = getTeleportDimension(stack);
								if (!teleportDim.isPresent() || teleportDim.get().func_240901_a_().equals(player.field_70170_p.func_234923_W_().func_240901_a_()))
								{
									valid = true;
								}
							}
							if (!valid)
							{
								player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.astrolabe_too_far"), true);
								player.func_184602_cy();
								return;
							}

							// The cooldown and sounds follow only when func_213373_a reports
							// success, so a failed attempt leaves the cooldown unchanged.
							if (player.func_213373_a(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), true))
							{
								// The cooldown equals the truncated distance: a 150-block jump
								// stores 150, which func_77663_a counts down to 0 in 150 steps.
								setTeleportCooldown(stack, distance);
								// Played at the destination with a null player argument, and once
								// more through the player.
								world.func_184148_a((PlayerEntity) null, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), SoundEvents.field_187544_ad, SoundCategory.PLAYERS, 1.0F, 1.0F);
								player.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
							}
						}
						catch (Exception e)
						{
							// Any exception is logged rather than thrown, and steps already
							// completed before it are not undone.
							BlueSkies.LOGGER.error(e);
						}
					}
				}
			}
		}
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
	{
		if (getTeleportCooldown(stack) > 0)
		{
			// Decrements only when the holder's field_70173_aa is a multiple of 20, so a stored
			// 150 needs 3000 counts of that field to reach 0.
			if (entity.field_70173_aa % 20 == 0)
			{
				setTeleportCooldown(stack, getTeleportCooldown(stack) - 1);

				Optional<RegistryKey<World>> teleportDim = getTeleportDimension(stack);
				// The ready sound plays only on the step that reaches 0, and only if a dimension
				// is stored and matches this world.
				if (getTeleportCooldown(stack) == 0 && teleportDim.isPresent() && teleportDim.get().func_240901_a_().equals(world.func_234923_W_().func_240901_a_()))
					entity.field_70170_p.func_217384_a((PlayerEntity) null, entity, SkiesSounds.ITEM_ASTROLABE_READY, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
	}

	public static int getTeleportCooldown(ItemStack stack)
	{
		CompoundNBT compoundnbt = stack.func_77978_p();
		// A stack with no tag reads as having no cooldown.
		return compoundnbt == null ? 0 : compoundnbt.func_74762_e("TeleportCooldown");
	}

	public static void setTeleportCooldown(ItemStack stack, int cooldownIn)
	{
		// Writes into the tag from func_196082_o, whereas the getters use func_77978_p and treat a
		// null result as unset.
		CompoundNBT compoundnbt = stack.func_196082_o();
		compoundnbt.func_74768_a("TeleportCooldown", cooldownIn);
	}

	@Nullable
	public static BlockPos getTeleportPos(ItemStack stack)
	{
		CompoundNBT compoundnbt = stack.func_77978_p();
		// Null when the stack has no tag; callers treat null as position not set.
		return compoundnbt == null ? null : NBTUtil.func_186861_c(compoundnbt.func_74775_l("TeleportPosition"));
	}

	public static void setTeleportPos(ItemStack stack, BlockPos pos)
	{
		CompoundNBT compoundnbt = stack.func_196082_o();
		compoundnbt.func_218657_a("TeleportPosition", NBTUtil.func_186859_a(pos));
	}

	/**
	 * For the star emitter, which holds the newer stack type. It writes the same tag as above.
	 */
	public static void setTeleportPos(net.minecraft.world.item.ItemStack stack, BlockPos pos)
	{
		stack.getOrCreateTag().func_218657_a("TeleportPosition", NBTUtil.func_186859_a(pos));
	}

	public static Optional<RegistryKey<World>> getTeleportDimension(ItemStack stack)
	{
		CompoundNBT compoundnbt = stack.func_77978_p();
		// Decodes with the World.field_234917_f_ codec; a stack with no tag or a failed parse
		// gives empty, which use and release treat as any dimension.
		return compoundnbt == null ? Optional.empty() : World.field_234917_f_.parse(NBTDynamicOps.field_210820_a, compoundnbt.func_74781_a("TeleportDimension")).result();
	}

	/**
	 * For the star emitter, which holds the newer stack and dimension key types. The dimension is
	 * written as its id, the same form the codec above writes.
	 */
	public static void setTeleportDimension(net.minecraft.world.item.ItemStack stack, net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> dimension)
	{
		stack.getOrCreateTag().putString("TeleportDimension", dimension.location().toString());
	}

	public static void setTeleportDimension(ItemStack stack, RegistryKey<World> dimension)
	{
		CompoundNBT compoundnbt = stack.func_196082_o();
		// If encoding fails nothing is written, and any earlier TeleportDimension entry stays as
		// it was.
		World.field_234917_f_.encodeStart(NBTDynamicOps.field_210820_a, dimension).result().ifPresent((dim) -> {
			compoundnbt.func_218657_a("TeleportDimension", dim);
		});
	}

	public static boolean isWithinDistance(ItemStack stack, LivingEntity entity, World world)
	{
		// Unlike use and release, this requires a stored dimension that matches the entity's
		// world; a null entity, null world or null stack gives false.
		if (entity == null || entity.field_70170_p == null)
		{
			return false;
		}

		if (stack == null)
		{
			return false;
		}

		BlockPos tpPos = AstrolabeItem.getTeleportPos(stack);
		Optional<RegistryKey<World>> dimension = AstrolabeItem.getTeleportDimension(stack);
		boolean inDimension = dimension.isPresent() && dimension.get().func_240901_a_().equals(entity.field_70170_p.func_234923_W_().func_240901_a_());
		// Example: a truncated distance of 299 gives true, and 300 gives false.
		return tpPos != null && inDimension ? (int) EntityUtil.getDistanceToPos(entity.func_233580_cy_(), tpPos) < AstrolabeItem.MAX_DISTANCE : false;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		lore.add(new TranslationTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.teleportation")));

		if (AstrolabeItem.getTeleportCooldown(stack) > 0)
		{
			// Shows the raw stored number, which drops by one for every 20 counts of the holder's
			// field_70173_aa.
			lore.add(new StringTextComponent(TextFormatting.YELLOW + "Teleport Cooldown: " + AstrolabeItem.getTeleportCooldown(stack)));
		}
	}

}
