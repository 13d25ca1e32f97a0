// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.scoreboard;

public abstract class Team
{
}
