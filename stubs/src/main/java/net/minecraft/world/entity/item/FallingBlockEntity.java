// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.item;

public class FallingBlockEntity extends net.minecraft.entity.Entity
{
	protected FallingBlockEntity()
	{
	}

	public FallingBlockEntity(net.minecraft.entity.EntityType<? extends FallingBlockEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public FallingBlockEntity(net.minecraft.world.entity.EntityType<? extends FallingBlockEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public int field_145812_b;
	public boolean field_145813_c = true;
	public boolean dropItem = true;
	protected net.minecraft.world.level.block.state.BlockState blockState17;
	/**
	 * Null unless a subclass stores a state, where Minecraft gives the state of the block that is
	 * falling.
	 */
	public net.minecraft.world.level.block.state.BlockState m_31980_() { return this.blockState17; }
	private net.minecraft.util.math.BlockPos origin;
	public net.minecraft.world.World func_145807_e() { return this.field_70170_p; }
	// Where it started: the block it stood in when first asked.
	public net.minecraft.util.math.BlockPos func_184531_j() { if (this.origin == null) this.origin = this.func_233580_cy_(); return this.origin; }
}
