// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.datafixers.util;

@FunctionalInterface
public interface Function3<T1, T2, T3, R>
{
	R apply(T1 t1, T2 t2, T3 t3);
}
