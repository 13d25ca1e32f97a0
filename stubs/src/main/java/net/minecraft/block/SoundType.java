// Stand-in for Minecraft 1.16.5 and 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType
{
	/**
	 * Every constant here has volume and pitch 1 and no sound events, so each getter returns null
	 * for them, while Minecraft's constants carry the game's own sounds.
	 */
	public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185852_e = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_185857_j = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_211382_m = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_222472_s = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_222475_v = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType field_235600_d_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public final float field_185860_m;
	public final float field_185861_n;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound)
	{
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	public float func_185843_a()
	{
		return this.field_185860_m;
	}

	public float func_185847_b()
	{
		return this.field_185861_n;
	}

	public SoundEvent func_185845_c()
	{
		return this.breakSound;
	}

	public SoundEvent func_185844_d()
	{
		return this.stepSound;
	}

	public SoundEvent func_185841_e()
	{
		return this.placeSound;
	}

	public SoundEvent func_185846_f()
	{
		return this.hitSound;
	}

	public SoundEvent func_185842_g()
	{
		return this.fallSound;
	}
}
