// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus when the game gathers its resource and data pack sources. */
public class AddPackFindersEvent extends Event
{
}
