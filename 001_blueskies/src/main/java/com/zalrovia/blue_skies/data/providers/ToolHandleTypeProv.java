/*
 * Builds tool handle types, each holding durability, attack speed and projectile damage
 * multipliers, a stick item and a packed color. Each type is keyed by BlueSkies.locate of the
 * stick's registry path. Every registration also writes into the data map of
 * BlueSkiesData.TOOL_HANDLE_TYPES, keyed by the stick. gatherData therefore fills shared static
 * state as well as the map it returns.
 */
package com.zalrovia.blue_skies.data.providers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.objects.ToolHandleType;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ToolHandleTypeProv extends SkiesDataProvider<ToolHandleType>
{

	public ToolHandleTypeProv(DataGenerator gen)
	{
		super(gen, ToolHandleType.getDirectory());
	}

	@Override
	protected Map<ResourceLocation, ToolHandleType> gatherData()
	{
		Map<ResourceLocation, ToolHandleType> registry = new HashMap<>();

		// DEFAULT goes through the same path, so its getStick() must have a registry name.
		this.register(registry, ToolHandleType.DEFAULT);

		// The six hex digits are parsed in base 16 into one packed RGB int. For example, "6171A2"
		// gives 6386082.
		this.register(registry, 1.0F, 1.0F, 1.0F, SkiesItems.bluebright_stick, Integer.parseInt("6171A2", 16));
		this.register(registry, 1.0F, 1.0F, 1.0F, SkiesItems.lunar_stick, Integer.parseInt("9860AC", 16));

		// The arguments go in the order durability, attackSpeed, projectileDamage. These two
		// sticks get 0.9, 0.95 and 1.1.
		this.register(registry, 0.9F, 0.95F, 1.1F, SkiesItems.dusk_stick, Integer.parseInt("653C6C", 16));
		this.register(registry, 0.9F, 0.95F, 1.1F, SkiesItems.starlit_stick, Integer.parseInt("92ADB2", 16));

		this.register(registry, 1.1F, 1.05F, 0.9F, SkiesItems.frostbright_stick, Integer.parseInt("705045", 16));
		this.register(registry, 1.1F, 1.05F, 0.9F, SkiesItems.maple_stick, Integer.parseInt("AB5745", 16));

		this.register(registry, 1.2F, 1.05F, 0.9F, SkiesItems.cherry_stick, Integer.parseInt("B36371", 16));

		return registry;
	}

	public void register(Map<ResourceLocation, ToolHandleType> registry, float durability, float attackSpeed, float projectileDamage, Item stick, int color)
	{
		this.register(registry, new ToolHandleType(durability, attackSpeed, projectileDamage, stick, color));
	}

	public void register(Map<ResourceLocation, ToolHandleType> registry, ToolHandleType toolHandleType)
	{
		// Only the path of the stick's registry name is used, under the BlueSkies namespace.
		// Sticks from different namespaces that share a path would overwrite one another in
		// registry.
		registry.put(BlueSkies.locate(toolHandleType.getStick().getRegistryName().func_110623_a()), toolHandleType);
		BlueSkiesData.TOOL_HANDLE_TYPES.getData().put(toolHandleType.getStick(), toolHandleType);
	}
}
