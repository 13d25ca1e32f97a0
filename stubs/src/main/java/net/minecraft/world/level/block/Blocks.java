// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks
{
	// The ones only this era names, registered under their names before the 1.16 blocks are reached
	// (which makes the game's items: each of these has its block item there, the sweet berry bush
	// the later Items' sweet berries).
	public static final Block WET_SPONGE = new Block(props());
	public static final Block BOOKSHELF = new Block(props());
	public static final Block SWEET_BERRY_BUSH = new Block(props());
	public static final Block f_50599_ = new Block(props());
	public static final Block f_50110_ = new Block(props());

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Blocks.class, net.minecraftforge.registries.ForgeRegistries.BLOCKS);
	}

	// The game's blocks that the 1.16 era names too are those 1.16 blocks: one object under both eras' names.
	public static final Block AIR = (Block) net.minecraft.block.Blocks.field_150350_a;
	public static final Block f_50016_ = AIR;
	public static final Block WATER = (Block) net.minecraft.block.Blocks.field_150355_j;
	public static final Block LAVA = (Block) net.minecraft.block.Blocks.field_150353_l;
	public static final Block GRASS_BLOCK = (Block) net.minecraft.block.Blocks.field_196658_i;
	public static final Block f_50440_ = GRASS_BLOCK;
	public static final Block DIRT = (Block) net.minecraft.block.Blocks.field_150346_d;
	public static final Block f_50493_ = DIRT;
	public static final Block FARMLAND = (Block) net.minecraft.block.Blocks.field_150458_ak;
	public static final Block f_50093_ = FARMLAND;
	public static final Block OAK_LEAVES = (Block) net.minecraft.block.Blocks.field_196642_W;
	public static final Block f_50050_ = OAK_LEAVES;
	public static final Block OAK_LOG = (Block) net.minecraft.block.Blocks.field_196617_K;
	public static final Block f_49999_ = OAK_LOG;
	public static final Block MAGMA_BLOCK = (Block) net.minecraft.block.Blocks.field_196814_hQ;
	public static final Block f_50450_ = MAGMA_BLOCK;
	public static final Block PACKED_ICE = (Block) net.minecraft.block.Blocks.field_150403_cj;
	public static final Block ICE = (Block) net.minecraft.block.Blocks.field_150432_aD;
	public static final Block CHEST = (Block) net.minecraft.block.Blocks.field_150486_ae;
	public static final Block GLASS_PANE = (Block) net.minecraft.block.Blocks.field_150410_aZ;
	public static final Block SPAWNER = (Block) net.minecraft.block.Blocks.field_150474_ac;
	public static final Block FIRE = (Block) net.minecraft.block.Blocks.field_150480_ab;
	public static final Block SAND = (Block) net.minecraft.block.Blocks.field_150354_m;
	public static final Block f_50195_ = (Block) net.minecraft.block.Blocks.field_150391_bh;
	public static final Block COBWEB = (Block) net.minecraft.block.Blocks.field_196553_aF;

	private static BlockBehaviour.Properties props()
	{
		return BlockBehaviour.Properties.m_284310_();
	}
}
