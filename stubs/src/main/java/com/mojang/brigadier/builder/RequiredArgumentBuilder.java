// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>
{
	private final String name;
	private final ArgumentType<T> type;

	private RequiredArgumentBuilder(String name, ArgumentType<T> type)
	{
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type)
	{
		return new RequiredArgumentBuilder<>(name, type);
	}

	@Override
	protected RequiredArgumentBuilder<S, T> getThis()
	{
		return this;
	}

	@Override
	public ArgumentCommandNode<S, T> build()
	{
		ArgumentCommandNode<S, T> node = new ArgumentCommandNode<>(this.name, this.type, this.command, this.requirement);
		// As with literals, children plus a redirect pass here, where brigadier's builder throws
		// IllegalStateException.
		for (CommandNode<S> child : this.arguments)
			node.addChild(child);
		node.setRedirect(this.target, this.modifier);
		return node;
	}
}
