// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

/**
 * A container factory that also reads the extra data sent with the open request.
 */
@FunctionalInterface
public interface IContainerFactory<T extends Container> extends ContainerType.IFactory<T>
{
	T create(int windowId, PlayerInventory inv, PacketBuffer data);

	@Override
	default T create(int windowId, PlayerInventory inv)
	{
		return this.create(windowId, inv, null);
	}
}
