// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Every event here is only constructed and never put in a registry, unlike Minecraft's
 * SoundEvents, which registers each one; the events named f_ also take their field name as the id
 * path instead of the game's sound id.
 */
public class SoundEvents
{
	public static final SoundEvent ARMOR_EQUIP_GENERIC = new SoundEvent(new ResourceLocation("minecraft", "armor_equip_generic"));
	public static final SoundEvent ARMOR_EQUIP_TURTLE = new SoundEvent(new ResourceLocation("minecraft", "armor_equip_turtle"));
	public static final SoundEvent BOOK_PAGE_TURN = new SoundEvent(new ResourceLocation("minecraft", "book_page_turn"));
	public static final SoundEvent COW_STEP = new SoundEvent(new ResourceLocation("minecraft", "cow_step"));
	public static final SoundEvent ENCHANTMENT_TABLE_USE = new SoundEvent(new ResourceLocation("minecraft", "enchantment_table_use"));
	public static final SoundEvent GENERIC_EXTINGUISH_FIRE = new SoundEvent(new ResourceLocation("minecraft", "generic_extinguish_fire"));
	public static final SoundEvent GLASS_BREAK = new SoundEvent(new ResourceLocation("minecraft", "glass_break"));
	public static final SoundEvent IRON_GOLEM_STEP = new SoundEvent(new ResourceLocation("minecraft", "iron_golem_step"));
	public static final SoundEvent UI_CARTOGRAPHY_TABLE_TAKE_RESULT = new SoundEvent(new ResourceLocation("minecraft", "ui_cartography_table_take_result"));
	public static final SoundEvent WATER_AMBIENT = new SoundEvent(new ResourceLocation("minecraft", "water_ambient"));
	public static final SoundEvent f_11675_ = new SoundEvent(new ResourceLocation("minecraft", "f_11675_"));
	public static final SoundEvent f_11687_ = new SoundEvent(new ResourceLocation("minecraft", "f_11687_"));
	public static final SoundEvent f_11782_ = new SoundEvent(new ResourceLocation("minecraft", "f_11782_"));
	public static final SoundEvent f_11912_ = new SoundEvent(new ResourceLocation("minecraft", "f_11912_"));
	public static final SoundEvent f_11990_ = new SoundEvent(new ResourceLocation("minecraft", "f_11990_"));
	public static final SoundEvent f_12052_ = new SoundEvent(new ResourceLocation("minecraft", "f_12052_"));
	public static final SoundEvent f_12089_ = new SoundEvent(new ResourceLocation("minecraft", "f_12089_"));
	public static final SoundEvent f_12090_ = new SoundEvent(new ResourceLocation("minecraft", "f_12090_"));
	public static final SoundEvent f_12094_ = new SoundEvent(new ResourceLocation("minecraft", "f_12094_"));
	public static final SoundEvent f_12096_ = new SoundEvent(new ResourceLocation("minecraft", "f_12096_"));
	public static final SoundEvent f_12541_ = new SoundEvent(new ResourceLocation("minecraft", "f_12541_"));
	public static final SoundEvent f_12542_ = new SoundEvent(new ResourceLocation("minecraft", "f_12542_"));
}
