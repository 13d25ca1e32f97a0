// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

public interface ILootFunctionConsumer<T>
{
	T func_212841_b_(LootFunction.IBuilder function);
}
