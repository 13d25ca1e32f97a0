// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Something that carries capabilities: on first use it asks the Forge bus, through an
 * AttachCapabilitiesEvent of its base class, which providers to attach (answering empty while
 * the event runs), and then answers from them.
 */
public abstract class CapabilityProvider<B> implements ICapabilityProvider
{
	private final Class<B> baseClass;
	private List<ICapabilityProvider> providers;

	protected CapabilityProvider(Class<B> baseClass)
	{
		this.baseClass = baseClass;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List<ICapabilityProvider> providers()
	{
		if (this.providers == null)
		{
			// While they are being attached, the object answers that it has none.
			this.providers = new ArrayList<>();
			AttachCapabilitiesEvent event = new AttachCapabilitiesEvent(this.baseClass, this);
			this.providers = new ArrayList<>();
			MinecraftForge.EVENT_BUS.post(event);
			this.providers.addAll(event.getCapabilities().values());
		}
		return this.providers;
	}

	/**
	 * Asks for the providers now, as a new object of the game does.
	 */
	protected final void gatherCapabilities()
	{
		this.providers();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side)
	{
		for (ICapabilityProvider provider : this.providers())
		{
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
