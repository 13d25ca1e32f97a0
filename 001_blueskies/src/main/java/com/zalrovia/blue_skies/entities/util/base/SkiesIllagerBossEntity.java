/*
 * Provides shared behaviour for illager-style spellcasting bosses: synced data fields hold the
 * dungeon flag, an invulnerability countdown, the active spell id, a respawn flag and a difficulty
 * byte, and they are registered with defaults, saved and loaded with NBT, and read on both sides.
 * Each tick the client shows particles coloured by the active spell. The server keeps a dungeon
 * boss near its home and teleports it out of fluids or away from close players. The damage
 * override turns many projectile hits into teleports instead of damage. On death a dungeon boss
 * places keystone blocks at home, and every boss launches a firework in colours the subclass
 * chooses.
 */
package com.zalrovia.blue_skies.entities.util.base;

import com.zalrovia.blue_skies.data.objects.SkiesBlockTags;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ArtificialGolemEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.DecayingSpikeEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.BossTypePacket;
import com.zalrovia.blue_skies.network.s_to_c.IllagerTeleportPacket;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IExtensibleEnum;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.apache.commons.lang3.tuple.Pair;

public abstract class SkiesIllagerBossEntity extends SpellcastingIllagerEntity implements ISkyBoss
{
	/**
	 * Synced flag set through setDungeonSpawned. When true, teleports are anchored at home and the
	 * home leash and death keystone logic run. It also forces the final super-combining override
	 * near the end to return false.
	 */
	public static final DataParameter<Boolean> DUNGEON_SPAWNED = EntityDataManager.func_187226_a(SkiesIllagerBossEntity.class, DataSerializers.field_187198_h);
	/**
	 * Countdown read by getInvulTime. While it is above zero, horizontal movement is dropped, the
	 * AI update is skipped, DoNothingGoal claims movement, and only field_76380_i damage gets
	 * through.
	 */
	private static final DataParameter<Integer> INVULNERABILITY_TIME = EntityDataManager.func_187226_a(SkiesIllagerBossEntity.class, DataSerializers.field_187192_b);
	/**
	 * Holds the BossSpellColor id so the client can colour casting particles; the server reads
	 * activeBossSpell directly instead.
	 */
	private static final DataParameter<Integer> BOSS_SPELL_ID = EntityDataManager.func_187226_a(SkiesIllagerBossEntity.class, DataSerializers.field_187192_b);
	protected static final DataParameter<Boolean> RESPAWNED = EntityDataManager.func_187226_a(SkiesIllagerBossEntity.class, DataSerializers.field_187198_h);
	/**
	 * Defaults to 1; setDifficultyID caps stored values at 3.
	 */
	protected static final DataParameter<Byte> DIFFICULTY_ID = EntityDataManager.func_187226_a(SkiesIllagerBossEntity.class, DataSerializers.field_187191_a);
	/**
	 * Server-side copy of the active spell. getBossSpellType returns it on the server and rebuilds
	 * the spell from BOSS_SPELL_ID on the client.
	 */
	private BossSpellColor activeBossSpell = BossSpellColor.NONE;
	/**
	 * Built during field initialisation through getNewBossInfo. Players are added and removed in
	 * the two ServerPlayerEntity hooks near the end.
	 */
	private final ServerBossInfo bossInfo = this.getNewBossInfo();
	/**
	 * May stay null; getHome then falls back to the current block position.
	 */
	protected BlockPos homePos;
	/**
	 * Counts ticks for a dungeon boss while func_175446_cd is false. The idle random teleport
	 * needs at least 40, and every teleport attempt started from it resets it to 0.
	 */
	private int teleportCooldown;

