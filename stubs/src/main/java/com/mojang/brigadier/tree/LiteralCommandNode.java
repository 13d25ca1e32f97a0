// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S>
{
	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement)
	{
		super(literal, command, requirement);
	}
}
