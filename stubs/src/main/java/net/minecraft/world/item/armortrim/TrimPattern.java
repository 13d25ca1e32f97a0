// Stand-in for Minecraft 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record TrimPattern(ResourceLocation assetId, Holder<Item> templateItem, Component description, boolean decal)
{
}
