// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.datafixers.util;

public class Pair<T, U>
{
}
