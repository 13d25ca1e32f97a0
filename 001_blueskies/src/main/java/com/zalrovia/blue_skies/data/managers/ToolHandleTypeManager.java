/*
 * Loads tool handle definitions from data files into a map keyed by the stick item, and copies
 * each entry to and from NBT through the inherited synced-data manager. parseJson builds a
 * ToolHandleType from JSON, and entryToNbt and entryFromNbt serialize it under numbered keys. The
 * getHandle and hasHandle lookups fall back to ToolHandleType.DEFAULT or false when the item is
 * unregistered or has no loaded entry.
 */
package com.zalrovia.blue_skies.data.managers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.objects.ToolHandleType;
import com.mojang.datafixers.util.Pair;

import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ToolHandleTypeManager extends SkiesSyncedDataManager<Item, ToolHandleType, ToolHandleTypeManager>
{
	public ToolHandleTypeManager()
	{
		super(ToolHandleType.getDirectory());
	}

	@Override
	protected Pair<Item, ToolHandleType> parseJson(JsonObject json, ResourceLocation name) throws SkiesDataManager.RegistryObjectNotFoundException
	{
		// The stick item is both the map key and a field of the value. Each modifier passes the
		// matching value on ToolHandleType.DEFAULT as its fallback for when the JSON leaves it
		// out.
		Item stick = parseItem(json, "stick");
		float attackSpeed = JSONUtils.func_151221_a(json, "attack_speed", ToolHandleType.DEFAULT.getAttackSpeedModifier());
		float projectileDamage = JSONUtils.func_151221_a(json, "projectile_damage", ToolHandleType.DEFAULT.getProjectileDamageModifier());
		float durability = JSONUtils.func_151221_a(json, "durability", ToolHandleType.DEFAULT.getDurabilityModifier());
		int color = JSONUtils.func_151208_a(json, "color", ToolHandleType.DEFAULT.getColor());

		return Pair.of(stick, new ToolHandleType(durability, attackSpeed, projectileDamage, stick, color));
	}

	/**
	 * Resolves the name through the Forge item registry first, so an unregistered name yields
	 * DEFAULT without consulting the loaded data.
	 */
	public ToolHandleType getHandle(ResourceLocation itemName)
	{
		if (ForgeRegistries.ITEMS.containsKey(itemName))
		{
			return this.getHandle(ForgeRegistries.ITEMS.getValue(itemName));
		}

		return ToolHandleType.DEFAULT;
	}

	public ToolHandleType getHandle(Item item)
	{
		// Membership is checked before reading, so an item without a loaded entry gets DEFAULT
		// rather than whatever getValue gives for a missing key.
		if (hasHandle(item))
		{
			return getValue(item);
		}
		return ToolHandleType.DEFAULT;
	}

	public boolean hasHandle(Item item)
	{
		return getData().containsKey(item);
	}

	public boolean hasHandle(ResourceLocation itemName)
	{
		if (ForgeRegistries.ITEMS.containsKey(itemName))
		{
			return hasHandle(ForgeRegistries.ITEMS.getValue(itemName));
		}

		return false;
	}

	@Override
	public ToolHandleTypeManager newInstance()
	{
		return new ToolHandleTypeManager();
	}

	@Override
	public Pair<CompoundNBT, CompoundNBT> entryToNbt(Item key, ToolHandleType value)
	{
		CompoundNBT keyNbt = new CompoundNBT();
		putItem(keyNbt, "0", key);

		CompoundNBT valueNbt = new CompoundNBT();
		putItem(valueNbt, "0", value.getStick());
		// Keys 1 to 3 hold attack speed, durability and projectile damage in that order, which
		// differs from the constructor's argument order. entryFromNbt must read the same keys back
		// into the right arguments.
		valueNbt.func_74776_a("1", value.getAttackSpeedModifier());
		valueNbt.func_74776_a("2", value.getDurabilityModifier());
		valueNbt.func_74776_a("3", value.getProjectileDamageModifier());
		valueNbt.func_74768_a("4", value.getColor());

		return Pair.of(keyNbt, valueNbt);
	}

	@Override
	public Pair<Item, ToolHandleType> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt)
	{
		Item key = getItem(keyNbt, "0");

		Item stick = getItem(valueNbt, "0");
		float attackSpeed = valueNbt.func_74760_g("1");
		float durability = valueNbt.func_74760_g("2");
		float projectileDamage = valueNbt.func_74760_g("3");
		int color = valueNbt.func_74762_e("4");

		return Pair.of(key, new ToolHandleType(durability, attackSpeed, projectileDamage, stick, color));
	}
}
