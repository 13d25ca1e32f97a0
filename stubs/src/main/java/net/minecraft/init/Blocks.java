// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.material.Material;

/**
 * Every block here but the fire and the door is a plain Block sharing one material, unlike
 * Minecraft, where each block has its own class, material and behavior.
 */
public class Blocks
{
	public static final Block field_150343_Z = new Block(Material.field_151576_e);
	public static final Block field_150345_g = new Block(Material.field_151576_e);
	public static final Block field_150346_d = new Block(Material.field_151576_e);
	public static final Block field_150347_e = new Block(Material.field_151576_e);
	public static final Block field_150348_b = new Block(Material.field_151576_e);
	public static final Block field_150349_c = new Block(Material.field_151576_e);
	public static final Block field_150350_a = new Block(Material.field_151576_e);
	public static final Block field_150353_l = new Block(Material.field_151576_e);
	public static final Block field_150355_j = new Block(Material.field_151576_e);
	public static final Block field_150356_k = new Block(Material.field_151576_e);
	public static final Block field_150358_i = new Block(Material.field_151576_e);
	public static final Block field_150362_t = new Block(Material.field_151576_e);
	public static final Block field_150383_bp = new Block(Material.field_151576_e);
	public static final Block field_150391_bh = new Block(Material.field_151576_e);
	public static final Block field_150410_aZ = new Block(Material.field_151576_e);
	public static final Block field_150411_aY = new Block(Material.field_151576_e);
	public static final Block field_150431_aC = new Block(Material.field_151576_e);
	public static final Block field_150432_aD = new Block(Material.field_151576_e);
	public static final Block field_150433_aE = new Block(Material.field_151576_e);
	public static final Block field_150458_ak = new Block(Material.field_151576_e);
	public static final Block field_150474_ac = new Block(Material.field_151576_e);
	public static final BlockFire field_150480_ab = new BlockFire();
	public static final Block field_180384_M = new Block(Material.field_151576_e);
	public static final Block field_180401_cv = new Block(Material.field_151576_e);
	public static final net.minecraft.block.BlockDoor field_180412_aq = new net.minecraft.block.BlockDoor(Material.field_151575_d);
	public static final Block field_150423_aK = new Block(Material.field_151576_e);
	public static final Block field_150440_ba = new Block(Material.field_151576_e);
}
