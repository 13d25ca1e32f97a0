// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.SingleRedirectModifier;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>>
{
	protected final List<CommandNode<S>> arguments = new ArrayList<>();
	protected Command<S> command;
	protected Predicate<S> requirement = s -> true;
	protected CommandNode<S> target;
	protected SingleRedirectModifier<S> modifier;

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument)
	{
		this.arguments.add(argument.build());
		return this.getThis();
	}

	public T executes(Command<S> command)
	{
		this.command = command;
		return this.getThis();
	}

	public T requires(Predicate<S> requirement)
	{
		this.requirement = requirement;
		return this.getThis();
	}

	/**
	 * The rest of the line is parsed from the target node, with the source the modifier makes.
	 */
	public T redirect(CommandNode<S> target, SingleRedirectModifier<S> modifier)
	{
		this.target = target;
		this.modifier = modifier;
		return this.getThis();
	}

	public abstract CommandNode<S> build();
}
