/*
 * Simulates a tiny droplet that starts moving upward and is pulled down by field_70545_g every
 * tick. Removal is requested in three cases: when its countdown runs out, with 50% odds on any
 * tick where field_187132_l is set, or when it sits below the surface of a liquid or solid block.
 * The factory ignores the requested speeds and extra data and passes on only the position.
 */
package com.zalrovia.blue_skies.client.particle;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticlePurpleRain extends Particle
{

	protected ParticlePurpleRain(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
		this.field_187129_i *= 0.30000001192092896D;
		// Upward start speed in [0.1, 0.3). The 0.06 pull set below is subtracted before each
		// move. For example, 0.2 becomes 0.14 before the first move, then 0.1372 after damping.
		this.field_187130_j = Math.random() * 0.20000000298023224D + 0.10000000149011612D;
		this.field_187131_k *= 0.30000001192092896D;
		this.field_70552_h = 1.0F;
		this.field_70553_i = 1.0F;
		this.field_70551_j = 1.0F;
		this.func_70536_a(19 + this.field_187136_p.nextInt(4));
		this.func_187115_a(0.01F, 0.01F);
		this.field_70545_g = 0.06F;
		// A countdown of 8..40 ticks. This class decrements it in the tick method instead of
		// comparing it with an age.
		this.field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
	}

	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		this.field_187130_j -= (double) this.field_70545_g;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= 0.9800000190734863D;
		this.field_187130_j *= 0.9800000190734863D;
		this.field_187131_k *= 0.9800000190734863D;

		// Post-decrement means removal is requested when the value before decrementing is 0 or
		// less. A start of 8 therefore requests removal on the ninth tick.
		if (this.field_70547_e-- <= 0)
		{
			this.func_187112_i();
		}

		if (this.field_187132_l)
		{
			if (Math.random() < 0.5D)
			{
				this.func_187112_i();
			}

			this.field_187129_i *= 0.699999988079071D;
			this.field_187131_k *= 0.699999988079071D;
		}

		BlockPos blockpos = new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h);
		IBlockState iblockstate = field_187122_b.func_180495_p(blockpos);
		Material material = iblockstate.func_185904_a();

		if (material.func_76224_d() || material.func_76220_a())
		{
			double d0;

			if (iblockstate.func_177230_c() instanceof BlockLiquid)
			{
				// For liquids, the surface height within the block is 1 minus func_149801_b of the
				// level property. Other blocks use field_72337_e of the box returned by
				// func_185900_c.
				d0 = 1.0F - BlockLiquid.func_149801_b(((Integer) iblockstate.func_177229_b(BlockLiquid.field_176367_b)).intValue());
			}
			else
			{
				d0 = iblockstate.func_185900_c(field_187122_b, blockpos).field_72337_e;
			}

			double d1 = MathHelper.func_76128_c(this.field_187127_g) + d0;

			// For example, at y 64.3 in a block whose surface offset is 0.5, d1 is 64.5, so
			// removal is requested.
			if (this.field_187127_g < d1)
			{
				this.func_187112_i();
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public static class Factory implements IParticleFactory
	{
		public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... extraData)
		{
			return new ParticlePurpleRain(worldIn, xCoordIn, yCoordIn, zCoordIn);
		}
	}
}
