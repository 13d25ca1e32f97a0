// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public abstract class MonsterEntity extends net.minecraft.world.entity.monster.Monster implements net.minecraft.entity.monster.IMob
{
	protected MonsterEntity()
	{
	}

	protected MonsterEntity(net.minecraft.entity.EntityType<? extends MonsterEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected MonsterEntity(net.minecraft.world.entity.EntityType<? extends MonsterEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute func_234295_eP_() { return net.minecraft.entity.MobEntity.func_233666_p_().func_233814_a_(net.minecraft.entity.ai.attributes.Attributes.field_233823_f_); }
	// Dark enough for a monster to spawn: not where the sky light is above a random 0-31, else where the
	// brightness (with the sky's darkness) is at most a random 0-7.
	public static boolean func_223323_a(net.minecraft.world.IServerWorld world, net.minecraft.util.math.BlockPos pos, java.util.Random rand) { return world.func_226658_a_(net.minecraft.world.LightType.SKY, pos) <= rand.nextInt(32) && world.func_201696_r(pos) <= rand.nextInt(8); }
	protected net.minecraft.util.SoundEvent func_184639_G() { return null; }
	protected float func_189749_co() { return 1.0F; }
}
