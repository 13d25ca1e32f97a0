// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public abstract class ListModel<E> extends EntityModel<E>
{
	public ListModel()
	{
	}

	public ListModel(Function<net.minecraft.resources.ResourceLocation, RenderType> renderTypeIn)
	{
		super(renderTypeIn);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
	{
		for (ModelPart part : this.parts())
			part.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public abstract Iterable<ModelPart> parts();
}
