// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/**
 * The game's DamageTypeTags is an interface, and its create is private and takes a String.
 */
public class DamageTypeTags
{
	public static final TagKey<DamageType> IS_DROWNING = create(new ResourceLocation("minecraft", "is_drowning"));
	public static final TagKey<DamageType> IS_FIRE = create(new ResourceLocation("minecraft", "is_fire"));
	public static final TagKey<DamageType> f_268415_ = create(new ResourceLocation("minecraft", "f_268415_"));
	public static final TagKey<DamageType> f_268524_ = create(new ResourceLocation("minecraft", "f_268524_"));

	public static TagKey<DamageType> create(ResourceLocation name)
	{
		return TagKey.create(Registries.f_268580_, name);
	}
}
