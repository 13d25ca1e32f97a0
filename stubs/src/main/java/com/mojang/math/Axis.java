// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package com.mojang.math;

public class Axis
{
}
