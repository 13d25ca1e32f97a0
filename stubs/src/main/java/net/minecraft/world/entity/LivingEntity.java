// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public abstract class LivingEntity extends net.minecraft.entity.Entity
{
	protected LivingEntity()
	{
	}

	protected LivingEntity(net.minecraft.entity.EntityType<? extends LivingEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
		this.health0 = this.m_21233_();
	}

	protected LivingEntity(net.minecraft.world.entity.EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
		this.health0 = this.m_21233_();
		// The brain is made as the entity's own makeBrain makes it, from no saved data.
		this.f_20939_ = this.brain = this.m_8075_(null);
	}
	public int f_20916_;
	public int hurtTime;
	public int deathTime;
	public float f_20883_;
	public float zza;
	public float m_21223_() { return this.health0; }
	/** The one health, under both eras' names; a new living entity starts at its maximum health. */
	protected float health0;
	public float getHealth() { return this.m_21223_(); }
	// A living entity at no health is not alive (under every era's name), though still in its level until its death update removes it.
	@Override public boolean m_6084_() { return super.m_6084_() && this.m_21223_() > 0.0F; }
	public float m_21233_() { return (float) this.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_); }
	private final java.util.Map<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeInstance> attributes = new java.util.HashMap<>();
	public net.minecraft.world.entity.ai.attributes.AttributeInstance m_21051_(net.minecraft.world.entity.ai.attributes.Attribute attribute)
	{
		return this.attributes.computeIfAbsent(attribute, key ->
		{
			net.minecraft.world.entity.ai.attributes.AttributeInstance instance = new net.minecraft.world.entity.ai.attributes.AttributeInstance(key);
			instance.func_111128_a(this.attributeBase(key));
			return instance;
		});
	}
	/** An attribute's base value: its entity type's (the game makes each living entity with its type's attributes). */
	protected double attributeBase(net.minecraft.entity.ai.attributes.Attribute attribute) { return net.minecraftforge.event.entity.EntityAttributeCreationEvent.baseValue(this.func_200600_R(), attribute); }
	public net.minecraft.world.entity.ai.attributes.AttributeInstance getAttribute(net.minecraft.world.entity.ai.attributes.Attribute attribute) { return this.m_21051_(attribute); }
	public double m_21133_(net.minecraft.world.entity.ai.attributes.Attribute attribute) { return this.m_21051_(attribute).func_111126_e(); }
	public double getAttributeValue(net.minecraft.world.entity.ai.attributes.Attribute attribute) { return this.m_21133_(attribute); }
	/** The one effect map, under both eras' names. */
	protected final java.util.Map<net.minecraft.world.effect.MobEffect, net.minecraft.world.effect.MobEffectInstance> activeEffects = new java.util.LinkedHashMap<>();
	public boolean m_7292_(net.minecraft.world.effect.MobEffectInstance effect) { this.activeEffects.put(effect.getEffect(), effect); return true; }
	public boolean addEffect(net.minecraft.world.effect.MobEffectInstance effect) { return this.m_7292_(effect); }
	public net.minecraft.world.entity.MobType m_6336_() { return net.minecraft.world.entity.MobType.f_21640_; }
	public net.minecraft.world.entity.MobType getMobType() { return this.m_6336_(); }
	private final java.util.Map<String, net.minecraft.world.item.ItemStack> equipment = new java.util.HashMap<>();
	/** The stack in the slot of that name, whichever era's slot type names it. */
	protected net.minecraft.world.item.ItemStack equipped(String slot) { return this.equipment.get(slot); }
	protected void equip(String slot, net.minecraft.world.item.ItemStack stack) { this.equipment.put(slot, stack); }
	// The game's part of a save keeps the equipment too: each slot's stack under the slot's name.
	@Override protected void savedData(net.minecraft.nbt.CompoundNBT compound) { super.savedData(compound); net.minecraft.nbt.CompoundTag slots = new net.minecraft.nbt.CompoundTag(); this.equipment.forEach((slot, stack) -> { if (!stack.isEmpty()) slots.func_218657_a(slot, stack.save(new net.minecraft.nbt.CompoundTag())); }); compound.func_218657_a("Equipment", slots); }
	@Override protected void readData(net.minecraft.nbt.CompoundNBT compound) { super.readData(compound); net.minecraft.nbt.CompoundTag slots = net.minecraft.nbt.CompoundTag.of(compound.func_74775_l("Equipment")); for (String slot : slots.func_150296_c()) this.equip(slot, net.minecraft.world.item.ItemStack.of(net.minecraft.nbt.CompoundTag.of(slots.func_74775_l(slot)))); }
	public net.minecraft.world.item.ItemStack m_6844_(net.minecraft.world.entity.EquipmentSlot slot) { net.minecraft.world.item.ItemStack stack = this.equipped(slot.name()); return stack == null ? net.minecraft.world.item.ItemStack.EMPTY : stack; }
	public net.minecraft.world.item.ItemStack getItemBySlot(net.minecraft.world.entity.EquipmentSlot slot) { return this.m_6844_(slot); }
	public void m_8061_(net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.world.item.ItemStack stack) { this.equip(slot.name(), stack); }
	public void setItemSlot(net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.world.item.ItemStack stack) { this.m_8061_(slot, stack); }
	public net.minecraft.world.item.ItemStack m_21205_() { return this.m_6844_(net.minecraft.world.entity.EquipmentSlot.MAINHAND); }
	public net.minecraft.world.item.ItemStack getMainHandItem() { return this.m_21205_(); }
	public net.minecraft.world.item.ItemStack m_21206_() { return this.m_6844_(net.minecraft.world.entity.EquipmentSlot.OFFHAND); }
	public net.minecraft.world.item.ItemStack m_21120_(net.minecraft.world.InteractionHand hand) { return hand == net.minecraft.world.InteractionHand.MAIN_HAND ? this.m_21205_() : this.m_21206_(); }
	public net.minecraft.world.item.ItemStack getItemInHand(net.minecraft.world.InteractionHand hand) { return this.m_21120_(hand); }
	public void m_21008_(net.minecraft.world.InteractionHand hand, net.minecraft.world.item.ItemStack stack) { this.m_8061_(hand == net.minecraft.world.InteractionHand.MAIN_HAND ? net.minecraft.world.entity.EquipmentSlot.MAINHAND : net.minecraft.world.entity.EquipmentSlot.OFFHAND, stack); }
	public void setItemInHand(net.minecraft.world.InteractionHand hand, net.minecraft.world.item.ItemStack stack) { this.m_21008_(hand, stack); }
	/** The one hand in use, under both eras' names: the stack being used (empty while none), its hand and the ticks it has been used. */
	private net.minecraft.world.item.ItemStack useItem0 = net.minecraft.world.item.ItemStack.EMPTY;
	private net.minecraft.world.InteractionHand useHand0 = net.minecraft.world.InteractionHand.MAIN_HAND;
	private int useTicks0;
	public net.minecraft.world.item.ItemStack m_21211_() { return this.useItem0; }
	public boolean m_6117_() { return !this.useItem0.isEmpty(); }
	public net.minecraft.world.InteractionHand m_7655_() { return this.useHand0; }
	public net.minecraft.world.InteractionHand getUsedItemHand() { return this.m_7655_(); }
	public int getUseItemRemainingTicks() { return this.m_6117_() ? this.useDuration0(this.useItem0) - this.useTicks0 : 0; }
	// Starting to use the stack in a hand, while no hand is in use, makes that hand active with it, its ticks counted from 0.
	public void m_6672_(net.minecraft.world.InteractionHand hand) { net.minecraft.world.item.ItemStack stack = this.m_21120_(hand); if (!stack.isEmpty() && !this.m_6117_()) { this.useItem0 = stack; this.useHand0 = hand; this.useTicks0 = 0; } }
	// Stopping ends the use and releases the stack, told the ticks left of its use duration.
	public void m_5810_() { net.minecraft.world.item.ItemStack stack = this.useItem0; int left = this.getUseItemRemainingTicks(); this.useItem0 = net.minecraft.world.item.ItemStack.EMPTY; this.useTicks0 = 0; if (!stack.isEmpty()) this.releaseUsing0(stack, left); }
	// A 1.16 item's use duration and release (the later items here have neither).
	private int useDuration0(net.minecraft.world.item.ItemStack stack) { return stack.getItem() instanceof net.minecraft.item.Item item ? item.func_77626_a(net.minecraft.item.ItemStack.legacy(stack)) : 0; }
	// When its ticks of use reach its duration, the stack is finished (its item's finish, under either era's name): the stack that gives back replaces it in its hand, and the hand is no longer in use.
	private void finishUsing0() { net.minecraft.world.item.ItemStack finished = this.useItem0.getItem().m_5922_(this.useItem0, this.m_9236_(), this); this.useItem0 = net.minecraft.world.item.ItemStack.EMPTY; this.useTicks0 = 0; this.m_21008_(this.useHand0, finished); }
	private void releaseUsing0(net.minecraft.world.item.ItemStack stack, int ticksLeft) { if (stack.getItem() instanceof net.minecraft.item.Item item && this instanceof net.minecraft.entity.LivingEntity living) item.func_77615_a(net.minecraft.item.ItemStack.legacy(stack), this.field_70170_p, living, ticksLeft); }
	public net.minecraft.world.entity.ai.Brain<?> m_6274_() { return this.f_20939_; }
	public net.minecraft.world.entity.ai.Brain<?> getBrain() { return this.m_6274_(); }
	/** The last living entity behind a hurt of this one. */
	protected net.minecraft.world.entity.LivingEntity lastHurtByMob;
	/** The amount of the last hurt, which a hit within the immunity after it must pass. */
	private float lastHurtAmount0;
	// The game's part of a hurt, unless the entity has no health: Forge's attack event (it carries a 1.16 source; cancelled, nothing is taken); within the immunity after a hurt (the hurt time, field_70172_ad, 10 ticks that the living tick counts down) only a stronger hit counts, for what it passes the last one by; then the living entity behind the source becomes the last attacker, then its hurt event, the armour's lessening and its damage event, whose amount the health loses; at no health the entity dies; a hurt outside the immunity with an entity behind it knocks the entity back from that one.
	@Override
	protected boolean hurted(net.minecraft.world.damagesource.DamageSource source, float amount)
	{
		if (this.m_21223_() <= 0.0F || source instanceof net.minecraft.util.DamageSource source16 && net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source16, amount)))
			return false;
		// With fire resistance, fire damage is not taken.
		if (source.m_269533_(net.minecraft.tags.DamageTypeTags.IS_FIRE) && this.activeEffects.containsKey(net.minecraft.world.effect.MobEffects.f_19607_))
			return false;
		boolean immune = this.field_70172_ad > 0;
		if (immune && amount <= this.lastHurtAmount0)
			return false;
		float dealt = immune ? amount - this.lastHurtAmount0 : amount;
		this.lastHurtAmount0 = amount;
		if (!immune)
			this.field_70172_ad = 10;
		if (source.m_7639_() instanceof net.minecraft.world.entity.LivingEntity attacker)
			this.lastHurtByMob = attacker;
		net.minecraftforge.event.entity.living.LivingHurtEvent hurt = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, dealt);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(hurt);
		net.minecraftforge.event.entity.living.LivingDamageEvent damage = new net.minecraftforge.event.entity.living.LivingDamageEvent(this, source, this.armourLessened0(source, hurt.getAmount()));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(damage);
		this.health0 = Math.max(0.0F, this.health0 - damage.getAmount());
		if (this.health0 <= 0.0F)
			this.die(source);
		net.minecraft.world.entity.Entity hitter = source.m_7639_();
		if (!immune && hitter != null && hitter != this && this instanceof net.minecraft.entity.LivingEntity living)
			living.func_233627_a_(KNOCK_BACK, hitter.m_20185_() - this.m_20185_(), hitter.m_20189_() - this.m_20189_());
		return true;
	}
	// A hurt that armour does not bypass is lessened by the armour a and toughness t: d × (1 − clamp(a − d ÷ (2 + t ÷ 4), a ÷ 5, 20) ÷ 25).
	private float armourLessened0(net.minecraft.world.damagesource.DamageSource source, float amount)
	{
		if (source instanceof net.minecraft.util.DamageSource source16 && source16.func_76363_c())
			return amount;
		float armour = (float) this.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_), toughness = (float) this.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22285_);
		float counted = Math.min(Math.max(armour - amount / (2.0F + toughness / 4.0F), armour / 5.0F), 20.0F);
		return amount * (1.0F - counted / 25.0F);
	}
	/** How hard a hurt with an entity behind it knocks back: a stand-in figure, not the game's. */
	private static final float KNOCK_BACK = 0.5F;
	/** The one death; the game posts Forge's death event as it runs, then drops what the entity leaves. */
	public void m_6667_(net.minecraft.world.damagesource.DamageSource cause) { net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, cause)); this.dropDeathLoot0(cause); }
	// On the server, a death drops the items of the entity's loot table, rolled with the entity, the place, its killer (the cause's entity and direct entity), the player who last hurt it, and that player's luck; then its inventory (its equipment drop), where it died.
	private void dropDeathLoot0(net.minecraft.world.damagesource.DamageSource cause)
	{
		net.minecraft.world.level.Level level = this.m_9236_();
		if (level == null || level.isClientSide() || level.field_72995_K)
			return;
		net.minecraft.resources.ResourceLocation table = this.getDefaultLootTable();
		if (table != null && level instanceof net.minecraft.server.level.ServerLevel server)
		{
			net.minecraft.world.level.storage.loot.LootDataManager tables = net.minecraft.world.level.storage.loot.LootDataManager.of(level.func_73046_m());
			for (net.minecraft.world.item.ItemStack stack : tables.getLootTable(table).getRandomItems(this.deathLootParams(server, cause)))
				this.spawnAtLocation(stack);
		}
		this.dropEquipment();
	}
	private net.minecraft.world.level.storage.loot.LootParams deathLootParams(net.minecraft.server.level.ServerLevel server, net.minecraft.world.damagesource.DamageSource cause)
	{
		net.minecraft.world.entity.Entity killer = cause == null ? null : cause.m_7639_();
		net.minecraft.entity.player.PlayerEntity player = killer instanceof net.minecraft.entity.player.PlayerEntity p ? p : this.lastHurtByMob instanceof net.minecraft.entity.player.PlayerEntity p ? p : null;
		net.minecraft.world.level.storage.loot.LootParams.Builder params = new net.minecraft.world.level.storage.loot.LootParams.Builder(server).withParameter(net.minecraft.loot.LootParameters.field_216281_a, this).withParameter(net.minecraft.loot.LootParameters.field_237457_g_, new net.minecraft.util.math.vector.Vector3d(this.m_20185_(), this.m_20186_(), this.m_20189_()));
		if (killer instanceof net.minecraft.entity.Entity entity)
			params.withParameter(net.minecraft.loot.LootParameters.field_216284_d, entity);
		if (cause != null && cause.m_7640_() instanceof net.minecraft.entity.Entity direct)
			params.withParameter(net.minecraft.loot.LootParameters.field_216285_e, direct);
		if (player != null)
			params.withParameter(net.minecraft.loot.LootParameters.field_216282_b, player).withLuck(player.getLuck());
		return params.create(null);
	}
	public void die(net.minecraft.world.damagesource.DamageSource cause) { this.m_6667_(cause); }
	// A living entity's tick posts Forge's living tick event, counts a tick of the hand in use (finishing its use at its duration), then runs its living tick; that one too runs each era's name once, whichever was called, handing on to a name not yet run.
	@Override protected void ticked() { super.ticked(); net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this)); if (this.m_6117_() && ++this.useTicks0 == this.useDuration0(this.useItem0)) this.finishUsing0(); this.aiStep(); }
	protected final Names aiStepNames0 = new Names();
	public void m_8107_() { this.aiStepName(2); }
	public void aiStep() { this.aiStepName(1); }
	protected void aiStepName(int name)
	{
		this.aiStepNames0.run(name, this::aiStep, this::m_8107_, this::nextAiStep);
	}
	protected void nextAiStep() { this.aiStepped(); }
	protected void aiStepped() { this.tickEffects(); }
	// Each active effect acts, then its duration falls by one each living tick; an effect at 0 ends.
	private void tickEffects() { for (net.minecraft.world.effect.MobEffectInstance effect : java.util.List.copyOf(this.activeEffects.values())) { this.effectActs(effect); if (effect.countDown() <= 0) this.activeEffects.remove(effect.getEffect(), effect); } }
	// On the server, each tick whose duration left falls on its interval (halved per level): poison hurts by 1 (magic) every 25 ticks while above 1 health, wither by 1 every 40, regeneration heals 1 every 50 below the maximum (not the dead, whom no heal brings back).
	private void effectActs(net.minecraft.world.effect.MobEffectInstance effect)
	{
		net.minecraft.world.effect.MobEffect kind = effect.getEffect();
		int every = kind == net.minecraft.world.effect.MobEffects.f_19614_ ? 25 : kind == net.minecraft.world.effect.MobEffects.f_19615_ ? 40 : kind == net.minecraft.world.effect.MobEffects.f_19605_ ? 50 : 0;
		if (every == 0 || this.field_70170_p != null && this.field_70170_p.field_72995_K || (every >> effect.getAmplifier()) > 0 && effect.getDuration() % (every >> effect.getAmplifier()) != 0)
			return;
		if (kind == net.minecraft.world.effect.MobEffects.f_19614_ && this.health0 > 1.0F)
			this.hurt(new net.minecraft.util.DamageSource("magic").func_76348_h().func_82726_p(), 1.0F);
		else if (kind == net.minecraft.world.effect.MobEffects.f_19615_)
			this.hurt(new net.minecraft.util.DamageSource("wither").func_76348_h(), 1.0F);
		else if (kind == net.minecraft.world.effect.MobEffects.f_19605_ && this.health0 > 0.0F && this.health0 < this.m_21233_())
			this.health0 = Math.min(this.m_21233_(), this.health0 + 1.0F);
	}
	public boolean m_6162_() { return false; }
	public boolean isBaby() { return this.m_6162_(); }
	public boolean m_5803_() { return false; }
	public boolean canDrownInFluidType(net.neoforged.neoforge.fluids.FluidType type) { return true; }
	public net.minecraft.util.RandomSource m_217043_() { return this.random; }
	protected float m_6118_() { return 0.0F; }
	public float m_6113_() { return this.speed0; }
	private float speed0;
	// A living entity's eye height is its standing eye height, under its names (the plain one, the later one, then the 1.16 one), the last the entity's default.
	@Override protected float eyeHeightFor(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions size) { return this.getStandingEyeHeight(pose, size); }
	protected float m_6431_(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions dimensions) { return super.eyeHeightFor(pose, dimensions); }
	protected float getStandingEyeHeight(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions dimensions) { return this.m_6431_(pose, dimensions); }
	protected net.minecraft.sounds.SoundEvent m_7975_(net.minecraft.world.damagesource.DamageSource source) { return null; }
	protected net.minecraft.sounds.SoundEvent getHurtSound(net.minecraft.world.damagesource.DamageSource source) { return this.m_7975_(source); }
	protected net.minecraft.sounds.SoundEvent m_5592_() { return null; }
	protected net.minecraft.sounds.SoundEvent getDeathSound() { return this.m_5592_(); }
	public float m_6100_() { return 1.0F; }
	public float getVoicePitch() { return this.m_6100_(); }
	protected void m_7324_(net.minecraft.world.entity.Entity entity) {}
	protected void doPush(net.minecraft.world.entity.Entity entity) { this.m_7324_(entity); }
	protected void m_6138_() {}
	protected void pushEntities() { this.m_6138_(); }
	protected void m_5907_() {}
	protected void dropEquipment() { this.m_5907_(); }
	public net.minecraft.resources.ResourceLocation m_5743_() { return this.m_6095_() == null ? null : this.m_6095_().getDefaultLootTable(); }
	public net.minecraft.resources.ResourceLocation getDefaultLootTable() { return this.m_5743_(); }
	public boolean m_7327_(net.minecraft.world.entity.Entity target) { return false; }
	public boolean doHurtTarget(net.minecraft.world.entity.Entity target) { return this.m_7327_(target); }
	public void m_6710_(net.minecraft.world.entity.LivingEntity target) {}
	public net.minecraft.world.entity.LivingEntity m_5448_() { return null; }
	public net.minecraft.world.entity.LivingEntity getTarget() { return this.m_5448_(); }
	public void m_6075_() {}
	public void curePotionEffects(net.minecraft.world.item.ItemStack stack) {}
	public boolean m_6785_(double distance) { return true; }
	public net.minecraft.world.effect.MobEffectInstance m_21124_(net.minecraft.potion.Effect effect) { return this.activeEffects.get(effect); }
	protected net.minecraft.world.entity.ai.Brain<?> f_20939_ = new net.minecraft.world.entity.ai.Brain<>();
	protected net.minecraft.world.entity.ai.Brain<?> brain = this.f_20939_;
	protected net.minecraft.world.entity.ai.Brain.Provider<?> m_5490_() { return net.minecraft.world.entity.ai.Brain.m_21923_(com.google.common.collect.ImmutableList.of(), com.google.common.collect.ImmutableList.of()); }
	protected net.minecraft.world.entity.ai.Brain<?> m_8075_(com.mojang.serialization.Dynamic<?> ops) { return this.m_5490_().m_22073_(ops); }
	public void m_5802_(net.minecraft.core.BlockPos pos) {}
	public void m_5796_() {}
	public void m_5618_(float yBodyRot) { this.f_20883_ = yBodyRot; }
	public void setYBodyRot(float yBodyRot) { this.m_5618_(yBodyRot); }
	public net.minecraft.world.item.ItemStack m_6298_(net.minecraft.world.item.ItemStack weapon) { return null; }
	public int m_21252_() { return this.m_6117_() ? this.useTicks0 : 0; }
	public net.minecraft.util.HandSide func_184591_cq() { return net.minecraft.util.HandSide.RIGHT; }
}
