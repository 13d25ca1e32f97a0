// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

public class VillagerRegistry
{
	private static final VillagerRegistry INSTANCE = new VillagerRegistry();
	private final List<IVillageCreationHandler> villageCreationHandlers = new ArrayList<>();

	public interface IVillageCreationHandler
	{
		StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int i);
		Class<?> getComponentClass();
		StructureVillagePieces.Village buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List<StructureComponent> pieces, Random random, int p1, int p2, int p3, EnumFacing facing, int p5);
	}

	public static class VillagerProfession extends net.minecraftforge.registries.ForgeRegistryEntry<VillagerProfession>
	{
		private final ResourceLocation name;
		private final ResourceLocation texture;
		private final ResourceLocation zombie;
		private final List<VillagerCareer> careers = new ArrayList<>();

		public VillagerProfession(String name, String texture, String zombie)
		{
			this.name = new ResourceLocation(name);
			this.texture = new ResourceLocation(texture);
			this.zombie = new ResourceLocation(zombie);
			this.setRegistryName(this.name);
		}

		private void register(VillagerCareer career) { this.careers.add(career); }
	}

	public static class VillagerCareer
	{
		private final VillagerProfession profession;
		private final String name;
		private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

		public VillagerCareer(VillagerProfession parent, String name)
		{
			this.profession = parent;
			this.name = name;
			parent.register(this);
		}

		public VillagerCareer addTrade(int level, EntityVillager.ITradeList... trades)
		{
			// Missing levels become empty lists: level 3 on a new career adds three, filling the
			// third; Forge throws if a level skips past one above the last.
			while (this.trades.size() < level)
			{
				this.trades.add(new ArrayList<>());
			}
			for (EntityVillager.ITradeList t : trades)
			{
				// Level 0 fails here with index -1.
				this.trades.get(level - 1).add(t);
			}
			return this;
		}

	}
}
