package com.zalrovia.blue_skies.client.gui.blue_lore;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The pages of the blue lore book share this base: the open book drawn in the middle of the
 * screen, with its left edge at bookLeft and its top at bookTop. The buttons draw themselves
 * from the same book texture.
 */
@SideOnly(Side.CLIENT)
public abstract class GuiLore extends GuiScreen
{
	public static final ResourceLocation BOOK = new ResourceLocation("blue_skies", "textures/gui/blue_lore/book.png");
	public static final int BOOK_WIDTH = 256;
	public static final int BOOK_HEIGHT = 180;

	protected final EntityPlayer player;
	protected int bookLeft;
	protected int bookTop;

	public GuiLore(EntityPlayer player)
	{
		this.player = player;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.bookLeft = (this.field_146294_l - BOOK_WIDTH) / 2;
		this.bookTop = (this.field_146295_m - BOOK_HEIGHT) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(BOOK);
		this.func_73729_b(this.bookLeft, this.bookTop, 0, 0, BOOK_WIDTH, BOOK_HEIGHT);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
