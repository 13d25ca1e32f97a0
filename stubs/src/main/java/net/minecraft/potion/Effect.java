// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Effect extends MobEffect implements IForgeRegistryEntry<Effect>, Supplier<MobEffect>
{
	private final EffectType field_220305_b;
	private ResourceLocation registryName;

	protected Effect(EffectType type, int liquidColor)
	{
		super(MobEffectCategory.valueOf(type.name()), liquidColor);
		this.field_220305_b = type;
	}

	@Override
	public Effect setRegistryName(ResourceLocation name)
	{
		this.registryName = name;
		return this;
	}

	@Override
	public ResourceLocation getRegistryName()
	{
		return this.registryName;
	}

	@Override
	public MobEffect get()
	{
		return this;
	}

	public EffectType func_220303_e()
	{
		return this.field_220305_b;
	}

	public String func_76393_a()
	{
		// No name gives effect.unregistered and a '/' in the path stays; Minecraft gives
		// effect.unregistered_sadface and turns '/' into '.'.
		return this.getRegistryName() == null ? "effect.unregistered" : "effect." + this.getRegistryName().toString().replace(':', '.');
	}

	@Override
	public String getDescriptionId()
	{
		return this.func_76393_a();
	}

}
