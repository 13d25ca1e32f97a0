/*
 * Reload listener that does nothing: prepare always returns true and apply ignores that value, so
 * registering it adds a reload step with no effect on loaded resources.
 */
package com.zalrovia.blue_skies.assets.managers;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

public class DummyManager extends SimplePreparableReloadListener<Boolean>
{
	@Override
	protected Boolean prepare(ResourceManager pResourceManager, ProfilerFiller pProfiler)
	{
		return true;
	}

	@Override
	protected void apply(Boolean pObject, ResourceManager pResourceManager, ProfilerFiller pProfiler)
	{

	}
}
