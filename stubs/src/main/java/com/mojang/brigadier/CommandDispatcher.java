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
 * skipped.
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
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = this.parse(this.root, reader, source, arguments);
		if (node == null || node == this.root)
			throw new CommandSyntaxException("Unknown command: " + input, 0);
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Incomplete command: " + input, input.length());
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException
	{
		reader.skipWhitespace();
		if (!reader.canRead())
			return node;
		int start = reader.getCursor();
		CommandSyntaxException error = null;
		for (CommandNode<S> child : node.getChildren())
		{
			if (!(child instanceof LiteralCommandNode) || !child.canUse(source))
				continue;
			if (reader.readUnquotedString().equals(child.getName()))
			{
				CommandNode<S> end = this.parse(child, reader, source, arguments);
				if (end != null)
					return end;
			}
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
				CommandNode<S> end = this.parse(child, reader, source, deeper);
				if (end != null)
				{
					arguments.putAll(deeper);
					return end;
				}
			}
			catch (CommandSyntaxException e)
			{
				error = e;
			}
			reader.setCursor(start);
		}
		if (error != null)
			throw error;
		throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + reader.getString().substring(0, start) + "<--[HERE]", start);
	}
}
