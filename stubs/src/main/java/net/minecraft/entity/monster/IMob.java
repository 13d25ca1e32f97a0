// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public interface IMob
{
	com.google.common.base.Predicate<net.minecraft.entity.Entity> field_175450_e = entity -> entity instanceof IMob;
}
