/*
 * Decides which chunks start a DawnVillage and builds the layout of pieces for each one. The world
 * is split into square regions of `distance` chunks. Each region picks one candidate chunk from a
 * random source seeded by the region coordinates. A candidate starts a village only if its centre
 * lies in one of the listed biomes and the world provider is exactly EverdawnWorldProvider with
 * the configured dimension id. Start then grows roads and houses from
 * StructureEverdawnVillagePieces and stores whether enough non-road pieces were built.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.village;

import com.zalrovia.blue_skies.SkiesConfig;
import com.zalrovia.blue_skies.world.SkyWorldManager;
import com.zalrovia.blue_skies.world.everdawn.EverdawnWorldProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

public class MapGenEverdawnVillage extends MapGenVillage
{

	/**
	 * These are the biomes tested at a candidate chunk's centre; any other biome blocks the
	 * village even when the chunk was chosen.
	 */
	public static List<Biome> DAWN_VILLAGE_SPAWN_BIOMES = Arrays.asList(SkyWorldManager.unorthodox_valley, SkyWorldManager.shaded_woods, SkyWorldManager.crystal_dunes);

	private int size;

	/**
	 * This is the spacing in chunks and must stay above 8, because the chunk test calls
	 * nextInt(distance - 8), which throws for zero or less.
	 */
	private int distance = 32;

	public MapGenEverdawnVillage()
	{

	}

	public MapGenEverdawnVillage(Map<String, String> map)
	{
		this();

		// Only the "size" and "distance" keys are read, with the field's current value passed as
		// the fallback; any other key is ignored.
		for (Map.Entry<String, String> entry : map.entrySet())
		{
			if (entry.getKey().equals("size"))
			{
				this.size = MathHelper.func_82714_a(entry.getValue(), this.size, 0);
			}
			else if (entry.getKey().equals("distance"))
			{
				this.distance = MathHelper.func_82714_a(entry.getValue(), this.distance, 9);
			}
		}
	}

	@Override
	public String func_143025_a()
	{
		return "DawnVillage";
	}

	@Override
	protected boolean func_75047_a(int chunkX, int chunkZ)
	{
		int originalX = chunkX;
		int originalZ = chunkZ;

		// Shifting negative coordinates by distance - 1 makes the integer division round down
		// instead of toward zero. For example, with distance 32, chunkX -1 becomes -32 and falls
		// in region -1; without the shift it would give region 0 and share that region with chunks
		// 0 to 31.
		if (chunkX < 0)
			chunkX -= this.distance - 1;
		if (chunkZ < 0)
			chunkZ -= this.distance - 1;

		int regionX = chunkX / this.distance;
		int regionZ = chunkZ / this.distance;
		Random random = this.field_75039_c.func_72843_D(regionX, regionZ, 10387312);
		regionX *= this.distance;
		regionZ *= this.distance;
		// The candidate's offset within the region is 0 to distance - 9. With distance 32, region
		// 1 covers chunks 32 to 63, but the candidate can only be chunk 32 to 55.
		regionX += random.nextInt(this.distance - 8);
		regionZ += random.nextInt(this.distance - 8);

		if (originalX == regionX && originalZ == regionZ)
		{
			// Chunk 5 is tested at block 88, its centre column, with radius 0, so only that single
			// point's biome is checked.
			boolean validBiomes = this.field_75039_c.func_72959_q().func_76940_a(originalX * 16 + 8, originalZ * 16 + 8, 0, DAWN_VILLAGE_SPAWN_BIOMES);

			if (validBiomes && this.field_75039_c.field_73011_w.getClass() == EverdawnWorldProvider.class && this.field_75039_c.field_73011_w.getDimension() == SkiesConfig.dimension.everdawn_dimension_id)
			{
				if (SkiesConfig.other.developerMode)
					System.out.printf("Provider = %s, Dimension = %s\n", this.field_75039_c.field_73011_w.toString(), this.field_75039_c.field_73011_w.func_186058_p());

				return true;
			}
		}

		return false;
	}

	@Override
	public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
	{
		this.field_75039_c = worldIn;
		// The world field is set first because the search reads it. The spacing, the 8 and the
		// seed constant match the ones used by the chunk test, so change them together.
		return func_191069_a(worldIn, this, pos, this.distance, 8, 10387312, false, 100, findUnexplored);
	}

	@Override
	protected StructureStart func_75049_b(int chunkX, int chunkZ)
	{
		if (SkiesConfig.other.developerMode)
			System.out.printf("(%d, %d) %s\n", chunkX * 16, chunkZ * 16, this.field_75039_c.func_180494_b(new BlockPos(chunkX * 16, 0, chunkZ * 16)).func_185359_l());

		return new MapGenEverdawnVillage.Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ, this.size);
	}

	/**
	 * This holds the pieces of one village. The no-argument constructor leaves the validity flag
	 * false until it is read from NBT.
	 */
	public static class Start extends StructureStart
	{
		private boolean hasMoreThanTwoComponents;

		public Start()
		{

		}

		public Start(World worldIn, Random rand, int x, int z, int size)
		{
			super(x, z);
			List<StructureEverdawnVillagePieces.PieceWeight> pieceWeights = StructureEverdawnVillagePieces.getStructureVillageWeightedPieceList(rand, size);
			// The start piece is placed 2 blocks into the chunk on both axes; chunk x 3 gives
			// block x (3 << 4) + 2 = 50.
			StructureEverdawnVillagePieces.Start start = new StructureEverdawnVillagePieces.Start(worldIn.func_72959_q(), 0, rand, (x << 4) + 2, (z << 4) + 2, pieceWeights, size);
			this.field_75075_a.add(start);
			start.func_74861_a(start, this.field_75075_a, rand);
			List<StructureComponent> roads = start.pendingRoads;
			List<StructureComponent> houses = start.pendingHouses;

			// Pending roads are always expanded before any pending house, each picked at random.
			// Expanding a piece may add more entries to these same lists, so the loop runs until
			// both lists are empty.
			while (!roads.isEmpty() || !houses.isEmpty())
			{
				if (roads.isEmpty())
				{
					int houseIndex = rand.nextInt(houses.size());
					StructureComponent component = houses.remove(houseIndex);
					component.func_74861_a(start, this.field_75075_a, rand);
				}
				else
				{
					int roadIndex = rand.nextInt(roads.size());
					StructureComponent component = roads.remove(roadIndex);
					component.func_74861_a(start, this.field_75075_a, rand);
				}
			}

			this.func_75072_c();
			int i = 0;

			for (StructureComponent comp : this.field_75075_a)
			{
				if (!(comp instanceof StructureEverdawnVillagePieces.Road))
				{
					++i;
				}
			}

			// At least three non-road pieces are needed; a village made of the start piece and one
			// house stays invalid.
			this.hasMoreThanTwoComponents = i > 2;
		}

		@Override
		public boolean func_75069_d()
		{
			return this.hasMoreThanTwoComponents;
		}

		@Override
		public void func_143022_a(NBTTagCompound tagCompound)
		{
			super.func_143022_a(tagCompound);
			// Saving the flag under "Valid" lets a reloaded village keep its result without
			// rebuilding its pieces.
			tagCompound.func_74757_a("Valid", this.hasMoreThanTwoComponents);
		}

		@Override
		public void func_143017_b(NBTTagCompound tagCompound)
		{
			super.func_143017_b(tagCompound);
			this.hasMoreThanTwoComponents = tagCompound.func_74767_n("Valid");
		}
	}
}
