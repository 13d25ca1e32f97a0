// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public class AreaEffectCloudEntity extends net.minecraft.entity.Entity
{
	protected AreaEffectCloudEntity()
	{
	}

	public AreaEffectCloudEntity(net.minecraft.entity.EntityType<? extends AreaEffectCloudEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public AreaEffectCloudEntity(net.minecraft.world.entity.EntityType<? extends AreaEffectCloudEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private float radius16;
	private int duration16;
	public AreaEffectCloudEntity(net.minecraft.world.World worldIn, double x, double y, double z) { this(net.minecraft.entity.EntityType.field_200788_b, worldIn); this.func_70107_b(x, y, z); }
	public void func_184483_a(float radius) { this.radius16 = radius; }
	public float func_184490_j() { return this.radius16; }
	public void func_184486_b(int duration) { this.duration16 = duration; }
	public int func_184489_o() { return this.duration16; }
	public void func_184485_d(int waitTime) {}
	public void func_184495_b(float radiusOnUse) {}
	public void func_184487_c(float radiusPerTick) {}
	public void func_184481_a(net.minecraft.entity.LivingEntity owner) {}
	public void func_184484_a(net.minecraft.potion.Potion potion) {}
	public void func_184496_a(net.minecraft.potion.EffectInstance effect) {}
}
