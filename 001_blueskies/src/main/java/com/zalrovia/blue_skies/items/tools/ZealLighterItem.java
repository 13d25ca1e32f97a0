/*
 * A lighter item that chooses between several fire blocks. func_195939_a first tests the clicked
 * block with CampfireBlock.func_241470_h_ and, if that passes, sets its
 * BlockStateProperties.field_208190_q to true. Otherwise it targets the block beside the clicked
 * face, asks canLightBlock whether fire may go there, and places the state that getFire selects.
 * canLightBlock calls getFire itself, so the check and the placed block always refer to the same
 * fire. shouldLightNetherPortal allows placement where the fire's own survival check fails,
 * provided an obsidian neighbour and a portal shape are present.
 */
package com.zalrovia.blue_skies.items.tools;

import com.zalrovia.blue_skies.blocks.SkyPortalBlock;
import com.zalrovia.blue_skies.blocks.misc.SkyFireBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.structure_gel.util.GelPortalSize;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.PortalSize;
import net.minecraft.block.SoulFireBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.FlintAndSteelItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ZealLighterItem extends FlintAndSteelItem 
{
    public ZealLighterItem(Properties builder)
    {
        super(builder);
    }

    public ActionResultType func_195939_a(ItemUseContext context)
    {
        PlayerEntity player = context.func_195999_j();
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        // Despite its name, this holds the state of the clicked block, not of the placement
        // position.
        BlockState placePos = world.func_180495_p(pos);
        
        if (CampfireBlock.func_241470_h_(placePos))
        {
            // Pitch is randomised between 0.8 and 1.2: nextFloat() lies in [0, 1), and that is
            // scaled by 0.4 and shifted by 0.8.
            world.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
            world.func_180501_a(pos, placePos.func_206870_a(BlockStateProperties.field_208190_q, Boolean.valueOf(true)), 11);

            // The cost of 1 through func_222118_a is only charged when a player is present.
            // Without a player, the block changes at no cost to the stack.
            if (player != null)
            	context.func_195996_i().func_222118_a(1, player, (p) -> {
          		  p.func_213334_d(context.func_221531_n());
          	   		});
            
            // The result depends on world.func_201670_d(), so client and server return different
            // values from the same branch.
            return ActionResultType.func_233537_a_(world.func_201670_d());
        }
        else
        {
            // Fire goes into the block beside the clicked face. For example, clicking the top of a
            // block at y=64 targets y=65.
            BlockPos offsetPos = pos.func_177972_a(context.func_196000_l());

            if (canLightBlock(world, offsetPos, context.func_195992_f()))
            {
                world.func_184133_a(player, offsetPos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
                // getFire's default state only selects the block. That block then recomputes its
                // state from a placement context built from this use.
                BlockState fireState = getFire(world, offsetPos).func_177230_c().func_196258_a(new BlockItemUseContext(context));
                world.func_180501_a(offsetPos, fireState, 11);
                ItemStack stack = context.func_195996_i();

                // Only ServerPlayerEntity users trigger the criterion and pay the cost of 1. For
                // any other user, fire is placed without charging the stack.
                if (player instanceof ServerPlayerEntity)
                {
                    CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity)player, offsetPos, stack);
                    stack.func_222118_a(1, player, (p) -> {
                  	  p.func_213334_d(context.func_221531_n());
                  	});
                }

                return ActionResultType.func_233537_a_(world.func_201670_d());
            }
            else
            {
                // FAIL is returned when the adjacent position is not of the accepted material, or
                // when none of the three rules in canLightBlock accepts it.
                return ActionResultType.FAIL;
            }
        }
    }

    /**
     * The material check rejects a position before getFire runs. The three alternatives are then
     * tried left to right, stopping at the first that holds.
     */
    public static boolean canLightBlock(World world, BlockPos pos, Direction facing)
    {
        BlockState state = world.func_180495_p(pos);
        
        // Only positions whose material is exactly Material.field_151579_a can be lit. Any other
        // material returns false.
        if (state.func_185904_a() != Material.field_151579_a)
            return false;
        
        
        BlockState fire = getFire(world, pos);
        // The third case applies only when getFire returned a SkyFireBlock. It then checks for a
        // portal frame built for that fire's own portalBlock, so sky fire can be placed inside a
        // valid frame even where its own check fails.
        return fire.func_196955_c(world, pos) || shouldLightNetherPortal(world, pos, facing) || (fire.func_177230_c() instanceof SkyFireBlock && GelPortalSize.isPortal(world, pos, ((SkyFireBlock)fire.func_177230_c()).portalBlock.get(), SkyPortalBlock.ALLOWED_INSIDE_BLOCKS));
    }

    public static BlockState getFire(World world, BlockPos pos)
    {
        // Branch order sets precedence. A block below that satisfies SoulFireBlock.func_235577_c_
        // wins over every dimension and portal check.
        RegistryKey<World> dimension = world.func_234923_W_();
    	if (SoulFireBlock.func_235577_c_(world.func_180495_p(pos.func_177977_b()).func_177230_c())) {
    		return Blocks.field_235335_bO_.func_176223_P();
        } else if (dimension == SkiesDimensions.EVERBRIGHT || (dimension == World.field_234918_g_ && GelPortalSize.isPortal(world, pos, SkiesBlocks.everbright_portal, SkyPortalBlock.ALLOWED_INSIDE_BLOCKS))) {
        	return SkiesBlocks.blue_fire.func_176223_P();
        } else if (dimension == SkiesDimensions.EVERDAWN || (dimension == World.field_234918_g_ && GelPortalSize.isPortal(world, pos, SkiesBlocks.everdawn_portal, SkyPortalBlock.ALLOWED_INSIDE_BLOCKS))) {
        	return SkiesBlocks.black_fire.func_176223_P();
        } else {
            // In every remaining case, AbstractFireBlock.func_235326_a_ makes the choice.
            return AbstractFireBlock.func_235326_a_(world, pos);
        }
    }

	private static boolean shouldLightNetherPortal(World world, BlockPos pos, Direction facing) {
		// Only the dimension keys World.field_234918_g_ and World.field_234919_h_ are accepted.
		// Anywhere else the method returns false at once.
		if (world.func_234923_W_() == World.field_234918_g_ || world.func_234923_W_() == World.field_234919_h_)
        {
            BlockPos.Mutable mutablePos = pos.func_239590_i_();
            boolean isObsidian = false;

            for (Direction direction : Direction.values())
               if (world.func_180495_p(mutablePos.func_189533_g(pos).func_189536_c(direction)).func_203425_a(Blocks.field_150343_Z))
            {
               isObsidian = true;
               break;
            }

            // Both conditions must hold: an obsidian neighbour, and a portal shape found along the
            // axis of facing.func_176735_f(). The neighbour check alone does not prove a frame.
            return isObsidian && PortalSize.func_242964_a(world, pos, facing.func_176735_f().func_176740_k()).isPresent();
         }
        else
        {
            return false;
        }
	}
}
