// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import net.minecraft.potion.PotionType;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity
{
	private PotionType potion;
	private EntityLivingBase owner;
	/**
	 * Starts at 0 here, unlike the game's cloud, which lasts 600 ticks unless set.
	 */
	private int duration;

	public EntityAreaEffectCloud(World worldIn)
	{
		super(worldIn);
	}

	public EntityAreaEffectCloud(World worldIn, double x, double y, double z)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
	}

	public void func_184484_a(PotionType potionIn) { this.potion = potionIn; }
	public void func_184486_b(int durationIn) { this.duration = durationIn; }
	public void func_184481_a(EntityLivingBase ownerIn) { this.owner = ownerIn; }
}
