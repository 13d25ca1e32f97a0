// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item
{
	@Deprecated
	private final Block field_150939_a;

	public BlockItem(Block block, net.minecraft.world.item.Item.Properties properties)
	{
		super(properties);
		this.field_150939_a = block;
		// Forge fills this map when the item is registered; the stand-in does it here.
		this.func_195946_a(field_179220_a, this);
	}

	public Block func_179223_d()
	{
		return this.field_150939_a;
	}

	// A block item's description id, and so its name, is its block's.
	@Override
	public String func_77658_a()
	{
		return this.func_179223_d().func_149739_a();
	}

	/**
	 * Used on a block: places the placement state (none when it is null, or where the block
	 * cannot go) with the properties the stack's BlockStateTag names, posts Forge's place event with the player (cancelled, the block that stood there
	 * is put back and the item is not used), has the new block entity load the stack's
	 * BlockEntityTag, tells the block it was placed and takes one from the stack (not in creative).
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		BlockItemUseContext placing = new BlockItemUseContext(context);
		World world = placing.func_195991_k();
		BlockPos pos = placing.func_195995_a();
		BlockState state = world.func_180495_p(pos).func_196953_a(placing) ? this.func_195945_b(placing) : null;
		if (state == null)
			return ActionResultType.FAIL;
		PlayerEntity player = placing.func_195999_j();
		ItemStack stack = placing.func_195996_i();
		state = withBlockStateTag(state, stack.func_179543_a("BlockStateTag"));
		BlockState replaced = world.func_180495_p(pos);
		world.func_180501_a(pos, state, 11);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.BlockEvent.EntityPlaceEvent(world, pos, state, world.func_180495_p(pos.func_177972_a(placing.func_196000_l().func_176734_d())), player)))
		{
			world.func_180501_a(pos, replaced, 11);
			return ActionResultType.FAIL;
		}
		net.minecraft.nbt.CompoundNBT blockEntityTag = stack.func_179543_a("BlockEntityTag");
		if (blockEntityTag != null && world.func_175625_s(pos) instanceof net.minecraft.world.level.block.entity.BlockEntity entity)
			entity.load(net.minecraft.nbt.CompoundTag.of(blockEntityTag.func_74737_b()));
		state.func_177230_c().func_180633_a(world, pos, state, (LivingEntity) player, stack);
		if (player == null || !player.func_184812_l_())
			stack.func_190918_g(1);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	// The state with each property the stack's BlockStateTag names (that the state has) at the value it names.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static BlockState withBlockStateTag(BlockState state, @Nullable net.minecraft.nbt.CompoundNBT tag)
	{
		if (tag != null)
			for (String name : tag.func_150296_c())
			{
				net.minecraft.state.Property property = state.func_177230_c().func_176194_O().func_185920_a(name);
				if (property != null && state.func_235901_b_(property))
				{
					java.util.Optional<Comparable> value = property.func_185929_b(tag.func_74779_i(name));
					if (value.isPresent())
						state = state.func_206870_a(property, value.get());
				}
			}
		return state;
	}

	@Nullable
	protected BlockState func_195945_b(BlockItemUseContext context)
	{
		return this.func_179223_d().func_196258_a(context);
	}

	public void func_195946_a(Map<Block, Item> blockToItemMap, Item item)
	{
		blockToItemMap.put(this.func_179223_d(), item);
	}
}
