/*
 * A sky chest named by the maple chest key unless custom-named.
 */
package com.zalrovia.blue_skies.tile_entities;

public class TileEntityMapleChest extends TileEntitySkyChest
{
	@Override
	public String func_70005_c_()
	{
		return this.func_145818_k_() ? super.func_70005_c_() : "container.blue_skies.maple_chest";
	}
}
