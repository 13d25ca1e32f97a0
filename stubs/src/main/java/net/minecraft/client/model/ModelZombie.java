// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped
{
	public ModelZombie() { this(0.0F, false); }
	public ModelZombie(float modelSize, boolean p_i1168_2_) { super(modelSize, 0.0F, 0, 0); }
}
