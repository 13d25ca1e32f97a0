// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike
{
	protected final Properties properties;

	public Item(Properties properties)
	{
		this.properties = properties;
	}

	@Override
	public Item asItem()
	{
		return this;
	}

	@Override
	public Item m_5456_()
	{
		return this;
	}

	// The base use of an item that is not food: it answers PASS (the older Item joins this use to its own).
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand)
	{
		return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
	}

	// The finish of a used stack (the older Item joins it to its own): the stack as it is.
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity)
	{
		return stack;
	}

	public InteractionResult useOn(UseOnContext context)
	{
		return InteractionResult.PASS;
	}

	public void appendHoverText(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
	{
	}

	// An item's name: the translated text of its description id, item.<namespace>.<path> of its registry name.
	public Component getName(ItemStack stack)
	{
		net.minecraft.resources.ResourceLocation name = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this);
		return Component.translatable(name == null ? "item.unregistered" : "item." + name.toString().replace(':', '.'));
	}

	public boolean isEdible()
	{
		return this.properties.food != null;
	}

	@Nullable
	public FoodProperties getFoodProperties()
	{
		return this.properties.food;
	}

	@Nullable
	public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity)
	{
		return this.getFoodProperties();
	}

	public int getMaxStackSize()
	{
		return this.properties.maxStackSize;
	}

	public int getMaxDamage()
	{
		return this.properties.maxDamage;
	}

	public boolean isCorrectToolForDrops(BlockState state)
	{
		return false;
	}

	public void onCraftedBy(ItemStack stack, Level level, Player player)
	{
	}

	public boolean hasCraftingRemainingItem()
	{
		return this.properties.craftingRemainingItem != null;
	}

	@Nullable
	public Item getCraftingRemainingItem()
	{
		return this.properties.craftingRemainingItem;
	}

	public static class Properties
	{
		// A stack holds 64 unless the properties say otherwise (the game's documented figure).
		protected int maxStackSize = 64;
		protected int maxDamage;
		protected Item craftingRemainingItem;
		protected FoodProperties food;

		public Properties stacksTo(int size)
		{
			this.maxStackSize = size;
			return this;
		}
	}
}
