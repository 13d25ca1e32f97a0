// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public abstract class MobEntity extends net.minecraft.world.entity.Mob
{
	protected MobEntity()
	{
	}

	protected MobEntity(net.minecraft.entity.EntityType<? extends MobEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
		this.field_70699_by = this.func_175447_b(worldIn);
		// Made the 1.16 way, the navigator is the one the later names read.
		this.f_21344_ = this.navigation = this.field_70699_by;
		this.func_184651_r();
	}

	protected MobEntity(net.minecraft.world.entity.EntityType<? extends MobEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
		this.field_70699_by = this.func_175447_b(level);
		this.func_184651_r();
	}
	public final net.minecraft.entity.ai.goal.GoalSelector field_70714_bg = (net.minecraft.entity.ai.goal.GoalSelector) this.f_21345_;
	public final net.minecraft.entity.ai.goal.GoalSelector field_70715_bh = (net.minecraft.entity.ai.goal.GoalSelector) this.f_21346_;
	protected net.minecraft.entity.ai.controller.MovementController field_70765_h = new net.minecraft.entity.ai.controller.MovementController(this);
	protected net.minecraft.entity.ai.controller.LookController field_70749_g = new net.minecraft.entity.ai.controller.LookController(this);
	protected net.minecraft.entity.ai.controller.JumpController field_70767_i = new net.minecraft.entity.ai.controller.JumpController(this);
	protected net.minecraft.pathfinding.PathNavigator field_70699_by;
	protected int field_70728_aV;
	private boolean noAI16;
	public net.minecraft.entity.ai.controller.MovementController func_70605_aq() { return this.field_70765_h; }
	public net.minecraft.entity.ai.controller.LookController func_70671_ap() { return this.field_70749_g; }
	public net.minecraft.pathfinding.PathNavigator func_70661_as() { return this.field_70699_by; }
	protected net.minecraft.pathfinding.PathNavigator func_175447_b(net.minecraft.world.World worldIn) { return new net.minecraft.pathfinding.GroundPathNavigator(this, worldIn); }
	/**
	 * A new senses object on every call, so no sight results carry between calls; Minecraft
	 * returns one kept instance.
	 */
	public net.minecraft.entity.ai.EntitySenses func_70635_at() { return new net.minecraft.entity.ai.EntitySenses(this); }
	/**
	 * Follow range gets its attribute default here; Minecraft's version sets it to 16.
	 */
	public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute func_233666_p_() { return net.minecraft.entity.LivingEntity.func_233639_cI_().func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233819_b_).func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233824_g_); }
	protected void func_184651_r() {}
	// The one target, the later Mob's, under the 1.16 names.
	public net.minecraft.entity.LivingEntity func_70638_az() { return this.m_5448_() instanceof net.minecraft.entity.LivingEntity target ? target : null; }
	public void func_70624_b(net.minecraft.entity.LivingEntity target) { this.targetName(4, target); }
	@Override protected void nextTarget(net.minecraft.world.entity.LivingEntity target) { if (!this.targetNames0.ran(4) && (target == null || target instanceof net.minecraft.entity.LivingEntity)) this.func_70624_b((net.minecraft.entity.LivingEntity) target); else super.nextTarget(target); }
	public boolean func_175446_cd() { return this.noAI16; }
	// The finishing of a spawn under its 1.16 name (see the later Mob's), handed on with the later era's types.
	public net.minecraft.entity.ILivingEntityData func_213386_a(net.minecraft.world.IServerWorld worldIn, net.minecraft.world.DifficultyInstance difficultyIn, net.minecraft.entity.SpawnReason reason, net.minecraft.entity.ILivingEntityData spawnDataIn, net.minecraft.nbt.CompoundNBT dataTag) { return this.spawnName(4, worldIn instanceof net.minecraft.world.level.ServerLevelAccessor level ? level : null, difficultyIn, net.minecraft.world.entity.MobSpawnType.valueOf(reason.name()), spawnDataIn, dataTag == null ? null : net.minecraft.nbt.CompoundTag.of(dataTag)) instanceof net.minecraft.entity.ILivingEntityData data ? data : null; }
	@Override protected net.minecraft.world.entity.SpawnGroupData spawnUnder(int name, net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, net.minecraft.world.entity.MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData spawnData, net.minecraft.nbt.CompoundTag dataTag) { return name != 4 ? super.spawnUnder(name, level, difficulty, reason, spawnData, dataTag) : this.func_213386_a(level instanceof net.minecraft.world.IServerWorld world ? world : null, difficulty, net.minecraft.entity.SpawnReason.valueOf(reason.name()), spawnData instanceof net.minecraft.entity.ILivingEntityData data ? data : null, dataTag); }
	public boolean func_213380_a(net.minecraft.world.IWorld worldIn, net.minecraft.entity.SpawnReason spawnReasonIn) { return true; }
	protected void func_180483_b(net.minecraft.world.DifficultyInstance difficulty) {}
	/**
	 * Empty here, so the mob is not marked persistent as in Minecraft.
	 */
	public void func_110163_bv() {}
	public void func_184641_n(boolean leftHanded) {}
	public void func_213395_q(boolean aggressive) {}
	/**
	 * Fixed at 1 here; Minecraft's default is 4.
	 */
	public int func_70641_bl() { return 1; }
	protected net.minecraft.util.SoundEvent func_184639_G() { return null; }
	public void func_184644_a(net.minecraft.pathfinding.PathNodeType nodeType, float priority) {}
	public boolean func_213389_a(net.minecraft.util.math.BlockPos pos) { return true; }
	public float func_213391_dJ() { return -1.0F; }
	// The interaction under its 1.16 name (see the later Mob's); a player's use of the mob is its interaction.
	protected net.minecraft.util.ActionResultType func_230254_b_(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) { return actionResult(this.interactName(4, player, net.minecraft.world.InteractionHand.valueOf(hand.name()))); }
	@Override protected boolean interactsUnder(int name, net.minecraft.world.entity.player.Player player) { return name == 4 ? player instanceof net.minecraft.entity.player.PlayerEntity : super.interactsUnder(name, player); }
	@Override protected net.minecraft.world.InteractionResult interactUnder(int name, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { if (name != 4) return super.interactUnder(name, player, hand); net.minecraft.util.ActionResultType result = this.func_230254_b_((net.minecraft.entity.player.PlayerEntity) player, net.minecraft.util.Hand.valueOf(hand.name())); return result == null ? null : net.minecraft.world.InteractionResult.valueOf(result.name()); }
	@Override public net.minecraft.util.ActionResultType func_184230_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) { return actionResult(this.interactFirst(player, net.minecraft.world.InteractionHand.valueOf(hand.name()))); }
	private static net.minecraft.util.ActionResultType actionResult(net.minecraft.world.InteractionResult result) { return result == null ? null : result == net.minecraft.world.InteractionResult.CONSUME_PARTIAL ? net.minecraft.util.ActionResultType.CONSUME : net.minecraft.util.ActionResultType.valueOf(result.name()); }
	@Override protected void nextServerAiStep() { if (!this.serverAiStepNames0.ran(4)) this.func_70619_bc(); }
	protected void func_70619_bc() { this.serverAiStepName(4); }
	public void func_70615_aA() {}
	public boolean func_213397_c(double distanceToClosestPlayer) { return true; }
	public void func_70656_aK() {}
	public void func_213361_c(net.minecraft.inventory.EquipmentSlotType slot) {}
	public boolean func_213392_I() { return false; }
	public float func_205022_a(net.minecraft.util.math.BlockPos pos, net.minecraft.world.IWorldReader worldIn) { return 0.0F; }
	/**
	 * Always false here; Minecraft asks its navigator whether a path is set.
	 */
	public boolean func_70781_l() { return false; }
	/**
	 * Minecraft returns 40 here and 10 for the horizontal speed below; the stub returns 0 for
	 * both.
	 */
	public int func_70646_bf() { return 0; }
	public int func_184649_cE() { return 0; }
	public net.minecraft.entity.MobEntity func_190645_o() { return null; }
	/**
	 * Empty here, unlike Minecraft, which turns the mob toward the entity within the given limits.
	 */
	public void func_70625_a(net.minecraft.entity.Entity entityIn, float maxYawIncrease, float maxPitchIncrease) {}
}
