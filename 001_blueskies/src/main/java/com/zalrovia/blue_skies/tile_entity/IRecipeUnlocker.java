/*
 * A furnace-like inventory that can hand its stored recipes to a player, for example when the
 * player takes the result out of the output slot.
 */
package com.zalrovia.blue_skies.tile_entity;

import net.minecraft.world.entity.player.Player;

public interface IRecipeUnlocker
{
	void unlockRecipes(Player player);
}
