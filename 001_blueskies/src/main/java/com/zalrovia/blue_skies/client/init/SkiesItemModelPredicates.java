package com.zalrovia.blue_skies.client.init;

import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The item model predicates of the mod's items, which their item models switch on: a spear held
 * back to be thrown shows its "throwing" model, and a raised shield its "blocking" model, as the
 * vanilla trident and shield do. Each is 1 while the holder is using that very stack, else 0.
 * init is called once from the client setup, after the items exist.
 */
@OnlyIn(Dist.CLIENT)
public class SkiesItemModelPredicates
{
	private static final ResourceLocation THROWING = new ResourceLocation("throwing");
	private static final ResourceLocation BLOCKING = new ResourceLocation("blocking");

	private static final IItemPropertyGetter IN_USE = (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;

	public static void init()
	{
		for (Item spear : new Item[] { SkiesItems.bluebright_spear, SkiesItems.starlit_spear, SkiesItems.frostbright_spear, SkiesItems.lunar_spear, SkiesItems.dusk_spear, SkiesItems.maple_spear, SkiesItems.cherry_spear, SkiesItems.soulbound_spear })
			ItemModelsProperties.func_239418_a_(spear, THROWING, IN_USE);

		for (Item shield : new Item[] { SkiesItems.moonstone_shield, SkiesItems.spike_shield })
			ItemModelsProperties.func_239418_a_(shield, BLOCKING, IN_USE);
	}
}
