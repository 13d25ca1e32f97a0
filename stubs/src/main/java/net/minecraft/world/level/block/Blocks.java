// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks
{
	public static final Block AIR = new Block(air());
	public static final Block f_50016_ = AIR;
	public static final Block WATER = new Block(props());
	public static final Block LAVA = new Block(props());
	public static final Block GRASS_BLOCK = new Block(props());
	public static final Block f_50440_ = GRASS_BLOCK;
	public static final Block DIRT = new Block(props());
	public static final Block f_50493_ = DIRT;
	public static final Block FARMLAND = new Block(props());
	public static final Block f_50093_ = FARMLAND;
	public static final Block WET_SPONGE = new Block(props());
	public static final Block OAK_LEAVES = new Block(props());
	public static final Block f_50050_ = OAK_LEAVES;
	public static final Block OAK_LOG = new Block(props());
	public static final Block f_49999_ = OAK_LOG;
	public static final Block MAGMA_BLOCK = new Block(props());
	public static final Block f_50450_ = MAGMA_BLOCK;
	public static final Block PACKED_ICE = new Block(props());
	public static final Block ICE = new Block(props());
	public static final Block CHEST = new ChestBlock(props());
	public static final Block GLASS_PANE = new Block(props());
	public static final Block BOOKSHELF = new Block(props());
	public static final Block SPAWNER = new Block(props());
	public static final Block SWEET_BERRY_BUSH = new Block(props());
	public static final Block FIRE = new FireBlock(props());
	public static final Block SAND = new Block(props());
	public static final Block f_50195_ = new Block(props());
	public static final Block f_50599_ = new Block(props());
	public static final Block f_50110_ = new Block(props());

	public static final Block COBWEB = (Block) net.minecraft.block.Blocks.field_196553_aF;

	private static BlockBehaviour.Properties props()
	{
		return BlockBehaviour.Properties.m_284310_();
	}

	private static BlockBehaviour.Properties air()
	{
		BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_284310_().m_60910_();
		properties.isAir = true;
		properties.noDrops = true;
		return properties;
	}
}
