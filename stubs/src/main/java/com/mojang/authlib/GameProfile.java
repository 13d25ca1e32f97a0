// Stand-in for Mojang authlib: only what blue_skies calls, plain bodies.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile
{
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public UUID getId()
	{
		return this.id;
	}

}
