// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.particles;

import com.mojang.serialization.Codec;

/**
 * The types are plain objects, unlike the game's, which registers each under a name.
 */
public class ParticleTypes
{
	public static final ParticleType<BlockParticleData> field_197611_d = new ParticleType<BlockParticleData>(false, new IParticleData.IDeserializer<BlockParticleData>()
	{
	})
	{
		@Override
		public Codec<BlockParticleData> func_230522_e_()
		{
			// Null here, where the game gives a codec for the block state.
			return null;
		}
	};
	public static final BasicParticleType field_197594_E = new BasicParticleType(false);
	public static final BasicParticleType field_197598_I = new BasicParticleType(false);
	public static final BasicParticleType field_197601_L = new BasicParticleType(false);
	public static final BasicParticleType field_197602_M = new BasicParticleType(false);
	public static final BasicParticleType field_197608_a = new BasicParticleType(false);
	public static final BasicParticleType field_197612_e = new BasicParticleType(false);
	public static final BasicParticleType field_197613_f = new BasicParticleType(false);
	public static final BasicParticleType field_197624_q = new BasicParticleType(false);
	public static final BasicParticleType field_197625_r = new BasicParticleType(false);
	public static final BasicParticleType field_197629_v = new BasicParticleType(false);
	public static final BasicParticleType field_197631_x = new BasicParticleType(false);
	public static final BasicParticleType field_197633_z = new BasicParticleType(false);
	public static final BasicParticleType field_218421_R = new BasicParticleType(false);
}
