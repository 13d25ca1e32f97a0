package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.AzulfoModel;
import com.zalrovia.blue_skies.entities.passive.AzulfoEntity;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the alf overlay over an azulfo named "alf", the same name check that makes AzulfoModel
 * show its helmet. The overlay is the azulfo's own model drawn again with the alf texture, so it
 * follows every pose of the body.
 */
@OnlyIn(Dist.CLIENT)
public class AzulfoAlfLayer<T extends AzulfoEntity> extends TextureRenderLayer<T, AzulfoModel<T>>
{
	public AzulfoAlfLayer(RenderLayerParent<T, AzulfoModel<T>> entityRendererIn)
	{
		super(entityRendererIn, BlueSkies.locate("textures/entity/azulfo/azulfo_alf.png"));
	}

	@Override
	protected boolean shouldRenderOverlay(T entityIn)
	{
		return entityIn.func_145818_k_() && "alf".equals(entityIn.func_200200_C_().func_150261_e());
	}
}
