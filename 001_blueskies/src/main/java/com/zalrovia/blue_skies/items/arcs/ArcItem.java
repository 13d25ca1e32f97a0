/*
 * Base item for arcs: single-count items in the MISC group that a player equips by right-clicking,
 * which moves them into a free slot of the ArcInventory held by SkiesPlayer. Each arc's id picks
 * its name color and equip sound, and its ability string builds the tooltip keys. The stored level
 * read by getLevel goes up by one while a runic_arc is in the same inventory as this stack. That
 * functional level drives the tooltip, the glint and subclass behavior. The hooks onEquip,
 * onUnequip, serverTick, clientTick, refresh and onHit do nothing here, so subclasses override
 * them.
 */
package com.zalrovia.blue_skies.items.arcs;

import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.capability.ArcInventory;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.items.SkiesItemGroups;
import com.zalrovia.blue_skies.items.util.ColoredNameItem;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class ArcItem extends ColoredNameItem implements IArcItem
{
	/**
	 * Ids 0 to 6 choose a color and an equip sound; any other value falls back to white and a
	 * default sound.
	 */
	private final int arcId;
	/**
	 * Forms the end of the tooltip translation key; the value "missing" selects one shared key
	 * instead.
	 */
	private final String ability;

	public ArcItem(int slotId)
	{
		this(slotId, "missing");
	}

	public ArcItem(int arcId, String ability)
	{
		// Every arc stacks to at most 1.
		super(getColorFromType(arcId), new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_200917_a(1));
		this.ability = ability;
		this.arcId = arcId;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		return SkiesPlayer.getIfPresent(player, skiesPlayer ->
		{
			// Nothing is equipped when hasArc reports this arc already in the arc inventory.
			if (stack.func_77973_b() instanceof IArcItem && !skiesPlayer.getArcInventory().hasArc((IArcItem) stack.func_77973_b()))
			{
				for (int slot = 0; slot < skiesPlayer.getArcInventory().func_70302_i_(); slot++)
				{
					// The first empty slot is used; if no slot is empty, the loop ends and the
					// fail result below is returned.
					if (skiesPlayer.getArcInventory().func_70301_a(slot).func_190926_b())
					{
						// A copy is stored before the held stack's count is set to 0, because
						// emptying it first would copy an empty stack.
						skiesPlayer.getArcInventory().func_70299_a(slot, stack.func_77946_l());
						((IArcItem) stack.func_77973_b()).onEquip(stack, player);
						stack.func_190920_e(0);
						// Syncing after the change lets the client see the newly equipped arc.
						skiesPlayer.syncDataToClient();
						player.func_184185_a(getEquipSound(this.arcId), 1.0F, 1.0F);
						return ActionResult.func_226248_a_(stack);
					}
				}
			}

			return ActionResult.func_226251_d_(stack);
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> lore, ITooltipFlag flag)
	{
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity player = mc.field_71439_g;

		// The level is worked out for the local client player, so a runic_arc that player has
		// equipped raises the level shown.
		int level = this.getFunctionalLevel(stack, player);

		ITextComponent abilityLabel = new TranslationTextComponent("gui.blue_skies.item.ability").func_240699_a_(TextFormatting.GREEN);
		ITextComponent itemAbility;

		if (((ArcItem) stack.func_77973_b()).ability.equals("missing"))
		{
			itemAbility = new TranslationTextComponent(String.format("gui.blue_skies.item.ability.missing"));
		}
		else
		{
			// The key ends with the functional level, for example
			// gui.blue_skies.item.ability.aquatic.2.
			itemAbility = new TranslationTextComponent(String.format("gui.blue_skies.item.ability.%s.%s", ((ArcItem) stack.func_77973_b()).ability, level));
		}

		lore.add(new TranslationTextComponent("%s: %s", abilityLabel, itemAbility));

		// Arcs whose max level is 0 show no rarity line.
		if (this.getMaxLevel() > 0)
		{
			ITextComponent rarityLabel = new TranslationTextComponent("gui.blue_skies.item.rarity").func_240699_a_(TextFormatting.LIGHT_PURPLE);
			ITextComponent itemRarity = new TranslationTextComponent(String.format("gui.blue_skies.item.rarity.%s", level));

			Boolean hasRunic = SkiesPlayer.getIfPresent(player, skyPlayer ->
			{
				ArcInventory inv = skyPlayer.getArcInventory();

				// True only if the arc inventory holds a runic_arc and its getStacks list contains
				// this stack.
				return inv.func_213902_a(Sets.newHashSet(SkiesItems.runic_arc)) && inv.getStacks().contains(stack);
			}, () -> false);

			// The runic arc's name is added only when it actually raised the level, that is, when
			// the stored level is below the max.
			if (hasRunic && this.getLevel(stack) < this.getMaxLevel())
				lore.add(new TranslationTextComponent("%s: %s (%s)", rarityLabel, itemRarity, SkiesItems.runic_arc.func_200295_i(new ItemStack(SkiesItems.runic_arc)).getString()));
			else
				lore.add(new TranslationTextComponent("%s: %s", rarityLabel, itemRarity));
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		Minecraft mc = Minecraft.func_71410_x();

		// The item glints at full functional level (a stored 2 plus a runic_arc gives 3) or
		// whenever the parent class would make it glint.
		return this.getFunctionalLevel(stack, mc.field_71439_g) == this.getMaxLevel() && this.getMaxLevel() > 0 || super.func_77636_d(stack);
	}

	@Override
	public int getMaxLevel()
	{
		return 3;
	}

	@Override
	public int getFunctionalLevel(ItemStack stack, PlayerEntity player)
	{
		int level = this.getLevel(stack);

		Boolean hasRunic = SkiesPlayer.getIfPresent(player, skyPlayer ->
		{

			ArcInventory inv = skyPlayer.getArcInventory();

			return inv.func_213902_a(Sets.newHashSet(SkiesItems.runic_arc)) && inv.getStacks().contains(stack);
		}, () -> false);

		// The boost is capped: a stored 3 stays 3 even with a runic_arc.
		if (level < this.getMaxLevel() && hasRunic)
			level++;

		return level;
	}

	@Override
	public boolean func_77634_r()
	{
		return true;
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemStack)
	{
		// Since func_77634_r returns true, crafting hands back a copy of this stack with its level
		// intact.
		return itemStack.func_77946_l();
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> stacks)
	{
		// For this group, one stack is added for each level from 0 to getMaxLevel() - 1, so a max
		// of 3 gives levels 0, 1 and 2; a max of 0 adds one plain stack instead.
		if (group == ItemGroup.field_78027_g)
		{
			for (int level = 0; level < this.getMaxLevel(); level++)
			{
				ItemStack stack = new ItemStack(this);
				this.setLevel(stack, level);
				stacks.add(stack);
			}

			if (this.getMaxLevel() == 0)
			{
				stacks.add(new ItemStack(this));
			}
		}
		else
		{
			super.func_150895_a(group, stacks);
		}
	}

	private static TextFormatting getColorFromType(int dungeonTypeIn)
	{
		// Ids outside 0 to 6 fall through to white.
		switch (dungeonTypeIn)
		{
			case 0:
				return TextFormatting.DARK_AQUA;
			case 1:
				return TextFormatting.GRAY;
			case 2:
				return TextFormatting.GREEN;
			case 3:
				return TextFormatting.LIGHT_PURPLE;
			case 4:
				return TextFormatting.BLUE;
			case 5:
				return TextFormatting.RED;
			case 6:
				return TextFormatting.GOLD;
		}
		return TextFormatting.WHITE;
	}

	private SoundEvent getEquipSound(int id)
	{
		// Uses the same id order as getColorFromType; unknown ids get a fixed default sound.
		switch (id)
		{
			case 0:
				return SkiesSounds.ITEM_ETHEREAL_ARC_EQUIP;
			case 1:
				return SkiesSounds.ITEM_DUSK_ARC_EQUIP;
			case 2:
				return SkiesSounds.ITEM_NATURE_ARC_EQUIP;
			case 3:
				return SkiesSounds.ITEM_POISON_ARC_EQUIP;
			case 4:
				return SkiesSounds.ITEM_AQUATIC_ARC_EQUIP;
			case 5:
				return SkiesSounds.ITEM_LIFE_ARC_EQUIP;
			case 6:
				return SkiesSounds.ITEM_RUNIC_ARC_EQUIP;
		}
		return SoundEvents.field_187719_p;
	}

	@Override
	public void onEquip(ItemStack stack, PlayerEntity player)
	{
	}

	@Override
	public void onUnequip(ItemStack stack, PlayerEntity player)
	{
	}

	@Override
	public void serverTick(ItemStack stack, ServerPlayerEntity player)
	{
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientTick(ItemStack stack, ClientPlayerEntity player)
	{

	}

	@Override
	public void refresh(ItemStack stack, PlayerEntity player)
	{
	}

	@Override
	public void onHit(ItemStack stack, PlayerEntity player, LivingDamageEvent event)
	{
	}
}
