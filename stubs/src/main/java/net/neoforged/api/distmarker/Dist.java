// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.api.distmarker;

public enum Dist
{
	CLIENT, DEDICATED_SERVER;

}
