// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.entity.EntityType;
import net.minecraft.state.Property;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolType;

public abstract class BlockBehaviour extends net.minecraft.block.Block
{
	public BlockBehaviour(BlockBehaviour.Properties properties)
	{
		super(properties);
	}

	public enum OffsetType
	{
		NONE,
		XZ,
		XYZ;
	}

	public static class Properties
	{
		public Material material = Material.field_151579_a;
		public Function<net.minecraft.block.BlockState, MaterialColor> field_235800_b_ = state -> MaterialColor.field_151660_b;
		public net.minecraft.block.SoundType soundType = net.minecraft.block.SoundType.field_185851_d;
		public boolean hasCollision = true;
		public boolean canOcclude = true;
		public float friction;
		public ToIntFunction<net.minecraft.block.BlockState> lightEmission = state -> 0;
		public float destroyTime;
		public float explosionResistance;
		public boolean isRandomlyTicking;
		public boolean noDrops;
		public boolean requiresCorrectToolForDrops;
		public boolean isAir;
		public boolean replaceable;
		public boolean ignitedByLava;
		public PushReaction pushReaction = PushReaction.NORMAL;
		public BlockBehaviour.OffsetType offsetType = BlockBehaviour.OffsetType.NONE;
		public net.minecraft.block.AbstractBlock.IExtendedPositionPredicate<EntityType<?>> isValidSpawn;
		public net.minecraft.block.AbstractBlock.IPositionPredicate isViewBlocking;
		public net.minecraft.block.AbstractBlock.IPositionPredicate isRedstoneConductor;
		public net.minecraft.block.AbstractBlock.IPositionPredicate isSuffocating;
		public net.minecraft.block.AbstractBlock.IPositionPredicate hasPostProcess;
		public net.minecraft.block.AbstractBlock.IPositionPredicate emissiveRendering;
		public ToolType harvestTool;
		public int harvestLevel = -1;

		protected Properties()
		{
		}

		protected void copyFrom(BlockBehaviour.Properties other)
		{
			this.material = other.material;
			this.field_235800_b_ = other.field_235800_b_;
			this.soundType = other.soundType;
			this.hasCollision = other.hasCollision;
			this.canOcclude = other.canOcclude;
			this.friction = other.friction;
			this.lightEmission = other.lightEmission;
			this.destroyTime = other.destroyTime;
			this.explosionResistance = other.explosionResistance;
			this.isRandomlyTicking = other.isRandomlyTicking;
			this.noDrops = other.noDrops;
			this.requiresCorrectToolForDrops = other.requiresCorrectToolForDrops;
			this.isAir = other.isAir;
			this.replaceable = other.replaceable;
			this.ignitedByLava = other.ignitedByLava;
			this.pushReaction = other.pushReaction;
			this.offsetType = other.offsetType;
			this.isValidSpawn = other.isValidSpawn;
			this.isViewBlocking = other.isViewBlocking;
			this.isRedstoneConductor = other.isRedstoneConductor;
			this.isSuffocating = other.isSuffocating;
			this.hasPostProcess = other.hasPostProcess;
			this.emissiveRendering = other.emissiveRendering;
			this.harvestTool = other.harvestTool;
			this.harvestLevel = other.harvestLevel;
		}

		public static BlockBehaviour.Properties m_284310_()
		{
			return new BlockBehaviour.Properties();
		}

		public BlockBehaviour.Properties m_60910_()
		{
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60918_(net.minecraft.block.SoundType soundType)
		{
			this.soundType = soundType;
			return this;
		}

		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance)
		{
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties m_60978_(float strength)
		{
			return this.m_60913_(strength, strength);
		}

		public BlockBehaviour.Properties m_60977_()
		{
			this.isRandomlyTicking = true;
			return this;
		}

		public BlockBehaviour.Properties m_280170_()
		{
			this.replaceable = true;
			return this;
		}

		public BlockBehaviour.Properties m_278183_()
		{
			this.ignitedByLava = true;
			return this;
		}

		public BlockBehaviour.Properties m_278166_(PushReaction pushReaction)
		{
			this.pushReaction = pushReaction;
			return this;
		}

		public BlockBehaviour.Properties m_222979_(BlockBehaviour.OffsetType offsetType)
		{
			this.offsetType = offsetType;
			return this;
		}
	}

	public abstract static class BlockStateBase extends net.minecraft.block.BlockState
	{
		protected BlockStateBase(net.minecraft.block.Block block, ImmutableMap<Property<?>, Comparable<?>> values)
		{
			super(block, values);
		}

		// A 1.16 block has its states under this name too, and is no block of the later class.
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

		public boolean m_204336_(TagKey<Block> tag)
		{
			return false;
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

		public VoxelShape m_60812_(BlockGetter level, BlockPos pos)
		{
			return this.m_60808_(level, pos);
		}

		public VoxelShape getBlockSupportShape(BlockGetter level, BlockPos pos)
		{
			return this.m_60808_(level, pos);
		}

		public Vec3 m_60824_(BlockGetter level, BlockPos pos)
		{
			return Vec3.ZERO;
		}

		public boolean m_60710_(LevelReader level, BlockPos pos)
		{
			return !(this.func_177230_c() instanceof Block block) || block.m_7898_((BlockState) this, level, pos);
		}

		public boolean canSurvive(LevelReader level, BlockPos pos)
		{
			return this.m_60710_(level, pos);
		}

		public boolean m_60629_(net.minecraft.world.item.context.BlockPlaceContext context)
		{
			return this.m_60795_();
		}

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
