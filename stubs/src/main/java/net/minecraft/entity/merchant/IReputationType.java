// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant;

public interface IReputationType
{
	IReputationType field_221029_a = new IReputationType() {};
	IReputationType field_221030_b = new IReputationType() {};
	IReputationType field_221031_c = new IReputationType() {};
	IReputationType field_221032_d = new IReputationType() {};
	IReputationType field_221033_e = new IReputationType() {};
}
