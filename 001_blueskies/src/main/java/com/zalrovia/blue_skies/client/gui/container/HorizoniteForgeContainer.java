/*
 * Backs a furnace-like screen for the horizonite forge tile. Slot 0 takes the item to cook, slot 1
 * takes only fuel, slot 2 holds the result, and 36 player slots (3–38) follow. Four tracked ints
 * are read on the client to draw the cook and energy gauges. It joins the recipe book through a
 * smelting-style recipe lookup and a custom server recipe placer. The result slot adds up how many
 * items were taken, so the crafted callback, recipe unlocks and the smelted event fire once per
 * take.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.tile_entity.HorizoniteForgeTileEntity;
import com.zalrovia.blue_skies.tile_entity.IRecipeUnlocker;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IRecipeHelperPopulator;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.FurnaceResultSlot;
import net.minecraft.inventory.container.RecipeBookContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeBookCategory;
import net.minecraft.item.crafting.RecipeItemHelper;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.hooks.BasicEventHooks;

public class HorizoniteForgeContainer extends RecipeBookContainer<IInventory>
{
	private final HorizoniteForgeTileEntity tile;
	private final IIntArray furnaceData;
	protected final World world;

	public HorizoniteForgeContainer(int id, PlayerInventory playerInv)
	{
		// The client builds its own tile and four-int array; the array registered at the end of
		// the other constructor receives the server's values.
		this(id, playerInv, new HorizoniteForgeTileEntity(), new IntArray(4));
	}

	public HorizoniteForgeContainer(int id, PlayerInventory playerInv, HorizoniteForgeTileEntity tile, IIntArray furnaceData)
	{
		super(SkiesContainers.HORIZONITE_FORGE, id);
		this.tile = tile;
		this.furnaceData = furnaceData;
		// Taken from the opening player and used for the recipe lookups in hasRecipe and
		// func_201769_a.
		this.world = playerInv.field_70458_d.field_70170_p;
		this.func_75146_a(new Slot(tile, 0, 56, 17));
		this.func_75146_a(new FuelSlot(this, tile, 1, 22, 54));
		this.func_75146_a(new ResultSlot(playerInv.field_70458_d, tile, 2, 116, 35));

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int k = 0; k < 9; ++k)
		{
			this.func_75146_a(new Slot(playerInv, k, 8 + k * 18, 142));
		}

		// Keeps the four ints in step between server and client: indices 0 and 1 feed the energy
		// gauge, 2 and 3 the cook gauge.
		this.func_216961_a(furnaceData);
	}

	public void func_201771_a(RecipeItemHelper itemHelperIn)
	{
		if (this.tile instanceof IRecipeHelperPopulator)
		{
			((IRecipeHelperPopulator) this.tile).func_194018_a(itemHelperIn);
		}
	}

	public void func_201768_e()
	{
		this.tile.func_174888_l();
	}

	/**
	 * Hands recipe-book placement to ServerRecipePlacerHorizoniteForge, built around this
	 * container.
	 */
	public void func_217056_a(boolean placeAll, IRecipe<?> recipe, ServerPlayerEntity player)
	{
		(new ServerRecipePlacerHorizoniteForge<>(this)).func_194327_a(player, recipe, placeAll);
	}

	public boolean func_201769_a(IRecipe<? super IInventory> recipeIn)
	{
		return recipeIn.func_77569_a(this.tile, this.world);
	}

	/**
	 * Recipe book layout: result at slot 2, a 1 by 1 grid and 3 slots in all, matching slots 0–2
	 * above.
	 */
	public int func_201767_f()
	{
		return 2;
	}

	public int func_201770_g()
	{
		return 1;
	}

	public int func_201772_h()
	{
		return 1;
	}

	@OnlyIn(Dist.CLIENT)
	public int func_203721_h()
	{
		return 3;
	}

	public boolean func_75145_c(PlayerEntity player)
	{
		return this.tile.func_70300_a(player);
	}

	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		ItemStack existingClone = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack existingStack = slot.func_75211_c();
			existingClone = existingStack.func_77946_l();

			if (index == 2)
			{
				// The result goes to the player slots from the end (hotbar first). func_75220_a
				// then gets both the moved and the original stack, so the result slot's take logic
				// sees the difference.
				if (!this.func_75135_a(existingStack, 3, 39, true))
				{
					return ItemStack.field_190927_a;
				}

				slot.func_75220_a(existingStack, existingClone);
			}
			else if (index != 1 && index != 0)
			{
				// From the player inventory, anything with a matching recipe goes to the input,
				// then fuel goes to the fuel slot. Only otherwise does it move between the main
				// inventory (3–29) and the hotbar (30–38). An item that is both cookable and fuel
				// always goes to the input.
				if (this.hasRecipe(existingStack))
				{
					if (!this.func_75135_a(existingStack, 0, 1, false))
					{
						return ItemStack.field_190927_a;
					}
				}
				else if (this.isFuel(existingStack))
				{
					if (!this.func_75135_a(existingStack, 1, 2, false))
					{
						return ItemStack.field_190927_a;
					}
				}
				else if (index >= 3 && index < 30)
				{
					if (!this.func_75135_a(existingStack, 30, 39, false))
					{
						return ItemStack.field_190927_a;
					}
				}
				else if (index >= 30 && index < 39 && !this.func_75135_a(existingStack, 3, 30, false))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (!this.func_75135_a(existingStack, 3, 39, false))
			{
				return ItemStack.field_190927_a;
			}

			if (existingStack.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}

			// Nothing moved, so returning empty stops the caller from repeating the transfer.
			if (existingStack.func_190916_E() == existingClone.func_190916_E())
			{
				return ItemStack.field_190927_a;
			}

			slot.func_190901_a(playerIn, existingStack);
		}

		return existingClone;
	}

	protected boolean hasRecipe(ItemStack stack)
	{
		// Tests the stack alone in a one-slot inventory against recipes of type field_222150_b.
		// Only the presence of a match matters, not its result.
		return this.world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(stack), this.world).isPresent();
	}

	protected boolean isFuel(ItemStack stack)
	{
		return HorizoniteForgeTileEntity.isFuel(stack);
	}


	@OnlyIn(Dist.CLIENT)
	public int getCookProgressionScaled()
	{
		double i = this.furnaceData.func_221476_a(2);
		double j = this.furnaceData.func_221476_a(3);
		// Scales cook progress to 24 pixels: 100 of 200 gives 12.
		return (int) (i / j * 24D);
	}

	@OnlyIn(Dist.CLIENT)
	public int getEnergyLeftScaled()
	{
		double i = this.furnaceData.func_221476_a(0);
		double j = this.furnaceData.func_221476_a(1);
		double k = i / j * 32D;
		// Scales remaining energy to 32 pixels and shows any fraction below one as 1, so a nearly
		// empty store still draws. For example, 10 of 400 gives 0.8, shown as 1.
		return k > 0.0D && k < 1.0D ? 1 : (int) k;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isCooking()
	{
		// A nonzero value at index 2 means a cook is under way.
		return this.furnaceData.func_221476_a(2) > 0;
	}

	@OnlyIn(Dist.CLIENT)
	public RecipeBookCategory func_241850_m()
	{
		return RecipeBookCategory.FURNACE;
	}

	/**
	 * Input filter for slot 1. It goes through the container's isFuel, so shift-click and manual
	 * placement use the same test.
	 */
	public static class FuelSlot extends Slot
	{
		private final HorizoniteForgeContainer container;

		public FuelSlot(HorizoniteForgeContainer container, IInventory furnaceInv, int id, int x, int y)
		{
			super(furnaceInv, id, x, y);
			this.container = container;
		}

		public boolean func_75214_a(ItemStack stack)
		{
			return this.container.isFuel(stack);
		}
	}

	public static class ResultSlot extends FurnaceResultSlot
	{
		private final PlayerEntity player;
		/**
		 * Items taken since the last callback. It is added to in func_75209_a and func_75210_a and
		 * cleared in func_75208_c.
		 */
		private int removeCount;

		public ResultSlot(PlayerEntity player, IInventory furnaceInv, int id, int x, int y)
		{
			super(player, furnaceInv, id, x, y);
			this.player = player;
		}

		public boolean func_75214_a(ItemStack stack)
		{
			return false;
		}

		public ItemStack func_75209_a(int amount)
		{
			if (this.func_75216_d())
			{
				// Counts only what the slot can actually give: asking for 64 from a stack of 10
				// adds 10.
				this.removeCount += Math.min(amount, this.func_75211_c().func_190916_E());
			}

			return super.func_75209_a(amount);
		}

		public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
		{
			// Runs the crafted callbacks once with the accumulated count, marks the slot changed,
			// and returns the same stack.
			this.func_75208_c(stack);
			this.func_75218_e();
			return stack;
		}

		protected void func_75210_a(ItemStack stack, int amount)
		{
			this.removeCount += amount;
			this.func_75208_c(stack);
		}

		protected void func_75208_c(ItemStack stack)
		{
			stack.func_77980_a(this.player.field_70170_p, this.player, this.removeCount);
			// Recipe unlocking runs only on the server, and only when the backing inventory
			// implements IRecipeUnlocker.
			if (!this.player.field_70170_p.field_72995_K && this.field_75224_c instanceof IRecipeUnlocker)
			{
				((IRecipeUnlocker) this.field_75224_c).unlockRecipes(this.player);
			}

			// Reset before the event fires, so the next take starts counting from zero.
			this.removeCount = 0;
			BasicEventHooks.firePlayerSmeltedEvent(this.player, stack);
		}
	}
}
