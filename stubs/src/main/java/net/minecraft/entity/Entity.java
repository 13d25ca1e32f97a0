// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;
import net.minecraft.world.World;
import java.util.UUID;

import java.util.Random;

public abstract class Entity extends net.minecraft.world.entity.Entity
{
	protected Entity()
	{
	}

	public Entity(net.minecraft.entity.EntityType<?> entityTypeIn, net.minecraft.world.World worldIn)
	{
		super(entityTypeIn, worldIn);
		this.field_70170_p = worldIn;
		this.func_70088_a();
	}

	public Entity(net.minecraft.world.entity.EntityType<?> entityType, net.minecraft.world.level.Level level)
	{
		super(entityType, level);
		this.field_70170_p = level;
		this.func_70088_a();
	}

	public Entity(net.minecraft.world.World worldIn)
	{
		this.field_70170_p = worldIn;
	}

	public net.minecraft.world.World field_70170_p;
	// The world this entity is in is its level under the later name too.
	@Override public net.minecraft.world.level.Level m_9236_() { return this.field_70170_p instanceof net.minecraft.world.level.Level level ? level : super.m_9236_(); }
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70137_T;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean field_70122_E;
	public boolean field_70128_L;
	// The width and height, set when the entity is made (see the later Entity's sized); one size under both eras' names.
	public float field_70130_N;
	public float field_70131_O;
	@Override protected void sized(float width, float height) { this.field_70130_N = width; this.field_70131_O = height; }
	public Random field_70146_Z = new Random();
	public int field_70172_ad;
	protected boolean field_70178_ae;
	protected net.minecraft.network.datasync.EntityDataManager field_70180_af = new net.minecraft.network.datasync.EntityDataManager(this);
	protected void func_70088_a() {}
	protected void func_70037_a(net.minecraft.nbt.NBTTagCompound compound) {}
	protected void func_70014_b(net.minecraft.nbt.NBTTagCompound compound) {}
	// The 1.16 tick is the last name a tick hands on to; its own part is the 1.16 base tick.
	@Override protected void nextTick() { if (!this.tickNames0.ran(4)) this.func_70071_h_(); else this.ticked(); }
	public void func_70071_h_() { this.tickName(4); }
	@Override protected void ticked() { super.ticked(); this.func_70030_z(); }
	// The base tick: a burning entity's fire ticks fall by one each tick, and on the server it takes the on-fire damage (1) each second (20 ticks) while burning.
	public void func_70030_z() { if (this.fireTicks > 0) { if (this.fireTicks % 20 == 0 && (this.field_70170_p == null || !this.field_70170_p.field_72995_K)) this.func_70097_a(net.minecraft.util.DamageSource.field_76370_b, 1.0F); --this.fireTicks; } }
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) { return this.hurtName(4, source, amount); }
	@Override protected boolean nextHurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return !this.hurtNames0.ran(4) && source instanceof net.minecraft.util.DamageSource source16 ? this.func_70097_a(source16, amount) : this.hurted(source, amount); }
	public void func_70091_d(net.minecraft.entity.MoverType type, double x, double y, double z) { this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z); }
	public void func_70107_b(double x, double y, double z) { this.field_70165_t = x; this.field_70163_u = y; this.field_70161_v = z; }
	public void func_70634_a(double x, double y, double z) { this.func_70107_b(x, y, z); }
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { this.func_70107_b(x, y, z); this.field_70177_z = yaw; this.field_70125_A = pitch; }
	public void func_174828_a(net.minecraft.util.math.BlockPos pos, float rotationYawIn, float rotationPitchIn) { this.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, rotationYawIn, rotationPitchIn); }
	public void func_70106_y() { this.field_70128_L = true; }
	protected void func_70105_a(float width, float height) { this.sized(width, height); }
	public void func_184185_a(net.minecraft.util.SoundEvent soundIn, float volume, float pitch) {}
	// The box as the later Entity makes it (its size centred on its x and z, from its feet up).
	public net.minecraft.util.math.AxisAlignedBB func_174813_aQ() { net.minecraft.world.phys.AABB box = super.m_20191_(); return new net.minecraft.util.math.AxisAlignedBB(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ); }
	// One box under both eras' names: the later one is the 1.16 one (which an entity may answer itself).
	@Override public net.minecraft.world.phys.AABB m_20191_() { net.minecraft.util.math.AxisAlignedBB box = this.func_174813_aQ(); return new net.minecraft.world.phys.AABB(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f); }
	public float func_70032_d(Entity entityIn) { return (float) Math.sqrt(this.func_70068_e(entityIn)); }
	public double func_70068_e(Entity entityIn) { double dx = this.field_70165_t - entityIn.field_70165_t, dy = this.field_70163_u - entityIn.field_70163_u, dz = this.field_70161_v - entityIn.field_70161_v; return dx * dx + dy * dy + dz * dz; }
	public double func_70092_e(double x, double y, double z) { double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z; return dx * dx + dy * dy + dz * dz; }
	public boolean func_70090_H() { return false; }
	public boolean func_180799_ab() { return false; }
	// One removal under both eras' names: removed the 1.16 way or the later one, the entity is not alive under either; alive is one answer under both names.
	public boolean func_70089_S() { return this.m_6084_(); }
	@Override public boolean m_213877_() { return this.field_70128_L || super.m_213877_(); }
	public boolean func_190530_aW() { return false; }
	// A second is 20 ticks, as the mod's own comments count them (InfusedArcSwordItem).
	public void func_70015_d(int seconds) { this.func_241209_g_(seconds * 20); }
	public void func_70066_B() { this.func_241209_g_(0); }
	public boolean func_184191_r(Entity entityIn) { return false; }
	public boolean func_145773_az() { return false; }
	public UUID func_110124_au() { return this.m_20148_(); }
	public float func_70047_e() { return this.m_20192_(); }
	public boolean func_70104_M() { return false; }
	public boolean func_70067_L() { return false; }
	protected boolean func_70041_e_() { return true; }
	public void func_180430_e(float distance, float damageMultiplier) {}
	protected void func_184231_a(double y, boolean onGroundIn, net.minecraft.block.state.IBlockState state, net.minecraft.util.math.BlockPos pos) {}
	protected void func_180429_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.Block blockIn) {}
	public boolean func_70093_af() { return false; }
	public net.minecraft.util.text.ITextComponent func_145748_c_() { return this.func_200200_C_(); }
	public boolean func_145818_k_() { return this.customName0 != null; }
	public boolean func_94059_bO() { return false; }
	public void func_70103_a(byte id) {}
	public void func_70098_U() {}
	public boolean func_184218_aH() { return this.m_20159_(); }
	public void func_184210_p() { this.stopRiding0(); }
	public double func_70033_W() { return 0.0D; }
	public net.minecraft.util.math.Vec3d func_174824_e(float partialTicks) { return new net.minecraft.util.math.Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v); }
	public boolean func_189652_ae() { return false; }
	public void func_189654_d(boolean noGravity) {}
	public void func_184174_b(boolean value) {}
	public net.minecraft.util.math.BlockPos func_180425_c() { return new net.minecraft.util.math.BlockPos(this); }
	public net.minecraft.entity.item.EntityItem func_70099_a(net.minecraft.item.ItemStack stack, float offsetY) { return null; }
	public void func_70016_h(double x, double y, double z) { this.field_70159_w = x; this.field_70181_x = y; this.field_70179_y = z; }
	public void func_70024_g(double x, double y, double z) { this.field_70159_w += x; this.field_70181_x += y; this.field_70179_y += z; }
	public <T> T getCapability(net.minecraftforge.common.capabilities.Capability<T> capability, net.minecraft.util.EnumFacing facing) { return null; }
	public boolean hasCapability(net.minecraftforge.common.capabilities.Capability<?> capability, net.minecraft.util.EnumFacing facing) { return false; }
	public int func_145782_y() { return this.m_19879_(); }
	public net.minecraft.entity.Entity func_184187_bx() { return this.m_20202_() instanceof Entity vehicle ? vehicle : null; }
	public boolean field_70156_m;
	public boolean field_70123_F;
	public boolean field_70124_G;
	public float field_70138_W;
	public boolean field_205013_W;
	public boolean field_70133_I;
	// Set by the mod by this name through reflection (the illager bosses' teleport).
	private boolean field_184237_aG;
	public double m_20185_() { return this.field_70165_t; }
	public double m_20186_() { return this.field_70163_u; }
	public double m_20189_() { return this.field_70161_v; }
	public void m_6034_(double x, double y, double z) { this.field_70165_t = x; this.field_70163_u = y; this.field_70161_v = z; }
	public double func_226277_ct_() { return this.field_70165_t; }
	public double func_226278_cu_() { return this.field_70163_u; }
	public double func_226281_cx_() { return this.field_70161_v; }
	public double func_226280_cw_() { return this.field_70163_u + this.func_70047_e(); }
	public double func_226282_d_(double scale) { return this.field_70165_t + (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale * this.func_213311_cf(); }
	public double func_226279_cv_() { return this.field_70163_u + this.field_70146_Z.nextDouble() * this.func_213302_cg(); }
	public double func_226287_g_(double scale) { return this.field_70161_v + (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale * this.func_213311_cf(); }
	public double func_226283_e_(double scale) { return this.field_70163_u + this.func_213302_cg() * scale; }
	public float func_213311_cf() { return this.field_70130_N; }
	public float func_213302_cg() { return this.field_70131_O; }
	public float m_20205_() { return this.field_70130_N; }
	public float m_20206_() { return this.field_70131_O; }
	// The size for a pose under the 1.16 name, which the later name hands on to: the type's, unless the entity answers its own; a refresh takes it.
	public net.minecraft.entity.EntitySize func_213305_a(net.minecraft.entity.Pose pose) { net.minecraft.world.entity.EntityDimensions size = super.m_6972_(laterPose(pose)); return net.minecraft.entity.EntitySize.func_220314_b(size.f_20377_, size.f_20378_); }
	@Override public net.minecraft.world.entity.EntityDimensions m_6972_(net.minecraft.world.entity.Pose pose) { net.minecraft.entity.EntitySize size = this.func_213305_a(pose16(pose)); return net.minecraft.world.entity.EntityDimensions.m_20395_(size.field_220315_a, size.field_220316_b); }
	public void func_213323_x_() { this.m_6210_(); }
	/** A pose under the other era's name (the later era's long jump, which 1.16 lacks, is standing there). */
	protected static net.minecraft.entity.Pose pose16(net.minecraft.world.entity.Pose pose) { for (net.minecraft.entity.Pose named : net.minecraft.entity.Pose.values()) { if (named.name().equals(pose.name())) { return named; } } return net.minecraft.entity.Pose.STANDING; }
	protected static net.minecraft.world.entity.Pose laterPose(net.minecraft.entity.Pose pose) { return net.minecraft.world.entity.Pose.valueOf(pose.name()); }
	public net.minecraft.util.math.vector.Vector3d func_213322_ci() { return new net.minecraft.util.math.vector.Vector3d(this.field_70159_w, this.field_70181_x, this.field_70179_y); }
	public void func_213317_d(net.minecraft.util.math.vector.Vector3d motion) { this.field_70159_w = motion.field_72450_a; this.field_70181_x = motion.field_72448_b; this.field_70179_y = motion.field_72449_c; }
	public void func_213293_j(double x, double y, double z) { this.field_70159_w = x; this.field_70181_x = y; this.field_70179_y = z; }
	// One motion under both eras' names: the later motion is the 1.16 one.
	@Override public net.minecraft.world.phys.Vec3 m_20184_() { return new net.minecraft.world.phys.Vec3(this.field_70159_w, this.field_70181_x, this.field_70179_y); }
	@Override public void m_20256_(net.minecraft.world.phys.Vec3 motion) { this.field_70159_w = motion.f_82479_; this.field_70181_x = motion.f_82480_; this.field_70179_y = motion.f_82481_; }
	public net.minecraft.util.math.vector.Vector3d func_213303_ch() { return new net.minecraft.util.math.vector.Vector3d(this.field_70165_t, this.field_70163_u, this.field_70161_v); }
	public net.minecraft.util.math.BlockPos func_233580_cy_() { return new net.minecraft.util.math.BlockPos((int) Math.floor(this.field_70165_t), (int) Math.floor(this.field_70163_u), (int) Math.floor(this.field_70161_v)); }
	// One move under both eras' names (the later one hands on to this): by the motion (less while stuck in a block), then the blocks the entity is in have it inside.
	public void func_213315_a(net.minecraft.entity.MoverType type, net.minecraft.util.math.vector.Vector3d motion) { net.minecraft.world.phys.Vec3 move = this.stuckMove(new net.minecraft.world.phys.Vec3(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c)); this.func_70107_b(this.field_70165_t + move.f_82479_, this.field_70163_u + move.f_82480_, this.field_70161_v + move.f_82481_); this.func_145775_I(); }
	@Override public void m_6478_(net.minecraft.world.entity.MoverType type, net.minecraft.world.phys.Vec3 motion) { this.func_213315_a(net.minecraft.entity.MoverType.valueOf(type.name()), new net.minecraft.util.math.vector.Vector3d(motion.f_82479_, motion.f_82480_, motion.f_82481_)); }
	public void func_70101_b(float yaw, float pitch) { this.field_70177_z = yaw; this.field_70125_A = pitch; }
	public net.minecraft.util.math.vector.Vector3d func_70676_i(float partialTicks) { double[] look = lookAlong(this.field_70177_z, this.field_70125_A); return new net.minecraft.util.math.vector.Vector3d(look[0], look[1], look[2]); }
	public static double func_213296_b(net.minecraft.util.math.vector.Vector3d vec) { return vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c; }
	public net.minecraft.network.datasync.EntityDataManager func_184212_Q() { return this.field_70180_af; }
	public net.minecraft.entity.EntityType<?> func_200600_R() { return this.entityType0; }
	// The save, the read and the load of the entity's data under their 1.16 names: the last names the others hand on to (each override runs once).
	protected void func_213281_b(net.minecraft.nbt.CompoundNBT compound) { this.saveName(4, compound); }
	@Override protected void nextSave(net.minecraft.nbt.CompoundNBT compound) { if (!this.saveNames0.ran(4)) this.func_213281_b(compound); else this.savedData(compound); }
	protected void func_70037_a(net.minecraft.nbt.CompoundNBT compound) { this.readName(4, compound); }
	@Override protected void nextRead(net.minecraft.nbt.CompoundNBT compound) { if (!this.readNames0.ran(4)) this.func_70037_a(compound); else this.readData(compound); }
	public void func_70020_e(net.minecraft.nbt.CompoundNBT compound) { this.loadName(4, compound); }
	@Override protected void nextLoad(net.minecraft.nbt.CompoundNBT compound) { if (!this.loadNames0.ran(4)) this.func_70020_e(compound); else super.nextLoad(compound); }
	// The game's save of an entity: its data, under all the save's names, into the compound given back.
	public net.minecraft.nbt.CompoundNBT func_189511_e(net.minecraft.nbt.CompoundNBT compound) { this.func_213281_b(compound); return compound; }
	// A player's use of the entity; a mob's interaction answers it.
	public net.minecraft.util.ActionResultType func_184230_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) { return net.minecraft.util.ActionResultType.PASS; }
	// Whether the entity rides this one, or rides one of its riders.
	public boolean func_184223_x(Entity entity) { for (Entity passenger : this.func_184188_bt()) { if (passenger == entity || passenger.func_184223_x(entity)) { return true; } } return false; }
	public boolean func_241845_aY() { return false; }
	public boolean func_230279_az_() { return false; }
	public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }
	public boolean func_180431_b(net.minecraft.util.DamageSource source) { return false; }
	// The riding state under the 1.16 names is the later names' one.
	public java.util.List<Entity> func_184188_bt() { java.util.List<Entity> passengers = new java.util.ArrayList<>(); for (net.minecraft.world.entity.Entity passenger : this.m_20197_()) { if (passenger instanceof Entity passenger16) { passengers.add(passenger16); } } return passengers; }
	public boolean func_184196_w(Entity entity) { return this.m_20363_(entity); }
	public boolean func_184220_m(Entity entity) { return this.m_7998_(entity, false); }
	public Entity func_184208_bv() { return this.m_20201_() instanceof Entity root ? root : this; }
	public boolean func_184207_aI() { return this.m_20160_(); }
	public void func_184232_k(Entity passenger) {}
	public boolean func_184186_bw() { return false; }
	public double func_70042_X() { return this.field_70131_O; }
	public boolean func_174814_R() { return false; }
	public void func_174810_b(boolean silent) {}
	// The one custom name; set by its later name, it is set through this one.
	public void func_200203_b(net.minecraft.util.text.ITextComponent name) { this.customName0 = name; }
	@Override public void m_6593_(net.minecraft.network.chat.Component name) { this.func_200203_b(name); }
	public net.minecraft.util.text.ITextComponent func_200201_e() { return this.customName0; }
	public void func_174805_g(boolean visible) {}
	// The name: the custom name, else the type's name; the later name is this one.
	public net.minecraft.util.text.ITextComponent func_200200_C_() { return this.customName0 != null ? this.customName0 : this.entityType0 != null ? this.entityType0.func_212546_e() : new net.minecraft.util.text.StringTextComponent(""); }
	@Override public net.minecraft.network.chat.Component m_7755_() { return net.minecraft.network.chat.MutableComponent.of(this.func_200200_C_()); }
	public boolean func_203005_aq() { return false; }
	private boolean invisible;
	public boolean func_82150_aj() { return this.invisible; }
	public void func_82142_c(boolean invisible) { this.invisible = invisible; }
	@Override public boolean m_20145_() { return this.func_82150_aj(); }
	private boolean sneaking;
	public boolean func_225608_bj_() { return this.sneaking; }
	// Sneaking is secondary use and crouching (the later name).
	public boolean func_213453_ef() { return this.sneaking; }
	@Override public boolean m_6047_() { return this.sneaking; }
	public boolean func_70051_ag() { return false; }
	public boolean func_203007_ba() { return false; }
	public boolean func_213314_bj() { return false; }
	public boolean func_175149_v() { return false; }
	public net.minecraft.world.World func_130014_f_() { return this.field_70170_p; }
	public net.minecraft.server.MinecraftServer func_184102_h() { return null; }
	// Each block the entity's box is in has the entity collide with it, until the entity leaves this world.
	public void func_145775_I() { net.minecraft.world.World world = this.field_70170_p; if (world == null) { return; } net.minecraft.util.math.AxisAlignedBB box = this.func_174813_aQ(); for (net.minecraft.util.math.BlockPos pos : net.minecraft.util.math.BlockPos.func_218278_a(new net.minecraft.util.math.BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c), new net.minecraft.util.math.BlockPos(Math.ceil(box.field_72336_d) - 1, Math.ceil(box.field_72337_e) - 1, Math.ceil(box.field_72334_f) - 1))) { net.minecraft.block.BlockState state = world.func_180495_p(pos); if (this.field_70170_p != world) { return; } if (state != null) { state.func_177230_c().func_196262_a(state, world, pos.func_185334_h(), this); } } }
	private int fireTicks;
	public int func_223314_ad() { return this.fireTicks; }
	public void func_241209_g_(int ticks) { this.fireTicks = ticks; }
	public java.util.Random func_70681_au() { return this.field_70146_Z; }
	// The horizontal direction the entity faces, from its yaw: a quarter turn for each, south at 0 (as the directions' angles go).
	public net.minecraft.util.Direction func_174811_aO() { return net.minecraft.util.Direction.func_176731_b(Math.floorMod((int) Math.floor(this.field_70177_z / 90.0F + 0.5F), 4)); }
	public net.minecraft.entity.item.ItemEntity func_199701_a_(net.minecraft.item.ItemStack stack) { return this.m_19983_(stack); }
	public boolean func_233570_aj_() { return this.field_70122_E; }
	public net.minecraft.util.SoundCategory func_184176_by() { return null; }
	public net.minecraft.network.IPacket<?> func_213297_N() { return null; }
	public void func_174812_G() {}
	public void func_70100_b_(net.minecraft.entity.player.PlayerEntity player) {}
	// Stuck in a block under its 1.16 name, the last the later one hands on to.
	public void func_213295_a(net.minecraft.block.BlockState state, net.minecraft.util.math.vector.Vector3d motionMultiplier) { this.stuckName(4, (net.minecraft.world.level.block.state.BlockState) state, new net.minecraft.world.phys.Vec3(motionMultiplier.field_72450_a, motionMultiplier.field_72448_b, motionMultiplier.field_72449_c)); }
	@Override protected void nextStuck(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.phys.Vec3 motionMultiplier) { if (!this.stuckNames0.ran(4)) this.func_213295_a(state, new net.minecraft.util.math.vector.Vector3d(motionMultiplier.f_82479_, motionMultiplier.f_82480_, motionMultiplier.f_82481_)); else super.nextStuck(state, motionMultiplier); }
	public void func_213309_a(float speed, net.minecraft.util.math.vector.Vector3d motion) {}
	public boolean func_210500_b(net.minecraft.tags.ITag<net.minecraft.fluid.Fluid> fluidTag, double acceleration) { return false; }
	public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }
	public boolean func_145770_h(double x, double y, double z) { return true; }
	public void func_226288_n_(double x, double y, double z) { this.func_70107_b(x, y, z); }
	public net.minecraft.scoreboard.Team func_96124_cp() { return null; }
	public void func_233577_ch_() {}
	public void func_174829_m() {}
	protected void func_184231_a(double y, boolean onGroundIn, net.minecraft.block.BlockState state, net.minecraft.util.math.BlockPos pos) {}
	protected void func_180429_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState blockIn) {}
	public int field_71093_bK;
	public int func_70070_b() { return 0; }
	public void func_184178_b(net.minecraft.entity.player.ServerPlayerEntity player) {}
	public void func_184203_c(net.minecraft.entity.player.ServerPlayerEntity player) {}
	public void func_96094_a(String name) {}
	public void func_184178_b(net.minecraft.entity.player.EntityPlayerMP player) {}
	public void func_184203_c(net.minecraft.entity.player.EntityPlayerMP player) {}
	protected void func_174815_a(net.minecraft.entity.EntityLivingBase entityLivingBaseIn, Entity entityIn) {}
	protected void func_174815_a(net.minecraft.entity.LivingEntity entityLivingBaseIn, net.minecraft.entity.Entity entityIn) {}
	public void func_200602_a(net.minecraft.command.arguments.EntityAnchorArgument.Type anchor, net.minecraft.util.math.vector.Vector3d target) { }
}
