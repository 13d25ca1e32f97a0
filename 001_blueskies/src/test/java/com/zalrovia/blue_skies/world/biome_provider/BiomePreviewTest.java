package com.zalrovia.blue_skies.world.biome_provider;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.world.biome_provider.provider.EverbrightBiomeProvider;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

/**
 * The biome preview's drawing, headless: its frame's paint draws the Everbright's biome map into an
 * image. No window can be made without a display, so the frame is allocated without its window
 * (and so without the constructor that picks the seeded provider, done here as the preview does).
 */
public class BiomePreviewTest
{
	private static final int SIZE = 300;

	static class Sized extends BlueSkiesBiomeProviderTest.BiomeJFrame
	{
		private static final long serialVersionUID = 1L;

		Sized()
		{
			super(0L);
		}

		@Override
		public int getWidth()
		{
			return SIZE;
		}

		@Override
		public int getHeight()
		{
			return SIZE;
		}
	}

	@Test
	public void paintsTheBiomeMapAndTheHeightProfile() throws Exception
	{
		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Object unsafe = unsafeField.get(null);
		Sized frame = (Sized) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Sized.class);
		frame.biomeProv = new EverbrightBiomeProvider(0, 255);
		frame.biomeProv.setSeed(4L);

		BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
		frame.paint(image.getGraphics());

		// Below the height profile (rows 0 to 255) every pixel is a biome's colour, none unknown
		// (black), and the map shows more than one biome.
		Set<Integer> colours = new HashSet<>();
		for (int z = 256; z < SIZE; z++)
			for (int x = 1; x < SIZE; x++)
				colours.add(image.getRGB(x, z));
		assertTrue(colours.size() > 1, colours.toString());
		assertFalse(colours.contains(Color.BLACK.getRGB()));
		// The profile draws the slice's terrain height in green in every column (but the first,
		// which the region's black outline covers).
		for (int x = 1; x < SIZE; x++)
		{
			int column = x;
			assertTrue(IntStream.range(0, 256).anyMatch(z -> image.getRGB(column, z) == Color.GREEN.getRGB()), "no height at " + x);
		}
	}
}
