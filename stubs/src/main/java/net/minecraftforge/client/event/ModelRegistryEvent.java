// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus when extra models may be registered for baking. */
public class ModelRegistryEvent extends Event
{
}
