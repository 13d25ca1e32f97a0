// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container>
{
	boolean matches(C container, Level level);

	ItemStack assemble(Container container, RegistryAccess registryAccess);

	ItemStack getResultItem(RegistryAccess registryAccess);

	RecipeType<?> getType();
}
