// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.registry;

import com.zalrovia.structure_gel.api.structure.jigsaw.JigsawCapabilityType;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class StructureGelRegistries
{
	public static class Keys
	{
		public static final ResourceKey<Registry<JigsawCapabilityType<?>>> JIGSAW_TYPE = ResourceKey.createRegistryKey(new ResourceLocation("structure_gel", "jigsaw_type"));
	}
}
