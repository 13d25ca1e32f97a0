// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException
{
}
