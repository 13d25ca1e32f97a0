/*
 * Runs a two-input combining screen bound to the tool_box block. m_6640_ asks ToolboxRecipeManager
 * for a recipe matching slots 0 and 1. On a match it caches the recipe and writes its result into
 * f_39768_; otherwise it writes ItemStack.f_41583_. m_6560_ re-checks the cached recipe against
 * the current inputs. When the result is taken, m_142365_ fires USED_TOOL_BOX, plays a sound and
 * removes one item from each input.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import com.zalrovia.blue_skies.crafting.toolbox.ToolboxRecipe;
import com.zalrovia.blue_skies.data.managers.ToolboxRecipeManager;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesTriggers;

import java.util.List;
import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ToolboxMenu extends ItemCombinerMenu
{

	/**
	 * Only set on a match and never cleared, so m_6560_ calls matches on the current inputs rather
	 * than trusting it.
	 */
	private ToolboxRecipe recipe;

	public ToolboxMenu(int id, Inventory playerInv)
	{
		this(id, playerInv, ContainerLevelAccess.f_39287_);
	}

	public ToolboxMenu(int id, Inventory playerInv, ContainerLevelAccess worldPos)
	{
		super(SkiesContainers.TOOLBOX, id, playerInv, worldPos);
	}

	@Override
	public boolean m_5882_(ItemStack stack, Slot slotIn)
	{
		// Refuses any slot backed by the result container f_39768_, then defers to the superclass.
		return slotIn.f_40218_ != this.f_39768_ && super.m_5882_(stack, slotIn);
	}

	@Override
	protected boolean m_6560_(Player player, boolean flag)
	{
		return this.recipe != null && this.recipe.matches(this.f_39769_.m_8020_(0), this.f_39769_.m_8020_(1));
	}

	@Override
	protected void m_142365_(Player player, ItemStack outputStack)
	{
		// The trigger needs a ServerPlayer. It and the sound read slots 0 and 1 before they
		// shrink.
		if (player instanceof ServerPlayer)
			SkiesTriggers.USED_TOOL_BOX.trigger((ServerPlayer) player, this.f_39769_.m_8020_(0), this.f_39769_.m_8020_(1), outputStack);

		this.f_39770_.m_39292_((world, pos) ->
		{
			// A falsite_ingot in slot 1 selects the falsite sound, and anything else selects the
			// plain one.
			world.m_5594_((Player) null, pos, this.f_39769_.m_8020_(1).m_41720_() == SkiesItems.falsite_ingot ? SkiesSounds.BLOCK_TOOL_BOX_USE_FALSITE : SkiesSounds.BLOCK_TOOL_BOX_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
		});

		outputStack.m_41678_(player.m_9236_(), player, outputStack.m_41613_());
		// Both inputs are passed before shrinking.
		this.f_39768_.m_58395_(player, List.of(this.f_39769_.m_8020_(0), this.f_39769_.m_8020_(1)));
		this.shrinkSlot(0);
		this.shrinkSlot(1);
	}

	/**
	 * Takes exactly one item per craft whatever the recipe, then writes the stack back with
	 * m_6836_.
	 */
	private void shrinkSlot(int slotId)
	{
		ItemStack stack = this.f_39769_.m_8020_(slotId);
		stack.m_41774_(1);
		this.f_39769_.m_6836_(slotId, stack);
	}

	@Override
	protected boolean m_8039_(BlockState blockState)
	{
		return blockState.m_60734_() == SkiesBlocks.tool_box;
	}

	@Override
	public void m_6640_()
	{
		ItemStack inputItem = this.f_39769_.m_8020_(0);
		ItemStack modifierItem = this.f_39769_.m_8020_(1);
		Optional<ToolboxRecipe> recipe = ToolboxRecipeManager.INSTANCE.getMatching(inputItem, modifierItem);

		// The result slot is set in both branches, and m_38946_ runs after either.
		if (recipe.isPresent())
		{
			this.recipe = recipe.get();
			this.f_39768_.m_6836_(0, recipe.get().getResult(inputItem, modifierItem));
		}
		else
			this.f_39768_.m_6836_(0, ItemStack.f_41583_);

		this.m_38946_();
	}

	@Override
	protected ItemCombinerMenuSlotDefinition m_266183_()
	{
		// Slots 0 and 1 take any stack, and slot 2 at (134, 47) is the output.
		return ItemCombinerMenuSlotDefinition.m_266303_().m_266197_(0, 27, 47, stack -> true).m_266197_(1, 76, 47, stack -> true).m_266198_(2, 134, 47).m_266441_();
	}

}
