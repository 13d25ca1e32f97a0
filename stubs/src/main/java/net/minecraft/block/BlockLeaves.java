// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block
{
	public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
	public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");
	protected boolean field_185686_c;

	/**
	 * Unlike the game, this constructor sets no random ticking, hardness, light opacity or sound.
	 */
	public BlockLeaves() { super(Material.field_151584_j); }
	public void func_150122_b(boolean fancy) { this.field_185686_c = fancy; }
}
