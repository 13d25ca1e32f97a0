// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public class MobType
{
	public static final MobType f_21640_ = new MobType();
	public static final MobType UNDEFINED = f_21640_;
	public static final MobType f_21641_ = new MobType();
	public static final MobType UNDEAD = f_21641_;
	public static final MobType f_21642_ = new MobType();
	public static final MobType ARTHROPOD = f_21642_;
	public static final MobType f_21643_ = new MobType();
	public static final MobType ILLAGER = f_21643_;
	public static final MobType f_21644_ = new MobType();
	public static final MobType WATER = f_21644_;
}