	/**
	 * RGB channels in the 0-255 range; the client particle code divides each by 255 to get
	 * particle colours.
	 */
	private static final Vector3i RANGED_GOLEM_SPELL_COLOR = new Vector3i(155, 225, 156);
	private static final Vector3i GOLEM_SPELL_COLOR = new Vector3i(146, 244, 244);
	private static final Vector3i SPHERE_SPELL_COLOR = new Vector3i(51, 53, 94);
	private static final Vector3i ROCKS_SPELL_COLOR = new Vector3i(183, 119, 255);
	private static final Vector3i ARROW_SPELL_COLOR = new Vector3i(177, 157, 106);
	private static final Vector3i POISON_SPELL_COLOR = new Vector3i(59, 123, 49);
	private static final Vector3i HARMING_SPELL_COLOR = new Vector3i(67, 10, 9);
	private static final Vector3i WATER_SPELL_COLOR = new Vector3i(88, 123, 176);
	private static final Vector3i LAVA_SPELL_COLOR = new Vector3i(216, 118, 33);
	private static final Vector3i BLINDNESS_SPELL_COLOR = new Vector3i(31, 31, 35);
	public static final Vector3i REGEN_SPELL_COLOR = new Vector3i(255, 162, 224);

	public SkiesIllagerBossEntity(EntityType<? extends SkiesIllagerBossEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV = 30;
	}

	@Override
	protected void func_184651_r()
	{
		super.func_184651_r();
		// Priority 0 lets DoNothingGoal take movement, jumping and looking ahead of spellcasting
		// while the boss is invulnerable.
		this.field_70714_bg.func_75776_a(0, new SkiesIllagerBossEntity.DoNothingGoal());
		this.field_70714_bg.func_75776_a(1, new SkiesIllagerBossEntity.CastingSpellGoal());
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DUNGEON_SPAWNED, false);
		this.field_70180_af.func_187214_a(INVULNERABILITY_TIME, 0);
		this.field_70180_af.func_187214_a(BOSS_SPELL_ID, 0);
		this.field_70180_af.func_187214_a(RESPAWNED, false);
		this.field_70180_af.func_187214_a(DIFFICULTY_ID, (byte) 1);
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		ILivingEntityData data = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		// Only spawn-egg and command spawns may join raids. The call goes through
		// setBossCanJoinRaid because the raid setter override below ignores its argument.
		this.setBossCanJoinRaid(reason == SpawnReason.SPAWN_EGG || reason == SpawnReason.COMMAND);

		// A triggered spawn removes the block at the boss's position and the one above it.
		if (reason == SpawnReason.TRIGGERED)
		{
			this.field_70170_p.func_175655_b(this.func_233580_cy_(), false);
			this.field_70170_p.func_175655_b(this.func_233580_cy_().func_177984_a(), false);
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// Runs only on the server, after the inherited spawn setup.
			this.defaultSpawningRoutine(difficultyIn);
		}

