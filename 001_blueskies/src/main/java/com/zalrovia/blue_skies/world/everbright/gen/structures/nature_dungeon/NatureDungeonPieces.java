/*
 * Lays out a multi-floor dungeon as a list of structure pieces. assemble builds four stacked 5x5
 * room grids and a boss floor, then adds stone fill, an ellipsoid bubble, a garden and outer
 * walls. Each Floor picks an entry and an exit on the grid's edge midpoints and carves a main path
 * through a random cell. It then hangs every other room off that path and gives each room a
 * template and rotation from its set of open sides. A floor's exit becomes the next floor's entry,
 * so floors must be built from 1 upward before any pieces are added.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon;

import static net.minecraft.util.Direction.EAST;
import static net.minecraft.util.Direction.NORTH;
import static net.minecraft.util.Direction.SOUTH;
import static net.minecraft.util.Direction.WEST;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.dungeon.PoisonKeystoneBlock;
import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.blue_skies.util.GeometryHelper;
import com.zalrovia.blue_skies.util.StringUtil;
import com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon.NatureDungeonPieces.Room.ConnectionType;
import com.zalrovia.blue_skies.world.util.structure_processors.VinesProcessor;
import com.zalrovia.structure_gel.worldgen.GelPlacementSettings;
import com.zalrovia.structure_gel.worldgen.processors.RandomBlockSwapProcessor;
import com.zalrovia.structure_gel.worldgen.processors.RemoveGelStructureProcessor;
import com.zalrovia.structure_gel.worldgen.structure.GelTemplateStructurePiece;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.SimplexNoiseGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.registries.ForgeRegistries;

public class NatureDungeonPieces
{
	/**
	 * Hallway templates; assemble gives HALL_9 to floor 1, HALL_7 to floor 2, HALL_8 to floor 3
	 * and HALL_6 to floor 4.
	 */
	private static final ResourceLocation HALL_6 = locatePiece("hallways/hallway_6");
	private static final ResourceLocation HALL_7 = locatePiece("hallways/hallway_7");
	private static final ResourceLocation HALL_8 = locatePiece("hallways/hallway_8");
	private static final ResourceLocation HALL_9 = locatePiece("hallways/hallway_9");

	/**
	 * Floor 1 templates per connection type: 20 is the room width in the file names and 3 the
	 * variant count, so each shape gets rooms/floor_1/room_20_<type>_0 to _2, while EXIT gets only
	 * exits/floor_1/exit_20_0.
	 */
	private static final Map<ConnectionType, List<ResourceLocation>> floor1Map = makeFloorMap(1, 20, 3);
	/**
	 * Entry maps hold no EXIT list; that lookup never happens, because Floor.init handles the exit
	 * cell before it ever consults entryOptions and the exit never equals the entry.
	 */
	private static final Map<ConnectionType, List<ResourceLocation>> floor1EntryMap = makeEntryMap(1, 1);
	/**
	 * Twelve interior overlays, inside_0 to inside_11, that FirstFloor.addRoom stacks on its
	 * ordinary rooms.
	 */
	private static final List<ResourceLocation> floor1Layers = makeFloorLayer(1, 12);

	private static final Map<ConnectionType, List<ResourceLocation>> floor2Map = makeFloorMap(2, 20, 4);
	private static final Map<ConnectionType, List<ResourceLocation>> floor2EntryMap = makeEntryMap(2, 1);

	/**
	 * The 18 in these names matches f3Room and f4Room in assemble, which drive the spacing and
	 * wall positions.
	 */
	private static final Map<ConnectionType, List<ResourceLocation>> floor3Map = makeFloorMap(3, 18, 4);
	private static final Map<ConnectionType, List<ResourceLocation>> floor3EntryMap = makeEntryMap(3, 1);

	private static final Map<ConnectionType, List<ResourceLocation>> floor4Map = makeFloorMap(4, 18, 4);
	private static final Map<ConnectionType, List<ResourceLocation>> floor4EntryMap = makeEntryMap(4, 1);

	private static final ResourceLocation BOSS_HALL = locatePiece("boss/hallway");
	private static final ResourceLocation BOSS_ROOM = locatePiece("boss/boss_room");

	private static final ResourceLocation WALL_ENTRY = locatePiece("wall/floor_1_entry");
	/**
	 * Each Wall bundles the room, hall and corner wall templates for one floor.
	 */
	private static final Wall WALL_1 = new Wall(1);
	private static final Wall WALL_2 = new Wall(2);
	private static final Wall WALL_3 = new Wall(3);
	private static final Wall WALL_4 = new Wall(4);

	private static final ResourceLocation STAIRS = locatePiece("entry_stairs");

	/**
	 * Builds one list per ConnectionType: EXIT gets a single template, and every other type gets
	 * templates indexed 0 to variations - 1. The type word enters the path through
	 * ConnectionType.toString.
	 */
	private static Map<ConnectionType, List<ResourceLocation>> makeFloorMap(int floor, int width, int variations)
	{
		Map<ConnectionType, List<ResourceLocation>> map = new HashMap<>();

		for (ConnectionType type : ConnectionType.values())
		{
			List<ResourceLocation> pieces = new ArrayList<>();

			switch (type)
			{
				case EXIT:
					pieces.add(locatePiece(String.format("exits/floor_%d/exit_%d_%d", floor, width, 0)));
					break;
				default:
					for (int i = 0; i < variations; i++)
						pieces.add(locatePiece(String.format("rooms/floor_%d/room_%d_%s_%d", floor, width, type.toString(), i)));
					break;
			}

			map.put(type, pieces);
		}

		return map;
	}

	/**
	 * Same scheme as makeFloorMap, but only for the five shapes an entry room can take, under
	 * entry/floor_N with width omitted.
	 */
	private static Map<ConnectionType, List<ResourceLocation>> makeEntryMap(int floor, int variations)
	{
		Map<ConnectionType, List<ResourceLocation>> map = new HashMap<>();

		for (ConnectionType type : new ConnectionType[] { ConnectionType.CROSS, ConnectionType.T, ConnectionType.L, ConnectionType.I, ConnectionType.END })
		{
			List<ResourceLocation> pieces = new ArrayList<>();

			for (int i = 0; i < variations; i++)
				pieces.add(locatePiece(String.format("entry/floor_%d/entry_%s_%d", floor, type.toString(), i)));

			map.put(type, pieces);
		}

		return map;
	}

	private static List<ResourceLocation> makeFloorLayer(int floor, int rooms)
	{
		List<ResourceLocation> list = new ArrayList<>();

		for (int i = 0; i < rooms; i++)
			list.add(locatePiece(String.format("rooms/floor_%d/inside_%d", floor, i)));

		return list;
	}

	/**
	 * Every template name shares this prefix, e.g. "boss/hallway" becomes
	 * BlueSkies.locate("dungeons/everbright/nature/boss/hallway").
	 */
	public static ResourceLocation locatePiece(String path)
	{
		return BlueSkies.locate("dungeons/everbright/nature/" + path);
	}

	/**
	 * Builds the whole dungeon into components. Each Floor chooses its exit inside its constructor
	 * and the next floor takes that exit as its entry, so floors are built in this order. The boss
	 * floor enters at floor 4's exit.
	 */
	public static void assemble(TemplateManager templateManager, BlockPos worldPos, Rotation rotation, List<StructurePiece> components, Random rand, ChunkGenerator chunkGen)
	{
		// Room width and hall length per floor; together they set the grid pitch (width + length)
		// and the side length (5 rooms + 4 halls).
		int f1Room = 20;
		int f1Hall = 9;

		int f2Room = 20;
		int f2Hall = 7;

		int f3Room = 18;
		int f3Hall = 8;

		int f4Room = 18;
		int f4Hall = 6;

		// Moves the origin 67 blocks back on x and z, close to half of floor 1's 136-block side
		// (20*5 + 9*4), so the layout sits roughly centred on the given position.
		worldPos = worldPos.func_177982_a(-67, 0, -67);

		// Floor 1's entry is a random edge midpoint. Floors 2 to 4 rise 15 blocks each and are
		// inset by 4, 7 and 11, which centres them inside floor 1: e.g. (136 - 128) / 2 = 4 for
		// floor 2 and (136 - 114) / 2 = 11 for floor 4.
		FirstFloor floor1 = new FirstFloor(1, f1Room, f1Hall, Floor.potentialExits.get(rand.nextInt(Floor.potentialExits.size())), worldPos, rand, HALL_9, floor1Map, floor1EntryMap, floor1Layers, WALL_1);
		Floor floor2 = new Floor(2, f2Room, f2Hall, floor1.exitPos, worldPos.func_177982_a(4, 15, 4), rand, HALL_7, floor2Map, floor2EntryMap, WALL_2);
		Floor floor3 = new Floor(3, f3Room, f3Hall, floor2.exitPos, worldPos.func_177982_a(7, 30, 7), rand, HALL_8, floor3Map, floor3EntryMap, WALL_3);
		Floor floor4 = new Floor(4, f4Room, f4Hall, floor3.exitPos, worldPos.func_177982_a(11, 45, 11), rand, HALL_6, floor4Map, floor4EntryMap, WALL_4);

		// The boss floor sits 60 above the base and 52 in from it on x and z.
		BossFloor bossFloor = new BossFloor(floor4.exitPos, worldPos.func_177982_a(52, 60, 52), rand);

		int fillHeight = 14;

		// Side lengths come out as 136, 128, 122 and 114 for floors 1 to 4.
		int f1Stone = f1Room * 5 + f1Hall * 4;
		int f2Stone = f2Room * 5 + f2Hall * 4;
		int f3Stone = f3Room * 5 + f3Hall * 4;
		int f4Stone = f4Room * 5 + f4Hall * 4;

		// Centre of floor 1 at height 33, moved f1Stone / 2 + 5 = 73 blocks toward floor 1's entry
		// side, 5 blocks past that floor's edge; AirBubblePiece works around this point.
		components.add(new AirBubblePiece(worldPos.func_177982_a(f1Stone / 2, 33, f1Stone / 2).func_177967_a(floor1.getEntryDir(), f1Stone / 2 + 5)));

		// Each fill box spans origin to origin + size inclusive, so floor 1's covers 137 blocks
		// per side and 15 layers. Floor 4's box is three layers shorter and tops out at y + 56,
		// where GardenPiece starts.
		components.add(new StoneFillPiece(worldPos, new BlockPos(f1Stone, fillHeight, f1Stone), 0));
		components.add(new StoneFillPiece(worldPos.func_177982_a(4, 15, 4), new BlockPos(f2Stone, fillHeight, f2Stone), 0));
		components.add(new StoneFillPiece(worldPos.func_177982_a(7, 30, 7), new BlockPos(f3Stone, fillHeight, f3Stone), 0));
		components.add(new StoneFillPiece(worldPos.func_177982_a(11, 45, 11), new BlockPos(f4Stone, fillHeight - 3, f4Stone), 0));

		// Component type 1 makes StoneFillPiece act only on its top y; this box has zero height at
		// y - 1 and runs from -5 to 140, five blocks past floor 1's side.
		components.add(new StoneFillPiece(worldPos.func_177982_a(-5, -1, -5), new BlockPos(f1Stone + 9, 0, f1Stone + 9), 1));

		components.add(new GardenPiece(worldPos.func_177982_a(11, 56, 11)));

		// Pieces are appended boss first, then floors 4 down to 1, and walls last from floor 1 up;
		// floor 1's addWalls also appends the entry stairs.
		bossFloor.addPieces(components, templateManager);

		floor4.addPieces(components, templateManager);
		floor3.addPieces(components, templateManager);
		floor2.addPieces(components, templateManager);
		floor1.addPieces(components, templateManager);

		floor1.addWalls(components, templateManager, chunkGen);
		floor2.addWalls(components, templateManager, chunkGen);
		floor3.addWalls(components, templateManager, chunkGen);
		floor4.addWalls(components, templateManager, chunkGen);
	}

	protected static class Wall
	{
		protected final ResourceLocation room;
		protected final ResourceLocation hall;
		protected final ResourceLocation corner;

		public Wall(int floor)
		{
			this.room = locatePiece("wall/floor_" + floor + "_room");
			this.hall = locatePiece("wall/floor_" + floor + "_hall");
			this.corner = locatePiece("wall/floor_" + floor + "_corner");
		}
	}

	/**
	 * One 5x5 grid of Room cells for a single floor. The constructor runs init, so exitPos is
	 * ready as soon as construction returns. Overrides that init calls run before a subclass's own
	 * fields are set; FirstFloor.updateEntry only reads entryPos.
	 */
	protected static class Floor
	{
		/**
		 * Indexed map.get(x).get(z); in setConnection, EAST is x + 1 and SOUTH is z + 1.
		 */
		protected final List<List<Room>> map;
		protected final Map<ConnectionType, List<ResourceLocation>> roomOptions;
		protected final Map<ConnectionType, List<ResourceLocation>> entryOptions;
		protected final int floor, roomWidth, hallLength;
		protected final BlockPos worldPos;
		protected final Random rand;
		protected final ResourceLocation hallway;
		protected final Wall wall;

		/**
		 * Grid cells as (x, z); for floors built by assemble both are always members of
		 * potentialExits.
		 */
		protected Pair<Integer, Integer> entryPos;
		protected Pair<Integer, Integer> exitPos;

		protected static final int size = 5;

		/**
		 * Midpoints of the west (0,2), east (4,2), north (2,0) and south (2,4) edges. getEntryDir,
		 * FirstFloor.getWallAddStairs and BossFloor all rely on this index order.
		 */
		protected static final List<Pair<Integer, Integer>> potentialExits = new ArrayList<>();

		static
		{
			potentialExits.add(Pair.of(0, 2));
			potentialExits.add(Pair.of(4, 2));
			potentialExits.add(Pair.of(2, 0));
			potentialExits.add(Pair.of(2, 4));
		}

		/**
		 * This order fixes the order of getSurroundingConnections results and of branch options in
		 * init.
		 */
		protected static final Direction[] DIRECTIONS = new Direction[] { NORTH, SOUTH, EAST, WEST };

		public Floor(int floor, int roomWidth, int hallLength, Pair<Integer, Integer> entry, BlockPos worldPos, Random rand, ResourceLocation hallway, Map<ConnectionType, List<ResourceLocation>> roomOptions, Map<ConnectionType, List<ResourceLocation>> entryOptions, Wall wall)
		{
			this.floor = floor;
			this.roomWidth = roomWidth;
			this.hallLength = hallLength;
			this.entryPos = entry;

			this.worldPos = worldPos;
			this.rand = rand;
			this.hallway = hallway;

			this.roomOptions = roomOptions;
			this.entryOptions = entryOptions;
			this.wall = wall;

			// Every cell gets its own Room, so get never returns an empty Optional for coordinates
			// inside the grid.
			map = new ArrayList<>();

			for (int i = 0; i < size; i++)
			{
				map.add(new ArrayList<>());

				for (int j = 0; j < size; j++)
					map.get(i).add(new Room());
			}

			init();
		}

		public void init()
		{
			// The exit is any edge midpoint other than the entry, so there are three choices.
			List<Pair<Integer, Integer>> filteredExitPoses = potentialExits.stream().filter(p -> !p.equals(entryPos)).collect(Collectors.toList());
			exitPos = filteredExitPoses.get(rand.nextInt(filteredExitPoses.size()));

			// The intermediate cell bends the main path away from a straight line. It may equal
			// the entry or the exit, in which case that leg adds no connections.
			Pair<Integer, Integer> pointA = randomPair();

			// creates a main path from the entry through a random room to the exit, then after
			// creates branching paths that connect to rooms connecting to the main path
			connectMainPath(entryPos, pointA);
			connectMainPath(pointA, exitPos);

			// Each pass attaches every still-detached room that touches a main-path or already
			// attached cell, picking one such neighbour at random. Rooms are marked as they
			// attach, so later rooms in the same pass can hang off them. The exit cell is never an
			// anchor, so its open sides come only from the main path. Looping ends after a pass in
			// which every room was already attached, or after size * 3 = 15 passes.
			boolean needsConnections = true;
			int loops = 0;

			while (needsConnections && loops < size * 3)
			{
				needsConnections = false;

				for (int x = 0; x < size; x++)
					for (int z = 0; z < size; z++)
					{
						Pair<Integer, Integer> pos = Pair.of(x, z);
						Room room = get(pos).get();

						if (!room.mainPath && !room.isConnectedToMain)
						{
							needsConnections = true; // allow for further searching for connections as this current room isn't connected

							List<Direction> connectionOptions = new ArrayList<>();

							for (Direction dir : DIRECTIONS)
							{
								Pair<Integer, Integer> offsetPos = offset(x, z, dir);

								get(offsetPos).ifPresent(adjacentRoom ->
								{
									if ((adjacentRoom.mainPath || adjacentRoom.isConnectedToMain) && !offsetPos.equals(exitPos))
										connectionOptions.add(dir);
								});
							}

							if (!connectionOptions.isEmpty()) // add main connection
							{
								// setConnection opens both this room's side and the neighbour's
								// facing side.
								setConnection(x, z, connectionOptions.get(rand.nextInt(connectionOptions.size())), true);
								room.isConnectedToMain = true;
							}
						}
					}
				loops++;
			}

			// Runs after branching so that FirstFloor's outward side is counted when the entry
			// room's shape is chosen below.
			updateEntry();

			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					Pair<Integer, Integer> pos = Pair.of(x, z);

					//this would never return false but we check anyway
					if (get(pos).isPresent())
					{
						Room room = get(pos).get();
						List<Direction> conns = getSurroundingConnections(x, z);

						// Templates face north at Rotation.NONE: the first open side found,
						// checking east, south and west in that order, turns the piece clockwise
						// 90, 180 or counter-clockwise 90; a north-only room stays at NONE.
						if (this.exitPos.equals(pos))
						{
							Rotation rot = Rotation.NONE;

							if (conns.contains(EAST))
								rot = Rotation.CLOCKWISE_90;
							else if (conns.contains(SOUTH))
								rot = Rotation.CLOCKWISE_180;
							else if (conns.contains(WEST))
								rot = Rotation.COUNTERCLOCKWISE_90;

							room.setPieces(roomOptions.get(ConnectionType.EXIT));
							room.rotation = rot;
						} else
						{
							// Entry rooms draw from entryOptions and all others from roomOptions;
							// the shape depends only on how many sides are open.
							boolean isEntry = entryPos.equals(pos);

							switch (conns.size())
							{
							case 1:
								Rotation rot = Rotation.NONE;

								if (conns.contains(EAST))
									rot = Rotation.CLOCKWISE_90;
								else if (conns.contains(SOUTH))
									rot = Rotation.CLOCKWISE_180;
								else if (conns.contains(WEST))
									rot = Rotation.COUNTERCLOCKWISE_90;

								room.setPieces(isEntry ? entryOptions.get(ConnectionType.END) : roomOptions.get(ConnectionType.END));
								room.rotation = rot;
								break;
							case 2:
								// I type
								if (conns.containsAll(ImmutableList.of(NORTH, SOUTH)) && !conns.containsAll(ImmutableList.of(EAST, WEST)))
								{
									room.setPieces(isEntry ? entryOptions.get(ConnectionType.I) : roomOptions.get(ConnectionType.I));
									room.rotation = rand.nextBoolean() ? Rotation.NONE : Rotation.CLOCKWISE_180;
								}
								else if (!conns.containsAll(ImmutableList.of(NORTH, SOUTH)) && conns.containsAll(ImmutableList.of(EAST, WEST)))
								{
									room.setPieces(isEntry ? entryOptions.get(ConnectionType.I) : roomOptions.get(ConnectionType.I));
									room.rotation = rand.nextBoolean() ? Rotation.CLOCKWISE_90 : Rotation.COUNTERCLOCKWISE_90;
								}

								// L type
								for (Rotation rotation : Rotation.values())
									if (conns.containsAll(ImmutableList.of(rotation.func_185831_a(NORTH), rotation.func_185831_a(WEST))))
									{
										room.setPieces(isEntry ? entryOptions.get(ConnectionType.L) : roomOptions.get(ConnectionType.L));
										room.rotation = rotation;
										break;
									}
								break;
							// A T opens north, east and west at NONE; the missing side picks the
							// turn: missing west gives clockwise 90, missing north 180, missing
							// east counter-clockwise 90, and missing south NONE.
							case 3:
								Rotation rot3 = Rotation.NONE;

								if (!conns.contains(WEST))
									rot3 = Rotation.CLOCKWISE_90;
								else if (!conns.contains(NORTH))
									rot3 = Rotation.CLOCKWISE_180;
								else if (!conns.contains(EAST))
									rot3 = Rotation.COUNTERCLOCKWISE_90;

								room.setPieces(isEntry ? entryOptions.get(ConnectionType.T) : roomOptions.get(ConnectionType.T));
								room.rotation = rot3;
								break;
							// Four open sides, or any count not handled above, take a CROSS with a
							// random rotation.
							default:
								room.setPieces(isEntry ? entryOptions.get(ConnectionType.CROSS) : roomOptions.get(ConnectionType.CROSS));
								room.rotation = Rotation.func_222466_a(rand);
								break;
							}
						}
					}
				}

			// Key candidates are branch rooms only: attached in the loop above, off the main path,
			// and neither entry nor exit.
			List<Pair<Integer, Integer>> potentialKeyRooms = new ArrayList<>();

			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					Pair<Integer, Integer> pos = Pair.of(x, z);
					Room room = get(pos).get();

					if (!room.mainPath && !pos.equals(entryPos) && !pos.equals(exitPos))
						if (room.isConnectedToMain)
							potentialKeyRooms.add(pos);
				}

			// Dead ends are candidates with exactly one open side. If there are no candidates at
			// all, rand.nextInt(0) throws IllegalArgumentException, so init needs at least one
			// room off the main path.
			List<Pair<Integer, Integer>> potentialKeyDeadEnds = potentialKeyRooms.stream().filter(p -> getSurroundingConnections(p.getFirst(), p.getSecond()).size() == 1).collect(Collectors.toList());

			if (!potentialKeyDeadEnds.isEmpty()) //prioritizes key rooms that are dead ends
				get(potentialKeyDeadEnds.get(rand.nextInt(potentialKeyDeadEnds.size()))).get().hasKey = true;
			else // otherwise it chooses a random accessible room
				get(potentialKeyRooms.get(rand.nextInt(potentialKeyRooms.size()))).get().hasKey = true;
		}

		/**
		 * Called by init after branching; the base floor adds nothing here.
		 */
		public void updateEntry()
		{

		}

		/**
		 * Walks from pointA to pointB one cell at a time, fully along one axis and then the other,
		 * with the axis order chosen at random. Each step opens the side facing the previous cell
		 * on both rooms, and every cell on the route is marked mainPath. Example: (2,0) to (3,1)
		 * with x first visits (2,0), (3,0), (3,1) and then (3,1) again.
		 */
		public void connectMainPath(Pair<Integer, Integer> pointA, Pair<Integer, Integer> pointB)
		{
			int x = pointA.getFirst();
			int z = pointA.getSecond();

			int x1 = pointB.getFirst();
			int z1 = pointB.getSecond();

			List<Pair<Integer, Integer>> path = new ArrayList<>();

			// pointA is compared with itself and pointB is appended after the final step, so
			// neither adds a connection; when pointA equals pointB nothing is opened at all.
			path.add(pointA);

			if (rand.nextBoolean())
			{
				while (x != x1)
				{
					if (x > x1)
						--x;
					if (x < x1)
						++x;

					path.add(Pair.of(x, z));
				}

				while (z != z1)
				{
					if (z > z1)
						--z;
					if (z < z1)
						++z;

					path.add(Pair.of(x, z));
				}
			} else
			{
				while (z != z1)
				{
					if (z > z1)
						--z;
					if (z < z1)
						++z;

					path.add(Pair.of(x, z));
				}

				while (x != x1)
				{
					if (x > x1)
						--x;
					if (x < x1)
						++x;

					path.add(Pair.of(x, z));
				}
			}

			path.add(pointB);

			Pair<Integer, Integer> prev = path.get(0);

			for (Pair<Integer, Integer> point : path)
			{
				// A move to smaller z opens SOUTH on the new cell, back toward prev, and
				// setConnection opens prev's NORTH in turn; the other three checks mirror this.
				if (point.getSecond() < prev.getSecond())
					setConnection(point.getFirst(), point.getSecond(), Direction.SOUTH, true);
				if (point.getSecond() > prev.getSecond())
					setConnection(point.getFirst(), point.getSecond(), Direction.NORTH, true);

				if (point.getFirst() > prev.getFirst())
					setConnection(point.getFirst(), point.getSecond(), Direction.WEST, true);
				if (point.getFirst() < prev.getFirst())
					setConnection(point.getFirst(), point.getSecond(), Direction.EAST, true);

				this.get(point).ifPresent(r -> r.mainPath = true);
				prev = point;
			}
		}

		/**
		 * Sets one side of the room at (x, z) and the opposite side of its neighbour when that
		 * neighbour lies inside the grid. The cell itself must be inside, since get(x, z).get()
		 * throws on an empty Optional. Any direction other than NORTH, SOUTH or EAST is treated as
		 * WEST.
		 */
		public void setConnection(int x, int z, Direction side, boolean value)
		{
			Room room = get(x, z).get();

			switch (side)
			{
			case NORTH:
				room.north = value;

				get(x, z - 1).ifPresent(r -> r.south = value);
				break;
			case SOUTH:
				room.south = value;

				get(x, z + 1).ifPresent(r -> r.north = value);
				break;
			case EAST:
				room.east = value;

				get(x + 1, z).ifPresent(r -> r.west = value);
				break;
			case WEST:
			default:
				room.west = value;

				get(x - 1, z).ifPresent(r -> r.east = value);
				break;
			}
		}

		/**
		 * Open sides of the cell, in DIRECTIONS order; the cell must lie inside the grid.
		 */
		public List<Direction> getSurroundingConnections(int x, int z)
		{
			List<Direction> list = new ArrayList<>();
			Room room = get(x, z).get();

			for (Direction dir : DIRECTIONS)
				if (room.isConnected(dir))
					list.add(dir);

			return list;
		}

		public Pair<Integer, Integer> randomPair()
		{
			return Pair.of(rand.nextInt(size), rand.nextInt(size));
		}

		/**
		 * Returns an empty Optional for coordinates outside 0 to 4 on either axis, and never
		 * returns null.
		 */
		@Nullable
		public Optional<Room> get(int x, int z)
		{
			if (x < 0 || x >= size || z < 0 || z >= size)
				return Optional.empty();
			return Optional.of(map.get(x).get(z));
		}

		@Nullable
		public Optional<Room> get(Pair<Integer, Integer> pair)
		{
			return get(pair.getFirst(), pair.getSecond());
		}

		@Nullable
		public Optional<Room> get(int x, int z, Direction offset)
		{
			return get(offset(x, z, offset));
		}

		public void set(int x, int z, Room segment)
		{
			this.map.get(x).set(z, segment);
		}

		/**
		 * Neighbouring cell coordinates from the direction's x and z steps; the result may fall
		 * outside the grid.
		 */
		public Pair<Integer, Integer> offset(int x, int z, Direction direction)
		{
			return Pair.of(x + direction.func_82601_c(), z + direction.func_82599_e());
		}

		/**
		 * Places one room template per cell at a pitch of roomWidth + hallLength, then the halls
		 * between neighbours. With floor 1 values the pitch is 29 and hallOffset is 20 / 2 - 3 =
		 * 7. A cell at (1, 2) then starts 29 east and 58 south of worldPos, and its north hall
		 * starts at x 29 + 7 = 36, z 58 - 9 = 49.
		 */
		public void addPieces(List<StructurePiece> components, TemplateManager templateManager)
		{
			int roomOffset = roomWidth + hallLength;
			int hallOffset = (roomWidth / 2) - 3;

			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					Room room = get(x, z).get();

					if (room != null)
					{
						// Rooms rotate about their centre at width / 2, which moves an even-width
						// footprint one block in +x or +z. A 20-wide room turned clockwise 90
						// would cover x 1 to 20, so x is pulled back by one; 180 needs both
						// corrections and counter-clockwise 90 only z.
						int xOffset = room.rotation == Rotation.CLOCKWISE_90 || room.rotation == Rotation.CLOCKWISE_180 ? -1 : 0;
						int zOffset = room.rotation == Rotation.COUNTERCLOCKWISE_90 || room.rotation == Rotation.CLOCKWISE_180 ? -1 : 0;

						addRoom(x, z, roomOffset, xOffset, zOffset, room, templateManager, components);

						if ((x * size + z) % 2 == 0) //make halls every other room so each hall is only added once
						{
							// Because size is odd, x*size + z has the parity of x + z, so
							// neighbours always differ and each shared side is handled by exactly
							// one of its two rooms. xOffset and zOffset are reused here as
							// per-floor nudges that only the east and west halls apply.
							switch (floor)
							{
							case 1:
								xOffset = 1;
								zOffset = -1;
								break;
							case 2:
								xOffset = 0;
								zOffset = 0;
								break;
							case 3:
								xOffset = 0;
								zOffset = -1;
								break;
							default:
								xOffset = -1;
								zOffset = 0;
								break;
							}

							// A hall goes in only when the side is open and the neighbour cell
							// exists, so FirstFloor's outward entry side gets no hall.
							if (room.north && get(x, z, Direction.NORTH).isPresent())
								components.add(new Piece(templateManager, worldPos.func_177982_a(x * roomOffset + hallOffset, 0, z * roomOffset - hallLength), hallway, floor, rand, Rotation.NONE));
							if (room.south && get(x, z, Direction.SOUTH).isPresent())
								components.add(new Piece(templateManager, worldPos.func_177982_a(x * roomOffset + hallOffset, 0, z * roomOffset + roomWidth), hallway, floor, rand, Rotation.NONE));

							if (room.east && get(x, z, Direction.EAST).isPresent())
								components.add(new Piece(templateManager, worldPos.func_177982_a(x * roomOffset + roomWidth + xOffset, 0, z * roomOffset + hallOffset + zOffset), hallway, floor, rand, Rotation.CLOCKWISE_90));
							if (room.west && get(x, z, Direction.WEST).isPresent())
								components.add(new Piece(templateManager, worldPos.func_177982_a(x * roomOffset - hallLength + xOffset, 0, z * roomOffset + hallOffset + zOffset), hallway, floor, rand, Rotation.CLOCKWISE_90));
						}
					}
				}
		}

		/** places the outer room walls, hall walls and corners around the floor **/
		public void addWalls(List<StructurePiece> components, TemplateManager templateManager, ChunkGenerator chunkGen)
		{
			// Rings the floor with wall templates five blocks outside its side: per edge, five
			// room walls at the room pitch, four hall walls between them and one corner. With
			// floor 1 (width 136) and i = 0 the anchors are north (19, -5), south (0, 140), west
			// (-5, 0) and east (140, 19).
			int roomOffset = roomWidth + hallLength;
			int width = roomWidth * 5 + hallLength * 4;

			for (int i = 0; i < size; i++)
			{
				// The 21 - 2 or 19 - 2 shift applies only to the north and east edges, whose
				// pieces turn clockwise 90 and 180; wall pieces use component type 1, so
				// setupTemplate gives them no centre pivot.
				BlockPos northPos = worldPos.func_177982_a((i * roomOffset + ((floor > 2 ? 19 - 2 : 21 - 2))), 0, -5);
				BlockPos southPos = worldPos.func_177982_a(i * roomOffset, 0, width + 4);
				BlockPos westPos = worldPos.func_177982_a(-5, 0, i * roomOffset);
				BlockPos eastPos = worldPos.func_177982_a(width + 4 , 0, i * roomOffset + (floor > 2 ? 19 - 2 : 21 - 2));

				// getWallAddStairs is evaluated before each add, so any stairs it appends land in
				// components ahead of that wall piece.
				components.add(new Piece(templateManager, northPos, getWallAddStairs(i, Direction.NORTH, components, templateManager, chunkGen), floor, rand, Rotation.CLOCKWISE_90, 1));
				components.add(new Piece(templateManager, southPos, getWallAddStairs(i, Direction.SOUTH, components, templateManager, chunkGen), floor, rand, Rotation.COUNTERCLOCKWISE_90, 1));
				components.add(new Piece(templateManager, westPos, getWallAddStairs(i, Direction.WEST, components, templateManager, chunkGen), floor, rand, Rotation.NONE, 1));
				components.add(new Piece(templateManager, eastPos, getWallAddStairs(i, Direction.EAST, components, templateManager, chunkGen), floor, rand, Rotation.CLOCKWISE_180, 1));

				// Hall walls sit between consecutive room walls, so each edge gets four.
				if (i < size - 1)
				{
					components.add(new Piece(templateManager, northPos.func_177982_a(hallLength, 0, 0), wall.hall, floor, rand, Rotation.CLOCKWISE_90, 1));
					components.add(new Piece(templateManager, southPos.func_177982_a(roomWidth, 0, 0), wall.hall, floor, rand, Rotation.COUNTERCLOCKWISE_90, 1));

					components.add(new Piece(templateManager, westPos.func_177982_a(0, 0, roomWidth), wall.hall, floor, rand, Rotation.NONE, 1));
					components.add(new Piece(templateManager, eastPos.func_177982_a(0, 0, hallLength), wall.hall, floor, rand, Rotation.CLOCKWISE_180, 1));
				}

				// Each edge gets one corner; width minus 15 or 13 brings the north and east
				// anchors to width + 4. For floor 1 the corners land at (140, -5), (-5, 140), (-5,
				// -5) and (140, 140).
				if (i == 0)
				{
					components.add(new Piece(templateManager, northPos.func_177982_a(width - (floor > 2 ? 15 - 2 : 17 - 2), 0, 0), wall.corner, floor, rand, Rotation.CLOCKWISE_90, 1));
					components.add(new Piece(templateManager, southPos.func_177982_a(-5, 0, 0), wall.corner, floor, rand, Rotation.COUNTERCLOCKWISE_90, 1));

					components.add(new Piece(templateManager, westPos.func_177982_a(0, 0, -5), wall.corner, floor, rand, Rotation.NONE, 1));
					components.add(new Piece(templateManager, eastPos.func_177982_a(0, 0, width - (floor > 2 ? 15 - 2 : 17 - 2)), wall.corner, floor, rand, Rotation.CLOCKWISE_180, 1));
				}
			}
		}

		/**
		 * Chooses the wall template for segment i on side dir and may append extra pieces; the
		 * base floor always uses its room wall.
		 */
		public ResourceLocation getWallAddStairs(int i, Direction dir, List<StructurePiece> components, TemplateManager templateManager, ChunkGenerator chunkGen)
		{
			return wall.room;
		}

		public void addRoom(int x, int z, int roomOffset, int xOffset, int zOffset, Room room, TemplateManager templateManager, List<StructurePiece> components)
		{
			components.add(new Piece(templateManager, worldPos.func_177982_a(x * roomOffset + xOffset, 0, z * roomOffset + zOffset), room, floor, rand));
		}
	}

	/**
	 * The bottom floor. Its entry room also opens outward, a staircase leads away from that side,
	 * and every room except the entry and exit gets an extra interior overlay.
	 */
	protected static class FirstFloor extends Floor
	{
		private final List<ResourceLocation> layers;

		public FirstFloor(int floor, int roomWidth, int hallLength, Pair<Integer, Integer> entry, BlockPos worldPos, Random rand, ResourceLocation hallway, Map<ConnectionType, List<ResourceLocation>> roomOptions, Map<ConnectionType, List<ResourceLocation>> entryOptions, List<ResourceLocation> layers, Wall wall)
		{
			super(floor, roomWidth, hallLength, entry, worldPos, rand, hallway, roomOptions, entryOptions, wall);
			this.layers = layers;
		}

		@Override
		public void updateEntry()
		{
			// The outward side has no neighbour, so only the entry room changes; its open-side
			// count rises by one before its shape is chosen.
			setConnection(entryPos.getFirst(), entryPos.getSecond(), getEntryDir(), true);
		}

		/**
		 * Maps the entry's edge midpoint to the side it lies on, using potentialExits' index
		 * order; any other cell falls through to SOUTH.
		 */
		public Direction getEntryDir()
		{
			if (entryPos.equals(potentialExits.get(0)))
				return Direction.WEST;
			else if (entryPos.equals(potentialExits.get(1)))
				return Direction.EAST;
			else if (entryPos.equals(potentialExits.get(2)))
				return Direction.NORTH;

			return Direction.SOUTH;
		}

		/**
		 * Lays up to 10 stair pieces out from the entry side, starting at a side-specific offset 3
		 * below worldPos. Each step moves 4 blocks along the side's axis, in that side's
		 * direction, and 4 blocks down. Stairs use component type 2, so they get no centre pivot
		 * and none of the type 0 or 1 swaps or replacements.
		 */
		public void addStairs(Direction entrySide, List<StructurePiece> components, TemplateManager templateManager, ChunkGenerator chunkGen)
		{
			BlockPos offset;
			Rotation rot;

			switch (entrySide)
			{
			case NORTH:
				rot = Rotation.CLOCKWISE_90;
				offset = new BlockPos(70, -3, -9);
				break;
			case EAST:
				rot = Rotation.CLOCKWISE_180;
				offset = new BlockPos(144, -3, 70);
				break;
			case WEST:
				rot = Rotation.NONE;
				offset = new BlockPos(-9, -3, 65);
				break;

			default:
				rot = Rotation.COUNTERCLOCKWISE_90;
				offset = new BlockPos(65, -3, 144);
				break;
			}

			for (int i = 0; i < 10; i++)
			{
				int xOffset = entrySide.func_176740_k() == Direction.Axis.X ? i * 4 * entrySide.func_176743_c().func_179524_a() : 0;
				int zOffset = entrySide.func_176740_k() == Direction.Axis.Z ? i * 4 * entrySide.func_176743_c().func_179524_a() : 0;

				BlockPos stairPos = worldPos.func_177971_a(offset.func_177982_a(xOffset, i * -4, zOffset));
				components.add(new Piece(templateManager, stairPos, STAIRS, floor, rand, rot, 2));

				// The test follows the add, so the first piece whose y is below the
				// WORLD_SURFACE_WG height at its x and z is still placed before the loop stops.
				if (stairPos.func_177956_o() < chunkGen.func_222529_a(stairPos.func_177958_n(), stairPos.func_177952_p(), Heightmap.Type.WORLD_SURFACE_WG))
					break;
			}
		}

		@Override
		public void addRoom(int x, int z, int roomOffset, int xOffset, int zOffset, Room room, TemplateManager templateManager, List<StructurePiece> components)
		{
			super.addRoom(x, z, roomOffset, xOffset, zOffset, room, templateManager, components);

			Pair<Integer, Integer> pos = Pair.of(x, z);

			// The overlay reuses the room's position, rotation and pivot corrections and picks a
			// random inside_N template. Piece rolls its own chest chance for it, and the key flag
			// is copied from the room.
			if (!exitPos.equals(pos) && !entryPos.equals(pos))
				components.add(new Piece(templateManager, new BlockPos(worldPos.func_177958_n() + x * roomOffset + xOffset, worldPos.func_177956_o(), worldPos.func_177952_p() + z * roomOffset + zOffset), room, floor, rand, layers.get(rand.nextInt(layers.size()))));
		}

		@Override
		public ResourceLocation getWallAddStairs(int i, Direction dir, List<StructurePiece> components, TemplateManager templateManager, ChunkGenerator chunkGen)
		{
			// Only the middle segment of each edge can hold the entry, matching the edge midpoints
			// in potentialExits. In that case the stairs are appended and the segment uses
			// WALL_ENTRY instead of the room wall.
			if (i == 2)
			{
				Pair<Integer, Integer> pos = null;

				switch (dir)
				{
				case NORTH:
					pos = potentialExits.get(2);
					break;
				case EAST:
					pos = potentialExits.get(1);
					break;
				case WEST:
					pos = potentialExits.get(0);
					break;
				default:
					pos = potentialExits.get(3);
					break;
				}

				if (this.entryPos.equals(pos))
				{
					addStairs(dir, components, templateManager, chunkGen);
					return WALL_ENTRY;
				}
			}

			return super.getWallAddStairs(i, dir, components, templateManager, chunkGen);
		}
	}

	/**
	 * Places the boss room at its own origin plus a connecting hall, both turned by one rotation
	 * chosen from floor 4's exit cell.
	 */
	protected static class BossFloor
	{
		private final Pair<Integer, Integer> entry;
		private final BlockPos worldPos;
		private final Random rand;

		public BossFloor(Pair<Integer, Integer> entry, BlockPos worldPos, Random rand)
		{
			this.entry = entry;
			this.worldPos = worldPos;
			this.rand = rand;
		}

		public void addPieces(List<StructurePiece> components, TemplateManager templateManager)
		{
			Rotation rot;

			// West exit (0,2) gives counter-clockwise 90, east (4,2) clockwise 90, north (2,0)
			// NONE, and south (2,4) or any other cell 180.
			if (entry.equals(Floor.potentialExits.get(0)))
				rot = Rotation.COUNTERCLOCKWISE_90;
			else if (entry.equals(Floor.potentialExits.get(1)))
				rot = Rotation.CLOCKWISE_90;
			else if (entry.equals(Floor.potentialExits.get(2)))
				rot = Rotation.NONE;
			else
				rot = Rotation.CLOCKWISE_180;

			BlockPos hallOffset = null;

			// Hall anchors relative to the boss room for each rotation; both pieces use component
			// type 0, so each rotates about its own centre.
			switch (rot)
			{
			case COUNTERCLOCKWISE_90: hallOffset = new BlockPos(-29, 0, -4); break;
			case CLOCKWISE_90: hallOffset = new BlockPos(41, 0, -4); break;
			case NONE: hallOffset = new BlockPos(6, 0, -39); break;
			default: hallOffset = new BlockPos(6, 0, 31); break;
			}

			// Floor number 5 selects the 10% glowing-stone swap in Piece.setupTemplate.
			components.add(new Piece(templateManager, worldPos.func_177971_a(hallOffset), BOSS_HALL, 5, rand, rot));
			Direction.NORTH.func_176746_e();

			components.add(new Piece(templateManager, worldPos, BOSS_ROOM, 5, rand, rot));
		}

	}

	/**
	 * One grid cell: its open sides, its role in the layout, and the template list and rotation
	 * chosen by Floor.init.
	 */
	protected static class Room
	{
		protected boolean north = false, south = false, east = false, west = false;
		/**
		 * mainPath marks cells on the entry-to-exit route; isConnectedToMain marks branch rooms
		 * attached during init.
		 */
		protected boolean mainPath = false;
		protected boolean isConnectedToMain = false;

		/**
		 * Set on one branch room per floor by init; Piece copies it to force chests and pick the
		 * key loot table.
		 */
		protected boolean hasKey = false;

		protected Rotation rotation = Rotation.NONE;

		private List<ResourceLocation> structures = new ArrayList<>();

		public Room()
		{
		}

		/**
		 * Copies into the room's own list, so clearing it later never alters the shared lists held
		 * in the option maps.
		 */
		public void setPieces(List<ResourceLocation> structures)
		{
			this.structures.clear();
			this.structures.addAll(structures);
		}

		/**
		 * Needs a non-empty list: rand.nextInt(0) throws if setPieces was never given templates.
		 */
		public ResourceLocation getRandom(Random rand)
		{
			return structures.get(rand.nextInt(structures.size()));
		}

		public boolean isConnected(Direction direction)
		{
			switch (direction)
			{
			case NORTH:
				return north;
			case SOUTH:
				return south;
			case EAST:
				return east;
			case WEST:
				return west;
			default:
				return false;
			}
		}

		/**
		 * toString supplies the type word used in the file names built by makeFloorMap and
		 * makeEntryMap.
		 */
		protected enum ConnectionType
		{
			CROSS, T, L, I, END, EXIT;

			@Override
			public String toString()
			{
				return StringUtil.toLower(this.name());
			}
		}
	}

	/**
	 * One template placed at a fixed anchor and rotation. assemble uses component type 0 for
	 * rooms, halls and boss pieces, 1 for walls and 2 for stairs. The type picks the rotation
	 * pivot, the block swaps in setupTemplate and the replacements in modifyState.
	 */
	public static class Piece extends GelTemplateStructurePiece
	{
		/**
		 * Floor number from 1 to 5, saved as a byte.
		 */
		private final int floor;
		private final boolean hasKey;
		private final boolean hasChests;
		/**
		 * Random 0 to 9 for walls and 0 otherwise; it selects one of four wall block swaps, or
		 * none for 8 and 9.
		 */
		private final int wallFlags;

		public Piece(TemplateManager templateManager, BlockPos pos, Room room, int floor, Random rand)
		{
			// The template is drawn at random from the room's list. The inherited rotation and
			// position fields are set before setupTemplate reads them.
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("main"), room.getRandom(rand), 0);
			this.field_186169_c = room.rotation;
			this.floor = floor;
			this.field_186178_c = pos;
			this.hasKey = room.hasKey;
			// Key rooms always get chests; other rooms get them half the time.
			this.hasChests = room.hasKey || rand.nextFloat() < 0.5F;
			this.wallFlags = 0;

			this.setupTemplate(templateManager);
		}

		public Piece(TemplateManager templateManager, BlockPos pos, Room room, int floor, Random rand, ResourceLocation layer)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("main"), layer, 0);
			this.field_186169_c = room.rotation;
			this.floor = floor;
			this.field_186178_c = pos;
			this.hasKey = room.hasKey;
			this.hasChests = room.hasKey || rand.nextFloat() < 0.5F;
			this.wallFlags = 0;

			this.setupTemplate(templateManager);
		}

		public Piece(TemplateManager templateManager, BlockPos pos, ResourceLocation name, int floor, Random rand, Rotation rotation)
		{
			this(templateManager, pos, name, floor, rand, rotation, 0);
		}

		public Piece(TemplateManager templateManager, BlockPos pos, ResourceLocation name, int floor, Random rand, Rotation rotation, int componentType)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("main"), name, componentType);
			this.field_186169_c = rotation;
			this.floor = floor;
			this.field_186178_c = pos;
			this.hasKey = false;
			this.hasChests = false;
			// Only walls (component type 1) roll a variant.
			this.wallFlags = componentType == 1 ? rand.nextInt(10) : 0;

			this.setupTemplate(templateManager);
		}

		/**
		 * Loading path: restores the fields written by func_143011_b, then runs setupTemplate
		 * again to rebuild the placement settings.
		 */
		public Piece(TemplateManager templateManager, CompoundNBT nbt)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("main"), nbt);
			this.floor = nbt.func_74771_c("Floor");
			this.hasKey = nbt.func_74767_n("HasKey");
			this.hasChests = nbt.func_74767_n("HasChests");
			this.wallFlags = nbt.func_74771_c("WallFlags");

			this.setupTemplate(templateManager);
		}

		@Override
		protected void func_143011_b(CompoundNBT nbt)
		{
			super.func_143011_b(nbt);

			// Floor and WallFlags are written as bytes, which holds their ranges of 1 to 5 and 0
			// to 9.
			nbt.func_74774_a("Floor", (byte) this.floor);
			nbt.func_74757_a("HasKey", this.hasKey);
			nbt.func_74757_a("HasChests", this.hasChests);
			nbt.func_74774_a("WallFlags", (byte) this.wallFlags);
		}

		public void setupTemplate(TemplateManager templateManager)
		{
			// Fetches the template and its size by the same name; the x and z halves of the size
			// form the rotation pivot.
			Template template = templateManager.func_200220_a(this.name);
			BlockPos sizePos = templateManager.func_200219_b(this.name).func_186259_a();

			BlockPos centerPos = new BlockPos(sizePos.func_177958_n() / 2, 0, sizePos.func_177952_p() / 2);

			GelPlacementSettings settings = (GelPlacementSettings) new GelPlacementSettings().setMaintainWater(false).func_186220_a(this.field_186169_c);

			// Only component type 0 rotates about the centre; walls and stairs keep the settings'
			// default pivot.
			if (this.field_74886_g == 0)
				settings.func_207665_a(centerPos);

			settings.func_215222_a(RemoveGelStructureProcessor.INSTANCE);
			settings.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);

			// Type 0 swaps: cherry_grass and turquoise_grass go to Blocks.field_150350_a with
			// chance 0.5, VinesProcessor runs, and 10% of nature stonebrick turns glowing. Several
			// vanilla blocks are remapped to nature blocks, some listed in pairs where a
			// 0.5-chance swap comes before one with no chance argument.
			if (this.field_74886_g == 0)
			{
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.cherry_grass, 0.5F, Blocks.field_150350_a));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.turquoise_grass, 0.5F, Blocks.field_150350_a));
				settings.func_215222_a(new VinesProcessor());

				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.nature_stonebrick, 0.1F, SkiesBlocks.glowing_nature_stonebrick));

				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_150339_S, SkiesBlocks.nature_stonebrick));

				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196559_aO, 0.5F, SkiesBlocks.nature_stone));
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196559_aO, SkiesBlocks.starlit_planks));
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196561_aQ, 0.5F, SkiesBlocks.nature_stone));
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196561_aQ, SkiesBlocks.nature_stonebrick));
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196569_aY, 0.5F, SkiesBlocks.nature_stone));
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196569_aY, SkiesBlocks.carved_nature_stonebrick));

				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196562_aR, 0.5F, SkiesBlocks.nature_stone_slab));
				settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196562_aR, Blocks.field_150350_a));

				// Glowing nature stone is 3% on floors 1 and 2 and 10% on floor 5; floors 3 and 4
				// get no such swap.
				if (floor == 1 || floor == 2)
					settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.nature_stone, 0.03F, SkiesBlocks.glowing_nature_stone));
				else if (floor == 5)
					settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.nature_stone, 0.1F, SkiesBlocks.glowing_nature_stone));
			} else if (this.field_74886_g == 1)
			{
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.turquoise_grass, 0.5F, Blocks.field_150350_a));

				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.nature_stone, 0.05F, SkiesBlocks.glowing_nature_stone));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.nature_stonebrick, 0.07F, SkiesBlocks.nature_stone));
				settings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.nature_stonebrick, 0.1F, SkiesBlocks.glowing_nature_stonebrick));

				// wallFlags 0 to 1, 2 to 3, 4 to 5 and 6 to 7 each add one swap, so each has a 20%
				// chance; 8 and 9 add none.
				if (this.wallFlags < 2)
					settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196569_aY, SkiesBlocks.nature_stone));
				else if (this.wallFlags < 4)
					settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196570_aZ, SkiesBlocks.nature_stonebrick));
				else if (this.wallFlags < 6)
					settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196567_aW, SkiesBlocks.nature_stone));
				else if (this.wallFlags < 8)
					settings.func_215222_a(new RandomBlockSwapProcessor(Blocks.field_196562_aR, SkiesBlocks.nature_stonebrick));
			}

			this.func_186173_a(template, this.field_186178_c, settings);
		}

		/**
		 * Per-block hook. For type 0, block field_196617_K becomes a nature stone pillar half the
		 * time when it carries the axis property, keeping that axis, and plain nature stone
		 * otherwise; leaves get field_208495_b set to false. For type 1, field_222401_hJ yields
		 * null half the time and a nature stone slab otherwise, and four more blocks map to nature
		 * stone or stonebrick. Anything else passes through unchanged.
		 */
		@Nullable
		@Override
		public BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			Block block = originalState.func_177230_c();

			if (this.field_74886_g == 0)
			{
				if (block == Blocks.field_196617_K)
				{
					if (rand.nextFloat() < 0.5F && originalState.func_235901_b_(RotatedPillarBlock.field_176298_M))
						return SkiesBlocks.nature_stone_pillar.func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, originalState.func_177229_b(RotatedPillarBlock.field_176298_M));

					return SkiesBlocks.nature_stone.func_176223_P();
				}
				else if (block instanceof LeavesBlock && originalState.func_235901_b_(LeavesBlock.field_208495_b))
					return originalState.func_206870_a(LeavesBlock.field_208495_b, false);
			} else if (this.field_74886_g == 1)
			{
				if (block == Blocks.field_222401_hJ)
				{
					if (rand.nextFloat() < 0.5F)
						return null;

					return SkiesBlocks.nature_stone_slab.func_176223_P();
				}
				if (block == Blocks.field_196570_aZ || block == Blocks.field_196562_aR)
					return SkiesBlocks.nature_stone.func_176223_P();
				else if (block == Blocks.field_196567_aW || block == Blocks.field_196569_aY)
					return SkiesBlocks.nature_stonebrick.func_176223_P();
			}

			return originalState;
		}

		@Override
		protected void func_186175_a(String key, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
		{
			if (key.startsWith("spawner"))
			{
				// !(rand.nextFloat() < 0.7F) is true 30% of the time, so chest-less pieces still
				// get a spawner 70% of the time and pieces with chests always do.
				if (!this.hasChests && !(rand.nextFloat() < 0.7F))
				{
					// split[1] is the text after the first '-', so a marker reaching this branch
					// must be named like spawner-<block id>; a null lookup places nothing.
					String[] split = key.split("-");
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(split[1]));

					if (block != null)
						worldIn.func_180501_a(pos, block.func_176223_P(), 3);
				}
				else
				{
					worldIn.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 3);
					if (worldIn.func_175625_s(pos) instanceof MobSpawnerTileEntity)
					{
						MobSpawnerTileEntity tile = (MobSpawnerTileEntity) worldIn.func_175625_s(pos);
						tile.func_145881_a().func_200876_a(SkiesEntityTypes.STONELET);
					}
				}
			}
			// Chest markers sit directly above their chest. With chests, that chest gets a loot
			// table: plain for names ending in extra, the key table in the key room. Without
			// chests the chest's position is set to Blocks.field_150350_a. The marker itself is
			// always set to Blocks.field_150350_a with flag 2.
			if (key.startsWith("chest"))
			{
				if (this.hasChests)
				{
					if (key.endsWith("extra"))
						LockableLootTileEntity.func_195479_a(worldIn, rand, pos.func_177977_b(), SkiesLootProv.NATURE_CHEST);
					else
						LockableLootTileEntity.func_195479_a(worldIn, rand, pos.func_177977_b(), this.hasKey ? SkiesLootProv.NATURE_CHEST_KEY : SkiesLootProv.NATURE_CHEST);
				}
				else
					worldIn.func_180501_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P(), 3);

				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
			}
			// The marker becomes starlit planks. The keystone tile two blocks above gets teleport
			// and spawn offsets that start one block down and move 3 and 15 blocks against the
			// FACING of the block there.
			if ("keystone".equals(key))
			{
				worldIn.func_180501_a(pos, SkiesBlocks.starlit_planks.func_176223_P(), 3);

				TileEntity tileEntity = worldIn.func_175625_s(pos.func_177981_b(2));

				if (tileEntity instanceof KeystoneTileEntity.NatureKeystoneTileEntity)
				{
					KeystoneTileEntity.NatureKeystoneTileEntity keystone = (KeystoneTileEntity.NatureKeystoneTileEntity) tileEntity;

					keystone.setTeleportOffset(new BlockPos(0, -1, 0).func_177967_a(worldIn.func_180495_p(pos.func_177981_b(2)).func_177229_b(PoisonKeystoneBlock.FACING), -3));
					keystone.setSpawnOffset(new BlockPos(0, -1, 0).func_177967_a(worldIn.func_180495_p(pos.func_177981_b(2)).func_177229_b(PoisonKeystoneBlock.FACING), -15));
				}
			}
		}
	}

	/**
	 * A 114 by 114 garden on top of floor 4, whose side (18*5 + 6*4) it matches. It fills a
	 * three-block dirt base, then a low noise-shaped grass surface with scattered plants; nothing
	 * extra is saved to NBT.
	 */
	public static class GardenPiece extends StructurePiece
	{
		private static int size = 114;

		protected GardenPiece(BlockPos pos)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("garden"), 0);
			field_74887_e = new MutableBoundingBox(pos, pos.func_177982_a(size - 1, 21, size - 1));
		}

		public GardenPiece(TemplateManager templateManager, CompoundNBT nbt)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("garden"), nbt);
		}

		@Override
		protected void func_143011_b(CompoundNBT nbt)
		{

		}

		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGen, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos, BlockPos pos)
		{
			int border2 = 2;

			// Base layers at minY, minY + 1 and minY + 2, clipped to the chunk bounds.
			func_175804_a(world, bounds, this.field_74887_e.field_78897_a, this.field_74887_e.field_78895_b, this.field_74887_e.field_78896_c, this.field_74887_e.field_78893_d, this.field_74887_e.field_78895_b + 2, this.field_74887_e.field_78892_f, SkiesBlocks.turquoise_dirt.func_176223_P(), SkiesBlocks.turquoise_dirt.func_176223_P(), false);

			// Fixed seed, so the surface shape depends only on world position, sampled at one
			// fiftieth scale.
			SimplexNoiseGenerator noise = new SimplexNoiseGenerator(new Random(1337L));

			for (int x = 0; x < size; x++)
				for (int z = 0; z < size; z++)
				{
					// Noise in -1 to 1 maps to h in 0 to 3. Noise 0.6 gives h = 2.4: dirt at minY
					// + 3 and minY + 4 (y < 1.4) and grass at minY + 5. Noise -0.7 gives h = 0.45:
					// no dirt, grass at minY + 3 on the base.
					double h = ((noise.func_151605_a((this.field_74887_e.field_78897_a + x) / 50.0D, (this.field_74887_e.field_78896_c + z) / 50.0D) + 1) / 2) * 3;

					// With border2 = 2 this matches only the outermost ring (x or z of 0 or 113)
					// and flattens it to h = 1 where it would rise above 2.
					if ((x < border2 - 1 || z < border2 - 1 || x > size - border2 || z > size - border2) && h > 2)
						h = 1;

					for (int y = 0; y < h - 1; y++)
						func_175811_a(world, SkiesBlocks.turquoise_dirt.func_176223_P(), this.field_74887_e.field_78897_a + x, this.field_74887_e.field_78895_b + 3 + y, this.field_74887_e.field_78896_c + z, bounds);

					func_175811_a(world, SkiesBlocks.turquoise_cherry_grass_block.func_176223_P(), this.field_74887_e.field_78897_a + x, this.field_74887_e.field_78895_b + 3 + (int) h, this.field_74887_e.field_78896_c + z, bounds);

					// A third of the columns get a plant above the grass, and 7% of those are
					// blush blossom.
					if (rand.nextFloat() < 0.33)
						func_175811_a(world, (rand.nextFloat() < 0.07 ? SkiesBlocks.blush_blossom : SkiesBlocks.cherry_grass).func_176223_P(), this.field_74887_e.field_78897_a + x, this.field_74887_e.field_78895_b + 4 + (int) h, this.field_74887_e.field_78896_c + z, bounds);
				}

			return true;
		}
	}

	/**
	 * For component type 0 it fills its whole box with nature stone. For type 1 it calls
	 * func_175808_b with nature stone on every column at the box's top y. The box is its only
	 * state; nothing extra is saved.
	 */
	public static class StoneFillPiece extends StructurePiece
	{
		protected StoneFillPiece(BlockPos pos, BlockPos size, int componentType)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("stone_fill"), componentType);
			this.field_74887_e = new MutableBoundingBox(pos, pos.func_177971_a(size));
		}

		public StoneFillPiece(TemplateManager templateManager, CompoundNBT nbt)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("stone_fill"), nbt);
		}

		@Override
		protected void func_143011_b(CompoundNBT nbt)
		{

		}

		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGen, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos, BlockPos pos)
		{
			if (this.field_74886_g == 0)
				func_175804_a(world, bounds, this.field_74887_e.field_78897_a, this.field_74887_e.field_78895_b, this.field_74887_e.field_78896_c, this.field_74887_e.field_78893_d, this.field_74887_e.field_78894_e, this.field_74887_e.field_78892_f, SkiesBlocks.nature_stone.func_176223_P(), SkiesBlocks.nature_stone.func_176223_P(), false);
			else if (this.field_74886_g == 1)
				for (int x = this.field_74887_e.field_78897_a; x <= this.field_74887_e.field_78893_d; x++)
					for (int z = this.field_74887_e.field_78896_c; z <= this.field_74887_e.field_78892_f; z++)
						func_175808_b(world, SkiesBlocks.nature_stone.func_176223_P(), x, this.field_74887_e.field_78894_e, z, bounds);

			return true;
		}
	}

	public static class AirBubblePiece extends StructurePiece
	{
		protected AirBubblePiece(BlockPos pos)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("air_bubble"), 0);
			int width = 15;
			int height = 25;
			// The box spans 31 by 51 by 31 blocks around the given point.
			this.field_74887_e = new MutableBoundingBox(pos.func_177982_a(-width, -height, -width), pos.func_177982_a(width, height, width));
		}

		public AirBubblePiece(TemplateManager templateManager, CompoundNBT nbt)
		{
			super(SkiesStructures.NATURE_DUNGEON.getPieceType("air_bubble"), nbt);
		}

		@Override
		protected void func_143011_b(CompoundNBT nbt)
		{
		}

		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGen, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos, BlockPos pos)
		{
			int width = 15;
			int height = 25;

			// Offsets run -15 to 14 and -25 to 24 around the pos argument. Each position accepted
			// by GeometryHelper.isInEllipsoid with radii 15, 25 and 15 is set only if it lies in
			// the current bounds, with flag 2.
			for (int x = -width; x < width; x++)
				for (int z = -width; z < width; z++)
					for (int y = -height; y < height; y++)
						if (GeometryHelper.isInEllipsoid(width, height, width, x, y, z))
						{
							BlockPos placePos = pos.func_177982_a(x, y, z);

							if (bounds.func_175898_b(placePos))
								world.func_180501_a(placePos, Blocks.field_150350_a.func_176223_P(), 2);
						}

			return true;
		}

	}

}
