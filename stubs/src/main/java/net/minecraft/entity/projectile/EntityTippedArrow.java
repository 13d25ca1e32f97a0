// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow
{
	private final Set<PotionEffect> customPotionEffects = new HashSet<>();

	public EntityTippedArrow(World worldIn)
	{
		super(worldIn);
	}

	public EntityTippedArrow(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	/**
	 * Stored only; Minecraft's also recolours the arrow to match.
	 */
	public void func_184558_a(PotionEffect effect) { this.customPotionEffects.add(effect); }
}
