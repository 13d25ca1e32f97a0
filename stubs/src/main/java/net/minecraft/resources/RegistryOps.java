// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;




public class RegistryOps
{
}
