/*
 * An entity can record whether it came from a Ventium bucket and supply that bucket stack.
 */
package com.zalrovia.blue_skies.entities.util.interfaces;

import net.minecraft.item.ItemStack;

public interface IVentiumCatchable
{
	void setFromVentiumBucket(boolean fromVentiumBucket);

	net.minecraft.world.item.ItemStack getVentiumBucket();
}
