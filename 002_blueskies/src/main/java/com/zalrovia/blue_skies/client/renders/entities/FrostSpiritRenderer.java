/*
 * Draws EntityArmoredFrostSpirit with a ModelFrostSpiritBrain and a fixed texture. It then stacks
 * four layers in this order: the frost spirit body layer, biped armour using zombie-shaped armour
 * models, an elytra layer and a held-item layer.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelFrostSpiritBrain;
import com.zalrovia.blue_skies.client.renders.entities.layers.LayerFrostSpiritBody;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;

import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerElytra;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.ResourceLocation;

public class FrostSpiritRenderer extends RenderLiving<EntityArmoredFrostSpirit>
{

	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/frost_spirit/frost_spirit.png");

	public FrostSpiritRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn, new ModelFrostSpiritBrain(false), 0.5F);
		func_177094_a(new LayerFrostSpiritBody(this));

		// The anonymous subclass overrides func_177177_a to put two ModelZombie instances, built
		// with 0.5F and 1.0F, into the armour layer's two model fields. Worn armour is therefore
		// fitted to zombie-shaped models rather than to whatever the base layer would assign.
		LayerBipedArmor layerbipedarmor = new LayerBipedArmor(this)
		{
			@Override
			protected void func_177177_a()
			{
				this.field_177189_c = new ModelZombie(0.5F, true);
				this.field_177186_d = new ModelZombie(1.0F, true);
			}
		};
		this.func_177094_a(layerbipedarmor);
		this.func_177094_a(new LayerElytra(this));
		this.func_177094_a(new LayerHeldItem(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityArmoredFrostSpirit entity)
	{
		return TEXTURE;
	}
}
