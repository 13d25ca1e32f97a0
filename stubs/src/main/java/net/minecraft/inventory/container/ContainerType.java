// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;

public class ContainerType<T extends Container> extends net.minecraft.world.inventory.MenuType<T>
{
	private final ContainerType.IFactory<T> factory;

	public ContainerType(ContainerType.IFactory<T> factory)
	{
		this.factory = factory;
	}

	public T func_221506_a(int windowId, PlayerInventory player)
	{
		return this.factory.create(windowId, player);
	}

	public interface IFactory<T extends Container>
	{
		T create(int windowId, PlayerInventory inventory);
	}
}
