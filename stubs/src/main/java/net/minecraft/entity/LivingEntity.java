// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public abstract class LivingEntity extends net.minecraft.world.entity.LivingEntity
{
	protected LivingEntity()
	{
	}

	protected LivingEntity(net.minecraft.entity.EntityType<? extends LivingEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected LivingEntity(net.minecraft.world.entity.EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public int field_70737_aN;
	public int field_70725_aQ;
	public float field_70761_aq;
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public float field_191988_bg;
	public boolean field_70703_bu;
	public float field_70721_aZ;
	public float field_184618_aE;
	public float field_184619_aG;
	public float field_70747_aH;
	public float func_110143_aJ() { return this.m_21223_(); }
	// Health is kept between 0 and the maximum health.
	public void func_70606_j(float health) { this.health0 = Math.max(0.0F, Math.min(health, this.func_110138_aP())); }
	public float func_110138_aP() { return (float) this.func_110148_a(net.minecraft.entity.ai.attributes.Attributes.field_233818_a_).func_111126_e(); }
	public void func_70691_i(float amount) { this.func_70606_j(this.func_110143_aJ() + amount); }
	private final java.util.Map<net.minecraft.entity.ai.attributes.Attribute, net.minecraft.entity.ai.attributes.ModifiableAttributeInstance> attributes16 = new java.util.HashMap<>();
	public net.minecraft.entity.ai.attributes.ModifiableAttributeInstance func_110148_a(net.minecraft.entity.ai.attributes.Attribute attribute)
	{
		if (attribute instanceof net.minecraft.world.entity.ai.attributes.Attribute later)
			return this.m_21051_(later);
		return this.attributes16.computeIfAbsent(attribute, key ->
		{
			net.minecraft.entity.ai.attributes.ModifiableAttributeInstance instance = new net.minecraft.entity.ai.attributes.ModifiableAttributeInstance(key);
			instance.func_111128_a(this.attributeBase(key));
			return instance;
		});
	}
	public double func_233637_b_(net.minecraft.entity.ai.attributes.Attribute attribute) { return this.func_110148_a(attribute).func_111126_e(); }
	public net.minecraft.entity.CreatureAttribute func_70668_bt() { return net.minecraft.entity.CreatureAttribute.field_223222_a_; }
	public net.minecraft.item.ItemStack func_184582_a(net.minecraft.inventory.EquipmentSlotType slot) { return this.equipped(slot.name()) instanceof net.minecraft.item.ItemStack stack ? stack : net.minecraft.item.ItemStack.field_190927_a; }
	public void func_184201_a(net.minecraft.inventory.EquipmentSlotType slot, net.minecraft.item.ItemStack stack) { this.equip(slot.name(), stack); }
	/** The modifiers each slot's stack gave the attributes, by the slot's name. */
	private final java.util.Map<String, com.google.common.collect.Multimap<net.minecraft.entity.ai.attributes.Attribute, net.minecraft.entity.ai.attributes.AttributeModifier>> slotModifiers = new java.util.HashMap<>();
	// When what a slot holds changes, the modifiers the old stack gave that slot are taken off the attributes and the new stack's (its item's for that slot and stack) put on.
	@Override
	protected void equip(String slot, net.minecraft.world.item.ItemStack stack)
	{
		super.equip(slot, stack);
		com.google.common.collect.Multimap<net.minecraft.entity.ai.attributes.Attribute, net.minecraft.entity.ai.attributes.AttributeModifier> old = this.slotModifiers.remove(slot);
		if (old != null)
			old.forEach((attribute, modifier) -> this.func_110148_a(attribute).func_111124_b(modifier));
		net.minecraft.item.ItemStack given = net.minecraft.item.ItemStack.legacy(stack);
		if (given.func_190926_b())
			return;
		com.google.common.collect.Multimap<net.minecraft.entity.ai.attributes.Attribute, net.minecraft.entity.ai.attributes.AttributeModifier> modifiers = given.func_77973_b().getAttributeModifiers(net.minecraft.inventory.EquipmentSlotType.valueOf(slot), given);
		modifiers.forEach((attribute, modifier) -> this.func_110148_a(attribute).func_233767_b_(modifier));
		this.slotModifiers.put(slot, modifiers);
	}
	public net.minecraft.item.ItemStack func_184614_ca() { return this.func_184582_a(net.minecraft.inventory.EquipmentSlotType.MAINHAND); }
	public net.minecraft.item.ItemStack func_184592_cb() { return this.func_184582_a(net.minecraft.inventory.EquipmentSlotType.OFFHAND); }
	public net.minecraft.item.ItemStack func_184586_b(net.minecraft.util.Hand hand) { return hand == net.minecraft.util.Hand.MAIN_HAND ? this.func_184614_ca() : this.func_184592_cb(); }
	public void func_184611_a(net.minecraft.util.Hand hand, net.minecraft.item.ItemStack stack) { this.func_184201_a(hand == net.minecraft.util.Hand.MAIN_HAND ? net.minecraft.inventory.EquipmentSlotType.MAINHAND : net.minecraft.inventory.EquipmentSlotType.OFFHAND, stack); }
	public Iterable<net.minecraft.item.ItemStack> func_184193_aE() { return new java.util.ArrayList<>(); }
	// The one hand in use, the later names': starting, stopping and reading it.
	public boolean func_184587_cr() { return this.m_6117_(); }
	public net.minecraft.item.ItemStack func_184607_cu() { return net.minecraft.item.ItemStack.legacy(this.m_21211_()); }
	public net.minecraft.util.Hand func_184600_cs() { return this.m_7655_() == net.minecraft.world.InteractionHand.MAIN_HAND ? net.minecraft.util.Hand.MAIN_HAND : net.minecraft.util.Hand.OFF_HAND; }
	public void func_184598_c(net.minecraft.util.Hand hand) { this.m_6672_(hand == net.minecraft.util.Hand.MAIN_HAND ? net.minecraft.world.InteractionHand.MAIN_HAND : net.minecraft.world.InteractionHand.OFF_HAND); }
	public void func_184602_cy() { this.m_5810_(); }
	public void func_184609_a(net.minecraft.util.Hand hand) {}
	public void func_226292_a_(net.minecraft.util.Hand hand, boolean updateSelf) {}
	public boolean func_184603_cC() { return false; }
	public boolean func_70644_a(net.minecraft.potion.Effect effect) { return this.func_70660_b(effect) != null; }
	/** A later instance of a 1.16 effect is kept as the 1.16 instance, so both eras' names read the one stored; one the entity cannot be affected by (func_70687_e) is refused. */
	@Override
	public boolean m_7292_(net.minecraft.world.effect.MobEffectInstance effect) { net.minecraft.world.effect.MobEffectInstance kept = effect instanceof net.minecraft.potion.EffectInstance || !(effect.getEffect() instanceof net.minecraft.potion.Effect effect16) ? effect : new net.minecraft.potion.EffectInstance(effect16, effect.getDuration(), effect.getAmplifier()); return (!(kept instanceof net.minecraft.potion.EffectInstance instance) || this.func_70687_e(instance)) && super.m_7292_(kept); }
	public net.minecraft.potion.EffectInstance func_70660_b(net.minecraft.potion.Effect effect) { return (net.minecraft.potion.EffectInstance) this.activeEffects.get(effect); }
	public java.util.Collection<net.minecraft.potion.EffectInstance> func_70651_bq() { return this.activeEffects.values().stream().filter(net.minecraft.potion.EffectInstance.class::isInstance).map(net.minecraft.potion.EffectInstance.class::cast).toList(); }
	public boolean func_195064_c(net.minecraft.potion.EffectInstance effect) { return this.m_7292_(effect); }
	public boolean func_195063_d(net.minecraft.potion.Effect effect) { return this.activeEffects.remove(effect) != null; }
	public boolean func_195061_cb() { boolean had = !this.activeEffects.isEmpty(); this.activeEffects.clear(); return had; }
	public boolean func_70687_e(net.minecraft.potion.EffectInstance effect) { return true; }
	public net.minecraft.entity.LivingEntity func_70643_av() { return this.lastHurtByMob instanceof net.minecraft.entity.LivingEntity attacker ? attacker : null; }
	// One melee attack under the three names: each name's part marks its name and goes on to a name not yet run in this attack, so an override under any name runs once whichever is called; the last hurts the target by the attack damage with a mob's damage source, through the plain hurt, which reaches its overrides under each of hurt's names.
	private final Names attackNames = new Names();
	private boolean attack(int name, net.minecraft.world.entity.Entity target)
	{
		return this.attackNames.call(name, () -> this.doHurtTarget(target), () -> this.m_7327_(target), () -> !this.attackNames.ran(4) ? this.func_70652_k((net.minecraft.entity.Entity) target) : target.hurt(net.minecraft.util.DamageSource.func_76358_a(this), (float) this.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_)));
	}
	@Override public boolean doHurtTarget(net.minecraft.world.entity.Entity target) { return this.attack(1, target); }
	@Override public boolean m_7327_(net.minecraft.world.entity.Entity target) { return this.attack(2, target); }
	public boolean func_70652_k(net.minecraft.entity.Entity entity) { return this.attack(4, entity); }
	// One knock-back under both names: (x, z) points toward the hitter; Forge's knock-back event is posted and, unless it is cancelled, the motion is pushed the other way by the event's strength less the share the knockback resistance takes.
	public void func_70653_a(net.minecraft.entity.Entity entity, float strength, double x, double z) { this.func_233627_a_(strength, x, z); }
	public void func_233627_a_(float strength, double x, double z)
	{
		net.minecraftforge.event.entity.living.LivingKnockBackEvent event = new net.minecraftforge.event.entity.living.LivingKnockBackEvent(this, strength, x, z);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event))
			return;
		double push = event.getStrength() * (1.0D - Math.min(1.0D, this.func_233637_b_(net.minecraft.entity.ai.attributes.Attributes.field_233820_c_)));
		double length = Math.sqrt(event.getRatioX() * event.getRatioX() + event.getRatioZ() * event.getRatioZ());
		if (push > 0.0D && length > 0.0D)
			this.func_70024_g(-event.getRatioX() / length * push, 0.0D, -event.getRatioZ() / length * push);
	}
	// One death under both names: a 1.16 cause handed under the later name goes through the 1.16 name, which does the later one's part.
	@Override public void m_6667_(net.minecraft.world.damagesource.DamageSource cause) { if (cause instanceof net.minecraft.util.DamageSource cause16) this.func_70645_a(cause16); else super.m_6667_(cause); }
	public void func_70645_a(net.minecraft.util.DamageSource cause) { super.m_6667_(cause); }
	// The living base tick: the hurt time counts down, and while the entity has no health its death update runs.
	@Override public void func_70030_z() { super.func_70030_z(); if (this.field_70172_ad > 0) --this.field_70172_ad; if (this.m_21223_() <= 0.0F) this.func_70609_aI(); }
	// The death update: a tick more of death (one death time under both eras' names); at 20 the server removes the entity, killed.
	protected void func_70609_aI() { this.deathTime = ++this.field_70725_aQ; if (this.field_70725_aQ >= 20 && (this.field_70170_p == null || !this.field_70170_p.field_72995_K)) this.remove(net.minecraft.world.entity.Entity.RemovalReason.KILLED); }
	@Override protected void nextAiStep() { if (!this.aiStepNames0.ran(4)) this.func_70636_d(); else this.aiStepped(); }
	public void func_70636_d() { this.aiStepName(4); }
	public void func_213352_e(net.minecraft.util.math.vector.Vector3d travelVector) {}
	public void func_70664_aZ() {}
	public void func_70637_d(boolean jumping) { this.field_70703_bu = jumping; }
	protected float func_175134_bD() { return 0.0F; }
	public float func_70689_ay() { return this.speed16; }
	private float speed16;
	public void func_70659_e(float speed) { this.speed16 = speed; }
	public boolean func_70631_g_() { return false; }
	public boolean func_70608_bn() { return false; }
	// Sight: this entity sees another in its world when no block that stops movement lies on the line between their eyes.
	public boolean func_70685_l(net.minecraft.entity.Entity entity) { return this.field_70170_p == null || entity.field_70170_p == this.field_70170_p && net.minecraft.entity.projectile.ProjectileHelper.blockAlong(this.field_70170_p, new net.minecraft.util.math.vector.Vector3d(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_()), new net.minecraft.util.math.vector.Vector3d(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_())) == null; }
	protected void func_82167_n(net.minecraft.entity.Entity entity) {}
	protected void func_85033_bc() {}
	protected float func_70599_aP() { return 1.0F; }
	protected float func_70647_i() { return 1.0F; }
	protected net.minecraft.util.SoundEvent func_184601_bQ(net.minecraft.util.DamageSource source) { return null; }
	protected net.minecraft.util.SoundEvent func_184615_bR() { return null; }
	@Override protected float m_6431_(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions dimensions) { return this.func_213348_b(pose16(pose), net.minecraft.entity.EntitySize.func_220314_b(dimensions.f_20377_, dimensions.f_20378_)); }
	protected float func_213348_b(net.minecraft.entity.Pose pose, net.minecraft.entity.EntitySize size) { return super.m_6431_(laterPose(pose), net.minecraft.world.entity.EntityDimensions.m_20395_(size.field_220315_a, size.field_220316_b)); }
	public boolean func_213373_a(double x, double y, double z, boolean particles) { this.func_70634_a(x, y, z); return true; }
	public net.minecraft.entity.ai.brain.Brain<?> func_213375_cj() { return null; }
	public net.minecraft.entity.LivingEntity func_70638_az() { return null; }
	public net.minecraft.util.SoundEvent func_213353_d(net.minecraft.item.ItemStack stack) { return null; }
	protected int func_70682_h(int air) { return air - 1; }
	public boolean func_70648_aU() { return false; }
	public boolean func_96092_aw() { return true; }
	public boolean func_213397_c(double distance) { return true; }
	public void func_70656_aK() {}
	public boolean func_241849_j(net.minecraft.entity.Entity entity) { return true; }
	public int func_70641_bl() { return 1; }
	public float func_213391_dJ() { return 0.0F; }
	public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute func_233639_cI_() { return net.minecraft.entity.ai.attributes.AttributeModifierMap.func_233803_a_().func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233818_a_).func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233820_c_).func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233821_d_).func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233826_i_).func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233827_j_); }
	// The inventory dropped at death is the equipment drop under the later name.
	protected void func_213337_cE() {}
	@Override protected void m_5907_() { this.func_213337_cE(); }
	// The fluid in the block at its eyes (its eye height above its feet) is in the tag.
	public boolean func_208600_a(net.minecraft.tags.ITag<net.minecraft.fluid.Fluid> tag) { return this.field_70170_p.func_204610_c(new net.minecraft.util.math.BlockPos(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_())).func_206884_a(tag); }
	public void func_213334_d(net.minecraft.util.Hand hand) {}
	public void func_213361_c(net.minecraft.inventory.EquipmentSlotType slot) {}
	public boolean func_70617_f_() { return false; }
	public boolean func_184613_cA() { return false; }
	public net.minecraft.entity.LivingEntity func_94060_bK() { return null; }
	public net.minecraft.util.HandSide func_184591_cq() { return net.minecraft.util.HandSide.RIGHT; }
}
