/*
 * Runs the food prep table screen: five input slots (0–4), one output slot (5) and 36 player slots
 * (6–41), in that index order. Any change to the inputs marks the input inventory dirty, which
 * rebuilds the output through FoodPrepUtils.createFood and then runs the client listener. Taking
 * the output uses one item from every filled input and turns vessels into their empty forms. It
 * then rebuilds the output again and plays the table sound at most once per game tick. On close,
 * the inputs go back to the player.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.items.util.FoodPrepUtils;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesTriggers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SoupItem;
import net.minecraft.item.SuspiciousStewItem;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FoodPrepContainer extends Container
{
	/**
	 * Overriding the dirty callback drives the recipe: every insert, removal or count change in an
	 * input slot lands here, so the output never lags behind the inputs.
	 */
	private final IInventory inputInventory = new Inventory(5)
	{
		public void func_70296_d()
		{
			super.func_70296_d();
			FoodPrepContainer.this.func_75130_a(this);
			// Runs after the output is rebuilt, so a screen reacting to it sees the new result.
			FoodPrepContainer.this.inventoryUpdateListener.run();
		}
	};
	private final IInventory outputInventory = new Inventory(1);
	private final IWorldPosCallable worldPosCallable;
	private final List<Slot> inputSlots = new ArrayList<>();
	private final Slot outputSlot;
	/**
	 * Defaults to a no-op so the dirty callback can call it without a null check.
	 */
	private Runnable inventoryUpdateListener = () ->
	{
	};
	/**
	 * Game time of the last sound. Several takes in one tick, as when a shift-click repeats the
	 * take, make only one sound.
	 */
	private long lastOnTake;

	public FoodPrepContainer(int id, PlayerInventory playerInv)
	{
		this(id, playerInv, IWorldPosCallable.field_221489_a);
	}

	public FoodPrepContainer(int id, PlayerInventory playerInv, final IWorldPosCallable worldPos)
	{
		super(SkiesContainers.FOOD_PREP_TABLE, id);
		this.worldPosCallable = worldPos;

		for (int i = 0; i < 5; i++)
		{
			// Inputs sit in a row at x 44, 62, 80, 98 and 116. They are also kept in inputSlots so
			// taking the output can walk them.
			this.inputSlots.add(this.func_75146_a(new Slot(this.inputInventory, i, 44 + 18 * i, 18)));
		}

		this.outputSlot = this.func_75146_a(new Slot(this.outputInventory, 0, 80, 53)
		{
			public boolean func_75214_a(ItemStack stack)
			{
				return false;
			}

			// Order matters: the advancement and the crafted callback fire while the result is
			// still intact, then the inputs shrink, and only then is the output rebuilt from what
			// is left.
			public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
			{
				if (player instanceof ServerPlayerEntity)
				{
					SkiesTriggers.USED_FOOD_PREP.trigger((ServerPlayerEntity) player);
				}

				stack.func_77980_a(player.field_70170_p, player, stack.func_190916_E());

				for (int i = 0; i < inputSlots.size(); ++i)
				{
					reduceStack(inputSlots.get(i));
				}

				FoodPrepContainer.this.updateOutputSlot();
				worldPos.func_221486_a((world, pos) ->
				{
					long j = world.func_82737_E();
					if (FoodPrepContainer.this.lastOnTake != j)
					{
						world.func_184133_a((PlayerEntity) null, pos, SkiesSounds.BLOCK_FOOD_PREP_TABLE_USE, SoundCategory.BLOCKS, 1F, 1F);
						FoodPrepContainer.this.lastOnTake = j;
					}

				});

				return super.func_190901_a(player, stack);
			}

			// Removes one item from the slot and returns what was removed, or the empty vessel
			// when the slot held a single vessel item. An empty slot gives the empty stack.
			private ItemStack reduceStack(Slot slot)
			{
				if (slot.func_75216_d())
				{
					ItemStack itemStack = slot.func_75211_c();
					ItemStack craftingStack = null; // usually a bowl or glass bottle

					if (itemStack.func_77973_b() == Items.field_151068_bn)
					{
						craftingStack = new ItemStack(Items.field_151069_bo); // once used, water bottles turn into empty bottles.
					}
					else if (itemStack.func_77973_b() instanceof SoupItem || itemStack.func_77973_b() instanceof SuspiciousStewItem)
					{
						craftingStack = new ItemStack(Items.field_151054_z); // Bowl
					}
					else if (itemStack.hasContainerItem())
					{
						craftingStack = itemStack.getContainerItem();
					}

					if (craftingStack != null)
					{
						// With a single item left, the vessel simply replaces it: one water bottle
						// becomes one empty bottle in the same slot.
						if (itemStack.func_190916_E() == 1)
						{
							slot.func_75215_d(craftingStack);
							return craftingStack;
						}
						else
						{
							// With more than one item, the rest stay in the slot, so the empty
							// vessel is merged into player slots 6 to 41, or dropped when it does
							// not fit, and one item is then removed below.
							FoodPrepContainer.this.func_75135_a(craftingStack, 6, 42, false);
							if (!craftingStack.func_190926_b())
							{
								playerInv.field_70458_d.func_71019_a(craftingStack, false);
							}
						}
					}

					return slot.func_75209_a(1);
				}

				return ItemStack.field_190927_a;
			}

		});

		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				// Player inventory indices 9 to 35 map to container slots 6 to 32. The hotbar loop
				// below gives slots 33 to 41.
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}

		for (int i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
		}
	}

	public void func_75134_a(PlayerEntity player)
	{
		super.func_75134_a(player);
		this.worldPosCallable.func_221486_a((world, pos) ->
		{
			// Gives the player back whatever is still in the inputs. The output is only derived
			// from them, so it is not returned.
			this.func_193327_a(player, world, this.inputInventory);
		});
	}

	public boolean func_75145_c(PlayerEntity player)
	{
		return func_216963_a(this.worldPosCallable, player, SkiesBlocks.food_prep_table);
	}

	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		ItemStack slotStack = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			// containerSize counts the table's six slots, so index 5 is the output and 6 to 41 are
			// the player's.
			int containerSize = 6;
			ItemStack stackInSlot = slot.func_75211_c();
			Item itemInSlot = stackInSlot.func_77973_b();
			slotStack = stackInSlot.func_77946_l();

			if (index == containerSize - 1)
			{
				// Shift-clicking the result first runs the item's crafted callback. It then merges
				// from the end of the player range (hotbar first) and tells the slot both stacks
				// so it can see how many moved.
				itemInSlot.func_77622_d(stackInSlot, player.field_70170_p, player);

				if (!this.func_75135_a(stackInSlot, containerSize, containerSize + 36, true))
				{
					return ItemStack.field_190927_a;
				}

				slot.func_75220_a(stackInSlot, slotStack);
			}
			else if (index >= 0 && index <= containerSize - 2)
			{
				if (!this.func_75135_a(stackInSlot, containerSize, containerSize + 36, false))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (this.func_75135_a(stackInSlot, 0, containerSize - 1, false))
			{
				// What the inputs accepted has moved; any remainder stays in its slot.
			}
			else if (index >= containerSize && index < containerSize + 27)
			{
				if (!this.func_75135_a(stackInSlot, containerSize + 27, containerSize + 36, false))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (index >= containerSize + 27 && index < containerSize + 36)
			{
				if (!this.func_75135_a(stackInSlot, containerSize, containerSize + 27, false))
				{
					return ItemStack.field_190927_a;
				}
			}

			if (stackInSlot.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}

			slot.func_75218_e();
			// An unchanged count means nothing moved, and returning empty tells the caller to stop
			// repeating the transfer.
			if (stackInSlot.func_190916_E() == slotStack.func_190916_E())
			{
				return ItemStack.field_190927_a;
			}

			// For the output slot this runs the take logic above, which consumes the inputs.
			slot.func_190901_a(player, stackInSlot);
			this.func_75142_b();
		}

		return slotStack;
	}

	public boolean func_94530_a(ItemStack stack, Slot slotIn)
	{
		// Keeps double-click gathering from pulling items out of the result slot.
		return slotIn != this.outputSlot && super.func_94530_a(stack, slotIn);
	}

	public void func_75130_a(IInventory inventory)
	{
		this.updateOutputSlot();
	}

	public boolean func_75140_a(PlayerEntity playerIn, int id)
	{
		this.updateOutputSlot();
		return true;
	}

	private void updateOutputSlot()
	{
		// Replaces the output outright rather than merging, so it always mirrors the current
		// inputs. func_75142_b then pushes the change out.
		this.outputSlot.func_75215_d(FoodPrepUtils.createFood(this.inputInventory));
		this.func_75142_b();
	}

	@OnlyIn(Dist.CLIENT)
	public void setInventoryUpdateListener(Runnable listener)
	{
		this.inventoryUpdateListener = listener;
	}
}
