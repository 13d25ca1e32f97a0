// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

// One position for both eras: the 1.17+ name extends the 1.16 one, as the code hands it on.
public class BlockPos extends net.minecraft.util.math.BlockPos
{
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public static final BlockPos f_121853_ = ZERO;

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos(Vec3i vec)
	{
		super(vec);
	}

	public static BlockPos containing(double x, double y, double z)
	{
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	@Override
	protected BlockPos make(int x, int y, int z)
	{
		return new BlockPos(x, y, z);
	}

	public BlockPos offset(int x, int y, int z)
	{
		return x == 0 && y == 0 && z == 0 ? this : this.make(this.x + x, this.y + y, this.z + z);
	}

	public BlockPos offset(Vec3i vec)
	{
		return this.offset(vec.getX(), vec.getY(), vec.getZ());
	}

	public BlockPos m_7918_(int x, int y, int z)
	{
		return this.offset(x, y, z);
	}

	public BlockPos relative(Direction dir, int n)
	{
		return this.offset(dir.getStepX() * n, dir.getStepY() * n, dir.getStepZ() * n);
	}

	public BlockPos relative(Direction dir)
	{
		return this.relative(dir, 1);
	}

	public BlockPos m_121945_(Direction dir)
	{
		return this.relative(dir, 1);
	}

	@Override
	public BlockPos above()
	{
		return this.offset(0, 1, 0);
	}

	public BlockPos above(int n)
	{
		return this.offset(0, n, 0);
	}

	@Override
	public BlockPos below()
	{
		return this.offset(0, -1, 0);
	}

	public BlockPos below(int n)
	{
		return this.offset(0, -n, 0);
	}

	@Override
	public BlockPos m_7494_()
	{
		return this.above();
	}

	@Override
	public BlockPos m_7495_()
	{
		return this.below();
	}

	public BlockPos immutable()
	{
		return this;
	}

	public static class MutableBlockPos extends BlockPos
	{
		public MutableBlockPos()
		{
			this(0, 0, 0);
		}

		public MutableBlockPos(int x, int y, int z)
		{
			super(x, y, z);
		}

		@Override
		protected BlockPos make(int x, int y, int z)
		{
			return new BlockPos(x, y, z);
		}

		@Override
		public BlockPos immutable()
		{
			return new BlockPos(this.x, this.y, this.z);
		}

		public BlockPos.MutableBlockPos set(int x, int y, int z)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public BlockPos.MutableBlockPos m_122190_(Vec3i vec)
		{
			return this.set(vec.getX(), vec.getY(), vec.getZ());
		}

		public BlockPos.MutableBlockPos m_122193_(Vec3i offset)
		{
			return this.set(this.x + offset.getX(), this.y + offset.getY(), this.z + offset.getZ());
		}
	}
}
