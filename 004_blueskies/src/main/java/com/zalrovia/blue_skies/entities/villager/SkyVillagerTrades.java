/*
 * Holds the mod's custom villager trade generators, each an ITradeList. When a career unlocks a
 * level, the trade's hook gets the merchant, the recipe list and a Random, and appends at most one
 * MerchantRecipe. The fixed-item trades draw a price from their PriceInfo and fall back to 1 when
 * priceInfo is null. TreasureMapForEmeralds builds a marked map to the nearest named destination,
 * and it adds nothing when the world returns no position.
 */
package com.zalrovia.blue_skies.entities.villager;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import java.util.Locale;
import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;
import net.minecraft.world.storage.MapDecoration;

public class SkyVillagerTrades 
{
    static class TreasureMapForEmeralds implements EntityVillager.ITradeList
    {
        public EntityVillager.PriceInfo value;
        public String destination;
        public MapDecoration.Type destinationType;

        public TreasureMapForEmeralds(EntityVillager.PriceInfo value, String destination, MapDecoration.Type destinationType) {
            this.value = value;
            this.destination = destination;
            this.destinationType = destinationType;
        }

        /**
         * The price is drawn before the lookup, so a Random value is used even when no recipe is
         * added.
         */
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
            int i = this.value.func_179412_a(random);
            World world = merchant.func_190670_t_();
            // When this returns null, no location was found, so the method returns without adding
            // a trade.
            BlockPos blockpos = world.func_190528_a(destination, merchant.func_190671_u_(), true);
            if (blockpos != null) {
                ItemStack itemstack = ItemMap.func_190906_a(world, blockpos.func_177958_n(), blockpos.func_177952_p(), (byte)2,
                        true, true);
                // The map stack is passed through func_190905_a after it is created and before the
                // marker is added.
                ItemMap.func_190905_a(world, itemstack);
                MapData.func_191094_a(itemstack, blockpos, "+", destinationType);
                // Locale.ROOT keeps the lowercasing independent of the default locale. For
                // example, "BrightSilverDungeon" becomes the key "filled_map.brightsilverdungeon".
                itemstack.func_190924_f("filled_map." + destination.toLowerCase(Locale.ROOT));
                // The buyer pays i of field_151166_bC plus one field_151111_aL and receives the
                // marked map.
                recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, i), new ItemStack(Items.field_151111_aL), itemstack));
            }
        }
    }
    
    public static class GateTrades implements EntityVillager.ITradeList
    {
    	/**
    	 * This one stack instance is handed to every recipe that this trade object creates.
    	 */
    	public ItemStack stack = new ItemStack(ItemsSkies.zeal_lighter);
    	public EntityVillager.PriceInfo priceInfo = new EntityVillager.PriceInfo(3, 5);
    	
    	public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) 
    	{
    		// The default of 1 only applies if priceInfo has been set to null. With the 3 to 5
    		// PriceInfo, the drawn value replaces it.
    		int actualPrice = 1;
    		if(this.priceInfo != null)
    			actualPrice = this.priceInfo.func_179412_a(random);
    		ItemStack stackToPay = new ItemStack(Items.field_151166_bC, actualPrice, 0);
    		recipeList.add(new MerchantRecipe(stackToPay, stack));
    	}
    }
    
    public static class MoonstoneLantern implements EntityVillager.ITradeList
    {
    	public ItemStack stack = new ItemStack(BlocksSkies.moonstone_lantern, 4);
    	public EntityVillager.PriceInfo priceInfo = new EntityVillager.PriceInfo(8, 12);
    	
    	public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) 
    	{
    		int actualPrice = 1;
    		if(this.priceInfo != null)
    			actualPrice = this.priceInfo.func_179412_a(random);
    		// This is a two-input recipe: a drawn number of moonstone plus one field_150411_aY
    		// block buys the four-lantern stack.
    		recipeList.add(new MerchantRecipe(new ItemStack(BlocksSkies.moonstone, actualPrice), new ItemStack(Blocks.field_150411_aY), stack));
    	}
    }

    public static class Carabeef implements EntityVillager.ITradeList
    {
    	public ItemStack stack = new ItemStack(ItemsSkies.azulfo_steak, 3);
    	public EntityVillager.PriceInfo priceInfo = new EntityVillager.PriceInfo(5, 7);
    	
    	public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) 
    	{
    		int actualPrice = 1;
    		if(this.priceInfo != null)
    			actualPrice = this.priceInfo.func_179412_a(random);
    		// The price is counted in azulfo_horn, not in a currency item, so the trade is a
    		// straight swap of horns for three steaks.
    		ItemStack stackToPay = new ItemStack(ItemsSkies.azulfo_horn, actualPrice, 0);
    		recipeList.add(new MerchantRecipe(stackToPay, stack));
    	}
    }
    
    public static class ItemForItem implements EntityVillager.ITradeList
    {
    	public ItemStack stackSold;
    	public ItemStack stackToPay;
    	/**
    	 * Field initializers run before the constructor body, so stackToPay is always created with
    	 * a count of 1. The trade hook overwrites this field on each call when priceInfo is
    	 * present.
    	 */
    	public int actualPrice = 1;
    	public EntityVillager.PriceInfo priceInfo;
    	
    	public ItemForItem(Item itemPaid, int minPrice, int maxPrice, Item sellItem, int sellAmount)
    	{
    		this.stackSold = new ItemStack(sellItem, sellAmount);
    		this.stackToPay = new ItemStack(itemPaid, actualPrice);
            this.priceInfo = new EntityVillager.PriceInfo(minPrice, maxPrice);
    	}
    	
    	/**
    	 * Without a PriceInfo, actualPrice stays 1, so each recipe asks for exactly one itemPaid.
    	 */
    	public ItemForItem(Item itemPaid, Item sellItem, int sellAmount)
    	{
    		this.stackSold = new ItemStack(sellItem, sellAmount);
    		this.stackToPay = new ItemStack(itemPaid, actualPrice);
    	}
    	
    	public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) 
    	{
            if (this.priceInfo != null)
                this.actualPrice = this.priceInfo.func_179412_a(random);
            // Only the item of stackToPay is reused here. Its count is replaced by actualPrice,
            // for example 4 when the drawn price is 4.
            recipeList.add(new MerchantRecipe(new ItemStack(this.stackToPay.func_77973_b(), this.actualPrice), this.stackSold));
    	}
    }
}
