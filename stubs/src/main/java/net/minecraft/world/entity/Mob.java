// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public abstract class Mob extends net.minecraft.entity.LivingEntity
{
	protected Mob()
	{
	}

	protected Mob(net.minecraft.entity.EntityType<? extends Mob> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
		this.registerGoals();
	}

	protected Mob(net.minecraft.world.entity.EntityType<? extends Mob> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
		// The navigation is made as the mob's own createNavigation makes it; the mob has its move and look controls.
		this.f_21344_ = this.navigation = this.m_6037_(level);
		this.f_21342_ = this.moveControl = new net.minecraft.world.entity.ai.control.MoveControl(this);
		this.f_21365_ = new net.minecraft.world.entity.ai.control.LookControl(this);
		this.registerGoals();
	}
	public net.minecraft.world.entity.ai.goal.GoalSelector f_21345_ = new net.minecraft.entity.ai.goal.GoalSelector();
	public net.minecraft.world.entity.ai.goal.GoalSelector goalSelector = this.f_21345_;
	public net.minecraft.world.entity.ai.goal.GoalSelector f_21346_ = new net.minecraft.entity.ai.goal.GoalSelector();
	public net.minecraft.world.entity.ai.goal.GoalSelector targetSelector = this.f_21346_;
	protected net.minecraft.world.entity.ai.control.MoveControl f_21342_;
	protected net.minecraft.world.entity.ai.control.MoveControl moveControl;
	protected net.minecraft.world.entity.ai.control.LookControl f_21365_;
	protected net.minecraft.world.entity.ai.navigation.PathNavigation f_21344_;
	protected net.minecraft.world.entity.ai.navigation.PathNavigation navigation;
	public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21552_() { return net.minecraft.world.entity.ai.attributes.AttributeSupplier.m_22244_().m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_).m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22282_); }
	public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createMobAttributes() { return m_21552_(); }
	protected void m_8099_() {}
	protected void registerGoals() { this.m_8099_(); }
	// On the server a mob's living tick ticks its target selector, then its goal selector, then runs its own AI step (each era's name once, as the tick); a dead mob (no health) does none of it.
	@Override protected void aiStepped() { super.aiStepped(); if (this.m_21223_() > 0.0F && (this.m_9236_() == null || !this.m_9236_().isClientSide())) { this.f_21346_.m_25373_(); this.f_21345_.m_25373_(); this.customServerAiStep(); } }
	protected final Names serverAiStepNames0 = new Names();
	protected void m_8024_() { this.serverAiStepName(2); }
	protected void customServerAiStep() { this.serverAiStepName(1); }
	protected void serverAiStepName(int name)
	{
		this.serverAiStepNames0.run(name, this::customServerAiStep, this::m_8024_, this::nextServerAiStep);
	}
	protected void nextServerAiStep() {}
	public net.minecraft.world.entity.ai.control.MoveControl m_21566_() { return this.f_21342_; }
	public net.minecraft.world.entity.ai.control.MoveControl getMoveControl() { return this.m_21566_(); }
	public net.minecraft.world.entity.ai.control.LookControl m_21563_() { return this.f_21365_; }
	public net.minecraft.world.entity.ai.control.LookControl getLookControl() { return this.m_21563_(); }
	public net.minecraft.world.entity.ai.navigation.PathNavigation m_21573_() { return this.f_21344_; }
	public net.minecraft.world.entity.ai.navigation.PathNavigation getNavigation() { return this.m_21573_(); }
	protected net.minecraft.world.entity.ai.navigation.PathNavigation m_6037_(net.minecraft.world.level.Level level) { return new net.minecraft.world.entity.ai.navigation.GroundPathNavigation(this, level); }
	// A mob senses what it sees through its one sensing.
	private final net.minecraft.world.entity.ai.sensing.Sensing sensing0 = new net.minecraft.world.entity.ai.sensing.Sensing(this);
	public net.minecraft.world.entity.ai.sensing.Sensing m_21574_() { return this.sensing0; }
	public net.minecraft.world.entity.ai.sensing.Sensing getSensing() { return this.m_21574_(); }
	private net.minecraft.world.entity.LivingEntity target17;
	public net.minecraft.world.entity.LivingEntity m_5448_() { return this.target17; }
	public void m_6710_(net.minecraft.world.entity.LivingEntity target) { this.targetName(2, target); }
	// One target change under both eras' names, as the tick: each name's part marks its own and hands on to a name not yet run (the 1.16 one for a 1.16 target), the last setting the target; then, once the names are done, a change posts Forge's event with the target the mob had and the one it now has; a listener may set another, or cancel it to keep the one it had.
	protected final Names targetNames0 = new Names();
	protected void targetName(int name, net.minecraft.world.entity.LivingEntity target)
	{
		boolean first = this.targetNames0.idle();
		net.minecraft.world.entity.LivingEntity old = this.target17;
		this.targetNames0.run(name, () ->
		{
			if (!this.targetNames0.ran(2))
				this.m_6710_(target);
			else
				this.nextTarget(target);
		});
		if (first && old != this.target17)
		{
			net.minecraftforge.event.entity.living.LivingChangeTargetEvent event = new net.minecraftforge.event.entity.living.LivingChangeTargetEvent(this, old, this.target17);
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
			if (event.isCanceled())
				this.target17 = old;
		}
	}
	protected void nextTarget(net.minecraft.world.entity.LivingEntity target) { this.target17 = target; }
	public boolean m_5912_() { return false; }
	public void m_21561_(boolean aggressive) {}
	public int m_8085_() { return 0; }
	public int m_8132_() { return 0; }
	public int m_8100_() { return 0; }
	public int getAmbientSoundInterval() { return this.m_8100_(); }
	protected net.minecraft.sounds.SoundEvent m_7515_() { return null; }
	protected net.minecraft.sounds.SoundEvent getAmbientSound() { return this.m_7515_(); }
	// One finishing of a spawn under its names (the plain one, the later one, the 1.16 one), as the interaction: each name's part marks its own and hands on to the name not yet run whose override comes next down the classes, the last handing back the spawn data it was given.
	protected final Names spawnNames0 = new Names();
	private static final ClassValue<int[]> SPAWN_ORDER = new ClassValue<>()
	{
		@Override
		protected int[] computeValue(Class<?> type)
		{
			return Names.byDerivation(type, "finalizeSpawn", "m_6518_", "func_213386_a");
		}
	};
	public net.minecraft.world.entity.SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, net.minecraft.world.entity.MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData spawnData, net.minecraft.nbt.CompoundTag dataTag) { return this.spawnName(2, level, difficulty, reason, spawnData, dataTag); }
	public net.minecraft.world.entity.SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, net.minecraft.world.entity.MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData spawnData, net.minecraft.nbt.CompoundTag dataTag) { return this.spawnName(1, level, difficulty, reason, spawnData, dataTag); }
	protected net.minecraft.world.entity.SpawnGroupData spawnName(int name, net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, net.minecraft.world.entity.MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData spawnData, net.minecraft.nbt.CompoundTag dataTag)
	{
		return this.spawnNames0.call(name, () ->
		{
			for (int next : SPAWN_ORDER.get(this.getClass()))
				if (!this.spawnNames0.ran(next))
					return this.spawnUnder(next, level, difficulty, reason, spawnData, dataTag);
			return spawnData;
		});
	}
	protected net.minecraft.world.entity.SpawnGroupData spawnUnder(int name, net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, net.minecraft.world.entity.MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData spawnData, net.minecraft.nbt.CompoundTag dataTag) { return name == 1 ? this.finalizeSpawn(level, difficulty, reason, spawnData, dataTag) : this.m_6518_(level, difficulty, reason, spawnData, dataTag); }
	public boolean m_5545_(net.minecraft.world.level.LevelAccessor level, net.minecraft.world.entity.MobSpawnType reason) { return true; }
	public boolean checkSpawnRules(net.minecraft.world.level.LevelAccessor level, net.minecraft.world.entity.MobSpawnType reason) { return this.m_5545_(level, reason); }
	public int m_5792_() { return 1; }
	public int getMaxSpawnClusterSize() { return this.m_5792_(); }
	protected void m_213945_(net.minecraft.util.RandomSource random, net.minecraft.world.DifficultyInstance difficulty) {}
	protected void populateDefaultEquipmentSlots(net.minecraft.util.RandomSource random, net.minecraft.world.DifficultyInstance difficulty) { this.m_213945_(random, difficulty); }
	// One interaction under its names (the plain one, the later one, the 1.16 one): the game's use of the mob runs the most derived override first, whichever name it has; each name's part marks its own and hands on to the name not yet run whose override comes next down the classes (so an override's super reaches the next one), the last doing the game's part.
	protected final Names interactNames0 = new Names();
	private static final ClassValue<int[]> INTERACT_ORDER = new ClassValue<>()
	{
		@Override
		protected int[] computeValue(Class<?> type)
		{
			return Names.byDerivation(type, "mobInteract", "m_6071_", "func_230254_b_");
		}
	};
	protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return this.interactName(2, player, hand); }
	protected net.minecraft.world.InteractionResult mobInteract(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return this.interactName(1, player, hand); }
	/** The game's use of the mob by a player: its interaction, from the most derived override. */
	protected net.minecraft.world.InteractionResult interactFirst(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return this.interactName(0, player, hand); }
	protected net.minecraft.world.InteractionResult interactName(int name, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand)
	{
		return this.interactNames0.call(name, () ->
		{
			for (int next : INTERACT_ORDER.get(this.getClass()))
				if (!this.interactNames0.ran(next) && this.interactsUnder(next, player))
					return this.interactUnder(next, player, hand);
			return this.interacted(player, hand);
		});
	}
	/** Whether the name can be handed this player (the 1.16 name takes a 1.16 player). */
	protected boolean interactsUnder(int name, net.minecraft.world.entity.player.Player player) { return name == 1 || name == 2; }
	protected net.minecraft.world.InteractionResult interactUnder(int name, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return name == 1 ? this.mobInteract(player, hand) : this.m_6071_(player, hand); }
	/** The game's part of a mob's interaction: nothing happens. */
	protected net.minecraft.world.InteractionResult interacted(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return net.minecraft.world.InteractionResult.PASS; }
	protected net.minecraft.world.phys.AABB getAttackBoundingBox() { return this.m_20191_(); }
	// A target is within reach when its box meets the mob's attack box (touching counts).
	public boolean isWithinMeleeAttackRange(net.minecraft.world.entity.LivingEntity target) { net.minecraft.world.phys.AABB box = this.getAttackBoundingBox(), other = target.getBoundingBox(); return box.minX <= other.maxX && other.minX <= box.maxX && box.minY <= other.maxY && other.minY <= box.maxY && box.minZ <= other.maxZ && other.minZ <= box.maxZ; }
	public boolean m_6898_(net.minecraft.world.item.ItemStack stack) { return false; }
	public void spawnAnim() {}
	public void m_21373_() {}
	public void setCanPickUpLoot(boolean canPickUp) {}
	public void m_21391_(net.minecraft.world.entity.Entity entity, float maxYawIncrease, float maxPitchIncrease) {}
	private final java.util.Map<net.minecraft.world.level.pathfinder.BlockPathTypes, Float> pathfindingMalus = new java.util.EnumMap<>(net.minecraft.world.level.pathfinder.BlockPathTypes.class);
	public void setPathfindingMalus(net.minecraft.world.level.pathfinder.BlockPathTypes type, float malus) { this.pathfindingMalus.put(type, malus); }
}
