// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.effect;

public class MobEffectInstance
{
	private final MobEffect effect;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration)
	{
		this.effect = effect;
		this.duration = duration;
	}
	private int amplifier17;
	private boolean ambient17;
	private boolean visible17 = true;
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration); this.amplifier17 = amplifier; }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); this.ambient17 = ambient; this.visible17 = visible; }
	/**
	 * The icon flag is dropped in this stub; the game keeps it apart from visibility.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier, ambient, visible); }
	public MobEffect getEffect() { return this.effect; }
	public int getDuration() { return this.duration; }
	/** One tick of the effect's time: its duration falls by one; what is left is given back (at 0 the effect ends). */
	public int countDown() { return --this.duration; }
	public int m_19564_() { return this.amplifier17; }
	public int getAmplifier() { return this.amplifier17; }
	/**
	 * Writes only id, amplifier and duration; the game also saves the ambient, particle and icon
	 * flags.
	 */
	public net.minecraft.nbt.CompoundTag m_19555_(net.minecraft.nbt.CompoundTag tag) { tag.putInt("Id", MobEffect.getId(this.effect)); tag.putByte("Amplifier", (byte) this.amplifier17); tag.putInt("Duration", this.duration); return tag; }
	public net.minecraft.nbt.CompoundTag save(net.minecraft.nbt.CompoundTag tag) { return this.m_19555_(tag); }
	public static MobEffectInstance m_19560_(net.minecraft.nbt.CompoundTag tag) { MobEffect effect = MobEffect.byId(tag.getInt("Id")); return effect == null ? null : new MobEffectInstance(effect, tag.getInt("Duration"), tag.getByte("Amplifier")); }
	public static MobEffectInstance load(net.minecraft.nbt.CompoundTag tag) { return m_19560_(tag); }
}
