// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion)
{
	public String m_19385_()
	{
		return this.msgId;
	}
}
