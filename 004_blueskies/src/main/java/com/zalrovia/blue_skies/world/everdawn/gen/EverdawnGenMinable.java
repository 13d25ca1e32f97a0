package com.zalrovia.blue_skies.world.everdawn.gen;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.gen.EverbrightGenMinable;

/**
 * An ore vein of the Everdawn: the Everbright's vein, run through lunar_stone.
 */
public class EverdawnGenMinable extends EverbrightGenMinable
{
	public EverdawnGenMinable()
	{
		super(() -> BlocksSkies.lunar_stone);
	}
}
