// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.item;

public class ExperienceOrbEntity extends net.minecraft.world.entity.ExperienceOrb
{
	protected ExperienceOrbEntity()
	{
	}

	public ExperienceOrbEntity(net.minecraft.entity.EntityType<? extends ExperienceOrbEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ExperienceOrbEntity(net.minecraft.world.entity.EntityType<? extends ExperienceOrbEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	/**
	 * Returns its input unchanged, whereas Minecraft rounds it down to an orb size.
	 */
	public static int func_70527_a(int expValue) { return expValue; }
	public ExperienceOrbEntity(net.minecraft.world.World worldIn, double x, double y, double z, int expValue) { this(net.minecraft.entity.EntityType.field_200752_K, worldIn); this.func_70107_b(x, y, z); }
}
