/*
 * Loads the nine templates of the Everbright dungeon from blue_skies:dungeons/blinding/everbright/
 * and exposes them as public fields for the generator to place. All the work happens in the
 * constructor. The given world must be a WorldServer, because init casts it to one before taking
 * the server and template manager that each template lookup needs.
 */
package com.zalrovia.blue_skies.world.structures.dungeons;

import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class BlindingEverbrightDungeonPieces 
{
	/**
	 * These three are set by init and then read by register. minecraftServer and templateManager
	 * must be assigned before the first register call.
	 */
	WorldServer worldServer;
	MinecraftServer minecraftServer;
	TemplateManager templateManager;

	public Template base;
	public Template segment;
	public Template segment_top;
	public Template library;
	public Template prison;
	public Template study;
	public Template witch;
	public Template top;
	public Template bridge;
	
	public BlindingEverbrightDungeonPieces(World world, Random rand) 
	{ 
		this.init(world, rand); 
    }
	
	private void init(World world, Random rand) 
    {
		this.worldServer = (WorldServer) world;
		this.minecraftServer = world.func_73046_m();
		this.templateManager = worldServer.func_184163_y();
		
		this.base = this.register("base");
		this.segment = this.register("segment");
		this.segment_top = this.register("segment_top");
		// Field names and file names differ here: library, prison, study and witch load
		// small_tower_ files, and top loads tower_top.
		this.library = this.register("small_tower_library");
		this.prison = this.register("small_tower_prison");
		this.study = this.register("small_tower_study");
		this.witch = this.register("small_tower_witch");
		this.top = this.register("tower_top");
		this.bridge = this.register("bridge");
    }
	
	private Template register(String file) 
	{
		return this.templateManager.func_186237_a(this.minecraftServer, new ResourceLocation("blue_skies:dungeons/blinding/everbright/" + file));
	}
}
