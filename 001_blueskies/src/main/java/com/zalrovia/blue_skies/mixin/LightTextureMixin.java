/*
 * Rewrites the brightness local stored during LightTexture.updateLightTexture, picked out by local
 * index 16, so the gamma setting has a limited effect while the client player is in a sky
 * dimension.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.registries.SkiesDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LightTexture.class)
public class LightTextureMixin
{

	// Caps or removes the gamma brightness while in a sky dimension
	@ModifyVariable(at = @At("STORE"), method = "updateLightTexture(F)V", index = 16)
	private float modifyBrightness(float brightness)
	{
		// With the cap on, a brightness of 1.0 becomes 0.5 and 0.3 stays 0.3; with it off every
		// value becomes 0.
		if (SkiesDimensions.inSkyDimension(Minecraft.func_71410_x().field_71439_g))
			return BlueSkiesConfig.CLIENT.shouldBrightnessCap() ? Math.min(brightness, 0.5F) : 0F;
		return brightness;
	}

}
