/*
 * Decides whether a shader pack is enabled and records in shouldWarn whether the client should
 * show the shader warning text. initStartup runs the check once, and getTask wraps the same check
 * in a TimerTask so it can be rerun, re-reading the options file each time. The static flags
 * persist between runs.
 */
package com.zalrovia.blue_skies.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.TimerTask;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class IncompatHandler
{
	public static void initStartup()
	{
		Optifine.check();

	}

	public static class Optifine
	{
		/**
		 * Set once, when the nested class initialises, so later checks never retest for the class.
		 */
		public static final boolean OPTIFINE_LOADED = isOptifineLoaded();
		public static final MutableComponent SHADER_MSG = Component.literal("" + ChatFormatting.AQUA + ChatFormatting.BOLD + "Blue Skies: ").append(Component.literal(ChatFormatting.RESET + "Shaders detected. Shaders cause many problems with the mod, some of which being: \nGlowing/transparent mobs turning black, the sky missing/glitching/displaying incorrectly, commom items turning into pink/black boxes, block glow overlays missing entirely, and custom fog missing. \nWe highly recommend disabling shaders within the dimensions for the best experience. Please do not report grapical issues related to shaders!"));
		public static boolean shadersLoaded = false;
		public static boolean shouldWarn = false;

		public static void check()
		{
			// When the class is absent, nothing runs and shouldWarn keeps its previous value.
			if (OPTIFINE_LOADED)
			{
				File file = new File("optionsshaders.txt");

				if (file.exists())
				{
					try
					{
						BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
						String line;
						// A "shaderPack=" line ending in "=OFF" clears the flag and reading goes
						// on. Any other value sets the flag and stops reading, unless the flag was
						// already set by an earlier run; then the method returns early and leaves
						// shouldWarn untouched.
						while ((line = reader.readLine()) != null)
							if (line.startsWith("shaderPack="))
								if (line.endsWith("=OFF"))
									shadersLoaded = false;
								else if (shadersLoaded)
								{
									reader.close();
									return;
								}
								else
								{
									shadersLoaded = true;
									break;
								}
						reader.close();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				// Also reached when the file is missing or reading throws, so shouldWarn copies
				// the last known state.
				shouldWarn = shadersLoaded;
			}
		}

		private static boolean isOptifineLoaded()
		{
			try
			{
				// Any Throwable, including linkage errors as well as ClassNotFoundException,
				// counts as not loaded.
				Class.forName("net.optifine.Lang");
				return true;
			}
			catch (Throwable t)
			{
				return false;
			}
		}

		public static TimerTask getTask()
		{
			return new TimerTask()
			{
				@Override
				public void run()
				{
					check();
				}
			};
		}
	}
}
