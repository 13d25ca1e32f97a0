// Stand-in for Mojang's brigadier: only what the launcher's game commands call, plain bodies.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface SingleRedirectModifier<S>
{
	S apply(CommandContext<S> context) throws CommandSyntaxException;
}
