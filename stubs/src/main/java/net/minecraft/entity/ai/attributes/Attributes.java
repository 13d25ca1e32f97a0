// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.attributes;

public class Attributes
{
	public static final Attribute field_233818_a_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22276_;
	public static final Attribute field_233819_b_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22277_;
	public static final Attribute field_233820_c_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22278_;
	public static final Attribute field_233821_d_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22279_;
	public static final Attribute field_233823_f_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22281_;
	public static final Attribute field_233824_g_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22282_;
	public static final Attribute field_233825_h_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22283_;
	public static final Attribute field_233826_i_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22284_;
	public static final Attribute field_233827_j_ = net.minecraft.world.entity.ai.attributes.Attributes.f_22285_;
}
