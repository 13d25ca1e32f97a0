// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/** The 1.16 entity model, under the 1.17+ one so that 1.17+ layers take it as well. */
public abstract class EntityModel<T> extends net.minecraft.client.model.EntityModel<T>
{
	public float field_217112_c;
	public boolean field_217113_d;
	public boolean field_217114_e = true;

	protected EntityModel()
	{
		this(RenderType::func_228640_c_);
	}

	protected EntityModel(Function<ResourceLocation, RenderType> renderTypeIn)
	{
		super(renderTypeIn, RenderType::entityCutoutNoCull);
	}

	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}

	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
	{
	}

	public void func_217111_a(EntityModel<T> modelIn)
	{
		modelIn.field_217112_c = this.field_217112_c;
		modelIn.field_217113_d = this.field_217113_d;
		modelIn.field_217114_e = this.field_217114_e;
	}
}
