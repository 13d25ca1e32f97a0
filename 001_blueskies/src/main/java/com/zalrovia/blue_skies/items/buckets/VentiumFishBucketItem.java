/*
 * A ventium bucket that carries a living entity along with its fluid. After the parent's emptying
 * path places the fluid, it calls func_203792_a. On the server, that spawns the carried entity
 * type at the same position and marks it if it supports ventium catching. For jelly drifter
 * buckets, the tooltip also shows the stored color.
 */
package com.zalrovia.blue_skies.items.buckets;

import com.zalrovia.blue_skies.entities.passive.fish.JellyDrifterEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.IVentiumCatchable;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class VentiumFishBucketItem extends VentiumBucketItem
{
	/**
	 * Held as a Supplier and resolved on every getFishType call, not at construction.
	 */
	private final Supplier<? extends EntityType<?>> fishType;

	public VentiumFishBucketItem(Supplier<? extends EntityType<? extends LivingEntity>> fishTypeIn, Supplier<? extends Fluid> fluidIn, Item.Properties builder)
	{
		super(fluidIn, builder);
		this.fishType = fishTypeIn;
	}

	@Override
	public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos)
	{
		// Spawning happens only on the server; a client-side world skips it.
		if (!worldIn.field_72995_K && worldIn instanceof ServerWorld)
		{
			// Spawns from the bucket stack with no player and SpawnReason.BUCKET, at the position
			// where the fluid was placed.
			Entity entity = (Entity) getFishType().func_220331_a((ServerWorld) worldIn, stack, (PlayerEntity) null, pos, SpawnReason.BUCKET, true, false);
			// An entity that does not implement IVentiumCatchable is still spawned, but is not
			// marked.
			if (entity != null && entity instanceof IVentiumCatchable)
			{
				((IVentiumCatchable) entity).setFromVentiumBucket(true);
			}
		}
	}

	protected void func_203791_b(@Nullable PlayerEntity player, IWorld worldIn, BlockPos pos)
	{
		worldIn.func_184133_a(player, pos, SoundEvents.field_203819_X, SoundCategory.NEUTRAL, 1.0F, 1.0F);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		// Only jelly drifter buckets get a color line.
		if (this.getFishType() == SkiesEntityTypes.JELLY_DRIFTER)
		{
			CompoundNBT compoundnbt = stack.func_77978_p();
			if (compoundnbt != null && compoundnbt.func_150297_b("Color", 99))
			{
				// The stored byte goes through Colors.byId, and the lower-cased name of the result
				// ends the translation key under entity.blue_skies.jelly_drifter.color.
				byte i = compoundnbt.func_74771_c("Color");
				TextFormatting[] formatting = new TextFormatting[] { TextFormatting.ITALIC, TextFormatting.GRAY };
				tooltip.add(new TranslationTextComponent("entity.blue_skies.jelly_drifter.color." + StringUtil.toLower(JellyDrifterEntity.Colors.byId(i).name())).func_240701_a_(formatting));
			}
		}
	}

	protected EntityType<?> getFishType()
	{
		return this.fishType.get();
	}
}
