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
	// A cloud's radius is 3, its wait time 20 and its duration 600 unless set.
	private float radius16 = 3.0F;
	private int duration16 = 600;
	private int waitTime16 = 20;
	private float radiusOnUse16;
	private float radiusPerTick16;
	private net.minecraft.entity.LivingEntity owner16;
	private net.minecraft.potion.Potion potion16;
	private final java.util.List<net.minecraft.potion.EffectInstance> effects16 = new java.util.ArrayList<>();
	/** The age at which each living entity was last given the cloud's effects. */
	private final java.util.Map<net.minecraft.entity.LivingEntity, Integer> given16 = new java.util.HashMap<>();
	public AreaEffectCloudEntity(net.minecraft.world.World worldIn, double x, double y, double z) { this(net.minecraft.entity.EntityType.field_200788_b, worldIn); this.func_70107_b(x, y, z); }
	public void func_184483_a(float radius) { this.radius16 = radius; }
	public float func_184490_j() { return this.radius16; }
	public void func_184486_b(int duration) { this.duration16 = duration; }
	public int func_184489_o() { return this.duration16; }
	public void func_184485_d(int waitTime) { this.waitTime16 = waitTime; }
	public void func_184495_b(float radiusOnUse) { this.radiusOnUse16 = radiusOnUse; }
	public void func_184487_c(float radiusPerTick) { this.radiusPerTick16 = radiusPerTick; }
	public void func_184481_a(net.minecraft.entity.LivingEntity owner) { this.owner16 = owner; }
	public void func_184484_a(net.minecraft.potion.Potion potion) { this.potion16 = potion; }
	public void func_184496_a(net.minecraft.potion.EffectInstance effect) { this.effects16.add(effect); }
	// On the server, the cloud's tick: it is gone once its wait time and duration have passed; its radius changes by its radius per tick; after its wait time, every 5 ticks, each living entity within its radius (horizontally) not given its effects in the last 20 ticks is given its potion's effects and its own, and its radius changes by its radius on use for each; it is gone once its radius is below 0.5.
	@Override
	protected void ticked()
	{
		super.ticked();
		if (this.field_70170_p == null || this.field_70170_p.field_72995_K)
			return;
		int age = this.field_70173_aa;
		if (age >= this.waitTime16 + this.duration16)
		{
			this.func_70106_y();
			return;
		}
		this.radius16 += this.radiusPerTick16;
		if (this.radius16 < 0.5F)
		{
			this.func_70106_y();
			return;
		}
		if (age < this.waitTime16 || age % 5 != 0)
			return;
		this.given16.values().removeIf(given -> age >= given + 20);
		java.util.List<net.minecraft.potion.EffectInstance> effects = new java.util.ArrayList<>(this.effects16);
		if (this.potion16 != null)
			effects.addAll(this.potion16.func_185170_a());
		double x = this.func_226277_ct_(), y = this.func_226278_cu_(), z = this.func_226281_cx_(), radius = this.radius16;
		net.minecraft.util.math.AxisAlignedBB area = new net.minecraft.util.math.AxisAlignedBB(x - radius, y, z - radius, x + radius, y + this.func_213302_cg(), z + radius);
		for (net.minecraft.entity.LivingEntity living : this.field_70170_p.func_217357_a(net.minecraft.entity.LivingEntity.class, area))
		{
			double dx = living.func_226277_ct_() - x, dz = living.func_226281_cx_() - z;
			if (this.given16.containsKey(living) || dx * dx + dz * dz > radius * radius)
				continue;
			this.given16.put(living, age);
			for (net.minecraft.potion.EffectInstance effect : effects)
				living.func_195064_c(new net.minecraft.potion.EffectInstance(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c(), effect.func_82720_e(), effect.func_188418_e()));
			this.radius16 += this.radiusOnUse16;
			if (this.radius16 < 0.5F)
			{
				this.func_70106_y();
				return;
			}
		}
	}
}
