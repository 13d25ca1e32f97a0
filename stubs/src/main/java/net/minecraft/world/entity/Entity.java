// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public abstract class Entity extends net.minecraftforge.common.capabilities.CapabilityProvider<net.minecraft.entity.Entity>
{
	protected Entity()
	{
		super(net.minecraft.entity.Entity.class);
		this.ofTypeSize();
	}

	public Entity(net.minecraft.world.entity.EntityType<?> entityType, net.minecraft.world.level.Level level)
	{
		super(net.minecraft.entity.Entity.class);
		this.f_19853_ = level;
		this.entityType0 = entityType;
		this.ofTypeSize();
		this.defineSynchedData();
	}

	public Entity(net.minecraft.entity.EntityType<?> entityType, net.minecraft.world.World level)
	{
		super(net.minecraft.entity.Entity.class);
		this.f_19853_ = level instanceof net.minecraft.world.level.Level ? (net.minecraft.world.level.Level) level : null;
		this.entityType0 = entityType;
		this.ofTypeSize();
		this.defineSynchedData();
	}

	protected net.minecraft.entity.EntityType<?> entityType0;

	public net.minecraft.world.level.Level f_19853_;
	public int f_19797_;
	public int tickCount;
	private final java.util.Random javaRandom = new java.util.Random();
	public final net.minecraft.util.RandomSource f_19796_ = new Entity.JavaRandomSource(this.javaRandom);
	public final net.minecraft.util.RandomSource random = this.f_19796_;
	protected final net.minecraft.network.syncher.SynchedEntityData f_19804_ = new net.minecraft.network.syncher.SynchedEntityData(this);
	protected final net.minecraft.network.syncher.SynchedEntityData entityData = this.f_19804_;
	public boolean f_19811_;
	public double f_19854_;
	public double f_19855_;
	public double f_19856_;
	public float f_19859_;
	public float f_19860_;
	public float yRotO;
	public float xRotO;
	public boolean f_19850_;
	private double x0;
	private double y0;
	private double z0;
	private float yRot0;
	private float xRot0;
	private net.minecraft.world.phys.Vec3 deltaMovement0 = new net.minecraft.world.phys.Vec3(0.0D, 0.0D, 0.0D);
	public net.minecraft.world.level.Level level() { return this.m_9236_(); }
	public net.minecraft.world.level.Level m_9236_() { return this.f_19853_; }
	public double m_20185_() { return this.x0; }
	public double m_20186_() { return this.y0; }
	public double m_20189_() { return this.z0; }
	public double getX() { return this.m_20185_(); }
	public double getY() { return this.m_20186_(); }
	public double getZ() { return this.m_20189_(); }
	public double m_20227_(double scale) { return this.m_20186_() + this.m_20206_() * scale; }
	public double m_20188_() { return this.m_20186_() + this.m_20192_(); }
	// The eye height: the entity's own for its standing pose (getEyeHeight, which a living entity answers by its standing eye height), taken when first asked and on each refresh of its size.
	private float eyes0 = Float.NaN;
	public float m_20192_() { if (Float.isNaN(this.eyes0)) this.eyes0 = this.getEyeHeight(net.minecraft.world.entity.Pose.STANDING); return this.eyes0; }
	public float m_20236_(net.minecraft.world.entity.Pose pose) { return this.eyeHeightFor(pose, this.getDimensions(pose)); }
	public float getEyeHeight(net.minecraft.world.entity.Pose pose) { return this.m_20236_(pose); }
	/** The eye height for a pose at a size: the game's documented default, 0.85 of the height. */
	protected float eyeHeightFor(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions size) { return size.f_20378_ * 0.85F; }
	public void m_6034_(double x, double y, double z) { this.x0 = x; this.y0 = y; this.z0 = z; }
	public void setPos(double x, double y, double z) { this.m_6034_(x, y, z); }
	public void m_146884_(net.minecraft.world.phys.Vec3 pos) { this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
	public void setPos(net.minecraft.world.phys.Vec3 pos) { this.m_146884_(pos); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.m_6034_(x, y, z); this.yRot0 = yRot; this.xRot0 = xRot; }
	public void moveTo(double x, double y, double z, float yRot, float xRot) { this.m_7678_(x, y, z, yRot, xRot); }
	public void m_6021_(double x, double y, double z) { this.m_6034_(x, y, z); }
	public void teleportTo(double x, double y, double z) { this.m_6021_(x, y, z); }
	public net.minecraft.world.phys.Vec3 m_20182_() { return new net.minecraft.world.phys.Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_()); }
	public net.minecraft.world.phys.Vec3 position() { return this.m_20182_(); }
	public net.minecraft.core.BlockPos m_20183_() { return new net.minecraft.core.BlockPos((int) Math.floor(this.m_20185_()), (int) Math.floor(this.m_20186_()), (int) Math.floor(this.m_20189_())); }
	public net.minecraft.core.BlockPos blockPosition() { return this.m_20183_(); }
	public net.minecraft.world.phys.Vec3 m_20184_() { return this.deltaMovement0; }
	public net.minecraft.world.phys.Vec3 getDeltaMovement() { return this.m_20184_(); }
	public void m_20256_(net.minecraft.world.phys.Vec3 motion) { this.deltaMovement0 = motion; }
	public void setDeltaMovement(net.minecraft.world.phys.Vec3 motion) { this.m_20256_(motion); }
	public void m_20334_(double x, double y, double z) { this.m_20256_(new net.minecraft.world.phys.Vec3(x, y, z)); }
	public void setDeltaMovement(double x, double y, double z) { this.m_20334_(x, y, z); }
	public float m_146908_() { return this.yRot0; }
	public float getYRot() { return this.m_146908_(); }
	public float m_146909_() { return this.xRot0; }
	public void m_146922_(float yRot) { this.yRot0 = yRot; }
	public void setYRot(float yRot) { this.m_146922_(yRot); }
	public void m_146926_(float xRot) { this.xRot0 = xRot; }
	public float m_6080_() { return 0.0F; }
	public void m_5616_(float yHeadRot) {}
	// The size: the type's when made (1 by 1 without a type), and on each refresh what the entity's own getDimensions answers; the box is that size centred on its x and z, from its feet up.
	private float width0 = 1.0F, height0 = 1.0F;
	private void ofTypeSize() { if (this.entityType0 instanceof net.minecraft.world.entity.EntityType<?> type) this.sized(type.getDimensions().f_20377_, type.getDimensions().f_20378_); else this.sized(1.0F, 1.0F); }
	/** Takes the size (a 1.16 entity keeps it in its own width and height). */
	protected void sized(float width, float height) { this.width0 = width; this.height0 = height; }
	public float m_20205_() { return this.width0; }
	public float getBbWidth() { return this.m_20205_(); }
	public float m_20206_() { return this.height0; }
	public float getBbHeight() { return this.m_20206_(); }
	public net.minecraft.world.phys.AABB m_20191_() { return new net.minecraft.world.phys.AABB(this.m_20185_() - this.m_20205_() / 2.0F, this.m_20186_(), this.m_20189_() - this.m_20205_() / 2.0F, this.m_20185_() + this.m_20205_() / 2.0F, this.m_20186_() + this.m_20206_(), this.m_20189_() + this.m_20205_() / 2.0F); }
	public net.minecraft.world.phys.AABB getBoundingBox() { return this.m_20191_(); }
	public net.minecraft.world.entity.EntityDimensions m_6972_(net.minecraft.world.entity.Pose pose) { return this.entityType0 instanceof net.minecraft.world.entity.EntityType<?> type ? type.getDimensions() : net.minecraft.world.entity.EntityDimensions.m_20395_(this.m_20205_(), this.m_20206_()); }
	public net.minecraft.world.entity.EntityDimensions getDimensions(net.minecraft.world.entity.Pose pose) { return this.m_6972_(pose); }
	public void m_6210_() { net.minecraft.world.entity.EntityDimensions size = this.getDimensions(net.minecraft.world.entity.Pose.STANDING); this.sized(size.f_20377_, size.f_20378_); this.eyes0 = this.getEyeHeight(net.minecraft.world.entity.Pose.STANDING); }
	public void refreshDimensions() { this.m_6210_(); }
	public net.minecraft.world.entity.EntityType<?> m_6095_() { return this.entityType0 instanceof net.minecraft.world.entity.EntityType ? (net.minecraft.world.entity.EntityType<?>) this.entityType0 : null; }
	public net.minecraft.world.entity.EntityType<?> getType() { return this.m_6095_(); }
	// One UUID, made once with the entity, saved and loaded with it.
	private java.util.UUID uuid0 = java.util.UUID.randomUUID();
	public java.util.UUID m_20148_() { return this.uuid0; }
	public java.util.UUID getUUID() { return this.m_20148_(); }
	// Each entity gets its own id, counted up as entities are made.
	private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
	private final int id0 = NEXT_ID.incrementAndGet();
	public int m_19879_() { return this.id0; }
	protected void m_8097_() {}
	protected void defineSynchedData() { this.m_8097_(); }
	/**
	 * The names of one call (a method with a name in each era, and often a plain one) that have run
	 * in it: each name's part marks its own and hands on to a name not yet run, the last doing the
	 * game's part, so an override under any name runs once whichever name was called; the outermost
	 * call clears the marks as it ends.
	 */
	protected static final class Names
	{
		private int ran;

		public Names()
		{
		}

		public boolean idle()
		{
			return this.ran == 0;
		}

		public boolean ran(int name)
		{
			return (this.ran & name) != 0;
		}

		/** Marks the name, then runs the call. */
		public <R> R call(int name, java.util.function.Supplier<R> call)
		{
			boolean first = this.ran == 0;
			this.ran |= name;
			try
			{
				return call.get();
			}
			finally
			{
				if (first)
					this.ran = 0;
			}
		}

		public void run(int name, Runnable call)
		{
			this.call(name, () ->
			{
				call.run();
				return null;
			});
		}

		/** Marks the name, then hands on to the plain name (1) if it has not run, else the later one (2), else to what comes next. */
		public <R> R call(int name, java.util.function.Supplier<R> plain, java.util.function.Supplier<R> later, java.util.function.Supplier<R> next)
		{
			return this.call(name, () -> !this.ran(1) ? plain.get() : !this.ran(2) ? later.get() : next.get());
		}

		public void run(int name, Runnable plain, Runnable later, Runnable next)
		{
			this.run(name, () -> (!this.ran(1) ? plain : !this.ran(2) ? later : next).run());
		}

		/**
		 * The marks of the names (the i-th name's is 1 << i) in the order their overrides come in the
		 * type, the most derived first: walking up from the type, each class's own declarations of
		 * them (the stand-ins' own parts so come last).
		 */
		public static int[] byDerivation(Class<?> type, String... names)
		{
			java.util.List<Integer> order = new java.util.ArrayList<>();
			for (Class<?> at = type; at != null; at = at.getSuperclass())
				for (int i = 0; i < names.length; ++i)
					for (java.lang.reflect.Method method : at.getDeclaredMethods())
						if (method.getName().equals(names[i]) && !method.isBridge() && !order.contains(1 << i))
							order.add(1 << i);
			return order.stream().mapToInt(Integer::intValue).toArray();
		}
	}
	// One read of the additional data, one save of it and one load, each under its names, as the tick: each name's part marks its own and hands on to a name not yet run (the plain one, the later one, then the 1.16 one; a later name is handed the compound as the later class), the last doing the game's part.
	protected final Names readNames0 = new Names();
	protected void m_7378_(net.minecraft.nbt.CompoundTag compound) { this.readName(2, compound); }
	protected void readAdditionalSaveData(net.minecraft.nbt.CompoundTag compound) { this.readName(1, compound); }
	protected void readName(int name, net.minecraft.nbt.CompoundNBT compound)
	{
		this.readNames0.run(name, () -> this.readAdditionalSaveData(net.minecraft.nbt.CompoundTag.of(compound)), () -> this.m_7378_(net.minecraft.nbt.CompoundTag.of(compound)), () -> this.nextRead(compound));
	}
	protected void nextRead(net.minecraft.nbt.CompoundNBT compound) { this.readData(compound); }
	/** The game's part of a read: the UUID and the custom name; a class that keeps more reads it after its super class's part. */
	protected void readData(net.minecraft.nbt.CompoundNBT compound) { if (compound.func_186855_b("UUID")) this.uuid0 = compound.func_186857_a("UUID"); if (compound.func_74764_b("CustomName")) this.m_6593_(net.minecraft.network.chat.Component.Serializer.fromJson(compound.func_74779_i("CustomName"))); }
	protected final Names saveNames0 = new Names();
	protected void m_7380_(net.minecraft.nbt.CompoundTag compound) { this.saveName(2, compound); }
	protected void addAdditionalSaveData(net.minecraft.nbt.CompoundTag compound) { this.saveName(1, compound); }
	protected void saveName(int name, net.minecraft.nbt.CompoundNBT compound)
	{
		this.saveNames0.run(name, () -> this.addAdditionalSaveData(net.minecraft.nbt.CompoundTag.of(compound)), () -> this.m_7380_(net.minecraft.nbt.CompoundTag.of(compound)), () -> this.nextSave(compound));
	}
	protected void nextSave(net.minecraft.nbt.CompoundNBT compound) { this.savedData(compound); }
	/** The game's part of a save: the UUID and the custom name (as JSON text); a class that keeps more saves it after its super class's part. */
	protected void savedData(net.minecraft.nbt.CompoundNBT compound) { compound.func_186854_a("UUID", this.uuid0); if (this.customName0 != null) compound.func_74778_a("CustomName", net.minecraft.network.chat.Component.Serializer.toJson(net.minecraft.network.chat.MutableComponent.of(this.customName0))); }
	// A load's game part reads the additional data, under its names.
	protected final Names loadNames0 = new Names();
	public void m_20258_(net.minecraft.nbt.CompoundTag compound) { this.loadName(2, compound); }
	public void load(net.minecraft.nbt.CompoundTag compound) { this.loadName(1, compound); }
	protected void loadName(int name, net.minecraft.nbt.CompoundNBT compound)
	{
		this.loadNames0.run(name, () -> this.load(net.minecraft.nbt.CompoundTag.of(compound)), () -> this.m_20258_(net.minecraft.nbt.CompoundTag.of(compound)), () -> this.nextLoad(compound));
	}
	protected void nextLoad(net.minecraft.nbt.CompoundNBT compound) { this.readAdditionalSaveData(net.minecraft.nbt.CompoundTag.of(compound)); }
	/** The names of the tick that have run in this tick: each name's part marks its own and hands on to a name not yet run (the later names, then the 1.16 one), the last ending in the game's own part, so each override runs once whichever name was called. */
	protected final Names tickNames0 = new Names();
	private int age0;
	public int field_70173_aa;
	public void m_8119_() { this.tickName(2); }
	public void tick() { this.tickName(1); }
	// A tick first raises the one age under its three names (one set by hand since the last tick is taken up), then runs the tick under each name.
	protected void tickName(int name)
	{
		if (this.tickNames0.idle())
		{
			int age = this.f_19797_ != this.age0 ? this.f_19797_ : this.tickCount != this.age0 ? this.tickCount : this.field_70173_aa;
			this.f_19797_ = this.tickCount = this.field_70173_aa = this.age0 = age + 1;
		}
		this.tickNames0.run(name, this::tick, this::m_8119_, this::nextTick);
	}
	protected void nextTick() { this.ticked(); }
	protected void ticked() {}
	public void m_6075_() {}
	public boolean m_6084_() { return !this.m_213877_(); }
	public boolean isAlive() { return this.m_6084_(); }
	private boolean removed0;
	public boolean m_213877_() { return this.removed0; }
	public void m_142687_(Entity.RemovalReason reason) { this.removed0 = true; }
	public void remove(Entity.RemovalReason reason) { this.m_142687_(reason); }
	public void m_146870_() { this.m_142687_(Entity.RemovalReason.DISCARDED); }
	public void discard() { this.m_146870_(); }
	// One hurt under its names, as the tick: each name's part marks its own and hands on to a name not yet run (the plain one, the later one, then the 1.16 one for a 1.16 source), the last doing the game's part.
	protected final Names hurtNames0 = new Names();
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) { return this.hurtName(2, source, amount); }
	public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return this.hurtName(1, source, amount); }
	protected boolean hurtName(int name, net.minecraft.world.damagesource.DamageSource source, float amount)
	{
		return this.hurtNames0.call(name, () -> this.hurt(source, amount), () -> this.m_6469_(source, amount), () -> this.nextHurt(source, amount));
	}
	protected boolean nextHurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return this.hurted(source, amount); }
	protected boolean hurted(net.minecraft.world.damagesource.DamageSource source, float amount) { return false; }
	public boolean m_6673_(net.minecraft.world.damagesource.DamageSource source) { return false; }
	public boolean isInvulnerableTo(net.minecraft.world.damagesource.DamageSource source) { return this.m_6673_(source); }
	public boolean m_20147_() { return false; }
	public void m_20331_(boolean invulnerable) {}
	public void setInvulnerable(boolean invulnerable) { this.m_20331_(invulnerable); }
	public void m_5496_(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {}
	public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { this.m_5496_(sound, volume, pitch); }
	public net.minecraft.sounds.SoundSource m_5720_() { return null; }
	public boolean m_20067_() { return false; }
	public boolean isSilent() { return this.m_20067_(); }
	public void m_20225_(boolean silent) {}
	public void setSilent(boolean silent) { this.m_20225_(silent); }
	public boolean m_20068_() { return false; }
	public void m_20242_(boolean noGravity) {}
	public void setNoGravity(boolean noGravity) { this.m_20242_(noGravity); }
	public boolean m_20096_() { return this.f_19861_; }
	public boolean onGround() { return this.m_20096_(); }
	public void m_6853_(boolean onGround) { this.f_19861_ = onGround; }
	public boolean f_19861_;
	public boolean m_20069_() { return false; }
	public boolean m_20070_() { return false; }
	public boolean isInWaterOrRain() { return this.m_20070_(); }
	public boolean m_20071_() { return false; }
	public boolean isInWaterOrBubble() { return this.m_20071_(); }
	public boolean m_6094_() { return false; }
	public boolean isPushable() { return this.m_6094_(); }
	public boolean m_6087_() { return false; }
	public boolean isPickable() { return this.m_6087_(); }
	public boolean m_5829_() { return false; }
	public boolean canBeCollidedWith() { return this.m_5829_(); }
	public boolean m_6090_() { return false; }
	public boolean isIgnoringBlockTriggers() { return false; }
	public boolean isPushedByFluid() { return true; }
	// A move starts from the entity's position (under whichever era's names it keeps it).
	public void m_6478_(net.minecraft.world.entity.MoverType type, net.minecraft.world.phys.Vec3 motion) { motion = this.stuckMove(motion); this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_); }
	// Stuck in a block (a web, a bush), under both eras' names, as the tick (the later name, then the 1.16 one; an override may skip it): the entity keeps the multiplier until its next move.
	protected final Names stuckNames0 = new Names();
	private net.minecraft.world.phys.Vec3 stuckMultiplier0;
	public void m_7601_(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.phys.Vec3 motionMultiplier) { this.stuckName(2, state, motionMultiplier); }
	protected void stuckName(int name, net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.phys.Vec3 motionMultiplier) { this.stuckNames0.run(name, () -> this.nextStuck(state, motionMultiplier)); }
	protected void nextStuck(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.phys.Vec3 motionMultiplier) { if (!this.stuckNames0.ran(2)) this.m_7601_(state, motionMultiplier); else this.stuckMultiplier0 = motionMultiplier; }
	/** The move a motion makes: while stuck, the motion times the multiplier, after which the entity is no longer stuck and its motion stops. */
	protected net.minecraft.world.phys.Vec3 stuckMove(net.minecraft.world.phys.Vec3 motion)
	{
		net.minecraft.world.phys.Vec3 multiplier = this.stuckMultiplier0;
		if (multiplier == null)
			return motion;
		this.stuckMultiplier0 = null;
		this.m_20256_(net.minecraft.world.phys.Vec3.ZERO);
		return motion.multiply(multiplier.f_82479_, multiplier.f_82480_, multiplier.f_82481_);
	}
	public boolean m_142535_(float distance, float damageMultiplier, net.minecraft.world.damagesource.DamageSource source) { return false; }
	public boolean causeFallDamage(float distance, float damageMultiplier, net.minecraft.world.damagesource.DamageSource source) { return this.m_142535_(distance, damageMultiplier, source); }
	protected void m_7840_(double y, boolean onGround, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos) {}
	protected void checkFallDamage(double y, boolean onGround, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos) { this.m_7840_(y, onGround, state, pos); }
	public float m_20270_(Entity entity) { return (float) Math.sqrt(this.m_20280_(entity)); }
	public float distanceTo(Entity entity) { return this.m_20270_(entity); }
	public double m_20280_(Entity entity) { return this.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()); }
	public double distanceToSqr(Entity entity) { return this.m_20280_(entity); }
	public double m_20275_(double x, double y, double z) { double dx = this.m_20185_() - x, dy = this.m_20186_() - y, dz = this.m_20189_() - z; return dx * dx + dy * dy + dz * dz; }
	public double distanceToSqr(double x, double y, double z) { return this.m_20275_(x, y, z); }
	/** The way a yaw and a pitch (degrees) look, a unit vector: yaw 0 along +z, turning toward -x as it grows; pitch 90 straight down. */
	public static double[] lookAlong(float yaw, float pitch) { double y = Math.toRadians(yaw), p = Math.toRadians(pitch); return new double[] { -Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p) }; }
	public net.minecraft.world.phys.Vec3 m_20252_(float partialTicks) { double[] look = lookAlong(this.m_146908_(), this.m_146909_()); return new net.minecraft.world.phys.Vec3(look[0], look[1], look[2]); }
	public net.minecraft.world.phys.Vec3 getViewVector(float partialTicks) { return this.m_20252_(partialTicks); }
	public net.minecraft.world.phys.Vec3 m_20299_(float partialTicks) { return new net.minecraft.world.phys.Vec3(this.m_20185_(), this.m_20188_(), this.m_20189_()); }
	public net.minecraft.world.phys.Vec3 getEyePosition(float partialTicks) { return this.m_20299_(partialTicks); }
	// One riding state under both eras' names: the vehicle this entity rides and the passengers riding it, in the order they got on.
	private Entity vehicle0;
	private final java.util.List<Entity> passengers0 = new java.util.ArrayList<>();
	public java.util.List<Entity> m_20197_() { return java.util.List.copyOf(this.passengers0); }
	public boolean m_20160_() { return !this.passengers0.isEmpty(); }
	public boolean m_20363_(Entity passenger) { return this.passengers0.contains(passenger); }
	public boolean m_20159_() { return this.m_20202_() != null; }
	public boolean isPassenger() { return this.m_20159_(); }
	public Entity m_20202_() { return this.vehicle0; }
	public Entity m_20201_() { Entity root = this; while (root.vehicle0 != null) { root = root.vehicle0; } return root; }
	public Entity getRootVehicle() { return this.m_20201_(); }
	// Starting to ride makes this entity a passenger of the other (leaving what it rode before); nothing rides itself or one of its own riders.
	public boolean m_7998_(Entity vehicle, boolean force) { if (vehicle == null || vehicle == this.vehicle0 || vehicle.m_20201_() == this) { return false; } this.stopRiding0(); this.vehicle0 = vehicle; vehicle.passengers0.add(this); return true; }
	// Stopping riding takes this entity off its vehicle's passengers and leaves it riding nothing.
	protected void stopRiding0() { if (this.vehicle0 != null) { this.vehicle0.passengers0.remove(this); this.vehicle0 = null; } }
	public void m_19956_(Entity passenger, Entity.MoveFunction callback) {}
	public double m_6048_() { return this.m_20206_(); }
	public double m_6049_() { return 0.0D; }
	public double getMyRidingOffset() { return this.m_6049_(); }
	public float getMyRidingOffset(Entity vehicle) { return (float) this.getMyRidingOffset(); }
	public boolean canRiderInteract() { return false; }
	public boolean shouldRiderSit() { return true; }
	public boolean m_7307_(Entity entity) { return false; }
	public boolean m_6783_(double distance) { return true; }
	public static double m_20150_() { return 1.0D; }
	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() { return null; }
	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getAddEntityPacket() { return this.m_5654_(); }
	public void m_7822_(byte id) {}
	public void handleEntityEvent(byte id) { this.m_7822_(id); }
	public boolean m_6047_() { return false; }
	public boolean m_20145_() { return false; }
	public boolean isInvisible() { return this.m_20145_(); }
	public boolean m_5833_() { return false; }
	public boolean isSpectator() { return this.m_5833_(); }
	// The name: the custom name, else the type's name.
	public net.minecraft.network.chat.Component m_7755_() { net.minecraft.util.text.ITextComponent name = this.customName0 != null || this.entityType0 == null ? this.customName0 : this.entityType0.func_212546_e(); return name == null ? null : net.minecraft.network.chat.MutableComponent.of(name); }
	public net.minecraft.network.chat.Component m_5446_() { return this.m_7755_(); }
	public net.minecraft.network.chat.Component getDisplayName() { return this.m_5446_(); }
	/** The one custom name, under both eras' names, as it was given (a 1.16 component or a later one). */
	protected net.minecraft.util.text.ITextComponent customName0;
	public boolean m_8077_() { return this.customName0 != null; }
	public boolean hasCustomName() { return this.m_8077_(); }
	public net.minecraft.network.chat.Component m_7770_() { return this.customName0 == null ? null : net.minecraft.network.chat.MutableComponent.of(this.customName0); }
	public net.minecraft.network.chat.Component getCustomName() { return this.m_7770_(); }
	public void m_6593_(net.minecraft.network.chat.Component name) { this.customName0 = name; }
	public void setCustomName(net.minecraft.network.chat.Component name) { this.m_6593_(name); }
	public boolean m_20151_() { return false; }
	public boolean isCustomNameVisible() { return this.m_20151_(); }
	public void m_20340_(boolean visible) {}
	public void setCustomNameVisible(boolean visible) { this.m_20340_(visible); }
	public net.minecraft.server.MinecraftServer m_20194_() { return null; }
	public net.minecraft.server.MinecraftServer getServer() { return this.m_20194_(); }
	// A drop: the stack becomes an item entity at the entity, in its level (none on a client, none of nothing).
	public net.minecraft.world.entity.item.ItemEntity m_19983_(net.minecraft.world.item.ItemStack stack)
	{
		net.minecraft.world.level.Level level = this.m_9236_();
		if (stack == null || stack.isEmpty() || level == null || level.isClientSide() || level.field_72995_K)
			return null;
		net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(level, this.m_20185_(), this.m_20186_(), this.m_20189_(), stack);
		level.addFreshEntity(item);
		return item;
	}
	public net.minecraft.world.entity.item.ItemEntity spawnAtLocation(net.minecraft.world.item.ItemStack stack) { return this.m_19983_(stack); }
	public net.minecraft.world.entity.item.ItemEntity m_19998_(net.minecraft.world.level.ItemLike item) { return this.m_19983_(new net.minecraft.world.item.ItemStack(item)); }
	protected Entity.MovementEmission m_142319_() { return Entity.MovementEmission.ALL; }
	protected Entity.MovementEmission getMovementEmission() { return this.m_142319_(); }
	protected void m_7355_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {}
	protected void playStepSound(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this.m_7355_(pos, state); }
	protected float m_6121_() { return 1.0F; }
	protected float getSoundVolume() { return this.m_6121_(); }
	// An entity's damage sources are its level's.
	public net.minecraft.world.damagesource.DamageSources m_269291_() { return this.m_9236_() == null ? new net.minecraft.world.damagesource.DamageSources() : this.m_9236_().m_269111_(); }
	public net.minecraft.world.damagesource.DamageSources damageSources() { return this.m_269291_(); }
	public void fillCrashReportCategory(net.minecraft.CrashReportCategory category) {}
	public Iterable<net.minecraft.world.item.ItemStack> m_6168_() { return new java.util.ArrayList<>(); }
	public Iterable<net.minecraft.world.item.ItemStack> getArmorSlots() { return this.m_6168_(); }
	public net.minecraft.util.RandomSource getRandom() { return this.random; }
	public boolean m_6072_() { return false; }
	public enum RemovalReason
	{
	KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION;
	}
	public enum MovementEmission
	{
	NONE, SOUNDS, EVENTS, ALL;
	}

	public interface MoveFunction
	{
		void m_20372_(Entity entity, double x, double y, double z);
	}

	/** A random source drawing from a java.util.Random (an entity's; a block's random tick hands its random on through it). */
	public static final class JavaRandomSource implements net.minecraft.util.RandomSource
	{
		private final java.util.Random rand;

		public JavaRandomSource(java.util.Random rand)
		{
			this.rand = rand;
		}

		public void setSeed(long seed)
		{
			this.rand.setSeed(seed);
		}

		public int nextInt()
		{
			return this.rand.nextInt();
		}

		public int nextInt(int bound)
		{
			return this.rand.nextInt(bound);
		}

		public long nextLong()
		{
			return this.rand.nextLong();
		}

		public boolean nextBoolean()
		{
			return this.rand.nextBoolean();
		}

		public float nextFloat()
		{
			return this.rand.nextFloat();
		}

		public double nextDouble()
		{
			return this.rand.nextDouble();
		}

		public double nextGaussian()
		{
			return this.rand.nextGaussian();
		}
	}
	public net.minecraft.world.scores.Team m_5647_() { return null; }
	public boolean m_20031_(net.minecraft.world.scores.Team team) { return false; }
	protected void handleNetherPortal() {}
	public void m_5618_(float yBodyRot) {}
	public net.minecraft.world.entity.item.ItemEntity spawnAtLocation(net.minecraft.world.level.ItemLike item) { return this.m_19998_(item); }
	public boolean isEyeInFluidType(net.neoforged.neoforge.fluids.FluidType type) { return false; }
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { this.m_7678_(x, y, z, yaw, pitch); }
	public boolean is(net.minecraft.world.entity.Entity entity) { return this == entity; }
	public boolean shouldBeSaved() { return true; }
}
