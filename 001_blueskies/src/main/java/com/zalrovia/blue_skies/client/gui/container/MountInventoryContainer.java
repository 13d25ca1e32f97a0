/*
 * Builds the screen for a mount's inventory: 36 player slots, a saddle slot and, on a crystal
 * camel carrying a chest, 15 chest slots. The client reads the mount's entity id from the packet
 * to find it. Both inventories are told of the player on open and again on close. Shift-click
 * moves stacks between these groups, trying the saddle slot first, then the chest, then the other
 * player section.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.entities.passive.CrystalCamelEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesMountEntity;
import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MountInventoryContainer extends Container
{
	private final IInventory mountInventory;
	private final IInventory playerInventory;
	public final SkiesMountEntity mount;
	/**
	 * Set only in the constructor, so the slot count stays as built for the life of the screen.
	 */
	private boolean hasChest = false;

	public MountInventoryContainer(int id, PlayerInventory playerInventory, PacketBuffer buffer)
	{
		// The packet's first int is the mount's entity id, looked up in the opening player's
		// world.
		this(id, playerInventory, (SkiesMountEntity) playerInventory.field_70458_d.field_70170_p.func_73045_a(buffer.readInt()));
	}

	public MountInventoryContainer(int id, PlayerInventory playerInventory, SkiesMountEntity mount)
	{
		super(SkiesContainers.MOUNT_INVENTORY, id);
		this.mount = mount;

		this.mountInventory = mount.getMountInventory();
		this.playerInventory = playerInventory;
		this.playerInventory.func_174889_b(playerInventory.field_70458_d);
		this.mountInventory.func_174889_b(playerInventory.field_70458_d);

		// Layout: hotbar 0–8, main inventory 9–35 (inventory index (y+1)*9+x), saddle 36, chest
		// 37–51.
		for (int i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}

		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				this.func_75146_a(new Slot(playerInventory, x + (y + 1) * 9, 8 + x * 18, 84 + y * 18));
			}
		}

		this.func_75146_a(new Slot(this.mountInventory, 0, 8, 18)
		{
			public boolean func_75214_a(ItemStack stack)
			{
				// Accepts only the mount's saddle item, and only into an empty slot, so it holds
				// one saddle at a time.
				return stack.func_77973_b() == mount.getSaddleItem() && !this.func_75216_d();
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_111238_b()
			{
				// On the client the slot is active only for a tamed mount that has a saddle item.
				return mount.isTamed() && mount.getSaddleItem() != null;
			}
		});

		if (mount instanceof CrystalCamelEntity && ((CrystalCamelEntity) mount).hasChest())
		{
			hasChest = true;
			for (int y = 0; y < 3; ++y)
			{
				for (int x = 0; x < 5; ++x)
				{
					// Chest slots use mount inventory indices 1 to 15, after the saddle at 0, in a
					// 5 by 3 grid.
					this.func_75146_a(new Slot(this.mountInventory, 1 + x + y * 5, 80 + x * 18, 18 + y * 18));
				}
			}
		}
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		// Ends the screen when the mount inventory refuses the player, the mount is dead, or it is
		// 8 blocks or more away.
		return this.mountInventory.func_70300_a(playerIn) && this.mount.func_70089_S() && this.mount.func_70032_d(playerIn) < 8.0F;
	}

	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		ItemStack clickedStack = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(index);
		ItemStack slotStack = slot.func_75211_c();
		clickedStack = slotStack.func_77946_l();

		if (slot != null && slot.func_75216_d())
		{

			if (index >= 0 && index <= 8)
			{
				if (!this.func_75135_a(slotStack, 36, 37, false))
				{
					if (this.hasChest)
					{
						// End index 52 is exclusive, so this covers chest slots 37–51.
						if (!this.func_75135_a(slotStack, 37, (52), false) && !this.func_75135_a(slotStack, 9, 36, false))
							return ItemStack.field_190927_a;

					}
					else if (!this.func_75135_a(slotStack, 9, 36, false))
						return ItemStack.field_190927_a;

				}
			}
			else if (index >= 9 && index <= 35)
			{
				if (!this.func_75135_a(slotStack, 36, 37, false))
				{
					if (this.hasChest)
					{
						if (!this.func_75135_a(slotStack, 37, (52), false) && !this.func_75135_a(slotStack, 0, 9, false))
							return ItemStack.field_190927_a;

					}
					else if (!this.func_75135_a(slotStack, 0, 9, false))
						return ItemStack.field_190927_a;

				}
			}
			else if (index == 36)
			{
				if (!this.func_75135_a(slotStack, 9, 36, false) && !this.func_75135_a(slotStack, 0, 9, false))
					return ItemStack.field_190927_a;
			}
			else if (this.hasChest && index >= 37 && index <= (52))
			{
				// Chest contents go to the hotbar first, then the main inventory, each filled from
				// its end.
				if (!this.func_75135_a(slotStack, 0, 9, true) && !this.func_75135_a(slotStack, 9, 36, true))
					return ItemStack.field_190927_a;
			}

			if (slotStack.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}
		}

		return clickedStack;
	}

	@Override
	public void func_75134_a(PlayerEntity playerIn)
	{
		super.func_75134_a(playerIn);
		this.mountInventory.func_174886_c(playerIn);
		this.playerInventory.func_174886_c(playerIn);
	}
}
