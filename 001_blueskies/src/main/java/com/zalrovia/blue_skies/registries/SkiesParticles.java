/*
 * Declares the mod's particle types as static constants and registers them under string keys when
 * the particle-type registry event fires. Later, registerFactories binds each type to the client
 * factory that builds its particle instances. A factory is keyed by the same type object, so init
 * must have registered a type before registerFactories binds it. Two pairs of types share one
 * factory class and differ only in their registered name.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.client.particle.BriskPetalParticle;
import com.zalrovia.blue_skies.client.particle.DuskParticle;
import com.zalrovia.blue_skies.client.particle.DustParticle;
import com.zalrovia.blue_skies.client.particle.EverbrightPortalParticle;
import com.zalrovia.blue_skies.client.particle.EverdawnPortalParticle;
import com.zalrovia.blue_skies.client.particle.FallingLeafParticle;
import com.zalrovia.blue_skies.client.particle.FluctuantSphereBeamParticle;
import com.zalrovia.blue_skies.client.particle.FluctuantSphereParticle;
import com.zalrovia.blue_skies.client.particle.FroseSnowParticle;
import com.zalrovia.blue_skies.client.particle.PoisonParticle;
import com.zalrovia.blue_skies.client.particle.SearingSmokeParticle;
import com.zalrovia.blue_skies.client.particle.SkyFlameParticle;
import com.zalrovia.blue_skies.client.particle.StarFlareParticle;
import com.zalrovia.blue_skies.client.particle.StarGlimmerParticle;
import com.zalrovia.blue_skies.client.particle.data.PoisonData;
import com.zalrovia.blue_skies.client.particle.data.StarFlareData;
import com.mojang.serialization.Codec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;

public class SkiesParticles
{
	public static final BasicParticleType BLUE_FLAME = new BasicParticleType(false);
	
	public static final BasicParticleType BLACK_FLAME = new BasicParticleType(false);
	
	public static final BasicParticleType EVERBRIGHT_PORTAL = new BasicParticleType(false);
	
	public static final BasicParticleType EVERDAWN_PORTAL = new BasicParticleType(false);

	/**
	 * Carries PoisonData rather than no data. The anonymous subclass makes func_230522_e_ return
	 * PoisonData.CODEC, while the constructor takes PoisonData.DESERIALIZER, so the type has both
	 * forms of its data handling.
	 */
	public static final ParticleType<PoisonData> POISON = new ParticleType<PoisonData>(false, PoisonData.DESERIALIZER)
	{
		@Override
		public Codec<PoisonData> func_230522_e_()
		{
			return PoisonData.CODEC;
		}
	};
	
	/**
	 * Follows the same pattern as POISON, but for StarFlareData. It is the only type here built
	 * with true as its constructor flag; every other type passes false.
	 */
	public static final ParticleType<StarFlareData> STAR_FLARE = new ParticleType<StarFlareData>(true, StarFlareData.DESERIALIZER)
	{
		@Override
		public Codec<StarFlareData> func_230522_e_()
		{
			return StarFlareData.CODEC;
		}
	};

	public static final BasicParticleType DUSK_SMOKE = new BasicParticleType(false);

	public static final BasicParticleType FLUCTUANT_SPHERE = new BasicParticleType(false);
	
	public static final BasicParticleType FLUCTUANT_SPHERE_BEAM = new BasicParticleType(false);
	
	public static final BasicParticleType FALLING_LEAF = new BasicParticleType(false);
	
	public static final BasicParticleType DUST = new BasicParticleType(false);

	public static final BasicParticleType CRUSHER_DUST = new BasicParticleType(false);

	public static final BasicParticleType BRISK_PETAL = new BasicParticleType(false);

	public static final BasicParticleType FROSE_SNOW = new BasicParticleType(false);
	
	public static final BasicParticleType SEARING_SMOKE = new BasicParticleType(false);
	
	public static final BasicParticleType STAR_GLIMMER = new BasicParticleType(false);
	
	/**
	 * Receives the particle-type registry event from SkiesRegistry and gives each constant its
	 * key. SkiesRegistry.register turns each key into a resource location. A constant left out of
	 * this list would stay unregistered even though registerFactories still binds a factory to it.
	 */
	public static void init(RegistryEvent.Register<ParticleType<?>> event)
	{
		register(event, "blue_flame", BLUE_FLAME);
		register(event, "black_flame", BLACK_FLAME);
		register(event, "everbright_portal", EVERBRIGHT_PORTAL);
		register(event, "everdawn_portal", EVERDAWN_PORTAL);
		register(event, "star_flare", STAR_FLARE);
		register(event, "poison", POISON);
		register(event, "dusk_smoke", DUSK_SMOKE);
		register(event, "fluctuant_sphere", FLUCTUANT_SPHERE);
		register(event, "fluctuant_sphere_beam", FLUCTUANT_SPHERE_BEAM);
		register(event, "falling_leaf", FALLING_LEAF);
		register(event, "dust", DUST);
		register(event, "crusher_dust", CRUSHER_DUST);
		register(event, "brisk_petal", BRISK_PETAL);
		register(event, "frose_snow", FROSE_SNOW);
		register(event, "searing_smoke", SEARING_SMOKE);
		register(event, "star_glimmer", STAR_GLIMMER);
	}

	/**
	 * Unwraps the event's registry so that each line in init only needs a key and a type.
	 */
	private static void register(RegistryEvent.Register<ParticleType<?>> event, String key, ParticleType<?> particle)
	{
		SkiesRegistry.register(event.getRegistry(), key, particle);
	}

	/**
	 * The factory listener as the mod bus is given it on the client.
	 */
	public static class Register
	{
		public static void registerParticleFactories(ParticleFactoryRegisterEvent event)
		{
			registerFactories(event);
		}
	}

	/**
	 * The event argument is never read. Every binding goes through the client instance in
	 * registerFactory, which ties this method to the client side where this event is raised.
	 */
	public static void registerFactories(ParticleFactoryRegisterEvent event)
	{
		// BLUE_FLAME and BLACK_FLAME use the same factory class; they are separate types only by
		// registry name.
		registerFactory(BLUE_FLAME, SkyFlameParticle.Factory::new);
		registerFactory(BLACK_FLAME, SkyFlameParticle.Factory::new);
		
		registerFactory(EVERBRIGHT_PORTAL, EverbrightPortalParticle.Factory::new);
		registerFactory(EVERDAWN_PORTAL, EverdawnPortalParticle.Factory::new);
		
		registerFactory(POISON, PoisonParticle.Factory::new);
		
		registerFactory(STAR_FLARE, StarFlareParticle.Factory::new);

		registerFactory(DUSK_SMOKE, DuskParticle.Factory::new);

		registerFactory(FLUCTUANT_SPHERE, FluctuantSphereParticle.Factory::new);
		
		registerFactory(FLUCTUANT_SPHERE_BEAM, FluctuantSphereBeamParticle.Factory::new);
		
		registerFactory(FALLING_LEAF, FallingLeafParticle.Factory::new);
		
		registerFactory(DUST, DustParticle.Factory::new);
		
		// CRUSHER_DUST reuses the DustParticle factory, the same way the two flame types share
		// one.
		registerFactory(CRUSHER_DUST, DustParticle.Factory::new);

		registerFactory(BRISK_PETAL, BriskPetalParticle.Factory::new);

		registerFactory(FROSE_SNOW, FroseSnowParticle.Factory::new);

		registerFactory(SEARING_SMOKE, SearingSmokeParticle.Factory::new);

		registerFactory(STAR_GLIMMER, StarGlimmerParticle.Factory::new);
	}

	/**
	 * Generic over the data type, so a factory written for PoisonData can only be paired with
	 * POISON, and likewise for StarFlareData. Basic types act as their own data.
	 */
	private static <T extends IParticleData> void registerFactory(ParticleType<T> particleType, ParticleManager.IParticleMetaFactory<T> particleMetaFactory)
	{
		// The client instance is fetched again on every call; nothing is cached between
		// registrations.
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71452_i.func_215234_a(particleType, particleMetaFactory);
	}

}
