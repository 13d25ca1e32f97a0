// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext
{
	@Nullable
	private final PlayerEntity field_196006_g;
	private final Hand field_221533_b;
	private final BlockRayTraceResult field_221534_c;
	private final World field_196007_h;
	private final ItemStack field_196008_i;

	/**
	 * This constructor is public here. In Minecraft it is protected, and the public one takes only
	 * the player, hand and hit, reading the world and stack from the player.
	 */
	public ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult rayTraceResult)
	{
		this.field_196006_g = player;
		this.field_221533_b = hand;
		this.field_221534_c = rayTraceResult;
		this.field_196008_i = stack;
		this.field_196007_h = world;
	}

	protected final BlockRayTraceResult func_242401_i()
	{
		return this.field_221534_c;
	}

	public BlockPos func_195995_a()
	{
		return this.field_221534_c.func_216350_a();
	}

	public Direction func_196000_l()
	{
		return this.field_221534_c.func_216354_b();
	}

	public ItemStack func_195996_i()
	{
		return this.field_196008_i;
	}

	@Nullable
	public PlayerEntity func_195999_j()
	{
		return this.field_196006_g;
	}

	public Hand func_221531_n()
	{
		return this.field_221533_b;
	}

	public World func_195991_k()
	{
		return this.field_196007_h;
	}

	public Direction func_195992_f()
	{
		return this.field_196006_g == null ? Direction.NORTH : this.field_196006_g.func_174811_aO();
	}
}
