/*
 * Menu for a table with two input slots and one output slot. Any change to the inputs rebuilds a
 * sorted list of candidate outputs, but only when an input's item type changes. The client picks
 * an index with a button click, and that fills the output slot with one of the chosen item. Taking
 * the output consumes the inputs, refreshes the output, fires an advancement trigger and plays a
 * sound at most once per game tick. Slot indices are fixed by construction order: 0 and 1 are
 * inputs, 2 is the output, 3–29 the main inventory and 30–38 the hotbar.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesTriggers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AlchemyTableContainer extends Container
{
	/**
	 * Distinct result items from every matching recipe, sorted by registry name so an index means
	 * the same item on both sides. updateRecipes replaces this list rather than editing it.
	 */
	private List<Item> outputs = new ArrayList<>();
	/**
	 * Index into outputs, or -1 for no selection. It is reset to -1 whenever the recipes are
	 * rebuilt.
	 */
	private final IntReferenceHolder selectedItem = IntReferenceHolder.func_221492_a();
	private final IInventory inputInventory = new Inventory(2)
	{
		// Every change to either input re-runs the recipe check and then tells the client screen,
		// through the listener, to redraw.
		public void func_70296_d()
		{
			super.func_70296_d();
			AlchemyTableContainer.this.func_75130_a(this);
			AlchemyTableContainer.this.inventoryUpdateListener.run();
		}
	};
	private final IInventory outputInventory = new Inventory(1);
	private final IWorldPosCallable worldPosCallable;
	private final Slot inputSlotA;
	private final Slot inputSlotB;
	private final Slot outputSlot;
	/**
	 * Copies of the last seen inputs, compared only by item type, so a change in stack size alone
	 * keeps the current list and selection.
	 */
	private ItemStack inputSlotAItem = ItemStack.field_190927_a;
	private ItemStack inputSlotBItem = ItemStack.field_190927_a;
	/**
	 * A no-op until the client screen installs its own listener.
	 */
	private Runnable inventoryUpdateListener = () ->
	{
	};
	/**
	 * Game time of the last use sound, so that several takes within one tick make a single sound.
	 */
	private long lastOnTake;

	public AlchemyTableContainer(int id, PlayerInventory playerInventory)
	{
		// Uses the no-op world position, so any world action passed through worldPosCallable does
		// nothing here.
		this(id, playerInventory, IWorldPosCallable.field_221489_a);
	}

	public AlchemyTableContainer(int id, PlayerInventory playerInventory, IWorldPosCallable worldPos)
	{
		super(SkiesContainers.ALCHEMY_TABLE, id);
		this.worldPosCallable = worldPos;

		// Add order matters: it makes the inputs slots 0 and 1 and the output slot 2, which the
		// shift-click routing relies on.
		this.inputSlotA = this.func_75146_a(new Slot(this.inputInventory, 0, 20, 23));
		this.inputSlotB = this.func_75146_a(new Slot(this.inputInventory, 1, 20, 42));

		this.outputSlot = this.func_75146_a(new Slot(this.outputInventory, 0, 143, 33)
		{
			public boolean func_75214_a(ItemStack stack)
			{
				// The output only ever holds a preview made from the selection, so players cannot
				// insert into it.
				return false;
			}

			public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack)
			{
				if (thePlayer instanceof ServerPlayerEntity)
					SkiesTriggers.USED_ALCHEMY_TABLE.trigger((ServerPlayerEntity) thePlayer, stack);

				// Runs the item's crafting hook for the whole stack being taken.
				stack.func_77980_a(thePlayer.field_70170_p, thePlayer, stack.func_190916_E());
				ItemStack inputStackA = this.reduceStack(AlchemyTableContainer.this.inputSlotA);
				ItemStack inputStackB = this.reduceStack(AlchemyTableContainer.this.inputSlotB);

				// reduceStack returns a non-empty stack whenever its slot held something, so the
				// output is rebuilt from the current selection unless both inputs were already
				// empty.
				if (!inputStackA.func_190926_b() || !inputStackB.func_190926_b())
					AlchemyTableContainer.this.updateOutputSlot();

				// For example, taking twice at game time 1200 plays the sound once, because the
				// second take finds lastOnTake already equal to 1200.
				worldPos.func_221486_a((world, blockPos) ->
				{
					long i = world.func_82737_E();
					if (AlchemyTableContainer.this.lastOnTake != i)
					{
						world.func_184133_a((PlayerEntity) null, blockPos, SkiesSounds.BLOCK_ALCHEMY_TABLE_USE, SoundCategory.BLOCKS, 1.0F, 1.0F);
						AlchemyTableContainer.this.lastOnTake = i;
					}
				});
				return super.func_190901_a(thePlayer, stack);
			}

			// Returns an empty stack when the slot is empty.
			private ItemStack reduceStack(Slot slot)
			{
				if (slot.func_75216_d())
				{
					ItemStack itemstack = slot.func_75211_c();
					if (itemstack.hasContainerItem() && itemstack.func_190916_E() == 1)
					{
						ItemStack containerItem = itemstack.getContainerItem();
						slot.func_75215_d(containerItem);
						return containerItem;
					} else
						return slot.func_75209_a(1);
				}
				return ItemStack.field_190927_a;
			}
		});

		// Main inventory rows: container slots 3–29 map to player inventory indices 9–35, drawn 18
		// pixels apart from y 84.
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				this.func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}

		// Hotbar: container slots 30–38 map to player inventory indices 0–8.
		for (int i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	/**
	 * On close, only the two inputs go back to the player. The output is a preview rebuilt from
	 * the recipes, so it is not handed out.
	 */
	public void func_75134_a(PlayerEntity player)
	{
		super.func_75134_a(player);
		this.worldPosCallable.func_221486_a((world, blockPos) ->
		{
			this.func_193327_a(player, world, this.inputInventory);
		});
	}

	/**
	 * The menu stays usable only while the block at the position is still an alchemy table and the
	 * player is in range.
	 */
	public boolean func_75145_c(PlayerEntity player)
	{
		return func_216963_a(this.worldPosCallable, player, SkiesBlocks.alchemy_table);
	}

	/**
	 * Shift-click. The output (2) goes to slots 3–38, filling from the end. Player slots first try
	 * the inputs (0–1), and any remainder moves between the main inventory and the hotbar. The
	 * inputs go back to slots 3–38.
	 */
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		ItemStack stack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack slot_sta = slot.func_75211_c();
			Item item_in_slot = slot_sta.func_77973_b();
			stack = slot_sta.func_77946_l();
			if (index == 2)
			{
				// Runs the item's creation hook before the output is moved into the inventory.
				item_in_slot.func_77622_d(slot_sta, player.field_70170_p, player);
				if (!this.func_75135_a(slot_sta, 3, 39, true))
					return ItemStack.field_190927_a;

				slot.func_75220_a(slot_sta, stack);
			} else if (index != 0 && index != 1)
			{
				// What does not fit in the inputs moves between the main inventory and the hotbar.
				boolean movedToInputs = this.func_75135_a(slot_sta, 0, 2, false) && slot_sta.func_190926_b();

				if (!movedToInputs && index >= 3 && index < 30)
				{
					if (!this.func_75135_a(slot_sta, 30, 39, false))
						return ItemStack.field_190927_a;
				} else if (!movedToInputs && index >= 30 && index < 39 && !this.func_75135_a(slot_sta, 3, 30, false))
					return ItemStack.field_190927_a;

			} else if (!this.func_75135_a(slot_sta, 3, 39, false))
				return ItemStack.field_190927_a;

			if (slot_sta.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);

			slot.func_75218_e();
			// An unchanged count means nothing moved, and returning empty ends the repeated
			// shift-click.
			if (slot_sta.func_190916_E() == stack.func_190916_E())
				return ItemStack.field_190927_a;

			// For the output slot this runs the take logic above, which consumes the inputs and
			// refreshes the output.
			slot.func_190901_a(player, slot_sta);
			this.func_75142_b();
		}
		return stack;
	}

	@Override
	public boolean func_94530_a(ItemStack stack, Slot slotIn)
	{
		// Keeps double-click collecting from pulling preview items out of the output slot.
		return slotIn != this.outputSlot && super.func_94530_a(stack, slotIn);
	}

	public void func_75130_a(IInventory inventory)
	{
		ItemStack stackA = this.inputSlotA.func_75211_c();
		ItemStack stackB = this.inputSlotB.func_75211_c();

		if (stackA.func_77973_b() != this.inputSlotAItem.func_77973_b() || stackB.func_77973_b() != this.inputSlotBItem.func_77973_b())
		{
			this.inputSlotAItem = stackA.func_77946_l();
			this.inputSlotBItem = stackB.func_77946_l();

			this.updateRecipes(inventory, stackA, stackB);
		}
	}

	/**
	 * A button id is an index into outputs. Out-of-range ids change nothing but are still reported
	 * as handled.
	 */
	@Override
	public boolean func_75140_a(PlayerEntity player, int id)
	{
		if (id >= 0 && id < this.outputs.size())
		{
			this.selectedItem.func_221494_a(id);
			this.updateOutputSlot();
		}

		return true;
	}

	/**
	 * For example, two matching recipes giving {a, b} and {b, c} merge through the set into [a, b,
	 * c] after sorting. With both inputs empty, the list stays cleared.
	 */
	private void updateRecipes(IInventory inventory, ItemStack stackA, ItemStack stackB)
	{
		this.outputs.clear();
		this.selectedItem.func_221494_a(-1);
		this.outputSlot.func_75215_d(ItemStack.field_190927_a);

		if (!stackA.func_190926_b() || !stackB.func_190926_b())
		{
			List<Set<Item>> outputss = BlueSkiesData.ALCHEMY_RECIPES.getMatching(inventory.func_70301_a(0), inventory.func_70301_a(1)).stream().map(r -> r.getResults(inventory.func_70301_a(0), inventory.func_70301_a(1))).collect(Collectors.toList());
			Set<Item> outs = new HashSet<>();
			outputss.forEach(iterable -> outs.addAll(iterable));

			List<Item> items = new ArrayList<>(outs);
			items.sort((item1, item2) ->
			{
				return item1.getRegistryName().compareTo(item2.getRegistryName());
			});

			this.outputs = items;
		}
	}

	private void updateOutputSlot()
	{
		if (!this.outputs.isEmpty() && this.selectedItem.func_221495_b() >= 0 && this.selectedItem.func_221495_b() < this.outputs.size())
		{
			this.outputSlot.func_75215_d(new ItemStack(this.outputs.get(this.selectedItem.func_221495_b())));
		} else
		{
			this.outputSlot.func_75215_d(ItemStack.field_190927_a);
		}

		// Sends the changed output slot to the listening clients.
		this.func_75142_b();
	}

	@OnlyIn(Dist.CLIENT)
	public void setInventoryUpdateListener(Runnable listenerIn)
	{
		this.inventoryUpdateListener = listenerIn;
	}

	@OnlyIn(Dist.CLIENT)
	public int getSelectedItem()
	{
		return this.selectedItem.func_221495_b();
	}

	@OnlyIn(Dist.CLIENT)
	public List<Item> getOutputItems()
	{
		// Returns the live list, which is replaced on every recipe rebuild.
		return this.outputs;
	}

	@OnlyIn(Dist.CLIENT)
	public int getOutputCount()
	{
		return this.outputs.size();
	}

	@OnlyIn(Dist.CLIENT)
	public boolean hasItemsinInputSlot()
	{
		// True only when an input is filled and at least one recipe matched.
		return (this.inputSlotA.func_75216_d() || this.inputSlotB.func_75216_d()) && !this.outputs.isEmpty();
	}
}
