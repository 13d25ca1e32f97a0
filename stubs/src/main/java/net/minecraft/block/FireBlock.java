// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;


public class FireBlock extends AbstractFireBlock
{
	protected final it.unimi.dsi.fastutil.objects.Object2IntMap<Block> encouragements = new it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<>();
	protected final it.unimi.dsi.fastutil.objects.Object2IntMap<Block> flammabilities = new it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<>();

	public FireBlock(AbstractBlock.Properties properties)
	{
		// Fire damage is 0 here; Minecraft's fire uses 1.
		super(properties, 0.0F);
	}

	@Override
	protected boolean func_196446_i(BlockState state)
	{
		return this.flammabilities.getInt(state.func_177230_c()) > 0;
	}
}
