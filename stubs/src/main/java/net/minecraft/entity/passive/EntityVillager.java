// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.init.Items;

public class EntityVillager extends EntityAgeable implements IMerchant
{
	private VillagerRegistry.VillagerProfession prof;
	private EntityPlayer customer;

	public EntityVillager(World worldIn)
	{
		super(worldIn);
	}

	public EntityVillager(World worldIn, int professionId)
	{
		// Ignores professionId, unlike Minecraft, which sets the villager's profession from it.
		super(worldIn);
	}

	public EntityVillager func_90011_a(EntityAgeable ageable) { return new EntityVillager(this.field_70170_p); }
	public void setProfession(VillagerRegistry.VillagerProfession profession) { this.prof = profession; }
	public VillagerRegistry.VillagerProfession getProfessionForge() { return this.prof; }
	public void func_70938_b(int professionId) {}
	/**
	 * Always 0 here, where Minecraft gives the profession's id.
	 */
	public int func_70946_n() { return 0; }
	public void func_70932_a_(EntityPlayer player) { this.customer = player; }
	public EntityPlayer func_70931_l_() { return this.customer; }
	/**
	 * Gives a new empty list on each call, where Minecraft's fills and keeps the villager's
	 * trades.
	 */
	public MerchantRecipeList func_70934_b(EntityPlayer player) { return new MerchantRecipeList(); }
	public void func_70930_a(MerchantRecipeList recipeList) {}
	public void func_70933_a(MerchantRecipe recipe) {}
	public void func_110297_a_(ItemStack stack) {}
	public World func_190670_t_() { return this.field_70170_p; }
	public net.minecraft.util.math.BlockPos func_190671_u_() { return new net.minecraft.util.math.BlockPos(this); }

	public interface ITradeList
	{
		void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random);
	}

	public static class PriceInfo extends net.minecraft.util.Tuple<Integer, Integer>
	{
		public PriceInfo(int p1, int p2)
		{
			super(Integer.valueOf(p1), Integer.valueOf(p2));
		}

		public int func_179412_a(Random rand)
		{
			return this.func_76341_a().intValue() >= this.func_76340_b().intValue() ? this.func_76341_a().intValue() : this.func_76341_a().intValue() + rand.nextInt(this.func_76340_b().intValue() - this.func_76341_a().intValue() + 1);
		}
	}

	public static class EmeraldForItems implements ITradeList
	{
		public Item field_179405_a;
		public PriceInfo field_179404_b;

		public EmeraldForItems(Item itemIn, PriceInfo priceIn)
		{
			this.field_179405_a = itemIn;
			this.field_179404_b = priceIn;
		}

		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
		{
			int count = this.field_179404_b == null ? 1 : this.field_179404_b.func_179412_a(random);
			recipeList.add(new MerchantRecipe(new ItemStack(this.field_179405_a, count), Items.field_151166_bC));
		}
	}

	public static class ListItemForEmeralds implements ITradeList
	{
		public ItemStack field_179403_a;
		public PriceInfo field_179402_b;

		public ListItemForEmeralds(Item par1Item, PriceInfo priceInfo)
		{
			this.field_179403_a = new ItemStack(par1Item);
			this.field_179402_b = priceInfo;
		}

		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
		{
			// A negative price is not turned into that many items for one emerald here, as
			// Minecraft does.
			int count = this.field_179402_b == null ? 1 : this.field_179402_b.func_179412_a(random);
			recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, count), this.field_179403_a));
		}
	}

	public static class ListEnchantedItemForEmeralds implements ITradeList
	{
		public ItemStack field_179407_a;
		public PriceInfo field_179406_b;

		public ListEnchantedItemForEmeralds(Item p_i45814_1_, PriceInfo p_i45814_2_)
		{
			this.field_179407_a = new ItemStack(p_i45814_1_);
			this.field_179406_b = p_i45814_2_;
		}

		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
		{
			int count = this.field_179406_b == null ? 1 : this.field_179406_b.func_179412_a(random);
			// The sold item is not enchanted here, unlike Minecraft, which enchants a copy at
			// random.
			recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, count), this.field_179407_a));
		}
	}
}
