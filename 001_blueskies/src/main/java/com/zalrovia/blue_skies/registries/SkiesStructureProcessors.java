/*
 * Registers the mod's structure processor types from static field initialisers, each one wrapping
 * the CODEC of its processor class. Calling the empty init forces those initialisers to run.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.world.util.structure_processors.RemoveSnowStructureProcessor;
import com.zalrovia.blue_skies.world.util.structure_processors.VinesProcessor;
import com.zalrovia.structure_gel.worldgen.processors.RemoveGelStructureProcessor;
import com.mojang.serialization.Codec;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.StructureProcessor;

public class SkiesStructureProcessors
{
	public static void init()
	{
	}

	/**
	 * Registered under "remove_filler" with a processor from the structure_gel library rather than
	 * one defined in this mod.
	 */
	@Deprecated
	public static final IStructureProcessorType<RemoveGelStructureProcessor> REMOVE_FILLER = SkiesStructureProcessors.register("remove_filler", RemoveGelStructureProcessor.CODEC);

	public static final IStructureProcessorType<RemoveSnowStructureProcessor> REMOVE_SNOW = SkiesStructureProcessors.register("remove_snow", RemoveSnowStructureProcessor.CODEC);

	public static final IStructureProcessorType<VinesProcessor> VINES = SkiesStructureProcessors.register("vines", VinesProcessor.CODEC);

	/**
	 * The IStructureProcessorType is supplied as a lambda that returns the captured codec, so each
	 * type only gives access to its codec. The result of func_218322_a is cast back so callers
	 * keep the processor's generic type.
	 */
	static <P extends StructureProcessor> IStructureProcessorType<P> register(String key, Codec<P> codec)
	{
		return (IStructureProcessorType<P>) Registry.func_218322_a(Registry.field_218364_E, BlueSkies.locate(key), (IStructureProcessorType<P>) ((() -> {
			return codec;
		})));
	}

}
