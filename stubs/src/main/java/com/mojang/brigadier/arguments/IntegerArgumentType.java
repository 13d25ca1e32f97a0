// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.arguments;

public class IntegerArgumentType
{
}
