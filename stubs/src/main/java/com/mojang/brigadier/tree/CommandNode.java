// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.SingleRedirectModifier;

/**
 * A node of the command tree: the root, a literal word or an argument.
 */
public class CommandNode<S>
{
	private final String name;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Command<S> command;
	private final Predicate<S> requirement;
	private CommandNode<S> redirect;
	private SingleRedirectModifier<S> modifier;

	public CommandNode(String name, Command<S> command, Predicate<S> requirement)
	{
		this.name = name;
		this.command = command;
		this.requirement = requirement;
	}

	public String getName()
	{
		return this.name;
	}

	public Command<S> getCommand()
	{
		return this.command;
	}

	public CommandNode<S> getRedirect()
	{
		return this.redirect;
	}

	public SingleRedirectModifier<S> getRedirectModifier()
	{
		return this.modifier;
	}

	public void setRedirect(CommandNode<S> redirect, SingleRedirectModifier<S> modifier)
	{
		this.redirect = redirect;
		this.modifier = modifier;
	}

	public boolean canUse(S source)
	{
		return this.requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren()
	{
		return this.children.values();
	}

	/**
	 * A child of the same name is merged into the one already there.
	 */
	public void addChild(CommandNode<S> node)
	{
		CommandNode<S> old = this.children.get(node.getName());
		if (old == null)
			this.children.put(node.getName(), node);
		else
			for (CommandNode<S> child : node.getChildren())
				old.addChild(child);
	}
}
