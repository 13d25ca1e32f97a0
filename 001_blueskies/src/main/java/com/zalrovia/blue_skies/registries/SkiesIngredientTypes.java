/*
 * Declares the ingredient type for tool-handle recipe ingredients and adds it to NeoForge's
 * ingredient type registry under the "blue_skies" namespace, through a shared registrar handler.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.crafting.ingredient.ToolHandleIngredient;
import com.zalrovia.structure_gel.api.registry.RegistrarHolder;
import com.zalrovia.structure_gel.api.registry.registrar.Registrar;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import net.neoforged.neoforge.common.crafting.IngredientType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@RegistrarHolder
public class SkiesIngredientTypes
{
	public static final RegistrarHandler<IngredientType<?>> HANDLER = RegistrarHandler.getOrCreate(NeoForgeRegistries.Keys.INGREDIENT_TYPES, "blue_skies");

	//@formatter:off
	public static final Registrar.Static<IngredientType<ToolHandleIngredient>> TOOL_HANDLES = HANDLER.createStatic("tool_handles", () -> new IngredientType<>(ToolHandleIngredient.CODEC));
	//@formatter:on
}
