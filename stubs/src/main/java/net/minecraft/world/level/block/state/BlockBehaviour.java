// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.state.Property;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour extends net.minecraft.block.Block
{
	public BlockBehaviour(BlockBehaviour.Properties properties)
	{
		super(properties);
	}

	// Its OffsetType and Properties are the 1.16 AbstractBlock's, inherited: one class each under both eras' names.

	public abstract static class BlockStateBase extends net.minecraft.block.BlockState
	{
		protected BlockStateBase(net.minecraft.block.Block block, ImmutableMap<Property<?>, Comparable<?>> values)
		{
			super(block, values);
		}

		// The game's 1.16 block classes extend the later Block, so a 1.16 block built on one of them
		// answers here too; one made straight from the 1.16 Block class is no later block.
		public Block m_60734_()
		{
			return this.func_177230_c() instanceof Block block ? block : null;
		}

		public Block getBlock()
		{
			return this.m_60734_();
		}

		public boolean m_60713_(net.minecraft.block.Block block)
		{
			return this.func_177230_c() == block;
		}

		public boolean is(net.minecraft.block.Block block)
		{
			return this.m_60713_(block);
		}

		// A key is the loaded block tag of its name.
		public boolean m_204336_(TagKey<Block> tag)
		{
			return this.m_204336_(net.minecraft.tags.TagCollectionManager.func_242178_a().func_241835_a().func_199910_a(tag.location()));
		}

		public boolean m_204336_(net.minecraft.tags.ITag<net.minecraft.block.Block> tag)
		{
			return tag != null && tag.func_230235_a_(this.func_177230_c());
		}

		public boolean is(TagKey<Block> tag)
		{
			return this.m_204336_(tag);
		}

		public boolean canOcclude()
		{
			return this.func_200132_m();
		}

		public boolean m_60795_()
		{
			return this.func_196958_f();
		}

		public VoxelShape m_60808_(BlockGetter level, BlockPos pos)
		{
			return this.func_177230_c() instanceof Block block ? block.m_5940_((BlockState) this, level, pos, null) : null;
		}

		/**
		 * Gives the outline shape, where the game asks the block for a separate collision shape.
		 */
		public VoxelShape m_60812_(BlockGetter level, BlockPos pos)
		{
			return this.m_60808_(level, pos);
		}

		public VoxelShape getBlockSupportShape(BlockGetter level, BlockPos pos)
		{
			return this.m_60808_(level, pos);
		}

		/**
		 * No offset ever; the game shifts some blocks, such as flowers, by an offset drawn from
		 * the position.
		 */
		public Vec3 m_60824_(BlockGetter level, BlockPos pos)
		{
			return Vec3.ZERO;
		}

		public boolean m_60710_(LevelReader level, BlockPos pos)
		{
			// A block made straight from the 1.16 Block answers its 1.16 survival check.
			if (this.func_177230_c() instanceof Block block)
				return block.m_7898_((BlockState) this, level, pos);
			return !(level instanceof net.minecraft.world.IWorldReader reader) || this.func_196955_c(reader, pos);
		}

		public boolean canSurvive(LevelReader level, BlockPos pos)
		{
			return this.m_60710_(level, pos);
		}

		/**
		 * Only air is replaceable here; the game asks the block, so plants like tall grass qualify
		 * too.
		 */
		public boolean m_60629_(net.minecraft.world.item.context.BlockPlaceContext context)
		{
			return this.m_60795_();
		}

		/**
		 * Any occluding state counts as sturdy on every face here; the game tests the shape of
		 * that face.
		 */
		public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction)
		{
			return this.func_200132_m();
		}

		public FluidState m_60819_()
		{
			return this.func_204520_s() instanceof FluidState fluid ? fluid : net.minecraft.world.level.material.Fluids.f_76191_.m_76145_();
		}

		public FluidState getFluidState()
		{
			return this.m_60819_();
		}

		public int getLightEmission(BlockGetter level, BlockPos pos)
		{
			return this.func_185906_d();
		}

		public <T extends Comparable<T>> T m_61143_(Property<T> property)
		{
			return this.func_177229_b(property);
		}

		public <T extends Comparable<T>> T getValue(Property<T> property)
		{
			return this.func_177229_b(property);
		}

		public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value)
		{
			return (BlockState) this.func_206870_a(property, value);
		}

		public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value)
		{
			return this.m_61124_(property, value);
		}

		public boolean m_61138_(Property<?> property)
		{
			return this.func_235901_b_(property);
		}

	}
}
