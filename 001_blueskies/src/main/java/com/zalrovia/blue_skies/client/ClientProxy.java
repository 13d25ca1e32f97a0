package com.zalrovia.blue_skies.client;

import com.zalrovia.blue_skies.CommonProxy;
import com.zalrovia.blue_skies.client.renders.SkiesBEWLR;

import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The side-dependent hooks as the client has them: the sky chests' items are drawn by SkiesBEWLR,
 * which is built only when the game first asks for it.
 */
@OnlyIn(Dist.CLIENT)
public class ClientProxy extends CommonProxy
{
	@Override
	public Item.Properties setISTER(Item.Properties properties)
	{
		return properties.setISTER(() -> () -> SkiesBEWLR.INSTANCE);
	}
}