		return data;
	}

	@Override
	public ServerBossInfo getBossInfo()
	{
		return this.bossInfo;
	}

	public abstract BlockState getFloorState();

	@OnlyIn(Dist.CLIENT)
	public abstract void healthParticles();

	@Override
	public float getMaxReach()
	{
		return 3.5F;
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
		this.readDefaultBossNBT(compound);
		// The spell id is restored into the synced field only; activeBossSpell stays NONE until
		// the next setBossSpellType call.
		this.setBossSpellID(compound.func_74762_e("BossSpellId"));
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		this.writeDefaultBossNBT(compound);
		compound.func_74768_a("BossSpellId", this.getBossSpellID());
	}

	@Override
	public void func_213315_a(MoverType type, Vector3d vec)
	{
		// While invulnerable, X and Z are dropped and only vertical motion is kept, so the boss
		// can still fall but not walk or be pushed; (0.3, -0.08, 0.1) becomes (0, -0.08, 0).
		super.func_213315_a(type, this.getInvulTime() > 0 ? new Vector3d(0, vec.field_72448_b, 0) : vec);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.bossTick();
		this.func_174829_m();

		if (this.field_70170_p.field_72995_K)
		{
			// About 30% of client ticks call healthParticles.
			if (this.field_70146_Z.nextDouble() > 0.7D)
			{
				this.healthParticles();
			}

			if (this.func_193082_dl())
			{
				// Two particles sit 0.6 blocks either side of the body at a height of 1.8. Their
				// angle follows the body rotation plus a small cosine sway, and their colour comes
				// from the synced spell.
				float angle = (0.01745329251F * this.field_70761_aq) + (MathHelper.func_76134_b(this.field_70173_aa * 0.6662F) * 0.25F);
				float cosAngle = MathHelper.func_76134_b(angle);
				float sinAngle = MathHelper.func_76126_a(angle);
				double red = (double) this.getBossSpellType().colorVec.func_177958_n() / 255.0D;
				double green = (double) this.getBossSpellType().colorVec.func_177956_o() / 255.0D;
				double blue = (double) this.getBossSpellType().colorVec.func_177952_p() / 255.0D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.func_226277_ct_() + (double) cosAngle * 0.6D, this.func_226278_cu_() + 1.8D, this.func_226281_cx_() + (double) sinAngle * 0.6D, red, green, blue);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.func_226277_ct_() - (double) cosAngle * 0.6D, this.func_226278_cu_() + 1.8D, this.func_226281_cx_() - (double) sinAngle * 0.6D, red, green, blue);

			}
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// Being in water or lava forces an immediate teleport attempt and resets the cooldown,
			// whether or not the teleport succeeded.
			if (this.func_70090_H() || this.func_180799_ab())
			{
				this.teleportAround();
				this.teleportCooldown = 0;
			}

			if (this.isDungeonSpawned())
			{
				if (!this.func_175446_cd())
				{
					if (this.getHome() != null)
					{
						this.checkIfHome();
					}

					if (this.func_70638_az() instanceof PlayerEntity)
					{
						PlayerEntity player = (PlayerEntity) this.func_70638_az();

						// When the targeted player is no longer alive, the boss snaps back to its
						// home position.
						if (!player.func_70089_S())
						{
							this.func_70634_a((double) this.getHome().func_177958_n(), (double) this.getHome().func_177956_o(), (double) this.getHome().func_177952_p());
						}
					}

					++this.teleportCooldown;
				}
			}

			if (this.func_70638_az() != null)
			{
				// Counts players within 4 blocks of the bounding box. A nearby player while
				// targeting a player, or any target within 5 blocks, triggers a teleport.
				// teleportAround itself refuses while func_193082_dl is true.
				List<PlayerEntity> playerCount = this.field_70170_p.func_217357_a(PlayerEntity.class, this.func_174813_aQ().func_186662_g(4.0D));

				if (playerCount.size() > 0 && this.func_70638_az() instanceof PlayerEntity || this.func_70032_d(this.func_70638_az()) <= 5.0D)
				{
					this.teleportAround();
				}
			}
		}
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		this.onBossDeath(source);

		if (!this.field_70170_p.field_72995_K)
		{
			// The home block becomes blinding_stone, and the block above it becomes the keystone
			// variant chosen by isEverbrightBoss.
			if (this.isDungeonSpawned() && this.getHome() != null)
			{
				this.field_70170_p.func_180501_a(this.getHome().func_177984_a(), this.isEverbrightBoss() ? SkiesBlocks.bright_blinding_keystone.func_176223_P() : SkiesBlocks.dawn_blinding_keystone.func_176223_P(), 2);
				this.field_70170_p.func_175656_a(this.getHome(), SkiesBlocks.blinding_stone.func_176223_P());

				// The tile entity is looked up only after placement. It is then set to offset (0,
				// -9, 5), to spawn no boss and to need no keys.
				TileEntity keystone = this.field_70170_p.func_175625_s(this.getHome().func_177984_a());

				if (keystone instanceof KeystoneTileEntity)
				{
					((KeystoneTileEntity) keystone).setTeleportOffset(new BlockPos(0, -9, 5));
					((KeystoneTileEntity) keystone).setSpawnsBoss(false);
					((KeystoneTileEntity) keystone).setKeysRequired(false);
				}
			}
		}

		// Runs on both sides, using the left and right colours from getFireworkColors.
		FireworkRocketEntity firework = new FireworkRocketEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), EntityUtil.makeFirework(this.getFireworkColors().getLeft(), 0, this.getFireworkColors().getRight()));
		this.field_70170_p.func_217376_c(firework);
	}

	public abstract Pair<DyeColor, DyeColor> getFireworkColors();

	@Override
	protected void func_70619_bc()
	{
		// The whole AI update, including the idle teleport, is skipped while invulnerable.
		if (this.getInvulTime() <= 0)
		{
			super.func_70619_bc();

			// An idle dungeon boss with a cooldown of at least 40 teleports when nextFloat * 120 <
			// 4.6, a chance of about 3.8% per AI update.
			if (this.func_70638_az() == null && this.isDungeonSpawned() && this.teleportCooldown >= 40 && this.field_70146_Z.nextFloat() * 120.0F < 4.6F)
			{
				this.teleportAround();
				this.teleportCooldown = 0;
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage is considered only when func_180431_b rejects the source, and invulnerability is
		// over or the source is field_76380_i. The source must also not be field_180137_b and not
		// a projectile whose func_76346_g is this boss.
		if (!this.func_180431_b(source) && (this.getInvulTime() <= 0 || source == DamageSource.field_76380_i) && source != DamageSource.field_180137_b && (!source.func_76352_a() || source.func_76346_g() != this))
		{
			// Projectiles from spellcasting illagers or artificial golems, and any projectile
			// while not casting, are dodged. The server teleports, and both sides report that no
			// damage was taken.
			if (source.func_76352_a() && (source.func_76346_g() instanceof SpellcastingIllagerEntity || source.func_76346_g() instanceof ArtificialGolemEntity) || source.func_76352_a() && !this.func_193082_dl())
			{
				if (this.field_70170_p.field_72995_K)
				{
					return false;
				}
				else
				{
					this.teleportAround();
					return false;
				}
			}

			// Only sources whose func_76364_f entity is a player reach the checks below; all
			// others take full damage through super.
			if (source.func_76364_f() instanceof PlayerEntity)
			{
				PlayerEntity player = (PlayerEntity) source.func_76364_f();
				ItemStack stack = player.field_71071_by.func_70448_g();

				// func_180136_u sources skip the debug sword, distance and cap checks.
				if (source.func_180136_u())
				{
					return super.func_70097_a(source, amount);
				}

				if (stack.func_77973_b() == SkiesItems.debug_sword)
				{
					return false;
				}

				// This rejects projectile or func_82725_o damage with no func_76346_g entity. It
				// also rejects non-projectile hits whose func_76346_g entity is more than 3.55
				// blocks away, so a melee hit from 4 blocks deals nothing.
				if ((source.func_76352_a() || source.func_82725_o()) && source.func_76346_g() == null || !source.func_76352_a() && source.func_76346_g() != null && source.func_76346_g().func_70032_d(this) > 3.55F)
				{
					return false;
				}

				// Remaining player hits are capped; with a getDamageCap of 20, a 35-point hit
				// deals 20.
				return super.func_70097_a(source, Math.min(this.getDamageCap(), amount));
			}

			return super.func_70097_a(source, amount);
		}

		return false;
	}

	public void teleportAround()
	{
		this.field_70133_I = true;

		if (!this.field_70170_p.field_72995_K && !this.func_193082_dl())
		{
			if (this.getInvulTime() <= 0)
			{
				double originX = this.func_226277_ct_();
				double originY = this.func_226278_cu_();
				double originZ = this.func_226281_cx_();
				// Dungeon bosses search around home, others around their current position.
				double teleportStartX = this.isDungeonSpawned() ? this.getHome().func_177958_n() : this.func_226277_ct_();
				double teleportStartY = this.isDungeonSpawned() ? this.getHome().func_177956_o() : this.func_226278_cu_();
				double teleportStartZ = this.isDungeonSpawned() ? this.getHome().func_177952_p() : this.func_226281_cx_();

				// Tries up to 24 targets, each within 7.5 blocks horizontally and -8 to +7
				// vertically, clamped to 0 through func_217301_I minus 1. With a start y of 64,
				// nextInt returning 3 gives y 59.
				for (int i = 0; i < 24; ++i)
				{
					double targetX = teleportStartX + (this.func_70681_au().nextDouble() - 0.5D) * 15.0D;
					double targetY = MathHelper.func_151237_a(teleportStartY + (double) (this.func_70681_au().nextInt(16) - 8), 0.0D, (double) (this.field_70170_p.func_217301_I() - 1));
					double targetZ = teleportStartZ + (this.func_70681_au().nextDouble() - 0.5D) * 15.0D;

					// The boss is dismounted before each attempt so the teleport moves the boss
					// itself.
					if (this.func_184187_bx() != null)
					{
						this.func_184210_p();
					}

					// Dungeon bosses use attemptDungeonTeleport, others the inherited
					// func_213373_a; Y is floored for both.
					boolean canTeleport = this.isDungeonSpawned() ? this.attemptDungeonTeleport(targetX, Math.floor(targetY), targetZ) : this.func_213373_a(targetX, Math.floor(targetY), targetZ, true);

					if (canTeleport)
					{
						// On the first success, the sound plays at both the old position and the
						// new one, and the search stops.
						this.field_70170_p.func_184148_a((PlayerEntity) null, originX, originY, originZ, SoundEvents.field_187544_ad, SoundCategory.HOSTILE, 1.0F, 1.0F);
						this.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
						this.func_70656_aK();
						this.func_233577_ch_();
						this.field_70133_I = true;
						return;
					}
				}
			}
		}
	}

	/**
	 * Walks down from the target one block at a time. It stops when the block below is tagged
	 * ILLAGER_TELEPORTABLE, no player is within 6 blocks of it, its material passes func_76230_c,
	 * and the box there passes func_226664_a_ with no func_72953_d match. A start at y 70 with a
	 * valid floor at 66 lands at y 67.
	 */
	public boolean attemptDungeonTeleport(double x, double y, double z)
	{
		double originX = this.func_226277_ct_();
		double originY = this.func_226278_cu_();
		double originZ = this.func_226281_cx_();
		double teleportY = y;
		boolean teleported = false;
		BlockPos pos = new BlockPos(x, y, z);
		World world = this.field_70170_p;

		if (world.func_175667_e(pos))
		{
			boolean shouldCompleteTeleport = false;

			while (!shouldCompleteTeleport && pos.func_177956_o() > 0)
			{
				BlockPos belowPos = pos.func_177977_b();
				BlockState belowState = world.func_180495_p(belowPos);
				// The unit box at pos is widened by 0.5 on X and Z, giving 2 by 1 by 2 blocks.
				AxisAlignedBB bounds = new AxisAlignedBB(pos).func_72314_b(0.5D, 0, 0.5D);

				if (SkiesBlockTags.ILLAGER_TELEPORTABLE.func_230235_a_(belowState.func_177230_c()) && this.field_70170_p.func_217366_a((double) belowPos.func_177958_n(), (double) belowPos.func_177956_o(), (double) belowPos.func_177952_p(), 6.0D, true) == null && (belowState.func_185904_a().func_76230_c() && this.field_70170_p.func_226664_a_(bounds) && !world.func_72953_d(bounds)))
				{
					shouldCompleteTeleport = true;
				}
				else
				{
					--teleportY;
					pos = belowPos;
				}
			}

			if (shouldCompleteTeleport)
			{
				// teleportY is lowered in step with pos, so it matches the found spot.
				BlockPos teleportationPos = new BlockPos(x, teleportY, z);
				this.func_70634_a(teleportationPos.func_177958_n(), teleportationPos.func_177956_o(), teleportationPos.func_177952_p());
				teleported = true;

				if (teleported)
				{
					// Each server player in the dungeon area receives the entity id and new
					// position so it can show the move.
					this.getPlayersInDungeonArea().forEach(player ->
					{
						if (player instanceof ServerPlayerEntity)
						{
							PacketHandler.sendToClient(new IllagerTeleportPacket(this.func_145782_y(), teleportationPos), (ServerPlayerEntity) player);
						}
					});
				}

				this.func_233577_ch_();
				this.field_70133_I = true;
				// A private Entity field is set through reflection, then a zero-length SELF move
				// runs through the move override above.
				ObfuscationReflectionHelper.setPrivateValue(Entity.class, this, true, "field_184237_aG");
				this.func_213315_a(MoverType.SELF, Vector3d.field_186680_a);
			}
		}

		if (!teleported)
		{
			// Failure, including an unloaded target or reaching y 0, puts the boss back at the
			// saved origin.
			this.func_70634_a(originX, originY, originZ);
			return false;
		}
		else
		{
			// 128 particles are spread along the line from old to new position. Progress runs from
			// 0 to 1 in steps of 1/127, with sideways jitter of up to one width and vertical
			// jitter of up to the full height.
			for (int particle = 0; particle < 128; ++particle)
			{
				double progress = (double) particle / 127.0D;
				float velX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float velY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float velZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				double particleX = originX + (this.func_226277_ct_() - originX) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.func_213311_cf() * 2.0D;
				double particleY = originY + (this.func_226278_cu_() - originY) * progress + this.field_70146_Z.nextDouble() * (double) this.func_213302_cg();
				double particleZ = originZ + (this.func_226281_cx_() - originZ) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.func_213311_cf() * 2.0D;
				world.func_195594_a(ParticleTypes.field_197613_f, particleX, particleY, particleZ, (double) velX, (double) velY, (double) velZ);
			}

			if (this instanceof CreatureEntity)
			{
				((CreatureEntity) this).func_70661_as().func_75499_g();
			}

			return true;
		}
	}

	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		if (entityIn == null)
		{
			return false;
		}
		else if (entityIn instanceof VexEntity)
		{
			return this.func_184191_r((Entity) ((VexEntity) entityIn).func_190645_o());
		}
		else if (entityIn instanceof DecayingSpikeEntity)
		{
			return this.func_184191_r(((DecayingSpikeEntity) entityIn).getCaster());
		}
		else if (entityIn instanceof ArtificialGolemEntity)
		{
			return this.func_184191_r(((ArtificialGolemEntity) entityIn).getCaster());
		}
		else if (entityIn instanceof LivingEntity && ((LivingEntity) entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_)
		{
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		}
		else
		{
			return super.func_184191_r(entityIn) || entityIn == this;
		}
	}

	public void checkIfHome()
	{
		// A 17-block leash. Leaving it snaps the boss to home with a sound and particles, and
		// resets the block below home to getFloorState.
		int distance = 17;

		if (EntityUtil.getDistanceToPos(this.func_233580_cy_(), this.getHome()) >= distance)
		{
			this.func_70634_a(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p());
			this.func_184185_a(SoundEvents.field_193788_dg, 1.0F, 1.0F);
			this.func_70656_aK();
			this.field_70170_p.func_175656_a(this.getHome().func_177977_b(), this.getFloorState());
		}
	}

	public void setBossSpellType(BossSpellColor spellType)
	{
		// Updates both the server field and the synced id, so particle colours change on clients
		// too.
		this.activeBossSpell = spellType;
		this.setBossSpellID(spellType.id);
	}

	protected BossSpellColor getBossSpellType()
	{
		// The client decodes the synced id, where unknown ids become NONE.
		return !this.field_70170_p.field_72995_K ? this.activeBossSpell : BossSpellColor.getFromId(this.field_70180_af.func_187225_a(BOSS_SPELL_ID));
	}

	/**
	 * Left empty, so raid joining changes only through setBossCanJoinRaid.
	 */
	@Override
	public void func_213644_t(boolean canJoinIn)
	{
		// Do nothing
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		// Always returns false, whatever the distance and multiplier.
		return false;
	}

	@Override
	public void func_213660_a(int value, boolean flag)
	{
		// Do nothing
	}

	public void setBossCanJoinRaid(boolean canJoinIn)
	{
		super.func_213644_t(canJoinIn);
	}

	@Override
	public boolean func_213392_I()
	{
		return true;
	}

	public boolean secondPhaseHealth()
	{
		// True once func_110143_aJ is at most half of func_110138_aP; a value of 200 gives a
		// threshold of 100.
		return this.func_110143_aJ() <= this.func_110138_aP() / 2.0F;
	}

	@Override
	public int getExtraPlayers()
	{
		// Counts players beyond the first in the dungeon area: 3 players give 2, and none give 0
		// rather than -1.
		return Math.max(0, this.getPlayersInDungeonArea().size() - 1);
	}

	@Override
	public void func_200203_b(ITextComponent name)
	{
		super.func_200203_b(name);
		// The boss bar name is a copy of the display name with the difficulty decoration appended,
		// rebuilt on every rename.
		this.getBossInfo().func_186739_a(this.func_145748_c_().func_230531_f_().func_230529_a_(ISkyBoss.getDifficultyDecoration(this.getDifficultyID())));
	}

	@Override
	public BlockPos getHome()
	{
		// homePos is ignored when null or equal to BlockPos.field_177992_a, so a home at exactly
		// that position falls back to the current position.
		if (this.homePos != null && !this.homePos.equals(BlockPos.field_177992_a))
		{
			return this.homePos;
		}

		return this.func_233580_cy_();
	}

	@Override
	public boolean isDungeonSpawned()
	{
		return this.field_70180_af.func_187225_a(DUNGEON_SPAWNED);
	}

	@Override
	public void setDungeonSpawned(boolean isDungeonSpawned)
	{
		this.field_70180_af.func_187227_b(DUNGEON_SPAWNED, isDungeonSpawned);
	}

	@Override
	public void setHome(BlockPos pos)
	{
		this.homePos = pos;
	}

	@Override
	public int getInvulTime()
	{
		return this.field_70180_af.func_187225_a(INVULNERABILITY_TIME);
	}

	@Override
	public void setInvulTime(int time)
	{
		this.field_70180_af.func_187227_b(INVULNERABILITY_TIME, time);
	}

	public int getBossSpellID()
	{
		return this.field_70180_af.func_187225_a(BOSS_SPELL_ID);
	}

	public void setBossSpellID(int id)
	{
		this.field_70180_af.func_187227_b(BOSS_SPELL_ID, id);
	}

	@Override
	public byte getDifficultyID()
	{
		return this.field_70180_af.func_187225_a(DIFFICULTY_ID);
	}

	@Override
	public void setDifficultyID(byte id)
	{
		// Values above 3 are stored as 3, so 5 becomes 3; lower values are stored unchanged.
		this.field_70180_af.func_187227_b(DIFFICULTY_ID, (byte) Math.min(3, id));
	}

	@Override
	public boolean isBossRespawned()
	{
		return this.field_70180_af.func_187225_a(RESPAWNED);
	}

	@Override
	public void setBossRespawned(boolean isRespawned)
	{
		this.field_70180_af.func_187227_b(RESPAWNED, isRespawned);
	}

	@Override
	public void func_184178_b(ServerPlayerEntity player)
	{
		// The boss type packet goes out before super runs and before the player is added to the
		// boss bar.
		PacketHandler.sendToClient(new BossTypePacket((byte) this.getBossType().getId()), player);
		super.func_184178_b(player);
		this.getBossInfo().func_186760_a(player);
	}

	@Override
	public void func_184203_c(ServerPlayerEntity player)
	{
		super.func_184203_c(player);
		this.getBossInfo().func_186761_b(player);
	}

	public boolean isAwayFromPlayers()
	{
		// Looks for a player within 5 blocks of the boss's block position.
		PlayerEntity player = this.field_70170_p.func_217366_a(this.func_233580_cy_().func_177958_n(), this.func_233580_cy_().func_177956_o(), this.func_233580_cy_().func_177952_p(), 5.0D, true);
		return this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) >= 5.0D && player == null || player == null;
	}

	@Override
	public boolean func_213630_eb()
	{
		// Always false for dungeon bosses; other bosses defer to super.
		return super.func_213630_eb() && !this.isDungeonSpawned();
	}

	@Override
	public MonsterEntity getBoss()
	{
		return this;
	}

	/**
	 * Holds the move, jump and look flags while invulnerable, so goals needing them cannot run.
	 */
	class DoNothingGoal extends Goal
	{
		public DoNothingGoal()
		{
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
		}

		@Override
		public boolean func_75250_a()
		{
			return SkiesIllagerBossEntity.this.getInvulTime() > 0;
		}
	}

	/**
	 * Base for boss spells. On start it records the subclass's BossSpellColor, which drives
	 * particle colour, and it reports FANGS to the parent spellcasting logic.
	 */
	public abstract class UseBossSpellGoal extends SpellcastingIllagerEntity.UseSpellGoal
	{
		protected UseBossSpellGoal()
		{
			super();
		}

		protected abstract BossSpellColor getSpellColor();

		@Override
		public void func_75249_e()
		{
			super.func_75249_e();
			SkiesIllagerBossEntity.this.setBossSpellType(this.getSpellColor());
		}

		@Override
		protected SpellcastingIllagerEntity.SpellType func_193320_l()
		{
			return SpellcastingIllagerEntity.SpellType.FANGS;
		}
	}

	/**
	 * On start, when more than one player is in the dungeon area, each player other than the
	 * current target has a 50% chance of becoming the target, unless func_184812_l_ or
	 * func_175149_v is true. The comparison uses the updated target, so the last pick wins. Each
	 * tick the boss then keeps looking at its target.
	 */
	class CastingSpellGoal extends SpellcastingIllagerEntity.CastingASpellGoal
	{
		private CastingSpellGoal()
		{
			super();
		}

		@Override
		public void func_75249_e()
		{
			super.func_75249_e();
			List<PlayerEntity> playersInDungeon = SkiesIllagerBossEntity.this.getPlayersInDungeonArea();

			for (PlayerEntity players : playersInDungeon)
			{
				if (players != SkiesIllagerBossEntity.this.func_70638_az())
				{
					if (SkiesIllagerBossEntity.this.field_70146_Z.nextBoolean() && playersInDungeon.size() > 1)
					{
						if (!players.func_184812_l_() && !players.func_175149_v())
						{
							SkiesIllagerBossEntity.this.func_70624_b(players);
						}
					}
				}
			}
		}

		@Override
		public void func_75246_d()
		{
			if (SkiesIllagerBossEntity.this.func_70638_az() != null)
			{
				SkiesIllagerBossEntity.this.func_70671_ap().func_75651_a(SkiesIllagerBossEntity.this.func_70638_az(), (float) SkiesIllagerBossEntity.this.func_184649_cE(), (float) SkiesIllagerBossEntity.this.func_70646_bf());
			}
		}
	}

	/**
	 * Maps each spell to a synced id and particle colour, with NONE using Vector3i.field_177959_e.
	 * Ids must stay unique because getFromId returns the first match. create is the
	 * IExtensibleEnum hook, and its body only throws.
	 */
	public static enum BossSpellColor implements IExtensibleEnum
	{
		NONE(0, Vector3i.field_177959_e),
		REGENERATION(1, SkiesIllagerBossEntity.REGEN_SPELL_COLOR),
		SUMMON_GOLEM(2, SkiesIllagerBossEntity.GOLEM_SPELL_COLOR),
		SUMMON_RANGED_GOLEM(3, SkiesIllagerBossEntity.RANGED_GOLEM_SPELL_COLOR),
		SPHERE(4, SkiesIllagerBossEntity.SPHERE_SPELL_COLOR),
		ROCKS(5, SkiesIllagerBossEntity.ROCKS_SPELL_COLOR),
		ARROW_BUNDLE(6, SkiesIllagerBossEntity.ARROW_SPELL_COLOR),
		POISON_CLOUD(7, SkiesIllagerBossEntity.POISON_SPELL_COLOR),
		HARMING_CLOUD(8, SkiesIllagerBossEntity.HARMING_SPELL_COLOR),
		WATER(9, SkiesIllagerBossEntity.WATER_SPELL_COLOR),
		LAVA(10, SkiesIllagerBossEntity.LAVA_SPELL_COLOR),
		BLINDNESS(11, SkiesIllagerBossEntity.BLINDNESS_SPELL_COLOR);

		public final Vector3i colorVec;
		public final int id;

		private BossSpellColor(int id, Vector3i colorVec)
		{
			this.colorVec = colorVec;
			this.id = id;
		}

		/**
		 * Linear search over values; an unknown id such as 42 returns NONE.
		 */
		public static BossSpellColor getFromId(int idIn)
		{
			for (BossSpellColor bossTypes : BossSpellColor.values())
			{
				if (idIn == bossTypes.id)
				{
					return bossTypes;
				}
			}

			return NONE;
		}

		public static BossSpellColor create(String enumName, int id, Vector3i colorVec)
		{
			throw new IllegalStateException("Enum not extended");
		}
	}
}
