/*
 * Builds an underground dungeon as a list of template pieces for world generation. assemble stacks
 * four maze floors and a boss floor ten blocks apart. Each floor's chosen exit cell becomes the
 * next floor's center, so a floor's stairway lines up with the entry intersection below it. A
 * Floor fills a 16 by 16 grid of Segment cells by carving random paths, then reshapes
 * intersections to fit their neighbours and marks the entry, exit, chest and key rooms. Each
 * filled cell becomes a Piece, which picks a template for its segment and level, adds random block
 * swaps based on the template name, and fills data markers.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.structures.poison_dungeon;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.dungeon.PoisonKeystoneBlock;
import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.blue_skies.world.util.structure_processors.VinesProcessor;
import com.zalrovia.structure_gel.worldgen.GelPlacementSettings;
import com.zalrovia.structure_gel.worldgen.processors.RandomBlockSwapProcessor;
import com.zalrovia.structure_gel.worldgen.processors.RemoveGelStructureProcessor;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class PoisonDungeonPieces
{
	private static final ResourceLocation TREE = BlueSkies.locate("dungeons/everdawn/poison/tree");
	private static final ResourceLocation TUNNEL = BlueSkies.locate("dungeons/everdawn/poison/entry_tunnel");

	/**
	 * Floors sit at heights 45, 35, 25 and 15. The boss floor is built when the list holds four
	 * floors, so it sits at 45 - 4 * 10 = 5. Each Floor finishes its whole layout in its
	 * constructor, so the previous floor's exitPair is final by the time it is passed on.
	 */
	public static void assemble(TemplateManager templateManager, BlockPos surfacePos, Rotation rotation, List<StructurePiece> components, Random rand)
	{
		List<Floor> floors = new ArrayList<>();
		int y = 45;
		floors.add(new Floor(0, new BlockPos(surfacePos.func_177958_n(), y, surfacePos.func_177952_p()), Pair.of(8, 8), rand));
		for (int i = 0; i < 3; i++)
			floors.add(new Floor(i + 1, new BlockPos(surfacePos.func_177958_n(), y - (i + 1) * 10, surfacePos.func_177952_p()), floors.get(i).exitPair, rand));
		floors.add(new BossFloor(floors.size(), new BlockPos(surfacePos.func_177958_n(), y - floors.size() * 10, surfacePos.func_177952_p()), floors.get(floors.size() - 1).exitPair, rand));
		// Floors are fully laid out before any Piece is made, so each Piece sees its segment's
		// final class and flags.
		floors.forEach(floor -> floor.addPieces(components, templateManager));

		// Adds one tunnel piece per height, from y + 5 = 50 up to and including surfacePos's
		// height, all at the same offset. If that height is below 50, the loop adds nothing.
		for (int i = y + 5; i <= surfacePos.func_177956_o(); i++)
			components.add(new Piece(templateManager, new BlockPos(surfacePos.func_177958_n() + 2, i, surfacePos.func_177952_p() + 2), TUNNEL, rand));
		components.add(new Piece(templateManager, surfacePos.func_177982_a(-6, 0, -7), TREE, rand));
	}

	/**
	 * A single floor's grid of segments, laid out by init and then turned into pieces by
	 * addPieces.
	 */
	public static class Floor
	{
		/**
		 * Indexed as map[x][z]. A null entry means an empty cell, and every cell is null until
		 * init runs.
		 */
		public List<List<Segment>> map = new ArrayList<>();
		public final BlockPos worldPos;
		/**
		 * Stays at (8, 8) when init does not assign it, as in BossFloor.
		 */
		public Pair<Integer, Integer> exitPair = Pair.of(8, 8);
		public final Random rand;
		/**
		 * Chooses the template variant for each cell and is passed on to every Piece.
		 */
		public final int level;
		/**
		 * Bounds every grid loop. Cell (8, 8) is the one placed at worldPos.
		 */
		public final int size = 16;

		public Floor(int level, BlockPos worldPos, Pair<Integer, Integer> center, Random rand)
		{
			this.level = level;
			this.worldPos = worldPos;
			this.rand = rand;
			for (int x = 0; x < size; x++)
			{
				map.add(new ArrayList<>());
				for (int z = 0; z < size; z++)
					map.get(x).add(null);
			}
			// init is called from this constructor after the nulls are in place, so an overriding
			// init such as BossFloor's runs here.
			init(center);
		}

		/**
		 * The order matters. Paths are carved first, then updateIntersections fixes shapes, and
		 * only then are the entry, exit and rooms chosen from those shapes.
		 */
		public void init(Pair<Integer, Integer> center)
		{

			set(center.getFirst(), center.getSecond(), new Intersection.Cross());
			List<Pair<Integer, Integer>> firstBranches = new ArrayList<>();
			// The bound is drawn again on every pass. Since it is 3 or 4, this always makes three
			// targets and sometimes a fourth, each joined to the center.
			for (int i = 0; i < rand.nextInt(2) + 3; i++)
				firstBranches.add(Pair.of(rand.nextInt(size), rand.nextInt(size)));
			firstBranches.forEach(pair -> connect(center.getFirst(), center.getSecond(), pair.getFirst(), pair.getSecond()));

			// Each extra path starts from a cell already filled and not a BossRoom, so it joins
			// the maze that exists. This loop adds between six and ten paths.
			for (int i = 0; i < rand.nextInt(5) + 6; i++)
			{
				Pair<Integer, Integer> from = getRandomSegmentPos();
				Pair<Integer, Integer> to = randomPair();
				connect(from.getFirst(), from.getSecond(), to.getFirst(), to.getSecond());
			}

			// This must come before changeToEntry and the exit search, because both read the End
			// and Cross classes assigned here.
			updateIntersections();
			changeToEntry(center);

			List<Pair<Integer, Integer>> deadEnds = new ArrayList<>();
			List<Pair<Integer, Integer>> crosses = new ArrayList<>();
			List<Pair<Integer, Integer>> anyOfThem = new ArrayList<>();
			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					Segment seg = get(x, z);
					if (seg != null && seg instanceof Intersection)
					{
						// The center is kept out of dead ends and crosses. anyOfThem only ever
						// collects the center, so it is the last fallback when no other End or
						// Cross exists.
						if (!Pair.of(x, z).equals(center))
						{
							if (seg instanceof Intersection.End)
								deadEnds.add(Pair.of(x, z));
							else if (seg instanceof Intersection.Cross)
								crosses.add(Pair.of(x, z));
						}
						else
							anyOfThem.add(Pair.of(x, z));
					}
				}
			if (!deadEnds.isEmpty())
			{
				// A dead end is preferred for the exit. It becomes a Stairway.End and keeps the
				// replaced cell's rotation. Otherwise a Cross, or the center itself, becomes a
				// Stairway.Cross.
				exitPair = deadEnds.get(rand.nextInt(deadEnds.size()));
				set(exitPair.getFirst(), exitPair.getSecond(), new Stairway.End(get(exitPair.getFirst(), exitPair.getSecond()).rotation));
			}
			else
			{
				if (!crosses.isEmpty())
					exitPair = crosses.get(rand.nextInt(crosses.size()));
				else
					exitPair = anyOfThem.get(rand.nextInt(anyOfThem.size()));
				set(exitPair.getFirst(), exitPair.getSecond(), new Stairway.Cross(get(exitPair.getFirst(), exitPair.getSecond()).rotation));
			}

			// The exit is now a Stairway, which is not an Intersection, so it is excluded here
			// along with the entry.
			List<Pair<Integer, Integer>> intersections = new ArrayList<>();
			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					Segment checking = get(x, z);
					if (checking != null && checking instanceof Intersection && !((Intersection)checking).entry)
						intersections.add(Pair.of(x, z));
				}
			intersections.forEach(p ->
			{
				// Each candidate becomes a chest room with chance 0.4.
				if (rand.nextFloat() < 0.4F)
					((Intersection)get(p)).setChest(true);
			});

			// The key room is forced to be a chest room, so its chest gets the key loot table
			// through Piece.hasKey.
			Intersection keyRoom = (Intersection) get(intersections.get(rand.nextInt(intersections.size())));
			keyRoom.setKey(true);
			keyRoom.setChest(true);
		}

		/**
		 * Rebuilds the cell with the same intersection shape and rotation, but with entry set, so
		 * initPieces picks from the entry folder. Any other segment becomes an entry Cross that
		 * keeps its rotation.
		 */
		public void changeToEntry(Pair<Integer, Integer> position)
		{
			Segment segOld = get(position.getFirst(), position.getSecond());
			Segment segNew = new Intersection.Cross(segOld.rotation, true);
			if (segOld != null)
			{
				if (segOld instanceof Intersection.End)
					segNew = new Intersection.End(segOld.rotation, true);
				else if (segOld instanceof Intersection.IShape)
					segNew = new Intersection.IShape(segOld.rotation, true);
				else if (segOld instanceof Intersection.LShape)
					segNew = new Intersection.LShape(segOld.rotation, true);
				else if (segOld instanceof Intersection.TShape)
					segNew = new Intersection.TShape(segOld.rotation, true);
			}
			set(position.getFirst(), position.getSecond(), segNew);
		}

		/**
		 * For each Intersection, counts the neighbours whose connections point back at it and
		 * swaps in the shape matching that count. With zero or four neighbours the cell is left
		 * unchanged. Each Hallway is rebuilt with its rotation combined with NONE or CLOCKWISE_180
		 * at random.
		 */
		public void updateIntersections()
		{
			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					if (get(x, z) != null)
					{
						if (get(x, z) instanceof Intersection)
						{
							// This reads neighbours that may already have been reshaped earlier in
							// the same scan, since the scan runs in place.
							List<Direction> conns = ((Intersection)get(x,z)).getSurroundingConnections(x, z, this);
							switch (conns.size())
							{
								case 1:
								{
									// With one neighbour the cell becomes an End. Its rotation is
									// picked from the neighbour's side: NONE for NORTH,
									// CLOCKWISE_90 for EAST, and so on.
									Rotation rot = Rotation.NONE;
									if (conns.contains(Direction.EAST))
										rot = Rotation.CLOCKWISE_90;
									else if (conns.contains(Direction.SOUTH))
										rot = Rotation.CLOCKWISE_180;
									else if (conns.contains(Direction.WEST))
										rot = Rotation.COUNTERCLOCKWISE_90;
									set(x, z, new Intersection.End(rot, false));
									break;
								}
								case 2:
									// With two neighbours on one axis the cell becomes an IShape,
									// taking one of two rotations for that axis at random. The
									// loop below then sets an LShape for any rotation whose
									// rotated NORTH and WEST are both present.
									if (conns.containsAll(ImmutableList.of(Direction.NORTH, Direction.SOUTH)) && !conns.containsAll(ImmutableList.of(Direction.EAST, Direction.WEST)))
										set(x, z, new Intersection.IShape(rand.nextBoolean() ? Rotation.NONE : Rotation.CLOCKWISE_180, false));
									else if (!conns.containsAll(ImmutableList.of(Direction.NORTH, Direction.SOUTH)) && conns.containsAll(ImmutableList.of(Direction.EAST, Direction.WEST)))
										set(x, z, new Intersection.IShape(rand.nextBoolean() ? Rotation.CLOCKWISE_90 : Rotation.COUNTERCLOCKWISE_90, false));
									for (Rotation rot : Rotation.values())
										if (conns.containsAll(ImmutableList.of(rot.func_185831_a(Direction.NORTH), rot.func_185831_a(Direction.WEST))))
											set(x, z, new Intersection.LShape(rot, false));
									break;
								case 3:
								{
									// With three neighbours the cell becomes a TShape. Its
									// rotation is picked by the side that has no neighbour; if
									// none of WEST, NORTH or EAST is missing, it stays NONE.
									Rotation rot = Rotation.NONE;
									if (!conns.contains(Direction.WEST))
										rot = Rotation.CLOCKWISE_90;
									else if (!conns.contains(Direction.NORTH))
										rot = Rotation.CLOCKWISE_180;
									else if (!conns.contains(Direction.EAST))
										rot = Rotation.COUNTERCLOCKWISE_90;
									set(x, z, new Intersection.TShape(rot, false));
									break;
								}
							}
						}
						else if (get(x, z) instanceof Hallway)
							set(x, z, new Hallway(get(x, z).rotation.func_185830_a(rand.nextBoolean() ? Rotation.NONE : Rotation.CLOCKWISE_180)));
					}
				}
		}

		/**
		 * Redraws random cells until it hits one that is filled and not a BossRoom. It only
		 * returns if such a cell exists, which init ensures by placing the center first.
		 */
		public Pair<Integer, Integer> getRandomSegmentPos()
		{
			Pair<Integer, Integer> pair = Pair.of(8, 8);
			for (Segment segment = null; segment == null || (segment != null && segment instanceof BossRoom);)
			{
				pair = randomPair();
				segment = get(pair);
			}
			return pair;
		}

		public Pair<Integer, Integer> randomPair()
		{
			return Pair.of(rand.nextInt(size), rand.nextInt(size));
		}

		/**
		 * There is no bounds check. x and z must lie in 0 to 15, or the list lookup throws.
		 */
		@Nullable
		public Segment get(int x, int z)
		{
			return map.get(x).get(z);
		}

		@Nullable
		public Segment get(Pair<Integer, Integer> pair)
		{
			return get(pair.getFirst(), pair.getSecond());
		}

		public void set(int x, int z, Segment segment)
		{
			map.get(x).set(z, segment);
		}

		/**
		 * Carves an L-shaped path, stepping one cell at a time along the first coordinate then the
		 * second, or in the reverse order at random. For example, from (8, 8) to (10, 6) going x
		 * first, cells (9, 8) and (10, 8) become hallways. (10, 8) is then turned into the corner
		 * Cross, (10, 7) becomes a hallway, and (10, 6) stays the Cross set at the start.
		 */
		public void connect(int x, int z, int x1, int z1)
		{
			set(x, z, new Intersection.Cross());
			// A BossRoom at the target is kept. Any other target becomes a Cross.
			if (get(x1, z1) == null || !(get(x1, z1) instanceof BossRoom))
				set (x1, z1, new Intersection.Cross());
			if (rand.nextBoolean())
			{
				// Each leg is capped at 50 steps, while a 16-wide grid needs at most 15.
				for (int placements = 0; x != x1 && placements < 50; placements++)
				{
					if (x < x1)
						x++;
					if (x > x1)
						x--;
					if (get(x, z) == null)
						set(x, z, new Hallway(Rotation.CLOCKWISE_90));
					else if (!get(x, z).equals(new Hallway(Rotation.CLOCKWISE_90)))
						set(x, z, new Intersection.Cross());
				}
				// The turning cell becomes a Cross so the second leg starts from a junction.
				if (x == x1)
					set(x, z, new Intersection.Cross());

				for (int placements = 0; z != z1 && placements < 50; placements++)
				{
					if (z < z1)
						z++;
					if (z > z1)
						z--;
					if (get(x, z) == null)
						set(x, z, new Hallway(Rotation.NONE));
					else if (!get(x, z).equals(new Hallway(Rotation.NONE)))
						set(x, z, new Intersection.Cross());
				}
			}
			else
			{
				// This mirrors the branch above with the two legs swapped, using the same hallway
				// rotations per axis.
				for (int placements = 0; z != z1 && placements < 50; placements++)
				{
					if (z < z1)
						z++;
					if (z > z1)
						z--;
					if (get(x, z) == null)
						set(x, z, new Hallway(Rotation.NONE));
					else if (!get(x, z).equals(new Hallway(Rotation.NONE)))
						set(x, z, new Intersection.Cross());
				}
				if (z == z1)
					set(x, z, new Intersection.Cross());

				for (int placements = 0; x != x1 && placements < 50; placements++)
				{
					if (x < x1)
						x++;
					if (x > x1)
						x--;
					if (get(x, z) == null)
						set(x, z, new Hallway(Rotation.CLOCKWISE_90));
					else if (!get(x, z).equals(new Hallway(Rotation.CLOCKWISE_90)))
						set(x, z, new Intersection.Cross());
				}
			}
		}

		/**
		 * Each cell is nine blocks wide, offset by (x - 8) * 9 and (z - 8) * 9 in the first and
		 * third position arguments. Cell (8, 8) lands on worldPos, and cell (0, 0) lands 72 blocks
		 * back on both.
		 */
		public void addPieces(List<StructurePiece> components, TemplateManager templateManager)
		{
			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					Segment seg = get(x, z);
					if (seg != null)
					{
						// Stairway pieces sit five blocks below the floor height. BossRoom is
						// shifted by -2 in the first coordinate.
						int yOffset = seg instanceof Stairway ? -5 : 0;
						int xOffset = seg instanceof BossRoom ? -2 : 0;
						components.add(new Piece(templateManager, new BlockPos(this.worldPos.func_177958_n() + (x - 8) * 9 + xOffset, this.worldPos.func_177956_o() + yOffset, this.worldPos.func_177952_p() + (z - 8) * 9), seg, level, rand));
					}
				}
		}
	}

	/**
	 * A floor holding only the entry, one path and the boss room. Its init leaves exitPair at (8,
	 * 8).
	 */
	public static class BossFloor extends Floor
	{
		public BossFloor(int level, BlockPos worldPos, Pair<Integer, Integer> center, Random rand)
		{
			super(level, worldPos, center, rand);
		}

		@Override
		public void init(Pair<Integer, Integer> center)
		{
			int middle = size / 2;
			Pair<Integer, Integer> bossPos = Pair.of(middle, middle);
			// The boss block starts at (8, 8). If the center is within 3 cells of it on both axes,
			// the block moves to (13, 13). For example, a center of (10, 6) is close enough, so
			// the block moves, and its 3 by 3 area spans cells 13 to 15, the grid's last row and
			// column.
			if (center.getFirst() >= bossPos.getFirst() - 3 && center.getFirst() <= bossPos.getFirst() + 3 && center.getSecond() >= bossPos.getSecond() - 3 && center.getSecond() <= bossPos.getSecond() + 3)
				bossPos = Pair.of(middle + 5, middle + 5);
			set(center.getFirst(), center.getSecond(), new Intersection.Cross());
			// The path aims at bossPos + 1, the middle of the 3 by 3 block.
			connect(center.getFirst(), center.getSecond(), bossPos.getFirst() + 1, bossPos.getSecond() + 1);

			// Clears the nine cells the path carved into. Only the corner then holds the BossRoom,
			// which addPieces places as one piece.
			for (int x = bossPos.getFirst(); x < bossPos.getFirst() + 3; x++)
				for (int z = bossPos.getSecond(); z < bossPos.getSecond() + 3; z++)
					set(x, z, null);
			set(bossPos.getFirst(), bossPos.getSecond(), new BossRoom(Rotation.NONE));

			// The room is first placed with NONE only so its edge checks can run. The rotation
			// then follows the side where the path arrived, checking SOUTH first.
			List<Direction> conns = get(bossPos.getFirst(), bossPos.getSecond()).getSurroundingConnections(bossPos.getFirst(), bossPos.getSecond(), this);
			Rotation rot = Rotation.NONE;
			if (conns.contains(Direction.SOUTH))
				rot = Rotation.CLOCKWISE_180;
			else if (conns.contains(Direction.EAST))
				rot = Rotation.CLOCKWISE_90;
			else if (conns.contains(Direction.WEST))
				rot = Rotation.COUNTERCLOCKWISE_90;
			set(bossPos.getFirst(), bossPos.getSecond(), new BossRoom(rot));

			updateIntersections();
			// Runs after the room is fixed, so path cells next to it are shaped by its single
			// connection.
			changeToEntry(center);
		}

		/**
		 * Splits the path into two straight legs, so each super.connect has no turn of its own.
		 * The second leg runs along the target's column or row, so the path meets the 3 by 3 block
		 * at the middle of an edge, which is the only place BossRoom looks for neighbours.
		 */
		@Override
		public void connect(int x, int z, int x1, int z1)
		{
			if (Math.abs(x - x1) < Math.abs(z - z1))
			{
				super.connect(x, z, x1, z);
				super.connect(x1, z, x1, z1);
			}
			else
			{
				super.connect(x, z, x, z1);
				super.connect(x, z1, x1, z1);
			}
		}
	}

	/**
	 * One grid cell: its rotation, its arms for neighbour checks, and its template choices per
	 * floor level.
	 */
	public static abstract class Segment
	{
		public List<Direction> connections = new ArrayList<>();
		/**
		 * Maps floor level to template names. initPieces refills it on every getRandom call.
		 */
		public Map<Integer, List<ResourceLocation>> pieces = new HashMap<>();
		public Rotation rotation = Rotation.NONE;

		/**
		 * Picks a random template for this level. If this level has none, it takes a list from
		 * whichever entry the map's iteration yields first. With no templates at all, it logs a
		 * warning and returns the "empty" location.
		 */
		public ResourceLocation getRandom(int level, Random rand)
		{
			this.initPieces();
			if (pieces.containsKey(level))
				return pieces.get(level).get(rand.nextInt(pieces.get(level).size()));
			else if (pieces.entrySet().stream().findFirst().isPresent())
			{
				Map.Entry<Integer, List<ResourceLocation>> entry = pieces.entrySet().stream().findFirst().get();
				return entry.getValue().get(rand.nextInt(entry.getValue().size()));
			}
			else
				BlueSkies.LOGGER.warn(String.format("Missing structure pieces for %s on floor %d", SkiesStructures.POISON_DUNGEON.getStructure().getRegistryName(), level));
			return new ResourceLocation("empty");
		}

		public List<Direction> getConnections()
		{
			return ImmutableList.of();
		}

		/**
		 * A side counts only if the neighbour there lists the opposite direction among its own
		 * connections. Cells on the grid's border skip the outward check.
		 */
		public List<Direction> getSurroundingConnections(int x, int z, Floor floor)
		{
			List<Direction> directions = new ArrayList<>();
			if (x > 0 && floor.get(x - 1, z) != null && floor.get(x - 1, z).getConnections().contains(Direction.EAST))
				directions.add(Direction.WEST);
			if (x < floor.size - 1 && floor.get(x + 1, z) != null && floor.get(x + 1, z).getConnections().contains(Direction.WEST))
				directions.add(Direction.EAST);
			if (z > 0 && floor.get(x, z - 1) != null && floor.get(x, z - 1).getConnections().contains(Direction.SOUTH))
				directions.add(Direction.NORTH);
			if (z < floor.size - 1 && floor.get(x, z + 1) != null && floor.get(x, z + 1).getConnections().contains(Direction.NORTH))
				directions.add(Direction.SOUTH);
			return directions;
		}

		/**
		 * Names are prefixed with the dungeon's folder. put replaces any earlier list for the same
		 * level.
		 */
		protected void addPieces(int level, String... names)
		{
			pieces.put(level, Arrays.asList(names).stream().map(s -> BlueSkies.locate("dungeons/everdawn/poison/" + s)).collect(Collectors.toList()));
		}

		/**
		 * This overloads Object.equals rather than overriding it. It compares only class and
		 * rotation, ignoring flags such as entry or chestRoom.
		 */
		public boolean equals(Segment segment)
		{
			return this.rotation == segment.rotation && this.getClass() == segment.getClass();
		}

		protected abstract void initPieces();
	}

	/**
	 * Junction cells. The flags below pick the template folder and the loot, and key marks the one
	 * key room per floor.
	 */
	public static abstract class Intersection extends Segment
	{
		public boolean hasConnection = false;
		public boolean entry = false;
		public boolean chestRoom = false;
		public boolean key = false;
		/**
		 * The file-name stem for the shape. Cross keeps "cross".
		 */
		public String type = "cross";

		@Override
		protected void initPieces()
		{
			// The entry folder takes priority over the room folder. The chest suffix applies only
			// below level 4. For example, a chest T on level 2 gives
			// "intersection/room/t_chest_2", while on level 4 it gives "intersection/room/t_4".
			String prefix = "intersection/" + (entry ? "entry/" : (chestRoom ? "room/" : "")) + type;
			for (int floor = 0; floor < 5; floor++)
				addPieces(floor, prefix + (chestRoom && floor < 4 ? "_chest_" : "_") + floor);
		}

		public void setChest(boolean hasChest)
		{
			this.chestRoom = hasChest;
		}

		public void setKey(boolean key)
		{
			this.key = key;
		}

		public static class Cross extends Intersection
		{
			public Cross()
			{
				// A plain, non-entry cross with rotation NONE, used while carving paths.
				this(Rotation.NONE, false);
			}

			public Cross(Rotation rotation, boolean entry)
			{
				this.rotation = rotation;
				this.entry = entry;
			}

			@Override
			public List<Direction> getConnections()
			{
				return ImmutableList.of(Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH);
			}
		}

		public static class TShape extends Intersection
		{
			public TShape(Rotation rotation, boolean entry)
			{
				this.rotation = rotation;
				this.entry = entry;
				this.type = "t";
			}

			@Override
			public List<Direction> getConnections()
			{
				// Three arms are built from NORTH, EAST and WEST through the rotation, so
				// updateIntersections' rotation choice decides which side is missing.
				return ImmutableList.of(rotation.func_185831_a(Direction.NORTH), rotation.func_185831_a(Direction.EAST), rotation.func_185831_a(Direction.WEST));
			}
		}

		public static class LShape extends Intersection
		{
			public LShape(Rotation rotation, boolean entry)
			{
				this.rotation = rotation;
				this.entry = entry;
				this.type = "l";
			}

			@Override
			public List<Direction> getConnections()
			{
				return ImmutableList.of(rotation.func_185831_a(Direction.NORTH), rotation.func_185831_a(Direction.WEST));
			}
		}

		public static class IShape extends Intersection
		{
			public IShape(Rotation rotation, boolean entry)
			{
				this.rotation = rotation;
				this.entry = entry;
				this.type = "i";
			}

			@Override
			public List<Direction> getConnections()
			{
				return ImmutableList.of(rotation.func_185831_a(Direction.NORTH), rotation.func_185831_a(Direction.SOUTH));
			}
		}

		public static class End extends Intersection
		{
			public End(Rotation rotation, boolean entry)
			{
				this.rotation = rotation;
				this.entry = entry;
				this.type = "end";
			}

			@Override
			public List<Direction> getConnections()
			{
				return ImmutableList.of(rotation.func_185831_a(Direction.NORTH));
			}
		}
	}

	/**
	 * A straight corridor cell. Its arms are built from NORTH and SOUTH through its rotation;
	 * connect uses CLOCKWISE_90 along the first coordinate and NONE along the second.
	 */
	public static class Hallway extends Segment
	{

		public Hallway(Rotation rotation)
		{
			this.rotation = rotation;
		}

		@Override
		protected void initPieces()
		{
			// Levels 0 to 3 choose between a thin and a thick template. Level 4 has only the thick
			// one.
			for (int i = 0; i < 4; i++)
				addPieces(i, "hallway/thin_" + i, "hallway/thick_" + i);
			addPieces(4, "hallway/thick_4");
		}

		@Override
		public List<Direction> getConnections()
		{
			return ImmutableList.of(rotation.func_185831_a(Direction.NORTH), rotation.func_185831_a(Direction.SOUTH));
		}
	}

	/**
	 * The exit cell of a floor. Templates exist only for levels 0 to 3, so any other level goes
	 * through getRandom's fallback.
	 */
	public static abstract class Stairway extends Segment
	{
		public Stairway(Rotation rotation)
		{
			this.rotation = rotation;
		}

		public static class Cross extends Stairway
		{
			public Cross(Rotation rotation)
			{
				super(rotation);
			}

			@Override
			protected void initPieces()
			{
				for (int i = 0; i < 4; i++)
					addPieces(i, "stairway/cross_" + i);
			}
		}

		public static class End extends Stairway
		{
			public End(Rotation rotation)
			{
				super(rotation);
			}

			@Override
			protected void initPieces()
			{
				for (int i = 0; i < 4; i++)
					addPieces(i, "stairway/end_" + i);
			}
		}
	}

	public static class BossRoom extends Segment
	{
		public BossRoom(Rotation rotation)
		{
			this.rotation = rotation;
		}

		@Override
		protected void initPieces()
		{
			// This template exists only for level 4, the boss floor's level.
			addPieces(4, "boss_room");
		}

		@Override
		public List<Direction> getConnections()
		{
			return ImmutableList.of(rotation.func_185831_a(Direction.NORTH));
		}

		// The boss room spans a 3x3 area of the grid, so neighbours are checked next to the middle of each edge
		@Override
		public List<Direction> getSurroundingConnections(int x, int z, Floor floor)
		{
			List<Direction> directions = new ArrayList<>();
			if (x > 0 && z < floor.size - 1 && floor.get(x - 1, z + 1) != null && floor.get(x - 1, z + 1).getConnections().contains(Direction.EAST))
				directions.add(Direction.WEST);
			// For a room at (13, 13), the west check reads (12, 14). The east and south checks are
			// skipped, since 13 is not below size - 3 = 13.
			if (x < floor.size - 3 && z > 0 && floor.get(x + 3, z + 1) != null && floor.get(x + 3, z + 1).getConnections().contains(Direction.WEST))
				directions.add(Direction.EAST);
			if (x < floor.size - 1 && z > 0 && floor.get(x + 1, z - 1) != null && floor.get(x + 1, z - 1).getConnections().contains(Direction.SOUTH))
				directions.add(Direction.NORTH);
			if (x < floor.size - 1 && z < floor.size - 3 && floor.get(x + 1, z + 3) != null && floor.get(x + 1, z + 3).getConnections().contains(Direction.NORTH))
				directions.add(Direction.SOUTH);
			return directions;
		}
	}

	/**
	 * One placed template. It is built either from a Segment or from a fixed template name, and it
	 * can be rebuilt from saved NBT.
	 */
	public static class Piece extends TemplateStructurePiece
	{
		private final ResourceLocation name;
		private final Rotation rotation;
		/**
		 * Set only from an Intersection's key flag. It chooses the key loot table for chests.
		 */
		private final boolean hasKey;

		public Piece(TemplateManager templateManager, BlockPos pos, Segment segment, int level, Random rand)
		{
			super(SkiesStructures.POISON_DUNGEON.getPieceType(), 0);
			this.name = segment.getRandom(level, rand);
			this.hasKey = segment instanceof Intersection ? ((Intersection)segment).key : false;
			this.rotation = segment.rotation;
			this.field_186178_c = pos;
			// The position must be stored before setupTemplate, which hands it to the template
			// setup.
			this.setupTemplate(templateManager);
		}

		/**
		 * Used for the tunnel and tree, which have fixed templates, no rotation and no key.
		 */
		public Piece(TemplateManager templateManager, BlockPos pos, ResourceLocation name, Random rand)
		{
			super(SkiesStructures.POISON_DUNGEON.getPieceType(), 0);
			this.name = name;
			this.hasKey = false;
			this.rotation = Rotation.NONE;
			this.field_186178_c = pos;
			this.setupTemplate(templateManager);
		}

		/**
		 * Reads the same keys that func_143011_b writes, so changing one side requires changing
		 * the other.
		 */
		public Piece(TemplateManager templateManager, CompoundNBT nbt)
		{
			super(SkiesStructures.POISON_DUNGEON.getPieceType(), nbt);
			this.name = new ResourceLocation(nbt.func_74779_i("Template"));
			this.rotation = Rotation.valueOf(nbt.func_74779_i("Rot"));
			this.hasKey = nbt.func_74767_n("HasKey");
			this.setupTemplate(templateManager);
		}

		@Override
		protected void func_143011_b(CompoundNBT nbt)
		{
			super.func_143011_b(nbt);
			nbt.func_74778_a("Template", this.name.toString());
			nbt.func_74778_a("Rot", this.rotation.name());
			nbt.func_74757_a("HasKey", this.hasKey);
		}

		private void setupTemplate(TemplateManager templateManager)
		{
			// centerPos is half the template's size in the first and third components, at zero
			// height. It is given to the settings together with the rotation.
			Template template = templateManager.func_200220_a(this.name);
			BlockPos sizePos = templateManager.func_200219_b(this.name).func_186259_a();
			BlockPos centerPos = new BlockPos(sizePos.func_177958_n() / 2, 0, sizePos.func_177952_p() / 2);
			GelPlacementSettings settings = (GelPlacementSettings) new GelPlacementSettings().setMaintainWater(false).func_186220_a(this.rotation).func_207665_a(centerPos);
			settings.func_215222_a(RemoveGelStructureProcessor.INSTANCE);
			settings.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			settings.func_215222_a(new VinesProcessor());
			// The name's level suffix chooses the swap set. For example, "hallway/thin_1" matches
			// "_1", so it gets four slab and stair swaps at 0.5, glowing stone at 0.02 and rough
			// brick at 0.3. Names without a digit suffix, such as the tunnel and "boss_room", skip
			// this chain.
			String key = name.toString();
			if (key.endsWith("_0"))
			{
				for (Block block : new Block[]{ SkiesBlocks.poison_stone_slab, SkiesBlocks.poison_stone_stairs })
					settings.func_215222_a(new RandomBlockSwapProcessor(block, 0.5F, Blocks.field_150350_a));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stone, 0.02F, SkiesBlocks.glowing_poison_stone));
			}
			else if (key.endsWith("_1"))
			{
				for (Block block : new Block[]{ SkiesBlocks.poison_stone_slab, SkiesBlocks.poison_stone_stairs, SkiesBlocks.poison_stonebrick_slab, SkiesBlocks.poison_stonebrick_stairs })
					settings.func_215222_a(new RandomBlockSwapProcessor(block, 0.5F, Blocks.field_150350_a));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stone, 0.02F, SkiesBlocks.glowing_poison_stone));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stone, 0.3F, SkiesBlocks.rough_poison_stonebrick));
			}
			else if (key.endsWith("_2"))
			{
				for (Block block : new Block[]{ SkiesBlocks.poison_stone_slab, SkiesBlocks.poison_stone_stairs, SkiesBlocks.poison_stonebrick_slab, SkiesBlocks.poison_stonebrick_stairs })
					settings.func_215222_a(new RandomBlockSwapProcessor(block, 0.5F, Blocks.field_150350_a));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stone, 0.02F, SkiesBlocks.glowing_poison_stone));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stone, 0.75F, SkiesBlocks.rough_poison_stonebrick));
			}
			else if (key.endsWith("_3"))
			{
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_150426_aN, 0.5F, SkiesBlocks.rough_poison_stonebrick));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stonebrick, 0.5F, SkiesBlocks.rough_poison_stonebrick));
				// Chest templates on levels 3 and 4 skip this 0.8 webbing swap and receive the 0.3
				// chest swaps below instead.
				if (!key.contains("_chest"))
					settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.spider_webbing, 0.8F, Blocks.field_150350_a));
			}
			else if (key.endsWith("_4"))
			{
				if (!key.contains("_chest"))
					settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.spider_webbing, 0.8F, Blocks.field_150350_a));
			}

			// Compared by full location, since the tunnel name has no level suffix.
			if (TUNNEL.equals(this.name))
			{
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.lunar_stone, 0.8F, SkiesBlocks.lunar_cobblestone));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.lunar_stone, 0.5F, SkiesBlocks.poison_stone));
			}
			if (key.contains("_chest"))
			{
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196553_aF, 0.3F, Blocks.field_150350_a));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.spider_webbing, 0.3F, Blocks.field_150350_a));
			}
			if (key.contains("boss_room"))
			{
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stonebrick, 0.08F, SkiesBlocks.rough_poison_stonebrick));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.poison_stone, 0.08F, SkiesBlocks.glowing_poison_stone));
			}
			func_186173_a(template, this.field_186178_c, settings);
		}

		/**
		 * Handles data markers in the template. "chest" and "spawner" match anywhere in the marker
		 * name, while "keystone" must match exactly.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
		{
			if (function.contains("chest"))
			{
				BlockPos downPos = pos.func_177977_b();
				// The loot is set only when the block below lies inside sbb, the box being
				// generated now. The marker cell itself is always replaced.
				if (sbb.func_175898_b(downPos))
					LockableLootTileEntity.func_195479_a(worldIn, rand, downPos, this.hasKey ? SkiesLootProv.POISON_CHEST_KEY : SkiesLootProv.POISON_CHEST);
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
			}
			if (function.contains("spawner"))
			{
				// Either VENOM_SPIDER or the other entity type is chosen with equal odds, but only
				// if a MobSpawnerTileEntity is found after the block is placed.
				worldIn.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 3);
				if (worldIn.func_175625_s(pos) instanceof MobSpawnerTileEntity)
				{
					MobSpawnerTileEntity tile = (MobSpawnerTileEntity) worldIn.func_175625_s(pos);
					tile.func_145881_a().func_200876_a(rand.nextBoolean() ? SkiesEntityTypes.VENOM_SPIDER : EntityType.field_200794_h);
				}
			}

			if ("keystone".equals(function))
			{
				worldIn.func_180501_a(pos, SkiesBlocks.rough_poison_stonebrick.func_176223_P(), 3);

				// The keystone's tile entity is expected two blocks above the marker.
				TileEntity tileEntity = worldIn.func_175625_s(pos.func_177981_b(2));

				if (tileEntity instanceof KeystoneTileEntity.PoisonKeystoneTileEntity)
				{
					KeystoneTileEntity.PoisonKeystoneTileEntity keystone = (KeystoneTileEntity.PoisonKeystoneTileEntity) tileEntity;
					// Both offsets start from (0, -1, 0) and are moved along the keystone block's
					// FACING by -3 for teleporting and -12 for spawning.
					keystone.setTeleportOffset(new BlockPos(0, -1, 0).func_177967_a(worldIn.func_180495_p(pos.func_177981_b(2)).func_177229_b(PoisonKeystoneBlock.FACING), -3));
					keystone.setSpawnOffset(new BlockPos(0, -1, 0).func_177967_a(worldIn.func_180495_p(pos.func_177981_b(2)).func_177229_b(PoisonKeystoneBlock.FACING), -12));
				}
			}
		}
	}
}
