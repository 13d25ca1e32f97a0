// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public abstract class ItemGroup
{
	/**
	 * Both tab icons are empty-item stacks here; the game's search and inventory tabs show a
	 * compass and a chest.
	 */
	public static final ItemGroup field_78027_g = new ItemGroup("search")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(Items.field_190931_a);
		}
	};
	public static final ItemGroup field_78036_m = new ItemGroup("inventory")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(Items.field_190931_a);
		}
	};

	private static int count;
	private final int field_78033_n;
	private final String label;

	public ItemGroup(String label)
	{
		this.field_78033_n = count++;
		this.label = label;
	}

	public int func_78021_a()
	{
		return this.field_78033_n;
	}

	public abstract ItemStack func_78016_d();
}
