// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container>
{
	T func_212873_a_();
}
