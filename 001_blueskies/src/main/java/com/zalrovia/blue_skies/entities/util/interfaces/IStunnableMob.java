/*
 * A mob that can be stunned. While isStunned is true its StunnableLookController stops turning
 * it, and a StunnedEntitySound keeps playing for it.
 */
package com.zalrovia.blue_skies.entities.util.interfaces;

public interface IStunnableMob
{
	boolean isStunned();
}
