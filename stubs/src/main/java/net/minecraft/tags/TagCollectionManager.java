// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

/**
 * The tags the data packs loaded (the launcher loads the item tags with the server's data).
 */
public class TagCollectionManager
{
	private static final ITagCollectionSupplier MANAGER = new ITagCollectionSupplier();

	public static ITagCollectionSupplier func_242178_a()
	{
		return MANAGER;
	}
}
