// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal
{
	boolean m_29443_();
}
