// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import net.minecraft.loot.functions.ILootFunction;

public class LootFunctionType
{
	private final ILootSerializer<? extends ILootFunction> serializer;

	public LootFunctionType(ILootSerializer<? extends ILootFunction> serializer)
	{
		this.serializer = serializer;
	}

	public ILootSerializer<? extends ILootFunction> func_237408_a_()
	{
		return this.serializer;
	}

}
