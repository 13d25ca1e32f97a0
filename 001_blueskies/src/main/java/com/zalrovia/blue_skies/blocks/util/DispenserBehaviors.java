/*
 * Teaches dispensers the mod's items. Vanilla gives dispenser behaviour only to the spawn eggs
 * that exist when it boots, so every blue_skies spawn egg is registered here to spawn its mob in
 * front of the dispenser. Filled ventium buckets empty their fluid in front of the dispenser and
 * come back as an empty ventium bucket; anything they cannot place is dropped like a plain item.
 */
package com.zalrovia.blue_skies.blocks.util;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.items.buckets.VentiumBucketItem;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DispenserBehaviors
{
	private static final DefaultDispenseItemBehavior SPAWN_EGG = new DefaultDispenseItemBehavior()
	{
		@Override
		protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
		{
			Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
			EntityType<?> type = ((SpawnEggItem) stack.func_77973_b()).func_208076_b(stack.func_77978_p());
			type.func_220331_a(source.func_197524_h(), stack, null, source.func_180699_d().func_177972_a(direction), SpawnReason.DISPENSER, direction != Direction.UP, false);
			stack.func_190918_g(1);
			return stack;
		}
	};

	private static final DefaultDispenseItemBehavior FILLED_BUCKET = new DefaultDispenseItemBehavior()
	{
		private final DefaultDispenseItemBehavior dropItem = new DefaultDispenseItemBehavior();

		@Override
		protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
		{
			VentiumBucketItem bucket = (VentiumBucketItem) stack.func_77973_b();
			BlockPos pos = source.func_180699_d().func_177972_a(source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a));
			World world = source.func_197524_h();
			if (bucket.func_180616_a(null, world, pos, null))
			{
				bucket.func_203792_a(world, stack, pos);
				return new ItemStack(SkiesItems.ventium_bucket);
			}
			return this.dropItem.func_82482_a(source, stack);
		}
	};

	public static void init()
	{
		for (SpawnEggItem egg : SpawnEggItem.func_195985_g())
		{
			if (egg.getRegistryName() != null && BlueSkies.MODID.equals(egg.getRegistryName().func_110624_b()))
				DispenserBlock.func_199774_a(egg, SPAWN_EGG);
		}

		for (Item bucket : new Item[] { SkiesItems.ventium_water_bucket, SkiesItems.ventium_lava_bucket, SkiesItems.ventium_drifter_bucket, SkiesItems.ventium_grittle_flatfish_bucket, SkiesItems.ventium_municipal_monkfish_bucket, SkiesItems.ventium_charscale_moki_bucket, SkiesItems.ventium_horizofin_tunid_bucket })
		{
			if (bucket instanceof VentiumBucketItem)
				DispenserBlock.func_199774_a(bucket, FILLED_BUCKET);
		}
	}
}
