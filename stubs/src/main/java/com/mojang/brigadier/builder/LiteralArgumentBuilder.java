// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>>
{
	private final String literal;

	protected LiteralArgumentBuilder(String literal)
	{
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name)
	{
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis()
	{
		return this;
	}

	@Override
	public LiteralCommandNode<S> build()
	{
		LiteralCommandNode<S> node = new LiteralCommandNode<>(this.literal, this.command, this.requirement);
		// Children and a redirect may both be set here; brigadier's builder throws
		// IllegalStateException on that mix.
		for (CommandNode<S> child : this.arguments)
			node.addChild(child);
		node.setRedirect(this.target, this.modifier);
		return node;
	}
}
