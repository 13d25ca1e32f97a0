/*
 * Draws a scrolling grid of output items for the alchemy container, three rows of four cells, and
 * lets the player pick one by clicking or page through the rest with a slider or the mouse wheel.
 * The constructor registers a listener with the container. That listener caches whether the input
 * slot holds items and resets scrolling when the slot empties. Tooltips, clicks and scrolling all
 * read that cached flag. sliderProgress and recipeIndexOffset are kept in step by the drag and
 * wheel handlers. Every grid loop walks indices from recipeIndexOffset up to twelve past it,
 * capped by getOutputCount everywhere except the click loop.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.AlchemyTableContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

@SuppressWarnings("deprecation")
public class AlchemyTableScreen extends ContainerScreen<AlchemyTableContainer>
{
	private static final ResourceLocation BACKGROUND_TEXTURE = BlueSkies.locate("textures/gui/alchemy_table.png");

    /**
     * Slider position as a fraction from 0 to 1, clamped wherever it is set.
     */
    private float sliderProgress;
    /**
     * Cleared on every press and set only when the press lands in the scrollbar column, so only
     * drags that start on the bar move the slider.
     */
    private boolean clickedOnSroll;
    /**
     * Index of the first output shown in the grid. It is derived from sliderProgress in whole rows
     * and then multiplied by four, so it is always 0, 4, 8 and so on.
     */
    private int recipeIndexOffset;
    private boolean hasItemsInInputSlot;
    
	public AlchemyTableScreen(AlchemyTableContainer screenContainer, PlayerInventory inv, ITextComponent title)
	{
		super(screenContainer, inv, title);
		// Registering here means the input-slot flag is refreshed whenever the container reports a
		// change, instead of being polled every frame.
		screenContainer.setInventoryUpdateListener(this::onInventoryUpdate);
		--this.field_238743_q_;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		this.func_230446_a_(matrixStack);
		
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(BACKGROUND_TEXTURE);
	    int left = this.field_147003_i;
	    int top = this.field_147009_r;
	    func_238474_b_(matrixStack, left, top, 0, 0, field_146999_f, field_147000_g);
	    // Knob offset is 41 pixels times the fraction. A fraction of 0.5 gives 20.5, which the int
	    // cast truncates to 20 pixels below the top of the track.
	    int sliderProgress = (int)(41.0F * this.sliderProgress);
	    // The knob sprite is taken from texture column 176 when scrolling is possible and from
	    // column 188 otherwise.
	    func_238474_b_(matrixStack, left + 119, top + 15 + sliderProgress, 176 + (this.canScroll() ? 0 : 12), 0, 12, 15);
	    int leftOffset = this.field_147003_i + 52;
	    int topOffset = this.field_147009_r + 14;
	    // Exclusive end of the visible window of twelve cells. For example, an offset of 8 shows
	    // indices 8 to 19.
	    int recipeIndexOffset = this.recipeIndexOffset + 12;
	    // Cell backgrounds are drawn before the item icons, so the icons sit on top of the
	    // highlights.
	    this.renderRecipeBackground(matrixStack, x, y, leftOffset, topOffset, recipeIndexOffset);
	    this.drawRecipesItems(leftOffset, topOffset, recipeIndexOffset);
	}

	@Override
	protected void func_230459_a_(MatrixStack matrixStack, int hoverX, int hoverY)
	{
	    super.func_230459_a_(matrixStack, hoverX, hoverY);

	    // Output tooltips are offered only while the input slot holds items.
	    if(this.hasItemsInInputSlot)
	    {
	        int guiLeft = this.field_147003_i + 52;
	        int guiTop = this.field_147009_r + 14;
	        int recipeIndexOffset = this.recipeIndexOffset + 12;
	        List<Item> outputs = this.field_147002_h.getOutputItems();

	        for(int i = this.recipeIndexOffset; i < recipeIndexOffset && i < this.field_147002_h.getOutputCount(); ++i)
	        {
	            int index = i - this.recipeIndexOffset;
	            // Column is the local index mod 4 at 16 pixels each, and row is the local index
	            // div 4 at 18 pixels each. Local index 5 therefore sits at guiLeft + 16, guiTop +
	            // 18 + 2.
	            int x = guiLeft + index % 4 * 16;
	            int y = guiTop + index / 4 * 18 + 2;

	            if(hoverX >= x && hoverX < x + 16 && hoverY >= y && hoverY < y + 18)
	                this.func_230457_a_(matrixStack, new ItemStack(outputs.get(i)), hoverX, hoverY);
	        }
	    }
	}

	private void renderRecipeBackground(MatrixStack stack, int x, int y, int leftOffset, int topOffset, int recipeIndexOffset)
	{
		for(int i = this.recipeIndexOffset; i < recipeIndexOffset && i < this.field_147002_h.getOutputCount(); ++i)
		{
			int recipeIndex = i - this.recipeIndexOffset;
	        int xPos = leftOffset + recipeIndex % 4 * 16;
	        int dividedIndex = recipeIndex / 4;
	        int yPos = topOffset + dividedIndex * 18 + 2;
	        // Cell sprites sit in the texture starting at row field_147000_g. The selected entry
	        // uses the sprite 18 pixels lower and a hovered entry the sprite 36 pixels lower;
	        // selection wins over hover.
	        int vOffset = this.field_147000_g;
	        if(i == this.field_147002_h.getSelectedItem())
	            vOffset += 18;
	        else if(x >= xPos && y >= yPos && x < xPos + 16 && y < yPos + 18)
	            vOffset += 36;

			// Drawn one pixel above the item position, so the 18-pixel sprite extends one pixel
			// above and one below the 16-pixel icon.
			func_238474_b_(stack, xPos, yPos - 1, 0, vOffset, 16, 18);
		}
	}

	private void drawRecipesItems(int left, int top, int recipeIndexOffsetMax)
	{
		List<Item> outputs = this.field_147002_h.getOutputItems();
		for(int i = this.recipeIndexOffset; i < recipeIndexOffsetMax && i < this.field_147002_h.getOutputCount(); ++i)
		{
			int recipeIndex = i - this.recipeIndexOffset;
	        int xPos = left + recipeIndex % 4 * 16;
	        int recipe = recipeIndex / 4;
	        int yPos = top + recipe * 18 + 2;
			this.field_230706_i_.func_175599_af().func_180450_b(new ItemStack(outputs.get(i)), xPos, yPos);
		}
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		this.clickedOnSroll = false;
		
		if(this.hasItemsInInputSlot)
		{
			int leftOffset = this.field_147003_i + 52;
			int topOffset = this.field_147009_r + 14;
			int recipeIndexOffset = this.recipeIndexOffset + 12;
			for(int l = this.recipeIndexOffset; l < recipeIndexOffset; ++l)
			{
				int i1 = l - this.recipeIndexOffset;
				double xPos = mouseX - (double)(leftOffset + i1 % 4 * 16);
				double yPos = mouseY - (double)(topOffset + i1 / 4 * 18);
				// A click counts only when it falls inside the 16 by 18 cell and the container's
				// func_75140_a accepts index l for the player.
				if(xPos >= 0.0D && yPos >= 0.0D && xPos < 16.0D && yPos < 18.0D && this.field_147002_h.func_75140_a(this.field_230706_i_.field_71439_g, l))
				{
					// A sound is played, then the same index is passed with the container's
					// field_75152_c to field_71442_b. Returning true skips the superclass press
					// handling.
					Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219720_mm, 1.0F));
					this.field_230706_i_.field_71442_b.func_78756_a(this.field_147002_h.field_75152_c, l);
					return true;
				}
			}

			leftOffset = this.field_147003_i + 119;
			topOffset = this.field_147009_r + 9;
			
			// The scrollbar hit area is 12 pixels wide and 54 pixels tall, starting 119 pixels
			// right and 9 pixels down from the panel origin.
			if(mouseX >= (double)leftOffset && mouseX < (double)(leftOffset + 12) && mouseY >= (double)topOffset && mouseY < (double)(topOffset + 54))
				this.clickedOnSroll = true;
		}

		return super.func_231044_a_(mouseX, mouseY, button);
	}

	@Override
	public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY)
	{
		if(this.clickedOnSroll && this.canScroll())
		{
			int topOffset = this.field_147009_r + 14;
			int lowerBounds = topOffset + 54;
			// Centres the 15-pixel knob on the cursor: fraction = (mouseY - top - 7.5) / (54 -
			// 15). With top at 100 and mouseY at 127, this gives 19.5 / 39 = 0.5.
			this.sliderProgress = ((float)mouseY - (float)topOffset - 7.5F) / ((float)(lowerBounds - topOffset) - 15.0F);
			this.sliderProgress = MathHelper.func_76131_a(this.sliderProgress, 0.0F, 1.0F);
			// Rounds to the nearest whole row, then converts rows to an index. With a fraction of
			// 0.5 and 3 hidden rows, 1.5 + 0.5 truncates to 2, so the offset becomes 8.
			this.recipeIndexOffset = (int)(this.sliderProgress * (float)this.getHiddenRows() + 0.5D) * 4;
			return true;
		}
		else
		{
			return super.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
		}
	}

	@Override
	public boolean func_231043_a_(double mouseX, double mouseY, double delta)
	{
		if(this.canScroll())
		{
			int hiddenRows = this.getHiddenRows();
			// Each unit of delta moves the slider by one row's share of the track, and a positive
			// delta moves it up. With 2 hidden rows, a delta of 1 subtracts 0.5.
			this.sliderProgress = (float)((double)this.sliderProgress - delta / (double)hiddenRows);
			this.sliderProgress = MathHelper.func_76131_a(this.sliderProgress, 0.0F, 1.0F);
			this.recipeIndexOffset = (int)((double)(this.sliderProgress * (float)hiddenRows) + 0.5D) * 4;
		}

		// Always reports the wheel event as consumed, even when nothing could scroll.
		return true;
	}

	private boolean canScroll()
	{
		// More than twelve outputs means at least one row lies outside the three visible rows.
		return this.hasItemsInInputSlot && this.field_147002_h.getOutputCount() > 12;
	}

	protected int getHiddenRows()
	{
		// Rows needed (the ceiling of count over four) minus the three visible rows. For example,
		// 13 outputs give 4 - 3 = 1. Callers use this only after canScroll passes, so the divisor
		// in the wheel handler is at least 1.
		return (this.field_147002_h.getOutputCount() + 4 - 1) / 4 - 3;
	}

	private void onInventoryUpdate()
	{
		this.hasItemsInInputSlot = this.field_147002_h.hasItemsinInputSlot();
		if(!this.hasItemsInInputSlot)
		{
			// Resetting here means a new input starts with the grid scrolled to the top.
			this.sliderProgress = 0.0F;
			this.recipeIndexOffset = 0;
		}
	}
}
