/*
 * Keeps the toolbox recipe in step with its two inputs. Each time func_82848_d runs, it looks up a
 * match in ToolboxRecipeManager, caches it in recipe, and writes that recipe's result, or EMPTY,
 * to the result inventory. func_230303_b_ then allows the take only while the cached recipe still
 * matches slots 0 and 1, and func_230301_a_ carries out the take. func_230302_a_ accepts only the
 * tool_box block.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.crafting.toolbox.ToolboxRecipe;
import com.zalrovia.blue_skies.data.managers.ToolboxRecipeManager;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesTriggers;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.AbstractRepairContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.SoundCategory;

/**
 * The toolbox's container, the 1.16 form of ToolboxMenu: an item in slot 0 and a modifier in
 * slot 1 give the result of the matching toolbox recipe in slot 2.
 */
public class ToolboxContainer extends AbstractRepairContainer
{
	/**
	 * Null when the inputs match no recipe; only func_82848_d sets it.
	 */
	private ToolboxRecipe recipe;

	public ToolboxContainer(int id, PlayerInventory playerInv)
	{
		this(id, playerInv, IWorldPosCallable.field_221489_a);
	}

	public ToolboxContainer(int id, PlayerInventory playerInv, IWorldPosCallable worldPos)
	{
		super(SkiesContainers.TOOLBOX, id, playerInv, worldPos);
	}

	@Override
	protected boolean func_230303_b_(PlayerEntity player, boolean hasStack)
	{
		// The hasStack argument is not read. The match is checked again against the current
		// inputs, so the take is refused if the inputs changed after the last lookup.
		return this.recipe != null && this.recipe.matches(this.field_234643_d_.func_70301_a(0), this.field_234643_d_.func_70301_a(1));
	}

	/**
	 * Taking the result fires the toolbox trigger and plays the toolbox sound (the falsite one when
	 * the modifier is falsite) with the inputs as they were, then uses up one of each.
	 */
	@Override
	protected ItemStack func_230301_a_(PlayerEntity player, ItemStack outputStack)
	{
		// Only a server player fires the trigger. The reads of slots 0 and 1 here and for the
		// sound must come before the shrinks below.
		if (player instanceof ServerPlayerEntity)
			SkiesTriggers.USED_TOOL_BOX.trigger((ServerPlayerEntity) player, this.field_234643_d_.func_70301_a(0), this.field_234643_d_.func_70301_a(1), outputStack);
		this.field_234644_e_.func_221486_a((world, pos) -> world.func_184133_a((PlayerEntity) null, pos, this.field_234643_d_.func_70301_a(1).func_77973_b() == SkiesItems.falsite_ingot ? SkiesSounds.BLOCK_TOOL_BOX_USE_FALSITE : SkiesSounds.BLOCK_TOOL_BOX_USE, SoundCategory.BLOCKS, 1.0F, 1.0F));
		outputStack.func_77980_a(player.field_70170_p, player, outputStack.func_190916_E());
		this.shrinkSlot(0);
		this.shrinkSlot(1);
		return outputStack;
	}

	/**
	 * A stack of one becomes empty, and the same stack is then written back into its slot through
	 * func_70299_a.
	 */
	private void shrinkSlot(int slotId)
	{
		ItemStack stack = this.field_234643_d_.func_70301_a(slotId);
		stack.func_190918_g(1);
		this.field_234643_d_.func_70299_a(slotId, stack);
	}

	@Override
	protected boolean func_230302_a_(BlockState state)
	{
		return state.func_177230_c() == SkiesBlocks.tool_box;
	}

	@Override
	public void func_82848_d()
	{
		ItemStack inputItem = this.field_234643_d_.func_70301_a(0);
		ItemStack modifierItem = this.field_234643_d_.func_70301_a(1);
		Optional<ToolboxRecipe> match = ToolboxRecipeManager.INSTANCE.getMatching(inputItem, modifierItem);
		this.recipe = match.orElse(null);
		// Example: inputs with no recipe leave recipe null and put EMPTY in the result, so
		// func_230303_b_ returns false until the inputs change.
		this.field_234642_c_.func_70299_a(0, match.isPresent() ? match.get().getResult(inputItem, modifierItem) : ItemStack.field_190927_a);
		this.func_75142_b();
	}
}
