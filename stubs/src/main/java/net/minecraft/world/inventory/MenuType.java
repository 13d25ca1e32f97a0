// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

/** The 1.17+ menu type; the 1.16 {@code ContainerType} extends it, so 1.17+ menus register under either. */
public class MenuType<T> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.inventory.container.ContainerType<?>>
{
}
