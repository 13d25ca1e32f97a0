/*
 * Builds the arc screen: seven arc slots backed by an InventoryArcs, then 27 main-inventory slots
 * and 9 hotbar slots, and on shift-click moves an arc item into the empty arc slot whose index
 * equals its metadata.
 */
package com.zalrovia.blue_skies.containers;

import com.zalrovia.blue_skies.containers.inventory.InventoryArcs;
import com.zalrovia.blue_skies.containers.slots.SlotArc;
import com.zalrovia.blue_skies.items.arcs.ItemSkyArcs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerArc extends Container {
   public ContainerArc(InventoryArcs inventoryArcs, EntityPlayer player) {
      for(int meta = 0; meta < 7; ++meta) {
         // Arc slots are added first, so container slot ids 0 to 6 equal arc slot indices;
         // positions come from SLOT_POSITION.
         this.func_75146_a(new SlotArc(inventoryArcs, meta, InventoryArcs.SLOT_POSITION.get(meta).func_76341_a(), InventoryArcs.SLOT_POSITION.get(meta).func_76340_b()));
      }

      int i;
      for(i = 0; i < 3; ++i) {
         for(int j = 0; j < 9; ++j) {
            // Player indices 9 to 35 form a 9-wide grid; for i = 1 and j = 2 the index is 20,
            // placed at 44, 102.
            this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
         }
      }

      for(i = 0; i < 9; ++i) {
         this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
      }

   }

   // Finds the empty arc slot matching the given metadata, or -1 if none
   public int getArcsSlot(int metadata) {
      // slotID counts positions in the container's slot list, so the result indexes field_75151_b,
      // not the inventory.
      int slotID = 0;

      for(Slot checkSlot : this.field_75151_b) {
         if (checkSlot instanceof SlotArc && ((SlotArc)checkSlot).getSlotIndex() == metadata && checkSlot.func_75211_c() == ItemStack.field_190927_a) {
            return slotID;
         }

         ++slotID;
      }

      return -1;
   }

   public ItemStack func_82846_b(EntityPlayer player, int index) {
      Slot slot = (Slot)this.field_75151_b.get(index);
      if (slot != null && slot.func_75216_d()) {
         ItemStack stack = slot.func_75211_c();
         // Only arc items outside the arc slots move, as a whole stack; every other case returns
         // the empty stack and moves nothing.
         if (!(slot instanceof SlotArc) && stack.func_77973_b() instanceof ItemSkyArcs) {
            int newSlotIndex = this.getArcsSlot(stack.func_77960_j());
            if (newSlotIndex != -1) {
               Slot transferSlot = (Slot)this.field_75151_b.get(newSlotIndex);
               transferSlot.func_75215_d(stack);
               slot.func_75215_d(ItemStack.field_190927_a);
               return stack;
            }
         }
      }

      return ItemStack.field_190927_a;
   }

   public boolean func_75145_c(EntityPlayer playerIn) {
      return true;
   }
}
