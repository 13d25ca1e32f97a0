// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public abstract class TamableAnimal extends net.minecraft.entity.passive.AnimalEntity
{
	protected TamableAnimal()
	{
	}

	protected TamableAnimal(net.minecraft.entity.EntityType<? extends TamableAnimal> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected TamableAnimal(net.minecraft.world.entity.EntityType<? extends TamableAnimal> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private boolean tamed16;
	private boolean sitting16;
	private java.util.UUID owner16;
	public boolean func_70909_n() { return this.tamed16; }
	public void func_70903_f(boolean tamed) { this.tamed16 = tamed; }
	/**
	 * Unlike the game, taming triggers no tame-animal advancement for a server player.
	 */
	public void func_193101_c(net.minecraft.entity.player.PlayerEntity player) { this.func_70903_f(true); this.func_184754_b(player.func_110124_au()); }
	public java.util.UUID func_184753_b() { return this.owner16; }
	public void func_184754_b(java.util.UUID owner) { this.owner16 = owner; }
	public boolean func_152114_e(net.minecraft.entity.LivingEntity entity) { return entity != null && entity.func_110124_au().equals(this.owner16); }
	/**
	 * Both sitting pairs share one field here, while the game keeps the sitting pose and the order
	 * to sit apart.
	 */
	public boolean func_233684_eK_() { return this.sitting16; }
	public void func_233686_v_(boolean sitting) { this.sitting16 = sitting; }
	public boolean func_233685_eM_() { return this.sitting16; }
	public void func_233687_w_(boolean sitting) { this.sitting16 = sitting; }
	// The owner is the player of the owner's id in the animal's level.
	public net.minecraft.world.entity.LivingEntity m_269323_() { return this.owner16 == null || this.field_70170_p == null ? null : this.field_70170_p.func_217371_b(this.owner16); }
	// Its tamed state, owner and sitting are saved and loaded with it.
	@Override protected void savedData(net.minecraft.nbt.CompoundNBT compound) { super.savedData(compound); compound.func_74757_a("Tamed", this.tamed16); compound.func_74757_a("Sitting", this.sitting16); if (this.owner16 != null) compound.func_186854_a("Owner", this.owner16); }
	@Override protected void readData(net.minecraft.nbt.CompoundNBT compound) { super.readData(compound); this.tamed16 = compound.func_74767_n("Tamed"); this.sitting16 = compound.func_74767_n("Sitting"); this.owner16 = compound.func_186857_a("Owner"); }
	public net.minecraft.world.entity.LivingEntity getOwner() { return this.m_269323_(); }
}
