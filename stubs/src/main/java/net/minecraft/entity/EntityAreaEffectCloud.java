// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity
{
	private PotionType potion;
	private EntityLivingBase owner;
	private int duration;
	private float radius;
	private int waitTime;
	private float radiusOnUse;
	private float radiusPerTick;
	private int color;

	public EntityAreaEffectCloud(World worldIn)
	{
		super(worldIn);
	}

	public EntityAreaEffectCloud(World worldIn, double x, double y, double z)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
	}

	public void func_184483_a(float radiusIn) { this.radius = radiusIn; }
	public float func_184490_j() { return this.radius; }
	public void func_184484_a(PotionType potionIn) { this.potion = potionIn; }
	public void func_184496_a(PotionEffect effect) {}
	public void func_184486_b(int durationIn) { this.duration = durationIn; }
	public int func_184489_o() { return this.duration; }
	public void func_184485_d(int waitTimeIn) { this.waitTime = waitTimeIn; }
	public void func_184481_a(EntityLivingBase ownerIn) { this.owner = ownerIn; }
	public void func_184495_b(float radiusOnUseIn) { this.radiusOnUse = radiusOnUseIn; }
	public void func_184487_c(float radiusPerTickIn) { this.radiusPerTick = radiusPerTickIn; }
}
