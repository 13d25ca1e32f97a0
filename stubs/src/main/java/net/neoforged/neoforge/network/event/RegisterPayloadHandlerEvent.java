// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.IPayloadRegistrar;
import net.neoforged.neoforge.network.registration.PayloadRegistry;

public class RegisterPayloadHandlerEvent extends Event
{
	public IPayloadRegistrar registrar(String namespace)
	{
		return new PayloadRegistry.Registrar(namespace, "");
	}
}
