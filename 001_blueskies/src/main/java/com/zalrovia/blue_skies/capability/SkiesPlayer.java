/*
 * Holds the mod's per-player data as a Forge capability: the arc inventory, dungeon progression,
 * supporter pet settings and a few flags. Static helpers resolve the capability from a player and
 * return null or a fallback when it is absent. serverTick drives the per-tick server work: arc
 * ticks, dungeon music changes, a progression penalty inside dungeons, supporter pet upkeep and
 * alchemy scroll spikes. clientTick ticks arcs on the client. writeAdditional and read share one
 * set of NBT keys, and syncDataToClient sends that same compound to the owning client. Several
 * setters also push their new value to the client as soon as it changes.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.dungeon.KeystoneBlock;
import com.zalrovia.blue_skies.capability.util.ISkiesPlayer;
import com.zalrovia.blue_skies.entities.SupporterPetEntity;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.zalrovia.blue_skies.items.tools.weapons.AlchemyScrollItem;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.DisplayToastPacket;
import com.zalrovia.blue_skies.network.s_to_c.DungeonMusicPacket;
import com.zalrovia.blue_skies.network.s_to_c.SyncPlayerPacket;
import com.zalrovia.blue_skies.network.s_to_c.UpdateBlueLorePacket;
import com.zalrovia.blue_skies.network.s_to_c.UpdateNatureHealthPacket;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesPoiTypes;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.village.PointOfInterest;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.util.NonNullSupplier;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class SkiesPlayer implements ISkiesPlayer
{
	/**
	 * Filled in by Forge's capability injection and null until then. Every static helper below
	 * looks players up through it.
	 */
	@CapabilityInject(ISkiesPlayer.class)
	public static Capability<ISkiesPlayer> INSTANCE = null;

	private static final Marker MARKER = MarkerManager.getMarker("Player Capability");

	/**
	 * Stays null with the no-argument constructor, as does arcInventory, so ticking, saving and
	 * loading need the player constructor.
	 */
	private PlayerEntity player;
	private SkiesDungeonType activeBossType;
	private ArcInventory arcInventory;
	public SkiesDungeonType dungeonMusicType;
	/**
	 * Records whether the previous check found the player inside any dungeon. updateDungeonMusic
	 * sends a packet only when this flips.
	 */
	private boolean wasInStructure = false;

	private boolean supporterPetEnabled, supporterPetAudible, usedBlueLore, fullDuskInvis = false;
	private byte brightProgression, dawnProgression, supporterPetId, supporterStyleId = 0;
	private float natureHealth;
	private Vector3d preservedMotionVec;
	private LivingEntity supporterPet;
	private String supporterPetName = "";

	public SkiesPlayer()
	{

	}

	public SkiesPlayer(PlayerEntity player)
	{
		this.player = player;
		this.arcInventory = new ArcInventory();
		arcInventory.refreshArcs(player);
	}

	/**
	 * For the attachment of a player of the later classes; its data is kept only when it is one
	 * of the older players too.
	 */
	public SkiesPlayer(net.minecraft.world.entity.player.Player player)
	{
		this(player instanceof PlayerEntity ? (PlayerEntity) player : null);
	}

	@Override
	public Capability<ISkiesPlayer> getDefaultInstance()
	{
		return INSTANCE;
	}

	// Exposed methods
	@Nullable
	public static ISkiesPlayer get(net.minecraft.world.entity.player.Player player)
	{
		// Returns the capability itself, or null when the player is null or lacks it.
		return getIfPresent(player, (skyPlayer) -> skyPlayer);
	}

	// Lambda versions of the above
	public static <E extends net.minecraft.world.entity.player.Player> void ifPresent(E player, Consumer<ISkiesPlayer> action)
	{
		// Resolves the capability twice, once to test that it is present and once to fetch it. The
		// action runs only when it is there.
		if (player != null && player.getCapability(INSTANCE).resolve().isPresent())
		{
			action.accept(player.getCapability(SkiesPlayer.INSTANCE).resolve().get());
		}
	}

	@Nullable
	public static <E extends net.minecraft.world.entity.player.Player, R> R getIfPresent(E player, Function<ISkiesPlayer, R> action)
	{
		if (player != null && player.getCapability(INSTANCE).resolve().isPresent())
		{
			return action.apply(player.getCapability(SkiesPlayer.INSTANCE).resolve().get());
		}

		return null;
	}

	public static <E extends net.minecraft.world.entity.player.Player, R> R getIfPresent(E player, Function<ISkiesPlayer, R> action, NonNullSupplier<R> elseSupplier)
	{
		if (player != null && player.getCapability(INSTANCE).resolve().isPresent())
		{
			return action.apply(player.getCapability(SkiesPlayer.INSTANCE).resolve().get());
		}

		// Falls back to the supplier whenever the player is null or has no capability.
		return elseSupplier.get();
	}

	// Methods

	@Override
	public void serverTick()
	{
		// Runs only for server players in a world that is not client-side. The later casts to
		// ServerPlayerEntity rely on this guard.
		if (this.player == null || !(this.player instanceof ServerPlayerEntity) || this.player.func_130014_f_().func_201670_d())
		{
			return;
		}

		getArcInventory().getStacks().forEach(stack ->
		{
			if (stack.func_77973_b() instanceof IArcItem)
				((IArcItem) stack.func_77973_b()).serverTick(stack, (ServerPlayerEntity) player);
		});


		this.updateDungeonMusic();

		// Checked every 40 ticks (ticks 0, 40, 80 and so on), and skipped when either of the two
		// player-state checks here is true.
		if (!player.func_184812_l_() && !player.func_175149_v() && player.field_70173_aa % 40 == 0)
		{
			// && binds tighter than ||, so this reads as (bright progression below 1 and inside
			// the nature dungeon) or (dawn progression below 1, block Y below 63 and inside the
			// poison dungeon). For example, a player with dawn progression 0 at Y 40 in the poison
			// dungeon is hit, but not at Y 70.
			if (getBrightProgression() < 1 && EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.NATURE_DUNGEON.getStructure()) || getDawnProgression() < 1 && player.func_233580_cy_().func_177956_o() < 63 && EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.POISON_DUNGEON.getStructure()))
			{
				// Shows a status message and applies three effects lasting 80, 80 and 50 ticks.
				// Because the check repeats every 40 ticks, they are renewed before they run out
				// while the player stays.
				player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.not_progressed"), true);
				player.func_195064_c(new EffectInstance(Effects.field_76440_q, 80));
				player.func_195064_c(new EffectInstance(Effects.field_76421_d, 80, 1));
				player.func_195064_c(new EffectInstance(Effects.field_76436_u, 50, 1));
			}
		}
		
		// Pet upkeep happens only for ranked players; for unranked players an existing pet is left
		// alone here.
		if (BlueSkies.SUPPORTERS.isRanked(player))
		{
			if (isSupporterPetEnabled())
			{
				checkAndSpawnPet();

				// A pet whose world key differs from the player's is removed and cleared, so the
				// next tick's checkAndSpawnPet creates a new one beside the player.
				if (getSupporterPet() != null && !(getSupporterPet().field_70170_p.func_234923_W_().func_240901_a_().equals(player.field_70170_p.func_234923_W_().func_240901_a_())))
				{
					getSupporterPet().func_70106_y();
					setSupporterPet(null);
				}
			}
			else if (getSupporterPet() != null)
			{
				// Turning the pet off removes the living one on the next tick.
				getSupporterPet().func_70106_y();
				setSupporterPet(null);
			}
		}

		// The alchemy scroll keeps spawning spikes while in use
		if (player.func_184607_cu().func_77973_b() instanceof AlchemyScrollItem)
		{
			// Runs every fifth tick while the scroll is in use, for example at ticks 5, 10 and 15.
			if (player.field_70173_aa % 5 == 0)
			{
				AlchemyScrollItem.beginSpikeSpawning(player, false, 8);
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientTick()
	{
		// Mirrors the serverTick guard: it runs only for a client player in a client-side world,
		// which the cast below relies on.
		if (this.player == null || !(this.player instanceof ClientPlayerEntity) || !this.player.func_130014_f_().func_201670_d())
		{
			return;
		}

		getArcInventory().getStacks().forEach(stack ->
		{
			if (stack.func_77973_b() instanceof IArcItem)
				((IArcItem) stack.func_77973_b()).clientTick(stack, (ClientPlayerEntity) player);
		});
	}

	@Override
	public CompoundNBT writeAdditional(CompoundNBT compound)
	{
		// The key names here must match those used in read.
		compound.func_218657_a("ArcInventory", this.arcInventory.write(new ListNBT()));
		compound.func_74774_a("EverbrightProgression", this.getBrightProgression());
		compound.func_74774_a("EverdawnProgression", this.getDawnProgression());
		compound.func_74774_a("SupporterPetID", this.getSupporterPetID());
		compound.func_74757_a("SupporterPetEnabled", this.isSupporterPetEnabled());
		compound.func_74757_a("SupporterPetAudible", this.isSupporterPetAudible());
		compound.func_74774_a("SupporterStyleID", this.getSupporterStyleID());
		compound.func_74757_a("UsedBlueLore", this.hasUsedBlueLore());
		compound.func_74757_a("FullDuskInvis", this.hasFullDuskInvis());
		compound.func_74776_a("NatureHealth", this.getNatureHealth());

		if (this.prevKeystonePos != null)
		{
			compound.func_218657_a("KeystoneTeleportPos", NBTUtil.func_186859_a(this.prevKeystonePos));
		}
		// Empty names are not written. With the matching check in read, any non-empty name such
		// as "A" survives a save.
		if (this.getSupporterPetName().length() > 0)
		{
			compound.func_74778_a("SupporterPetName", this.getSupporterPetName());
		}

		return compound;
	}

	@Override
	public void read(CompoundNBT compound)
	{
		// 10 is the NBT compound tag id, so only compound entries of the list are read.
		this.arcInventory.read(compound.func_150295_c("ArcInventory", 10));
		this.setBrightProgression(compound.func_74771_c("EverbrightProgression"));
		this.setDawnProgression(compound.func_74771_c("EverdawnProgression"));
		this.setSupporterPetID(compound.func_74771_c("SupporterPetID"));
		this.setSupporterPetEnabled(compound.func_74767_n("SupporterPetEnabled"));
		this.setSupporterPetAudible(compound.func_74767_n("SupporterPetAudible"));
		this.setSupporterStyleID(compound.func_74771_c("SupporterStyleID"));
		// setUsedBlueLore and setNatureHealth also send packets, so loading a server player's data
		// pushes those two values to its client.
		this.setUsedBlueLore(compound.func_74767_n("UsedBlueLore"));
		this.setFullDuskInvis(compound.func_74767_n("FullDuskInvis"));
		this.setNatureHealth(compound.func_74760_g("NatureHealth"));
		this.prevKeystonePos = NBTUtil.func_186861_c(compound.func_74775_l("KeystoneTeleportPos"));
		if (compound.func_74779_i("SupporterPetName").length() > 0)
		{
			this.setSupporterPetName(compound.func_74779_i("SupporterPetName"));
		}
	}

	@Override
	public void syncDataToClient()
	{
		if (this.getPlayer() instanceof ServerPlayerEntity)
		{
			// Sends the full writeAdditional compound, the same data that is saved, to the owning
			// client. Players that are not server players are ignored.
			PacketHandler.sendToClient(new SyncPlayerPacket(this), (ServerPlayerEntity) this.getPlayer());
		}
	}

	@Override
	public PlayerEntity getPlayer()
	{
		return this.player;
	}

	@Override
	public void setBossType(SkiesDungeonType bossType)
	{
		this.activeBossType = bossType;
	}

	@Override
	public SkiesDungeonType getBossType()
	{
		return this.activeBossType;
	}

	@Override
	public void setDungeonMusicId(SkiesDungeonType musicType)
	{
		this.dungeonMusicType = musicType;
	}

	@Override
	public SkiesDungeonType getDungeonMusicId()
	{
		return this.dungeonMusicType;
	}

	@Override
	public ArcInventory getArcInventory()
	{
		return this.arcInventory;
	}

	@Override
	public void onDeath()
	{
		// Arcs are handled only when the game rule checked here is false; otherwise they stay in
		// the inventory.
		if (!this.player.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c))
		{
			for (int i = 0; i < this.arcInventory.func_70302_i_(); i++)
			{
				ItemStack stack = this.arcInventory.func_70301_a(i);
				if (!stack.func_190926_b())
				{
					// Stacks for which this enchantment check holds are removed without a drop.
					// Other stacks are dropped as a copy and then removed from the slot.
					if (EnchantmentHelper.func_190939_c(stack))
					{
						this.arcInventory.func_70304_b(i);
					}
					else
					{
						this.player.func_146097_a(stack.func_77946_l(), true, false);
						this.arcInventory.func_70304_b(i);
					}
				}
			}
		}

		// Syncs after any arc removal above, so the client sees the emptied slots.
		this.syncDataToClient();

		// Every boss within 30 blocks of the player heals. Living players are counted around this
		// player, not around the boss.
		player.field_70170_p.func_175647_a(MobEntity.class, player.func_174813_aQ().func_186662_g(30.0D), ISkyBoss.IS_BOSS).forEach((boss) ->
		{
			List<PlayerEntity> players = player.field_70170_p.func_175647_a(PlayerEntity.class, player.func_174813_aQ().func_186662_g(30.0D), (entity) ->
			{
				// A player counts only if alive, with health above 0, and passing the same two
				// state checks used in serverTick.
				return entity.func_70089_S() && entity.func_110143_aJ() > 0 && !entity.func_184812_l_() && !entity.func_175149_v();
			});

			// With anyone left, the boss heals its normal amount. With no one left, Easy gives 1.5
			// times that (a heal amount of 20 becomes 30), and every other difficulty restores
			// full max health.
			boolean playersAlive = players.size() > 0;
			if (playersAlive)
			{
				boss.func_70691_i(((ISkyBoss) boss).getHealAmount());
			}
			else
			{
				if (player.field_70170_p.func_175659_aa() == Difficulty.EASY)
				{
					boss.func_70691_i(((ISkyBoss) boss).getHealAmount() * 1.5F);
				}
				else
				{
					boss.func_70691_i(boss.func_110138_aP());
				}
			}
		});
	}

	private void updateDungeonMusic()
	{
		boolean inDungeon = EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.NATURE_DUNGEON.getStructure()) || EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.POISON_DUNGEON.getStructure()) || EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure()) || EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure());
		// A packet goes out only on entering or leaving the set of dungeons. Walking straight from
		// one dungeon into another keeps inDungeon true and sends nothing.
		if (this.wasInStructure != inDungeon)
		{
			SkiesDungeonType dungeonType;
			// Blinding dungeons are checked first, then nature, then poison; being in none of them
			// sends NONE.
			if (EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure()) || EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure()))
			{
				dungeonType = SkiesDungeonType.BLINDING;
			}
			else if (EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.NATURE_DUNGEON.getStructure()))
			{
				dungeonType = SkiesDungeonType.NATURE;
			}
			else if (EntityUtil.isPosInStructure(player.field_70170_p, player.func_233580_cy_(), SkiesStructures.POISON_DUNGEON.getStructure()))
			{
				dungeonType = SkiesDungeonType.POISON;
			}
			else
			{
				dungeonType = SkiesDungeonType.NONE;
			}

			// The cast relies on serverTick, the only caller shown, having already checked for a
			// server player.
			PacketHandler.sendToClient(new DungeonMusicPacket((byte) dungeonType.getId()), (ServerPlayerEntity) player);

			this.wasInStructure = inDungeon;
		}
	}

	/**
	 * Saved under KeystoneTeleportPos when not null, and loaded back in read.
	 */
	private BlockPos prevKeystonePos = null;

	@Override
	public void teleportToNearestKeystone()
	{
		// Works only in a server world; the search radius is 30 blocks around the player's block
		// position.
		if (!(player.field_70170_p instanceof ServerWorld))
			return;
		BlockPos playerPos = player.func_233580_cy_();
		byte distance = 30;

		//@formatter:off
		ServerWorld world = (ServerWorld) player.field_70170_p;
    	PointOfInterestManager poiManager = world.func_217443_B();
    	poiManager.func_226347_a_(this.player.field_70170_p, playerPos, distance);
    	
    	// Takes the first keystone point of interest the query returns, whatever its occupancy
    	// status.
    	Optional<PointOfInterest> optional = world.func_217443_B().func_226353_b_((poi) ->
    	{
    		return poi == SkiesPoiTypes.KEYSTONE.get();
    	}, playerPos, distance, PointOfInterestManager.Status.ANY).findFirst();
    	if (optional.isPresent())
    	{
    		BlockState keystoneState = world.func_180495_p(optional.get().func_218261_f());
    		// With a FACING property, the spot is 2 blocks out from the keystone in that
    		// direction; otherwise it is 3 blocks north. For a keystone at (10, 64, 10) facing
    		// east, that gives (12, 64, 10), and the player lands at (12.5, 64, 10.5), centred on
    		// the block.
    		BlockPos spawnPos = keystoneState.func_235901_b_(KeystoneBlock.DirectionalKeystoneBlock.FACING) ? optional.get().func_218261_f().func_177967_a(keystoneState.func_177229_b(KeystoneBlock.DirectionalKeystoneBlock.FACING), 2) : optional.get().func_218261_f().func_177967_a(Direction.NORTH, 3);
    		player.func_70634_a(spawnPos.func_177958_n() + 0.5F, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5F);

			if (this.player instanceof ServerPlayerEntity)
			{
				// Toast id 1 is sent only when a keystone was found.
				PacketHandler.sendToClient(new DisplayToastPacket((byte) 1), (ServerPlayerEntity) this.player);
			}
    	}
    	//@formatter:on
	}

	@Override
	public void checkAndSpawnPet()
	{
		// Does nothing if the pet is off, already exists or the player is not ranked, so calling
		// it every tick creates at most one pet.
		if (isSupporterPetEnabled() && getSupporterPet() == null)
		{
			if (BlueSkies.SUPPORTERS.isRanked(player))
			{
				try
				{
					SupporterPetEntity pet = createPet(player.field_70170_p);
					pet.func_70903_f(true);
					pet.func_184754_b(player.func_110124_au());
					this.setSupporterPet(pet);

					// Negative ids are raised to 0, so -3 becomes 0.
					pet.setTypeID((byte) Math.max(0, this.getSupporterPetID()));
					pet.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
					// The pet is silent unless the audible setting is on.
					pet.func_174810_b(!isSupporterPetAudible());

					// A stored name is applied only if it is non-empty and the new pet has no
					// custom name yet. The style byte indexes TextFormatting, with negative values
					// clamped to 0.
					if (getSupporterPetName() != null && !pet.func_145818_k_() && getSupporterPetName().length() > 0)
					{
						pet.func_174805_g(true);
						pet.func_200203_b(new StringTextComponent(this.getSupporterPetName()).func_240699_a_(TextFormatting.values()[Math.max(0, supporterStyleId)]));
					}

					// The pet is added to the world last, after owner, type, position, sound and
					// name are set.
					player.field_70170_p.func_217376_c(pet);
				}
				catch (NullPointerException e)
				{
					// A null from the entity factory surfaces here through createPet's
					// requireNonNull and is logged with the player's name instead of crashing the
					// tick.
					BlueSkies.LOGGER.error(MARKER, "Something went wrong trying to spawn a supporter pet for {}!", player.func_200200_C_().getString(), e);
				}
			}
		}
	}

	private static SupporterPetEntity createPet(World level)
	{
		return Objects.requireNonNull(SkiesEntityTypes.SUPPORTER_PET.func_200721_a(level));
	}

	// Vanilla-esque Gets & Sets

	@Override
	public byte getBrightProgression()
	{
		return brightProgression;
	}

	@Override
	public byte getDawnProgression()
	{
		return dawnProgression;
	}

	@Override
	public byte getSupporterPetID()
	{
		return supporterPetId;
	}

	@Override
	public Vector3d getSavedClientMotion()
	{
		return this.preservedMotionVec;
	}

	@Override
	public LivingEntity getSupporterPet()
	{
		return this.supporterPet;
	}

	@Override
	public boolean isSupporterPetEnabled()
	{
		return this.supporterPetEnabled;
	}

	@Override
	public boolean isSupporterPetAudible()
	{
		return this.supporterPetAudible;
	}

	@Override
	public String getSupporterPetName()
	{
		return this.supporterPetName;
	}

	@Override
	public boolean hasUsedBlueLore()
	{
		return this.usedBlueLore;
	}

	@Override
	public void setBrightProgression(byte bossNumber)
	{
		this.brightProgression = bossNumber;
	}

	@Override
	public void setDawnProgression(byte bossNumber)
	{
		this.dawnProgression = bossNumber;
	}

	@Override
	public void setSavedClientMotion(double motionX, double motionY, double motionZ)
	{
		// Keeps X and Z but stores 0 for the vertical part; motionY is not used.
		this.preservedMotionVec = new Vector3d(motionX, 0, motionZ);
	}

	@Override
	public void setSupporterPetID(byte id)
	{
		supporterPetId = id;
	}

	@Override
	public void setSupporterPetEnabled(boolean enabled)
	{
		this.supporterPetEnabled = enabled;
	}

	@Override
	public void setSupporterPetAudible(boolean audible)
	{
		this.supporterPetAudible = audible;
	}

	@Override
	public void setSupporterPetName(String name)
	{
		this.supporterPetName = name;
	}

	@Override
	public void setSupporterPet(LivingEntity entity)
	{
		this.supporterPet = entity;
	}

	@Override
	public byte getSupporterStyleID()
	{
		return this.supporterStyleId;
	}

	@Override
	public void setSupporterStyleID(byte id)
	{
		this.supporterStyleId = id;
	}

	@Override
	public void setUsedBlueLore(boolean used)
	{
		this.usedBlueLore = used;

		// Only server players get the packet; on the client the field is just stored.
		if (this.getPlayer() != null && this.getPlayer() instanceof ServerPlayerEntity)
		{
			PacketHandler.sendToClient(new UpdateBlueLorePacket(used), (ServerPlayerEntity) this.getPlayer());
		}
	}

	@Override
	public boolean hasFullDuskInvis()
	{
		return this.fullDuskInvis;
	}

	@Override
	public void setFullDuskInvis(boolean isInvisible)
	{
		this.fullDuskInvis = isInvisible;
	}

	@Override
	public float getNatureHealth()
	{
		return natureHealth;
	}

	@Override
	public void setNatureHealth(float value)
	{
		this.natureHealth = value;

		if (this.getPlayer() != null && this.getPlayer() instanceof ServerPlayerEntity)
		{
			PacketHandler.sendToClient(new UpdateNatureHealthPacket(value), (ServerPlayerEntity) this.getPlayer());
		}
	}

	/**
	 * Saves the player's data as an attachment: the same tag writeAdditional makes and read
	 * takes. A holder that is no player reads into a detached instance.
	 */
	public static class Serializer implements net.neoforged.neoforge.attachment.IAttachmentSerializer<net.minecraft.nbt.CompoundTag, SkiesPlayer>
	{
		public static final Serializer INSTANCE = new Serializer();

		@Override
		public SkiesPlayer read(net.neoforged.neoforge.attachment.IAttachmentHolder holder, net.minecraft.nbt.CompoundTag tag)
		{
			SkiesPlayer skyPlayer = holder instanceof PlayerEntity ? new SkiesPlayer((PlayerEntity) holder) : new SkiesPlayer((PlayerEntity) null);
			skyPlayer.read(tag);
			return skyPlayer;
		}

		@Override
		public net.minecraft.nbt.CompoundTag write(SkiesPlayer attachment)
		{
			net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
			attachment.writeAdditional(tag);
			return tag;
		}
	}
}
