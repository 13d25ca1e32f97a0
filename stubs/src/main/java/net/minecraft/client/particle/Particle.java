// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/** One particle for the 1.12 and 1.16 names, which are the same here. */
public abstract class Particle
{
	protected final World field_187122_b;
	protected double field_187123_c;
	protected double field_187124_d;
	protected double field_187125_e;
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	private AxisAlignedBB boundingBox;
	private float width;
	private float height;
	protected boolean field_187132_l;
	protected boolean field_190017_n = true;
	protected boolean field_187133_m;
	protected final Random field_187136_p = new Random();
	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70545_g;
	protected float field_70544_f = 1.0F;
	public static double field_70556_an;
	public static double field_70554_ao;
	public static double field_70555_ap;
	protected int field_94054_b;
	protected float field_70552_h = 1.0F;
	protected float field_70553_i = 1.0F;
	protected float field_70551_j = 1.0F;
	protected float field_82339_as = 1.0F;
	protected float field_190014_F;
	protected float field_190015_G;

	protected Particle(World world, double x, double y, double z)
	{
		this.field_187122_b = world;
		this.func_187109_b(x, y, z);
		this.field_187123_c = x;
		this.field_187124_d = y;
		this.field_187125_e = z;
	}

	/**
	 * Takes the speeds as given here; Minecraft adds random spread to them.
	 */
	protected Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		this(world, x, y, z);
		this.field_187129_i = xSpeed;
		this.field_187130_j = ySpeed;
		this.field_187131_k = zSpeed;
	}

	// The box stands on the position, as wide and high as the particle's size.
	public void func_187109_b(double x, double y, double z)
	{
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
		this.func_187108_a(new AxisAlignedBB(x - this.width / 2.0F, y, z - this.width / 2.0F, x + this.width / 2.0F, y + this.height, z + this.width / 2.0F));
	}

	/**
	 * Returns the particle unchanged here; Minecraft also resizes its box by the scale.
	 */
	public Particle func_70541_f(float scale)
	{
		return this;
	}

	public void func_70538_b(float particleRedIn, float particleGreenIn, float particleBlueIn)
	{
		this.field_70552_h = particleRedIn;
		this.field_70553_i = particleGreenIn;
		this.field_70551_j = particleBlueIn;
	}

	protected void func_82338_g(float alpha)
	{
		this.field_82339_as = alpha;
	}

	protected void func_187115_a(float particleWidth, float particleHeight)
	{
		this.width = particleWidth;
		this.height = particleHeight;
		this.func_187109_b(this.field_187126_f, this.field_187127_g, this.field_187128_h);
	}

	public void func_70536_a(int particleTextureIndex)
	{
		this.field_94054_b = particleTextureIndex;
	}

	/**
	 * Only ages the particle here; Minecraft's tick also moves it by its speed, with gravity and
	 * drag.
	 */
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		if (this.field_70546_d++ >= this.field_70547_e)
			this.func_187112_i();
	}

	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217602_b;
	}

	public void func_187112_i()
	{
		this.field_187133_m = true;
	}

	/**
	 * Shifts without collision here; Minecraft clips the move against blocks.
	 */
	public void func_187110_a(double x, double y, double z)
	{
		this.func_187109_b(this.field_187126_f + x, this.field_187127_g + y, this.field_187128_h + z);
	}

	/**
	 * Always 0 here; Minecraft reads the light at the particle's position.
	 */
	protected int func_189214_a(float partialTick)
	{
		return 0;
	}

	public AxisAlignedBB func_187116_l()
	{
		return this.boundingBox;
	}

	public void func_187108_a(AxisAlignedBB bb)
	{
		this.boundingBox = bb;
	}

	// The position follows the box: its bottom centre.
	protected void func_187118_j()
	{
		this.field_187126_f = (this.boundingBox.field_72340_a + this.boundingBox.field_72336_d) / 2.0D;
		this.field_187127_g = this.boundingBox.field_72338_b;
		this.field_187128_h = (this.boundingBox.field_72339_c + this.boundingBox.field_72334_f) / 2.0D;
	}
}
