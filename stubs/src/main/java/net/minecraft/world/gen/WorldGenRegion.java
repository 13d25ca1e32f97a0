// Stand-in for Minecraft 1.16.5: the chunks a generation step works in; nothing of it is read here.
package net.minecraft.world.gen;

public class WorldGenRegion
{
}
