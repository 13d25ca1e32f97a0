// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

/**
 * Builds the same properties, under the same names, as Minecraft's. Unlike Minecraft, whose states
 * throw for a property they lack, StateHolder in this stub finds a property by its name. So the
 * two facing, the two type and the two half properties here each answer for the other, with values
 * carried across as text.
 */
public class BlockStateProperties
{
	// One property under both eras' names, so a 1.16 furnace's state takes the later LIT.
	public static final BooleanProperty field_208190_q = net.minecraft.world.level.block.state.properties.BlockStateProperties.LIT;
	public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
	public static final BooleanProperty field_208196_w = BooleanProperty.func_177716_a("snowy");
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	public static final BooleanProperty field_208151_D = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty field_208152_E = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty field_208153_F = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty field_208154_G = BooleanProperty.func_177716_a("west");
	public static final BooleanProperty field_208149_B = BooleanProperty.func_177716_a("up");
	public static final BooleanProperty field_208150_C = BooleanProperty.func_177716_a("down");
	public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", d -> d.func_176740_k() != Direction.Axis.Y);
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
	public static final EnumProperty<AttachFace> field_208158_K = EnumProperty.func_177709_a("face", AttachFace.class);
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
	public static final EnumProperty<ChestType> field_208140_ao = EnumProperty.func_177709_a("type", ChestType.class);
	public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
	public static final EnumProperty<Half> field_208164_Q = EnumProperty.func_177709_a("half", Half.class);
	public static final EnumProperty<StairsShape> field_208146_au = EnumProperty.func_177709_a("shape", StairsShape.class);
	public static final IntegerProperty field_208168_U = IntegerProperty.func_177719_a("age", 0, 7);
	public static final IntegerProperty field_208133_ah = IntegerProperty.func_177719_a("moisture", 0, 7);
	public static final IntegerProperty field_208132_ag = IntegerProperty.func_177719_a("level", 0, 15);
	public static final IntegerProperty field_208129_ad = IntegerProperty.func_177719_a("layers", 1, 8);
	public static final IntegerProperty field_208514_aq = IntegerProperty.func_177719_a("distance", 1, 7);
	public static final BooleanProperty field_208513_w = BooleanProperty.func_177716_a("persistent");
	public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
	public static final IntegerProperty field_208137_al = IntegerProperty.func_177719_a("stage", 0, 1);
}
