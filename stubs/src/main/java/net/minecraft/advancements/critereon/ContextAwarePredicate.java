// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate extends net.minecraft.advancements.criterion.EntityPredicate.AndPredicate
{
	public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate();
}
