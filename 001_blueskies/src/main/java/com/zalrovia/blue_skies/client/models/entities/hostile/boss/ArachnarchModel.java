/*
 * The Arachnarch: a giant spider boss with a large head, a neck, a swollen abdomen and eight long
 * legs, built from boxes like the vanilla spider at a larger size. The legs rest splayed and step
 * in pairs on limbSwing; the abdomen bobs slowly with ageInTicks so the boss breathes while idle.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile.boss;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.hostile.boss.ArachnarchEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ArachnarchModel<T extends ArachnarchEntity> extends SegmentedModel<T>
{
	private final ModelRenderer head;
	private final ModelRenderer neck;
	private final ModelRenderer body;
	private final ModelRenderer[] rightLegs = new ModelRenderer[4];
	private final ModelRenderer[] leftLegs = new ModelRenderer[4];

	public ArachnarchModel()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, 12.0F, -5.0F);
		this.head.func_78784_a(48, 0).func_228303_a_(-6.0F, -6.0F, -12.0F, 12.0F, 12.0F, 12.0F, 0.0F, false);

		this.neck = new ModelRenderer(this);
		this.neck.func_78793_a(0.0F, 12.0F, 0.0F);
		this.neck.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 12.0F, 14.0F);
		this.body.func_78784_a(0, 24).func_228303_a_(-8.0F, -7.0F, -9.0F, 16.0F, 14.0F, 20.0F, 0.0F, false);

		for (int i = 0; i < 4; ++i)
		{
			float z = 3.0F - i * 2.0F;
			this.rightLegs[i] = new ModelRenderer(this);
			this.rightLegs[i].func_78793_a(-5.0F, 12.0F, z);
			this.rightLegs[i].func_78784_a(72, 24).func_228303_a_(-23.0F, -1.5F, -1.5F, 24.0F, 3.0F, 3.0F, 0.0F, false);
			this.leftLegs[i] = new ModelRenderer(this);
			this.leftLegs[i].func_78793_a(5.0F, 12.0F, z);
			this.leftLegs[i].func_78784_a(72, 24).func_228303_a_(-1.0F, -1.5F, -1.5F, 24.0F, 3.0F, 3.0F, 0.0F, true);
		}
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.<ModelRenderer>builder().add(this.head, this.neck, this.body).add(this.rightLegs).add(this.leftLegs).build();
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		this.body.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.05F) * 0.05F;

		for (int i = 0; i < 4; ++i)
		{
			// Rest pose: the front and back pairs splay furthest, the middle pairs lie flatter.
			float restYaw = (i == 0 || i == 3 ? 0.7853982F : 0.3926991F) * (i < 2 ? 1.0F : -1.0F);
			float restRoll = i == 0 || i == 3 ? 0.7853982F : 0.58119464F;
			// Each pair steps a quarter cycle after the one before it.
			float phase = i * (float) Math.PI * 0.5F;
			float step = -(MathHelper.func_76134_b(limbSwing * 0.6662F * 2.0F + phase) * 0.4F) * limbSwingAmount;
			float lift = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + phase) * 0.4F) * limbSwingAmount;
			this.rightLegs[i].field_78796_g = restYaw + step;
			this.leftLegs[i].field_78796_g = -restYaw - step;
			this.rightLegs[i].field_78808_h = -restRoll + lift;
			this.leftLegs[i].field_78808_h = restRoll - lift;
		}
	}
}
