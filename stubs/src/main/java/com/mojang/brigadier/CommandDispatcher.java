// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

/**
 * Holds the command tree, parses a command line against it word by word and runs the command of
 * the node it ends on. Literals are tried before arguments; a node the source may not use is
 * skipped. After a node that redirects, the rest of the line is parsed from its target with the
 * source its modifier makes, and the command runs with that source.
 */
public class CommandDispatcher<S>
{
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true);

	public CommandNode<S> getRoot()
	{
		return this.root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command)
	{
		LiteralCommandNode<S> node = command.build();
		this.root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException
	{
		StringReader reader = new StringReader(input);
		Parsed<S> parsed = this.parse(this.root, reader, source, new HashMap<>());
		CommandNode<S> node = parsed.node();
		if (node == this.root)
			throw new CommandSyntaxException("Unknown command: " + input, 0);
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Incomplete command: " + input, input.length());
		return node.getCommand().run(new CommandContext<>(parsed.source(), input, parsed.arguments()));
	}

	/** The node a line ends on, with the source and the arguments its command runs with. */
	private record Parsed<S>(CommandNode<S> node, S source, Map<String, Object> arguments)
	{
	}

	private Parsed<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException
	{
		reader.skipWhitespace();
		if (!reader.canRead())
			return new Parsed<>(node, source, arguments);
		if (node.getRedirect() != null)
			return this.parse(node.getRedirect(), reader, node.getRedirectModifier().apply(new CommandContext<>(source, reader.getString(), arguments)), new HashMap<>());
		int start = reader.getCursor();
		CommandSyntaxException error = null;
		for (CommandNode<S> child : node.getChildren())
		{
			if (!(child instanceof LiteralCommandNode) || !child.canUse(source))
				continue;
			if (reader.readUnquotedString().equals(child.getName()))
				return this.parse(child, reader, source, arguments);
			reader.setCursor(start);
		}
		for (CommandNode<S> child : node.getChildren())
		{
			if (!(child instanceof ArgumentCommandNode) || !child.canUse(source))
				continue;
			try
			{
				Object value = ((ArgumentCommandNode<S, ?>) child).getType().parse(reader);
				Map<String, Object> deeper = new HashMap<>(arguments);
				deeper.put(child.getName(), value);
				return this.parse(child, reader, source, deeper);
			}
			catch (CommandSyntaxException e)
			{
				error = e;
			}
			reader.setCursor(start);
		}
		if (error != null)
			throw error;
		throw new CommandSyntaxException("No command matches after: " + reader.getString().substring(0, start), start);
	}
}
