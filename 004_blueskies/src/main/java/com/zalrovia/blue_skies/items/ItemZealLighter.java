/*
 * Item that acts when used on a block and always returns SUCCESS. It works from a position derived
 * from the clicked face, plays a sound if either sky portal's func_176548_d check passes, and
 * picks a fire block by the player's dimension. It places that fire only if func_175623_d holds at
 * the position, fires an advancement trigger for server players, then applies func_77972_a(1,
 * player) to the held stack. func_77624_a adds two localized tooltip lines and func_77613_e
 * reports UNCOMMON.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.SkiesConfig;
import com.zalrovia.blue_skies.blocks.BlockSkyPortal;
import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemZealLighter extends Item
{
	
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // pos is reassigned here, so the portal checks, the fire placement and the advancement
        // trigger all use the position func_177972_a derives from the clicked face, not the
        // clicked block.
        pos = pos.func_177972_a(facing);
        ItemStack itemstack = player.func_184586_b(hand);

        // Both portal fields are cast to BlockSkyPortal, and the || means the everbright check
        // runs only when the everdawn one returns false; this branch itself only plays the sound.
        if(((BlockSkyPortal)BlocksSkies.everdawn_portal).func_176548_d(worldIn, pos) || ((BlockSkyPortal)BlocksSkies.everbright_portal).func_176548_d(worldIn, pos))
        {
            // Pitch ranges from 0.8 up to but not including 1.2; for example, nextFloat 0.5 gives
            // 0.5 * 0.4 + 0.8 = 1.0.
            worldIn.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
        }

        // An everdawn dimension id picks black_fire, an everbright id picks blue_fire, and any
        // other dimension falls back to Blocks.field_150480_ab; if both config ids were equal,
        // everdawn would win.
        Block fire = player.field_71093_bK == SkiesConfig.dimension.everdawn_dimension_id ? BlocksSkies.black_fire : player.field_71093_bK == SkiesConfig.dimension.everbright_dimension_id ? BlocksSkies.blue_fire : Blocks.field_150480_ab;

        // If a portal check passed above and this check also holds, the sound is played twice.
        if (worldIn.func_175623_d(pos))
        {
            worldIn.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
            worldIn.func_180501_a(pos, fire.func_176223_P(), 11);
        }

        if (player instanceof EntityPlayerMP)
        {
            // The instanceof guard makes the cast hold, so only EntityPlayerMP instances reach the
            // trigger, which receives the shifted pos.
            CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
        }

        // This runs whether or not fire was placed or a portal check passed.
        itemstack.func_77972_a(1, player);
        return EnumActionResult.SUCCESS;
    }

    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag)
    {
		lore.add(String.format("%s", TextFormatting.GREEN + I18n.func_135052_a("gui.item.ability") + TextFormatting.WHITE + ": " + I18n.func_135052_a("gui.item.ability.zealfire") + ""));
		lore.add(String.format("%s", TextFormatting.AQUA + I18n.func_135052_a("gui.item.ability.secondary") + TextFormatting.WHITE + ": " + I18n.func_135052_a("gui.item.ability.secondary.lightportal") + ""));
    }
	
	public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.UNCOMMON;
    }
}
