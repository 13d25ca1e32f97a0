package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import net.minecraft.core.registries.Registries;

/**
 * Holds the handler for the configured carver registry of the later game versions. The carvers are registered by
 * SkiesConfiguredCarvers.register, so this handler holds no entries of its own.
 * It sits apart from SkiesConfiguredCarvers because a reference to an interface's field initializes only the
 * interface: the mod constructor can hand this handler on before SkiesConfiguredCarvers's own fields, which
 * read the mod's blocks, are built.
 */
public interface SkiesConfiguredCarverHandler
{
	RegistrarHandler<net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver<?>> HANDLER = RegistrarHandler.getOrCreate(Registries.CONFIGURED_CARVER, BlueSkies.MODID);
}
