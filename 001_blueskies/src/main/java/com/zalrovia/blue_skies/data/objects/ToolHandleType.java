/*
 * Describes a tool handle by its stick item, three float modifiers and an int colour, exposes them
 * through getters, and writes them to JSON for the directory named by getDirectory. getName and
 * toString both identify a handle by its stick's registry name, so two handles built on the same
 * stick share a name.
 */
package com.zalrovia.blue_skies.data.objects;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class ToolHandleType implements IToJson<ToolHandleType>
{
	/**
	 * DEFAULT sets every modifier to 1 and parses its colour from a hex string with radix 16; the
	 * field is static but not final, so it can be reassigned.
	 */
	public static ToolHandleType DEFAULT = new ToolHandleType(1, 1, 1, Items.field_151055_y, Integer.parseInt("896727", 16));

	private final float durability;
	private final float attackSpeed;
	private final float projectileDamage;
	private final Item stick;
	private final int color;

	public ToolHandleType(float durability, float attackSpeed, float projectileDamage, Item stick, int color)
	{
		this.durability = durability;
		this.attackSpeed = attackSpeed;
		this.projectileDamage = projectileDamage;
		this.stick = stick;
		this.color = color;
	}

	@Override
	public JsonObject toJson()
	{
		JsonObject objOut = new JsonObject();

		objOut.addProperty("stick", this.stick.getRegistryName().toString());
		objOut.addProperty("attack_speed", this.attackSpeed);
		objOut.addProperty("projectile_damage", this.projectileDamage);
		objOut.addProperty("durability", this.durability);
		// The colour is written as its int value, not as the hex text it may have been parsed
		// from.
		objOut.addProperty("color", this.color);

		return objOut;
	}

	public static String getDirectory()
	{
		return "tool_handle_types";
	}

	public float getDurabilityModifier()
	{
		return this.durability;
	}

	public float getAttackSpeedModifier()
	{
		return attackSpeed;
	}

	public float getProjectileDamageModifier()
	{
		return projectileDamage;
	}

	public Item getStick()
	{
		return stick;
	}

	public int getColor()
	{
		return color;
	}

	/**
	 * Relies on the stick having a registry name, as toJson and toString do.
	 */
	public String getName()
	{
		return getStick().getRegistryName().toString();
	}
	
	@Override
	public String toString()
	{
		return String.format("ToolHandleType: { stick: %s, durability: %s, attack_spd: %s, projectile_dmg: %s, color: %s }", this.stick.getRegistryName(), this.durability, this.attackSpeed, this.projectileDamage, this.color);
	}

}
