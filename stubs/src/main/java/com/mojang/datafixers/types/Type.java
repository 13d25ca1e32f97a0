// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.datafixers.types;

public abstract class Type<A>
{
}
