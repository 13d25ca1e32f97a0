// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class BlockState extends AbstractBlock.AbstractBlockState implements net.minecraft.block.state.IBlockState
{
	/**
	 * Writes a state as its block's registry name and its property values, and reads it back
	 * through the block registry.
	 */
	public static final Codec<BlockState> field_235877_b_ = Codec.simple(BlockState::write, BlockState::read);

	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values)
	{
		super(block, values);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object write(BlockState state)
	{
		java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
		data.put("Name", String.valueOf(state.func_177230_c().getRegistryName()));
		java.util.Map<String, Object> properties = new java.util.LinkedHashMap<>();
		for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : state.func_206871_b().entrySet())
		{
			Property property = entry.getKey();
			properties.put(property.func_177701_a(), property.func_177702_a((Comparable) entry.getValue()));
		}
		if (!properties.isEmpty())
			data.put("Properties", properties);
		return data;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static BlockState read(Object data)
	{
		java.util.Map<String, Object> map = (java.util.Map<String, Object>) data;
		Block block = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getValue(new net.minecraft.util.ResourceLocation((String) map.get("Name")));
		if (block == null)
			throw new IllegalArgumentException("Unknown block: " + map.get("Name"));
		BlockState state = block.func_176223_P();
		Object properties = map.get("Properties");
		if (properties instanceof java.util.Map<?, ?> values)
		{
			for (java.util.Map.Entry<?, ?> entry : values.entrySet())
			{
				Property property = block.func_176194_O().func_185920_a(String.valueOf(entry.getKey()));
				if (property != null)
				{
					java.util.Optional<?> value = property.func_185929_b(String.valueOf(entry.getValue()));
					if (value.isPresent())
						state = (BlockState) state.func_206870_a(property, (Comparable) value.get());
				}
			}
		}
		return state;
	}

	@Override
	protected BlockState asState()
	{
		return this;
	}

	public boolean hasTileEntity()
	{
		return this.func_177230_c().hasTileEntity(this);
	}

	public boolean isFertile(IBlockReader world, BlockPos pos)
	{
		return this.func_177230_c().isFertile(this, world, pos);
	}

	public boolean canBeReplacedByLeaves(IWorldReader world, BlockPos pos)
	{
		return this.func_177230_c().canBeReplacedByLeaves(this, world, pos);
	}

	public boolean canBeReplacedByLogs(IWorldReader world, BlockPos pos)
	{
		return this.func_177230_c().canBeReplacedByLogs(this, world, pos);
	}

	public int getLightValue(IBlockReader world, BlockPos pos)
	{
		return this.func_177230_c().getLightValue(this, world, pos);
	}

	public int getHarvestLevel()
	{
		return this.func_177230_c().getHarvestLevel(this);
	}

}
