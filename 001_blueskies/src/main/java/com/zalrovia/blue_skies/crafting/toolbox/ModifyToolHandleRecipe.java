/*
 * Toolbox recipe that copies a custom-handle tool and sets its stick type to the modifier item.
 * Like the spear recipe, it then clamps damage and falsite uses.
 */
package com.zalrovia.blue_skies.crafting.toolbox;

import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.items.util.ICustomHandleItem;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.items.util.ToolUtils;

import net.minecraft.item.ItemStack;

public class ModifyToolHandleRecipe extends ToolboxRecipe
{
	@Override
	public boolean matches(ItemStack inputItem, ItemStack modifierItem)
	{
		// Valid modifiers come from the data-driven TOOL_HANDLE_TYPES manager, so the accepted
		// handles depend on loaded data.
		return inputItem.func_77973_b() instanceof ICustomHandleItem && ((ICustomHandleItem) inputItem.func_77973_b()).isHandleCompatible(inputItem) && BlueSkiesData.TOOL_HANDLE_TYPES.hasHandle(modifierItem.func_77973_b());
	}

	@Override
	public ItemStack getResult(ItemStack inputItem, ItemStack modifierItem)
	{
		ItemStack output = ToolUtils.setStickType(inputItem.func_77946_l(), modifierItem.func_77973_b());

		// Capped at max damage minus one, e.g. max 100 with damage 100 becomes 99, so changing a
		// handle never yields a broken tool.
		if (output.func_77952_i() >= output.func_77958_k() - 1)
			output.func_196085_b(output.func_77958_k() - 1);

		// Keeps falsite uses within whatever maximum applies after the handle change.
		if (output.func_77973_b() instanceof IFalsiteItem && IFalsiteItem.getFalsiteUses(output) > IFalsiteItem.getMaxFalsiteUses(output))
			IFalsiteItem.setFalsiteUses(output, IFalsiteItem.getMaxFalsiteUses(output));

		return output;
	}
}
