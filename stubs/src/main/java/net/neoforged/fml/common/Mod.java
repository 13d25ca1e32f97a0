// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.fml.common;

public @interface Mod
{
	String[] value() default {};
}
