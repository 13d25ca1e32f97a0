/*
 * Marks a mob that belongs to a boss fight: the bosses themselves (through ISkyBoss) and the
 * mobs they bring in, such as spewters and artificial golems.
 */
package com.zalrovia.blue_skies.entities.util.interfaces;

public interface ISkyBossMob
{
}
