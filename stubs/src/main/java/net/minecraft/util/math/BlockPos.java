// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import java.util.Iterator;

import net.minecraft.core.Vec3i;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i
{
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z)
	{
		super(x, y, z);
	}

	public BlockPos(Vector3d vec)
	{
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public BlockPos(Vec3i vec)
	{
		this(vec.getX(), vec.getY(), vec.getZ());
	}

	protected BlockPos make(int x, int y, int z)
	{
		return new BlockPos(x, y, z);
	}

	public BlockPos func_177982_a(int x, int y, int z)
	{
		return x == 0 && y == 0 && z == 0 ? this : this.make(this.x + x, this.y + y, this.z + z);
	}

	public BlockPos func_177963_a(double x, double y, double z)
	{
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(this.x + x, this.y + y, this.z + z);
	}

	public BlockPos func_177971_a(Vec3i vec)
	{
		return this.func_177982_a(vec.getX(), vec.getY(), vec.getZ());
	}

	public BlockPos func_177984_a()
	{
		return this.func_177981_b(1);
	}

	public BlockPos func_177981_b(int n)
	{
		return this.func_177982_a(0, n, 0);
	}

	public BlockPos func_177977_b()
	{
		return this.func_177979_c(1);
	}

	public BlockPos func_177979_c(int n)
	{
		return this.func_177982_a(0, -n, 0);
	}

	public BlockPos func_177978_c()
	{
		return this.func_177964_d(1);
	}

	public BlockPos func_177964_d(int n)
	{
		return this.func_177982_a(0, 0, -n);
	}

	public BlockPos func_177968_d()
	{
		return this.func_177970_e(1);
	}

	public BlockPos func_177970_e(int n)
	{
		return this.func_177982_a(0, 0, n);
	}

	public BlockPos func_177974_f()
	{
		return this.func_177965_g(1);
	}

	public BlockPos func_177965_g(int n)
	{
		return this.func_177982_a(n, 0, 0);
	}

	public BlockPos func_177976_e()
	{
		return this.func_177985_f(1);
	}

	public BlockPos func_177985_f(int n)
	{
		return this.func_177982_a(-n, 0, 0);
	}

	public BlockPos func_177972_a(Direction dir)
	{
		return this.func_177967_a(dir, 1);
	}

	public BlockPos func_177967_a(Direction dir, int n)
	{
		return this.func_177982_a(dir.func_82601_c() * n, dir.func_96559_d() * n, dir.func_82599_e() * n);
	}

	public BlockPos func_177972_a(EnumFacing dir)
	{
		return this.func_177967_a(dir, 1);
	}

	public BlockPos func_177967_a(EnumFacing dir, int n)
	{
		return this.func_177982_a(dir.func_82601_c() * n, dir.func_96559_d() * n, dir.func_82599_e() * n);
	}

	public BlockPos func_185334_h()
	{
		return this;
	}

	public BlockPos.Mutable func_239590_i_()
	{
		return new BlockPos.Mutable(this.x, this.y, this.z);
	}

	public long func_177986_g()
	{
		// x in the top 26 bits, then y in 12, then z in the low 26.
		return ((long) this.x & 0x3FFFFFFL) << 38 | ((long) this.y & 0xFFFL) << 26 | ((long) this.z & 0x3FFFFFFL);
	}

	/**
	 * Packs with the same layout as func_177986_g, so y lands in bits 26 to 37; Minecraft 1.16
	 * under this name puts z in those middle 26 bits and y in the low 12, so packed values from
	 * the two do not match.
	 */
	public long func_218275_a()
	{
		return this.func_177986_g();
	}

	public static BlockPos func_177969_a(long packed)
	{
		return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
	}

	public static Iterable<BlockPos> func_218278_a(BlockPos from, BlockPos to)
	{
		int x0 = Math.min(from.x, to.x), y0 = Math.min(from.y, to.y), z0 = Math.min(from.z, to.z);
		int sx = Math.max(from.x, to.x) - x0 + 1, sy = Math.max(from.y, to.y) - y0 + 1, sz = Math.max(from.z, to.z) - z0 + 1;
		long total = (long) sx * sy * sz;
		return () -> new Iterator<BlockPos>()
		{
			private final BlockPos.Mutable pos = new BlockPos.Mutable();
			private long index;

			@Override
			public boolean hasNext()
			{
				return this.index < total;
			}

			@Override
			public BlockPos next()
			{
				long i = this.index++;
				return this.pos.func_181079_c(x0 + (int) (i % sx), y0 + (int) (i / sx % sy), z0 + (int) (i / sx / sy));
			}
		};
	}

	/**
	 * Yields the one shared Mutable, moved in place at each step, just as func_218278_a does.
	 * Minecraft 1.12 under this name yields a new BlockPos for each position, so a caller that
	 * stores the results sees all of them change here.
	 */
	public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to)
	{
		return func_218278_a(from, to);
	}

	public static class Mutable extends BlockPos
	{
		public Mutable()
		{
			this(0, 0, 0);
		}

		public Mutable(int x, int y, int z)
		{
			super(x, y, z);
		}

		public Mutable(double x, double y, double z)
		{
			super(x, y, z);
		}

		/**
		 * A zero offset still takes the early return in func_177982_a and hands back this Mutable
		 * itself, whereas Minecraft 1.16's Mutable turns every add result, zero offset included,
		 * into an immutable BlockPos.
		 */
		@Override
		protected BlockPos make(int x, int y, int z)
		{
			return new BlockPos(x, y, z);
		}

		@Override
		public BlockPos func_185334_h()
		{
			return new BlockPos(this.x, this.y, this.z);
		}

		public BlockPos.Mutable func_181079_c(int x, int y, int z)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public BlockPos.Mutable func_189533_g(Vec3i vec)
		{
			return this.func_181079_c(vec.getX(), vec.getY(), vec.getZ());
		}

		public BlockPos.Mutable func_189536_c(Direction dir)
		{
			return this.func_196234_d(dir.func_82601_c(), dir.func_96559_d(), dir.func_82599_e());
		}

		public BlockPos.Mutable func_189534_c(Direction dir, int n)
		{
			return this.func_196234_d(dir.func_82601_c() * n, dir.func_96559_d() * n, dir.func_82599_e() * n);
		}

		public BlockPos.Mutable func_239622_a_(Vec3i pos, Direction dir)
		{
			return this.func_181079_c(pos.getX() + dir.func_82601_c(), pos.getY() + dir.func_96559_d(), pos.getZ() + dir.func_82599_e());
		}

		public BlockPos.Mutable func_239621_a_(Vec3i pos, int x, int y, int z)
		{
			return this.func_181079_c(pos.getX() + x, pos.getY() + y, pos.getZ() + z);
		}

		public BlockPos.Mutable func_196234_d(int x, int y, int z)
		{
			return this.func_181079_c(this.x + x, this.y + y, this.z + z);
		}
	}

	public static class MutableBlockPos extends Mutable
	{
		public MutableBlockPos()
		{
		}

		public MutableBlockPos(int x, int y, int z)
		{
			super(x, y, z);
		}

		public BlockPos.MutableBlockPos func_181079_c(int x, int y, int z)
		{
			super.func_181079_c(x, y, z);
			return this;
		}

		public BlockPos.MutableBlockPos func_189533_g(Vec3i vec)
		{
			super.func_189533_g(vec);
			return this;
		}
	}
	public BlockPos(net.minecraft.entity.Entity source) { this(source.field_70165_t, source.field_70163_u, source.field_70161_v); }
}
