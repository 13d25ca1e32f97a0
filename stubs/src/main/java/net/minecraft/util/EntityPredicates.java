// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class EntityPredicates
{
	/**
	 * Alive.
	 */
	public static final Predicate<Entity> field_212545_b = entity -> entity.func_70089_S();

	/**
	 * Not a spectator.
	 */
	public static final Predicate<Entity> field_180132_d = entity -> !entity.func_175149_v();

	/**
	 * A target a mob may pick: no spectator and no player in creative mode.
	 */
	public static final Predicate<Entity> field_188444_d = entity -> !(entity instanceof PlayerEntity) || !entity.func_175149_v() && !((PlayerEntity) entity).func_184812_l_();

	/**
	 * A target a hostile mob may pick: as above, and not invulnerable.
	 */
	public static final Predicate<Entity> field_233583_f_ = entity -> field_188444_d.test(entity) && !entity.func_190530_aW();
}
