// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

public abstract class Animal extends net.minecraft.entity.AgeableEntity
{
	protected Animal()
	{
	}

	protected Animal(net.minecraft.entity.EntityType<? extends Animal> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected Animal(net.minecraft.world.entity.EntityType<? extends Animal> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public void m_146740_(int growthSeconds, boolean updateForcedAge) { this.func_175501_a(growthSeconds, updateForcedAge); }
	// Love: an adult fed its breeding item is in love (AnimalEntity's part of an interaction); two in love beside each other breed (the breeding goals).
	private boolean inLove17;
	/** Whether the animal is in love. */
	public boolean inLove() { return this.inLove17; }
	/** An adult (its age 0) not in love falls in love; whether it did. */
	protected boolean fallInLove() { if (this.age16 != 0 || this.inLove17) return false; this.inLove17 = true; return true; }
	/** An animal of that kind in love beside this one (its place within a block of this one's box), or null. */
	public Animal mateBeside(Class<? extends Animal> mateClass)
	{
		return this.field_70170_p == null ? null : this.field_70170_p.func_175647_a(mateClass, this.func_174813_aQ().func_186662_g(1.0D), (java.util.function.Predicate<Animal>) mate -> mate != this && mate.inLove() && mate.func_70089_S()).stream().findFirst().orElse(null);
	}
	/** Breeds with the mate: this one's offspring (func_241840_a) starts young where this one is and joins the level; both parents' love ends and each waits 5 minutes (6000 ticks) to breed again. */
	public void breedWith(Animal mate)
	{
		if (!(this.field_70170_p instanceof net.minecraft.world.server.ServerWorld world))
			return;
		net.minecraft.entity.AgeableEntity child = this.func_241840_a(world, mate);
		this.inLove17 = mate.inLove17 = false;
		this.age16 = mate.age16 = 6000;
		if (child == null)
			return;
		child.func_82227_f(true);
		child.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
		world.func_217376_c(child);
	}
}
