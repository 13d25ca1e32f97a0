/*
 * Keeps the per-block state of a keystone and spawns a mob chosen by that state. The state is a
 * type string, a keysRequired flag and two BlockPos offsets. func_189515_b and func_145839_a write
 * and read the same four NBT keys. func_189518_D_ reuses func_189515_b to build an
 * SPacketUpdateTileEntity, which onDataPacket feeds back into func_145839_a, so a new field must
 * be added to both methods to survive saving and syncing. spawnBoss places its mob relative to
 * this block, using spawnLocation as an offset.
 */
package com.zalrovia.blue_skies.tile_entities;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.blocks.dungeon.BlockSkyKeystone;
import com.zalrovia.blue_skies.entities.hostile.boss.EntityAlchemist;
import com.zalrovia.blue_skies.entities.hostile.boss.EntitySummoner;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityElderGuardian;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityKeystone extends TileEntity
{
	/**
	 * Set from the enum's func_176610_l in the typed constructor or from the Type key. spawnBoss
	 * matches it against lowercase literals, so any other value spawns nothing.
	 */
	public String type;
    public boolean keysRequired = true;
    /**
     * Both offsets start at BlockPos.field_177992_a and are stored as longs through func_177986_g.
     */
    private BlockPos destination = BlockPos.field_177992_a;
    private BlockPos spawnLocation = BlockPos.field_177992_a;
	
    /**
     * type stays unset here until func_145839_a reads the Type key.
     */
    public TileEntityKeystone()
    {
    }

    public TileEntityKeystone(BlockSkyKeystone.EnumKeystone type)
    {
        this.type = type.func_176610_l();
    }

    /**
     * Does nothing when field_72995_K is true. Each case builds one entity, positions it with
     * setEntitySpawnPosition and then passes it to func_72838_d.
     */
    public void spawnBoss()
	{
		if(!this.field_145850_b.field_72995_K)
		{
			switch(this.type)
			{
				case "poison":
					EntitySpider spider = new EntitySpider(this.field_145850_b);
					this.setEntitySpawnPosition(spider);
					this.field_145850_b.func_72838_d(spider);
				break;
				
				case "silver":
					// Silver picks its boss by dimension: the everbright id gives an
					// EntitySummoner and the everdawn id an EntityAlchemist. Any other dimension
					// spawns nothing. Both bosses are flagged as dungeon spawned with an
					// invulnerability time of 120.
					if(this.field_145850_b.field_73011_w.getDimension() == BlueSkiesConfig.dimension.everbright_dimension_id)
					{
						EntitySummoner summoner = new EntitySummoner(this.field_145850_b);
						this.setEntitySpawnPosition(summoner);
						summoner.setDungeonSpawned(true);
						summoner.setInvulTime(120);
						this.field_145850_b.func_72838_d(summoner);
					}
					else if(this.field_145850_b.field_73011_w.getDimension() == BlueSkiesConfig.dimension.everdawn_dimension_id)
					{
						EntityAlchemist alchemist = new EntityAlchemist(this.field_145850_b);
						this.setEntitySpawnPosition(alchemist);
						alchemist.setDungeonSpawned(true);
						alchemist.setInvulTime(120);
						this.field_145850_b.func_72838_d(alchemist);
					}
				break;
				
				case "nature":
					EntityCow cow = new EntityCow(this.field_145850_b);
					this.setEntitySpawnPosition(cow);
					this.field_145850_b.func_72838_d(cow);
				break;
				
				case "aquatic":
					EntityElderGuardian elderGuardian = new EntityElderGuardian(this.field_145850_b);
					this.setEntitySpawnPosition(elderGuardian);
					this.field_145850_b.func_72838_d(elderGuardian);
				break;
				
				case "life":
					EntityBlaze blaze = new EntityBlaze(this.field_145850_b);
					this.setEntitySpawnPosition(blaze);
					this.field_145850_b.func_72838_d(blaze);
				break;
			}
		}
	}

    /**
     * Applies the compound from an incoming update packet through func_145839_a; it is the
     * counterpart of the compound built in func_189518_D_.
     */
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }
    
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        NBTTagCompound compound = new NBTTagCompound();
        this.func_189515_b(compound);
        // The compound carries every key written by func_189515_b, and 1 is passed as the packet's
        // type number.
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, compound);
    }
    
    public BlockPos getDestination(){ return this.destination; }
    /**
     * Each setter calls func_70296_d after storing the new value.
     */
    public void setDestination(BlockPos position){ this.destination = position; this.func_70296_d(); }
    
    public BlockPos getSpawnLocation(){ return this.spawnLocation; }
    public void setSpawnLocation(BlockPos position){ this.spawnLocation = position; this.func_70296_d(); }
    
    public boolean getKeysRequired(){ return this.keysRequired; }
    public void setKeysRequired(boolean value){ this.keysRequired = value; this.func_70296_d(); }
    
    /**
     * Adds spawnLocation to field_174879_c component by component, plus 0.5, 0.1 and 0.5. With
     * field_174879_c at (10, 64, -3) and an offset of (2, 1, 0), the entity lands at (12.5, 65.1,
     * -2.5).
     */
    private void setEntitySpawnPosition(Entity entity){ entity.func_70107_b((double) this.field_174879_c.func_177958_n() + this.getSpawnLocation().func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + this.getSpawnLocation().func_177956_o() + 0.1D, (double) this.field_174879_c.func_177952_p() + this.getSpawnLocation().func_177952_p() + 0.5D); }
    
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Key names must match those written in func_189515_b. The two positions are unpacked from
        // longs with func_177969_a.
        this.type = compound.func_74779_i("Type");
        this.keysRequired = compound.func_74767_n("KeysRequired");        
        this.destination = BlockPos.func_177969_a(compound.func_74763_f("DestinationOffset"));
        this.spawnLocation = BlockPos.func_177969_a(compound.func_74763_f("SpawnLocation"));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Keys are set before the super call, which adds its own keys to the same compound and
        // returns it.
        compound.func_74778_a("Type", this.type);
        compound.func_74757_a("KeysRequired", this.keysRequired);
        compound.func_74772_a("DestinationOffset", destination.func_177986_g());
        compound.func_74772_a("SpawnLocation", spawnLocation.func_177986_g());
        return super.func_189515_b(compound);
    }
}
