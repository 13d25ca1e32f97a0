// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus when particle factories may be registered with the particle manager. */
public class ParticleFactoryRegisterEvent extends Event
{
}
