// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties
{
	public static final BooleanProperty NORTH = BooleanProperty.create("north");
	public static final BooleanProperty EAST = BooleanProperty.create("east");
	public static final BooleanProperty SOUTH = BooleanProperty.create("south");
	public static final BooleanProperty WEST = BooleanProperty.create("west");
	public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
	public static final BooleanProperty f_61362_ = WATERLOGGED;
	public static final BooleanProperty LIT = BooleanProperty.create("lit");
	public static final BooleanProperty PERSISTENT = BooleanProperty.create("persistent");
	public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);
	public static final IntegerProperty DISTANCE = IntegerProperty.create("distance", 1, 7);
	public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.m_156003_("facing", d -> d != Direction.UP && d != Direction.DOWN);
	public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.create("axis", Direction.Axis.class);
}
