// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant;

public interface IReputationType
{
	IReputationType field_221031_c = new IReputationType() {};
}
