/*
 * Hooks the start of Biome.shouldSnow so that, in worlds able to answer structure queries, snow is
 * refused high up near the nature dungeon; in every other case the vanilla check runs unchanged.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.registries.SkiesStructures;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Biome.class)
public class BiomeMixin
{

	// No snow above y 145 in sections that hold a nature dungeon
	@Inject(at = @At("HEAD"), method = "shouldSnow(Lnet/minecraft/world/IWorldReader;Lnet/minecraft/util/math/BlockPos;)Z", cancellable = true)
	private void preventSnow(IWorldReader worldIn, BlockPos pos, CallbackInfoReturnable<Boolean> callback)
	{
		// The structure lookup needs an ISeedReader, so other world readers skip the hook
		// entirely; the height test is only reached after a NATURE_DUNGEON start has been found by
		// func_241827_a.
		if (worldIn instanceof ISeedReader)
			if (((ISeedReader) worldIn).func_241827_a(SectionPos.func_218167_a(pos), SkiesStructures.NATURE_DUNGEON.getStructure()).findAny().isPresent())
				if (pos.func_177956_o() > 145)
					callback.setReturnValue(false);

	}

}
