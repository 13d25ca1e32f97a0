package com.zalrovia.blue_skies.world.everdawn.gen.village;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

/**
 * The pieces of an Everdawn village: the start at the village centre, the roads that branch off
 * it, and the weighted list of houses built along the roads. Everdawn villages are built from
 * the Everdawn house alone.
 */
public class StructureEverdawnVillagePieces
{
	/**
	 * The house weights for one village: between size + 2 and size + 4 Everdawn houses.
	 */
	public static List<PieceWeight> getStructureVillageWeightedPieceList(Random random, int size)
	{
		List<PieceWeight> list = new ArrayList<>();
		list.add(new PieceWeight(VillageHouseEverdawn.class, 20, MathHelper.func_76136_a(random, 2 + size, 4 + size * 2)));
		return list;
	}

	public static class PieceWeight extends StructureVillagePieces.PieceWeight
	{
		public PieceWeight(Class<? extends StructureVillagePieces.Village> pieceClass, int weight, int limit)
		{
			super(pieceClass, weight, limit);
		}
	}

	/**
	 * The village centre. It keeps the roads and houses still waiting to be built; the map
	 * generator expands them in random order.
	 */
	public static class Start extends StructureVillagePieces.Start
	{
		public List<StructureComponent> pendingRoads = new ArrayList<>();
		public List<StructureComponent> pendingHouses = new ArrayList<>();

		public Start()
		{
		}

		public Start(BiomeProvider biomeProvider, int type, Random rand, int x, int z, List<PieceWeight> pieceWeights, int size)
		{
			super(biomeProvider, type, rand, x, z, new ArrayList<StructureVillagePieces.PieceWeight>(pieceWeights), size);
			this.field_74887_e = new StructureBoundingBox(x, 64, z, x + 5, 78, z + 5);
			this.func_186164_a(EnumFacing.Plane.HORIZONTAL.func_179518_a(rand));
		}

		@Override
		public void func_74861_a(StructureComponent componentIn, List<StructureComponent> listIn, Random rand)
		{
			for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL.func_179516_a())
			{
				Road road = new Road(this, rand, this.field_74887_e, facing);
				listIn.add(road);
				this.pendingRoads.add(road);
			}
		}
	}

	/**
	 * A straight road leading out of the village centre. When built it adds an Everdawn house at
	 * its far end while the village's house limits allow one.
	 */
	public static class Road extends StructureVillagePieces.Village
	{
		private final Random rand;

		public Road(Start start, Random rand, StructureBoundingBox from, EnumFacing facing)
		{
			super(start, 0);
			this.rand = rand;
			this.func_186164_a(facing);
			int length = 8 + rand.nextInt(8);
			int x = from.field_78897_a + facing.func_82601_c() * length;
			int z = from.field_78896_c + facing.func_82599_e() * length;
			this.field_74887_e = new StructureBoundingBox(Math.min(from.field_78897_a, x), 64, Math.min(from.field_78896_c, z), Math.max(from.field_78893_d, x), 64, Math.max(from.field_78892_f, z));
		}

		@Override
		public void func_74861_a(StructureComponent componentIn, List<StructureComponent> listIn, Random rand)
		{
			if (componentIn instanceof Start && takeHouse(((Start) componentIn).field_74931_h, rand))
			{
				Start start = (Start) componentIn;
				EnumFacing facing = this.func_186165_e();
				int x = facing.func_82601_c() > 0 ? this.field_74887_e.field_78893_d + 1 : facing.func_82601_c() < 0 ? this.field_74887_e.field_78897_a - 9 : this.field_74887_e.field_78897_a;
				int z = facing.func_82599_e() > 0 ? this.field_74887_e.field_78892_f + 1 : facing.func_82599_e() < 0 ? this.field_74887_e.field_78896_c - 9 : this.field_74887_e.field_78896_c;
				VillageHouseEverdawn house = new VillageHouseEverdawn(start, 0, rand, new StructureBoundingBox(x, 64, z, x + 8, 74, z + 8), facing);
				listIn.add(house);
				start.pendingHouses.add(house);
			}
		}

		/**
		 * Picks a house by weight among those still below their limit and counts it against its
		 * limit; false when every limit is reached.
		 */
		private static boolean takeHouse(List<StructureVillagePieces.PieceWeight> weights, Random rand)
		{
			int total = 0;
			for (StructureVillagePieces.PieceWeight weight : weights)
				total += weight.field_75087_d > 0 ? weight.field_75088_b : 0;
			if (total <= 0)
				return false;
			int pick = rand.nextInt(total);
			for (StructureVillagePieces.PieceWeight weight : weights)
			{
				if (weight.field_75087_d > 0 && (pick -= weight.field_75088_b) < 0)
				{
					--weight.field_75087_d;
					return true;
				}
			}
			return false;
		}

		/**
		 * Lays the road as a strip of coarse lunar dirt on the ground under its box.
		 */
		@Override
		public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
		{
			IBlockState path = this.func_175847_a(BlocksSkies.coarse_lunar_dirt.func_176223_P());
			for (int x = this.field_74887_e.field_78897_a; x <= this.field_74887_e.field_78893_d; ++x)
			{
				for (int z = this.field_74887_e.field_78896_c; z <= this.field_74887_e.field_78892_f; ++z)
				{
					BlockPos pos = new BlockPos(x, 64, z);
					if (structureBoundingBoxIn.func_175898_b(pos))
						worldIn.func_180501_a(worldIn.func_175645_m(pos).func_177977_b(), path, 2);
				}
			}
			return true;
		}
	}
}
