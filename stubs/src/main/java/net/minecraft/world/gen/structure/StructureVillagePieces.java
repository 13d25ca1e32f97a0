// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class StructureVillagePieces
{
	public static class PieceWeight
	{
		public Class<? extends Village> field_75090_a;
		public final int field_75088_b;
		public int field_75087_d;

		public PieceWeight(Class<? extends Village> p_i2098_1_, int p_i2098_2_, int p_i2098_3_)
		{
			this.field_75090_a = p_i2098_1_;
			this.field_75088_b = p_i2098_2_;
			this.field_75087_d = p_i2098_3_;
		}
	}

	public abstract static class Village extends StructureComponent
	{
		protected int field_143015_k = -1;
		protected Start startPiece;

		public Village() {}

		protected Village(Start start, int type)
		{
			super(type);
			this.startPiece = start;
		}

		/**
		 * Always 0 in this stub; the game averages the top solid heights across the box and gives
		 * -1 when no column counts.
		 */
		protected int func_74889_b(World worldIn, net.minecraft.world.gen.structure.StructureBoundingBox structurebb) { return 0; }
		protected void func_74893_a(World worldIn, net.minecraft.world.gen.structure.StructureBoundingBox structurebb, int x, int y, int z, int count) {}
		protected IBlockState func_175847_a(IBlockState blockstateIn) { return blockstateIn; }
		/**
		 * Always null in this stub, unlike the game, which picks a door block by the village type.
		 */
		protected BlockDoor func_189925_i() { return null; }
		protected void func_189926_a(World worldIn, net.minecraft.util.EnumFacing facing, int x, int y, int z, net.minecraft.world.gen.structure.StructureBoundingBox boundingBox) {}
		protected void func_189927_a(World worldIn, net.minecraft.world.gen.structure.StructureBoundingBox boundingBox, Random rand, int x, int y, int z, net.minecraft.util.EnumFacing facing) {}
		protected VillagerRegistry.VillagerProfession chooseForgeProfession(int count, VillagerRegistry.VillagerProfession prof) { return prof; }
	}

	public static class Well extends Village
	{
		public Well() {}

		public boolean func_74875_a(World worldIn, Random randomIn, net.minecraft.world.gen.structure.StructureBoundingBox structureBoundingBoxIn) { return true; }
	}

	public static class Start extends Well
	{
		public BiomeProvider field_74929_a;
		public int field_74928_c;
		public List<PieceWeight> field_74931_h;
		public Biome biome;

		public Start() {}

		public Start(BiomeProvider chunkManagerIn, int p_i2104_2_, Random rand, int p_i2104_4_, int p_i2104_5_, List<PieceWeight> p_i2104_6_, int p_i2104_7_)
		{
			this.field_74929_a = chunkManagerIn;
			this.field_74931_h = p_i2104_6_;
			this.field_74928_c = p_i2104_7_;
		}
	}
}
