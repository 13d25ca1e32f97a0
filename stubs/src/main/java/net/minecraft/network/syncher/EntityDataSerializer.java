// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> extends net.minecraft.network.datasync.IDataSerializer<T>
{
}
