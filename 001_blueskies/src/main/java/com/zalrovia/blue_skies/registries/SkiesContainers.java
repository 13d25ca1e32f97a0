/*
 * Creates one container type per mod inventory screen and registers them all under fixed names
 * when the registry event fires. Most types are built from a plain factory that takes a window id
 * and the player inventory. The mount inventory instead uses a factory that also receives a packet
 * buffer, so its container can be built from data sent when the screen is opened. All fields are
 * created when the class loads, so init only has to register instances that already exist.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.client.gui.container.AlchemyTableContainer;
import com.zalrovia.blue_skies.client.gui.container.ArcsContainer;
import com.zalrovia.blue_skies.client.gui.container.BagOfSpoilsContainer;
import com.zalrovia.blue_skies.client.gui.container.FoodPrepContainer;
import com.zalrovia.blue_skies.client.gui.container.HorizoniteForgeContainer;
import com.zalrovia.blue_skies.client.gui.container.MountInventoryContainer;
import com.zalrovia.blue_skies.client.gui.container.SnowcapOvenContainer;
import com.zalrovia.blue_skies.client.gui.container.SummoningTableContainer;
import com.zalrovia.blue_skies.client.gui.container.ToolboxContainer;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.IForgeRegistry;

public class SkiesContainers
{
	/**
	 * The arc container's constructor needs a third argument beyond what the plain factory
	 * supplies, so this lambda reads it from the inventory's field_70458_d.
	 */
	public static final ContainerType<ArcsContainer> ARC_INVENTORY = make((id, inv) -> new ArcsContainer(id, inv, inv.field_70458_d));

	public static final ContainerType<MountInventoryContainer> MOUNT_INVENTORY = makePacket((id, inv, buffer) -> new MountInventoryContainer(id, inv, buffer));
	public static final ContainerType<HorizoniteForgeContainer> HORIZONITE_FORGE = make(HorizoniteForgeContainer::new);
	public static final ContainerType<SnowcapOvenContainer> SNOWCAP_OVEN = make(SnowcapOvenContainer::new);

	public static final ContainerType<SummoningTableContainer> SUMMONING_TABLE = make(SummoningTableContainer::new);
	public static final ContainerType<AlchemyTableContainer> ALCHEMY_TABLE = make(AlchemyTableContainer::new);

	public static final ContainerType<ToolboxContainer> TOOLBOX = make(ToolboxContainer::new);
	public static final ContainerType<FoodPrepContainer> FOOD_PREP_TABLE = make(FoodPrepContainer::new);
	public static final ContainerType<BagOfSpoilsContainer> BAG_OF_SPOILS = make(BagOfSpoilsContainer::new);

	/**
	 * Accepts Forge's IContainerFactory, whose create method also receives a PacketBuffer, so
	 * containers made here can read extra data sent with the open request.
	 */
	private static <T extends Container> ContainerType<T> makePacket(IContainerFactory<T> factory)
	{
		return new ContainerType<>(factory);
	}

	private static <T extends Container> ContainerType<T> make(ContainerType.IFactory<T> factory)
	{
		return new ContainerType<>(factory);
	}

	/**
	 * Registration goes through SkiesRegistry.register, and the string names given here, not the
	 * field names, become the registry ids.
	 */
	public static void init(RegistryEvent.Register<ContainerType<?>> event)
	{
		IForgeRegistry<ContainerType<?>> r = event.getRegistry();

		SkiesRegistry.register(r, "arc_inventory", ARC_INVENTORY);

		SkiesRegistry.register(r, "mount_inventory", MOUNT_INVENTORY);
		SkiesRegistry.register(r, "horizonite_forge", HORIZONITE_FORGE);
		SkiesRegistry.register(r, "snowcap_oven", SNOWCAP_OVEN);

		SkiesRegistry.register(r, "summoning_table", SUMMONING_TABLE);
		SkiesRegistry.register(r, "alchemy_table", ALCHEMY_TABLE);

		SkiesRegistry.register(r, "toolbox", TOOLBOX);
		SkiesRegistry.register(r, "food_prep_table", FOOD_PREP_TABLE);
		SkiesRegistry.register(r, "bag_of_spoils", BAG_OF_SPOILS);
	}

}
