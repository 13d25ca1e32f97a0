// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.core.registry;

import com.zalrovia.structure_gel.api.registry.registrar.Registrar;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import net.minecraft.core.registries.Registries;

/**
 * The library's own entries. Its blocks are not part of this stand-in, so they are known only
 * by name.
 */
public class SGRegistry
{
	public static class Blocks
	{
		private static final RegistrarHandler<net.minecraft.world.level.block.Block> HANDLER = RegistrarHandler.getOrCreate(Registries.BLOCK, "structure_gel");

		public static final Registrar.Pointer<net.minecraft.world.level.block.Block> RED_GEL = HANDLER.createPointer("red_gel", () -> null);
	}
}
