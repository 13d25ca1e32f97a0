/*
 * The kinds of dungeon a boss, a dungeon block or the dungeon music belongs to. Each has a
 * fixed id that is what goes over the network (boss type and music packets) and back through
 * getFromId; an id with no kind maps to NONE.
 */
package com.zalrovia.blue_skies.entities.util;

public enum SkiesDungeonType
{
	NONE(0),
	NATURE(1),
	POISON(2),
	BLINDING(3),
	LIFE(4),
	AQUATIC(5),
	RUNIC(6);

	private final int id;

	SkiesDungeonType(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return this.id;
	}

	public static SkiesDungeonType getFromId(int id)
	{
		for (SkiesDungeonType type : values())
			if (type.id == id)
				return type;

		return NONE;
	}
}
