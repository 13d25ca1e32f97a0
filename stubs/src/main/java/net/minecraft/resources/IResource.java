// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.io.Closeable;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public interface IResource extends Closeable
{
	ResourceLocation func_199029_a();

	InputStream func_199027_b();

	String func_199026_d();
}
