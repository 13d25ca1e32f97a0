// Stand-in for Minecraft 1.16.5 and 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.material;

public class Material
{
	/**
	 * Each constant takes only these four flags and a color, while Minecraft's materials carry
	 * more, such as opacity and flammability.
	 */
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, true, PushReaction.NORMAL);
	public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, false, true, false, PushReaction.NORMAL);
	public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, false, true, false, PushReaction.NORMAL);
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, false, PushReaction.NORMAL);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, false, PushReaction.NORMAL);
	public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false, true, false, PushReaction.NORMAL);
	public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, true, PushReaction.DESTROY);
	public static final Material field_151587_i = new Material(MaterialColor.field_151656_f, true, false, true, PushReaction.DESTROY);
	public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true, false, PushReaction.DESTROY);
	public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, PushReaction.DESTROY);
	public static final Material field_151582_l = new Material(MaterialColor.field_151669_i, false, false, true, PushReaction.DESTROY);
	public static final Material field_203243_f = new Material(MaterialColor.field_151662_n, false, false, true, PushReaction.DESTROY);
	public static final Material field_151580_n = new Material(MaterialColor.field_151659_e, false, true, false, PushReaction.NORMAL);
	public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true, false, PushReaction.NORMAL);
	public static final Material field_151594_q = new Material(MaterialColor.field_151660_b, false, false, false, PushReaction.DESTROY);
	public static final Material field_151592_s = new Material(MaterialColor.field_151660_b, false, true, false, PushReaction.NORMAL);
	public static final Material field_151588_w = new Material(MaterialColor.field_151657_g, false, true, false, PushReaction.NORMAL);
	public static final Material field_151598_x = new Material(MaterialColor.field_151657_g, false, true, false, PushReaction.NORMAL);
	public static final Material field_175972_I = new Material(MaterialColor.field_151660_b, false, true, false, PushReaction.BLOCK);
	private final MaterialColor color;
	private final boolean liquid;
	private final boolean solid;
	private final boolean replaceable;
	private final PushReaction pushReaction;

	public Material(MaterialColor color, boolean liquid, boolean solid, boolean replaceable, PushReaction pushReaction)
	{
		this.color = color;
		this.liquid = liquid;
		this.solid = solid;
		this.replaceable = replaceable;
		this.pushReaction = pushReaction;
	}

	public boolean func_76224_d()
	{
		return this.liquid;
	}

	public boolean func_76220_a()
	{
		return this.solid;
	}

	/**
	 * This returns the solid flag, the same as func_76220_a, while Minecraft keeps a separate flag
	 * for this getter.
	 */
	public boolean func_76230_c()
	{
		return this.solid;
	}

	public boolean func_76222_j()
	{
		return this.replaceable;
	}

	public PushReaction func_186274_m()
	{
		return this.pushReaction;
	}

	public MaterialColor func_151565_r()
	{
		return this.color;
	}
	public static final Material field_151581_o = new Material(MaterialColor.field_151660_b, false, false, true, PushReaction.DESTROY);
	public static final Material field_151568_F = new Material(MaterialColor.field_151660_b, false, true, false, PushReaction.DESTROY);
	public static final Material field_151567_E = new Material(MaterialColor.field_151660_b, false, false, false, PushReaction.BLOCK);
}
