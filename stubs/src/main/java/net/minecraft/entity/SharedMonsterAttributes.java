// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes
{
	/**
	 * Defaults here are all 0 and uncapped; in Minecraft they differ, max health defaulting to 20.
	 */
	public static final IAttribute field_111267_a = new RangedAttribute(null, "generic.maxHealth", 0.0D, 0.0D, Double.MAX_VALUE);
	public static final IAttribute field_111265_b = new RangedAttribute(null, "generic.followRange", 0.0D, 0.0D, Double.MAX_VALUE);
	public static final IAttribute field_111263_d = new RangedAttribute(null, "generic.movementSpeed", 0.0D, 0.0D, Double.MAX_VALUE);
	public static final IAttribute field_111264_e = new RangedAttribute(null, "generic.attackDamage", 0.0D, 0.0D, Double.MAX_VALUE);
	public static final IAttribute field_188790_f = new RangedAttribute(null, "generic.attackSpeed", 0.0D, 0.0D, Double.MAX_VALUE);
	public static final IAttribute field_188791_g = new RangedAttribute(null, "generic.armor", 0.0D, 0.0D, Double.MAX_VALUE);
}
