/*
 * Provides a test item that links two mobs into a fight through successive hits. The hook runs its
 * logic only when field_72995_K of the player's world is false, and it reports each outcome in the
 * player's status bar. The chosen attacker and its UUID are kept in fields of the Item itself, so
 * one pending selection is shared by every stack and player until it is cleared. Hitting an armor
 * stand clears the selection, and hitting the selected mob again also clears it.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMobAttacker extends Item 
{
	/**
	 * The attacker and its UUID are set and cleared together, and each branch checks both before
	 * relying on the attacker.
	 */
	public EntityLiving attacker;
	/**
	 * The victim is written on a successful link and never cleared, so it keeps the last victim.
	 */
	public EntityLiving victim;
	
	public UUID attackerUuid;
	public UUID victimUuid;

	public ItemMobAttacker() 
	{
		this.func_77637_a(SkiesTabs.TAB_DUNGEON);
		this.func_77625_d(0);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag) 
	{
		lore.add(String.format(TextFormatting.GOLD + I18n.func_135052_a("Testing Item")));
	}

	// First click picks an attacker, second click on another mob makes the two target each other
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) 
	{
		// Branch order matters: the armor stand test comes first, so it clears the selection even
		// when the stand would otherwise qualify as an attacker or victim.
		if (!playerIn.field_70170_p.field_72995_K && target != null) 
		{
			if (target instanceof EntityArmorStand) 
			{
				this.attackerUuid = null;
				this.attacker = null;
				playerIn.func_146105_b(new TextComponentTranslation("Cleared attacker"), true);
			
			} else if (this.attackerUuid == null && attacker == null && !(target instanceof EntityPlayer)) 
			{
				this.attacker = (EntityLiving) target;
				this.attackerUuid = target.func_110124_au();
				playerIn.func_146105_b(new TextComponentTranslation("Attacker set!"), true);
			
			} else if (target.func_110124_au() == this.attackerUuid) 
			{
				this.attackerUuid = null;
				this.attacker = null;
				playerIn.func_146105_b(new TextComponentTranslation("Cleared attacker"), true);
			
			} else if (this.attackerUuid != null && this.attacker != null && target instanceof EntityLiving) 
			{
				// For example, hitting zombie A and then zombie B makes A and B target each other.
				// The selection is then empty, ready for a new attacker.
				this.victim = (EntityLiving) target;
				this.attacker.func_70624_b(target);
				this.victim.func_70624_b(this.attacker);
				this.attackerUuid = null;
				this.attacker = null;
				playerIn.func_146105_b(new TextComponentTranslation("Target Aquired"), true); 
			} 
			else 
			{
				// Reached when the target is a player, which can be neither an attacker nor a victim.
				playerIn.func_146105_b(new TextComponentTranslation("Failed to set target"), true); 
			}
			System.out.println(attacker);
			System.out.println(attackerUuid);
			// The method returns false on every path, including after a successful link.
			return false;
		}
		return false;
	}

	public EnumRarity func_77613_e(ItemStack stack) 
	{
		// The rarity is a mod-defined constant from ItemsSkies, not one of the EnumRarity values
		// used by the dungeon key.
		return ItemsSkies.FANTASTIC;
	}

}
