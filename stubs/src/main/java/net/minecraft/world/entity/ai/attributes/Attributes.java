// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.attributes;

/**
 * Each is built as a plain attribute, not a ranged one as in Minecraft, where each has bounds that
 * clamp its value; armor, for one, is held between 0 and 30 there.
 */
public class Attributes
{
	// Each attribute has the game's documented default, which an entity whose type does not set it takes.
	public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0D);
	public static final Attribute MAX_HEALTH = f_22276_;
	public static final Attribute f_22277_ = new Attribute("attribute.name.generic.follow_range", 32.0D);
	public static final Attribute FOLLOW_RANGE = f_22277_;
	public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance", 0.0D);
	public static final Attribute KNOCKBACK_RESISTANCE = f_22278_;
	public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7D);
	public static final Attribute MOVEMENT_SPEED = f_22279_;
	public static final Attribute f_22280_ = new Attribute("attribute.name.generic.flying_speed", 0.4D);
	public static final Attribute FLYING_SPEED = f_22280_;
	public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0D);
	public static final Attribute ATTACK_DAMAGE = f_22281_;
	public static final Attribute f_22282_ = new Attribute("attribute.name.generic.attack_knockback", 0.0D);
	public static final Attribute ATTACK_KNOCKBACK = f_22282_;
	public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4.0D);
	public static final Attribute ATTACK_SPEED = f_22283_;
	public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0D);
	public static final Attribute ARMOR = f_22284_;
	public static final Attribute f_22285_ = new Attribute("attribute.name.generic.armor_toughness", 0.0D);
	public static final Attribute ARMOR_TOUGHNESS = f_22285_;
}
