// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.entity;

public class PartEntity<T>
{
}
