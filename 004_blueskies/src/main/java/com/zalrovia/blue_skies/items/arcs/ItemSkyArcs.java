/*
 * Item that stores itself in a per-player arc inventory, where the stack's metadata picks both its
 * EnumArcType name and its inventory slot. func_150895_a lists one stack per arc type.
 * func_77659_a moves the held stack into the SkiesPlayer slot of the same index if that slot is
 * empty, then on the server broadcasts a PacketInventoryUpdate to all clients.
 */
package com.zalrovia.blue_skies.items.arcs;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.items.util.EnumArcType;
import com.zalrovia.blue_skies.network.PacketSkyManager;
import com.zalrovia.blue_skies.network.packets.PacketInventoryUpdate;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ItemSkyArcs extends Item
{
    public ItemSkyArcs()
    {
        func_77625_d(1);
        func_77627_a(true);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems)
    {
        // Metadata runs from 0 to values().length - 1; with three arc types the list gets metas 0,
        // 1 and 2.
        if (this.func_194125_a(tab))
            for (int meta = 0; meta < EnumArcType.values().length; meta++)
                subItems.add(new ItemStack(this, 1, meta));
    }

    public String func_77657_g(ItemStack stack)
    {
        // The name is "item." followed by the getName() of whatever EnumArcType.get returns for
        // the stack's metadata.
        return "item." + EnumArcType.get(stack.func_77952_i()).getName();
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);
        SkiesPlayer skiesPlayer = SkiesPlayer.get(playerIn);
        // The same metadata is the arc inventory slot index, so each arc type owns one slot.
        ItemStack existing = skiesPlayer.getArcInventory().func_70301_a(itemStack.func_77952_i());

        if (existing.func_190926_b())
        {
            if (!worldIn.field_72995_K)
            {
                // Only the server writes the slot; the stored value is a func_77946_l result taken
                // before func_190920_e(0) is applied, so the stored stack does not see that
                // change.
                skiesPlayer.getArcInventory().arcInventory.set(itemStack.func_77952_i(), itemStack.func_77946_l());
                itemStack.func_190920_e(0);
            }
            // The sound runs on both sides and SUCCESS is returned on both, but only the server
            // sends the packet.
            playerIn.func_184185_a(SoundEvents.field_187722_q, 1.0F, 1.0F);
            if (!worldIn.field_72995_K)
                PacketSkyManager.INSTANCE.sendToAll(new PacketInventoryUpdate(skiesPlayer));
            return new ActionResult(EnumActionResult.SUCCESS, itemStack);
        }

        // An occupied slot leaves both the inventory and the held stack unchanged.
        return new ActionResult(EnumActionResult.FAIL, itemStack);
    }
}
