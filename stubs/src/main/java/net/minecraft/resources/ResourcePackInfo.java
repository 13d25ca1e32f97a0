// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

public class ResourcePackInfo
{
	private final String name;
	private final java.util.function.Supplier<IResourcePack> resourcePackSupplier;
	private final ResourcePackInfo.Priority priority;

	public ResourcePackInfo(String name, java.util.function.Supplier<IResourcePack> resourcePackSupplier, ResourcePackInfo.Priority priority)
	{
		this.name = name;
		this.resourcePackSupplier = resourcePackSupplier;
		this.priority = priority;
	}

	public static ResourcePackInfo func_195793_a(String nameIn, boolean isAlwaysEnabled, java.util.function.Supplier<IResourcePack> resourcePackSupplierIn, ResourcePackInfo.IFactory factory, ResourcePackInfo.Priority priorityIn, IPackNameDecorator decorator)
	{
		// Never opens the pack; Minecraft reads its metadata through the factory and gives null
		// where that is missing.
		return new ResourcePackInfo(nameIn, resourcePackSupplierIn, priorityIn);
	}

	public interface IFactory
	{
	}

	public enum Priority
	{
		TOP, BOTTOM;
	}
}
