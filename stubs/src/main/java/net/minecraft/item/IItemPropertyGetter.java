// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;

@FunctionalInterface
public interface IItemPropertyGetter
{
	float call(ItemStack stack, @Nullable ClientWorld world, @Nullable LivingEntity entity);
}
