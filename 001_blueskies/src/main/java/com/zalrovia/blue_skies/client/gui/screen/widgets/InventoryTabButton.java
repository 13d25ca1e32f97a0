/*
 * Draws a side tab button for an inventory screen that slides out while hovered and plays its own
 * sound when pressed. The constructor places it to the right of the parent screen's center, one
 * 22-pixel row per heightIndex. Each frame, func_230430_a_ first repositions the tab, either
 * shifting it 77 pixels when the recipe state changes or pinning it on a creative screen, and then
 * hands off to Button, which leads into func_230431_b_. The hover animation keeps state across
 * frames in hoverStart, offsetX and wasHovered, so it relies on being drawn every frame.
 */
package com.zalrovia.blue_skies.client.gui.screen.widgets;

import com.zalrovia.blue_skies.BlueSkies;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;

public class InventoryTabButton extends Button
{
    private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/gui/inventory_tabs.png");
    /**
     * Selects a 22-pixel row of the tab texture, so index 3 starts at v 66.
     */
    private final int textureIndex;
    private final int heightIndex;
    private final boolean enabled;
    private final Screen parentGui;
    private final SoundEvent openSound;
    /**
     * hoverStart, offsetX and wasHovered carry the slide animation between frames: when the last
     * hover change began, how far the tab is out (0 to 24), and last frame's hover result.
     */
    private long hoverStart = 0;
    private int offsetX = 0;
    private boolean wasHovered = false;
    /**
     * Last observed recipe state, compared each frame so the 77-pixel shift is applied once per
     * change rather than on every frame.
     */
    private boolean isRecipeOpen = false;

    public InventoryTabButton(int textureIndex, Screen parentGui, boolean enabled, int heightIndex, Button.IPressable onPress)
    {
        // Defaults to SoundEvents.field_187909_gi when no sound is given.
        this(textureIndex, parentGui, enabled, heightIndex, onPress, SoundEvents.field_187909_gi);
    }

    public InventoryTabButton(int textureIndex, Screen parentGui, boolean enabled, int heightIndex, Button.IPressable onPress, SoundEvent openSound)
    {
        // A 28 by 22 button at half the parent's field_230708_k_ plus 88, and half its
        // field_230709_l_ minus 80 plus 22 per heightIndex, so index 2 sits 44 pixels below index
        // 0.
        super(parentGui.field_230708_k_ / 2 + 88, parentGui.field_230709_l_ / 2 - 80 + heightIndex * 22, 28, 22, new StringTextComponent(""), onPress);

        this.textureIndex = textureIndex;
        this.heightIndex = heightIndex;
        this.enabled = enabled;
        this.parentGui = parentGui;
        this.openSound = openSound;
    }

    @Override
    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
    {
        if (this.field_230694_p_)
        {
            boolean wasRecipeOpen = this.isRecipeOpen;
            // The exact class is compared, so subclasses of InventoryScreen never count as having
            // the recipe state open.
            this.isRecipeOpen = this.parentGui.getClass() == InventoryScreen.class && ((InventoryScreen) this.parentGui).func_194310_f().func_191878_b();
            if (wasRecipeOpen != this.isRecipeOpen)
            {
                // Moves right by 77 when the state opens and back by 77 when it closes, relative
                // to the current position.
                this.field_230690_l_ = this.isRecipeOpen ? this.field_230690_l_ + 77 : this.field_230690_l_ - 77;
            }

            if (this.parentGui instanceof CreativeScreen)
            {
                // On a creative screen the tab stays visible only while func_147056_g() returns
                // 11.
                this.field_230694_p_ = ((CreativeScreen) this.parentGui).func_147056_g() == 11;
                // Parity puts adjacent widths in the same column: width 427 gives 213 + 98 = 311,
                // and width 428 gives 214 + 97 = 311.
                this.field_230690_l_ = this.parentGui.field_230708_k_ / 2 + (this.parentGui.field_230708_k_ % 2 == 0 ? 97 : 98);
                this.field_230691_m_ = this.parentGui.field_230709_l_ / 2 - 65 + this.heightIndex * 22;
            }
        }
        else if (this.parentGui instanceof CreativeScreen)
        {
            // A hidden tab on a creative screen is rechecked every frame so it reappears once the
            // value is 11 again; hidden tabs on other screens stay hidden.
            this.field_230694_p_ = ((CreativeScreen) this.parentGui).func_147056_g() == 11;
        }

        super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE);

        long time = Util.func_211177_b();
        int animationTime = 200;
        int texStartY = 22 * this.textureIndex;
        if (enabled)
        {
            if (this.func_230449_g_())
            {
                if (!this.wasHovered)
                {
                    // Restarts the clock on the first hovered frame so elapsed time counts from
                    // the hover start.
                    this.hoverStart = Util.func_211177_b();
                }
                if (this.offsetX < 24)
                {
                    // Slides out 24 pixels over animationTime: 100 units after hover start gives
                    // 100 * 24 / 200 = 12.
                    this.offsetX = (int) ((time - this.hoverStart) * 24L / animationTime);
                }
                if (this.offsetX > 24)
                {
                    this.offsetX = 24;
                }
            }
            else
            {
                if (this.wasHovered)
                {
                    // Restarts the clock on the first frame after hover ends, so the slide back
                    // counts down from that moment.
                    this.hoverStart = Util.func_211177_b();
                }
                if (this.offsetX > 0)
                {
                    // For example, 50 units after leaving gives 24 - 6 = 18.
                    this.offsetX = 24 - (int) ((time - this.hoverStart) * 24L / animationTime);
                }
                if (this.offsetX < 0)
                {
                    this.offsetX = 0;
                }
            }
        }
        else
        {
            this.hoverStart = 0;
            // A disabled tab never animates and is always drawn fully out.
            this.offsetX = 24;
        }

        // Recorded after the branches so the next frame can detect hover entering or leaving.
        this.wasHovered = this.func_230449_g_();

        // Width grows with offsetX while u moves left by the same amount, keeping the right edge
        // at u 56 for an enabled tab: offsetX 0 draws 4 pixels from u 52, and 24 draws 28 pixels
        // from u 28. A disabled tab draws 28 pixels from u 0 on the 128 by 128 sheet.
        func_238463_a_(matrix, this.field_230690_l_, this.field_230691_m_, 24 - offsetX + (enabled ? 28 : 0), texStartY, 4 + this.offsetX, 22, 128, 128);
    }

    @Override
    public void func_230930_b_()
    {
        // Presses on a disabled tab are dropped without running the handler.
        if (this.enabled)
            this.field_230697_t_.onPress(this);
    }

    @Override
    public boolean func_231049_c__(boolean forward)
    {
        // A disabled tab returns false without consulting Button's own handling.
        if (!this.enabled)
            return false;

        return super.func_231049_c__(forward);
    }

    @Override
    public void func_230988_a_(SoundHandler soundHandler)
    {
        // Plays the sound chosen at construction in place of Button's own.
        soundHandler.func_147682_a(SimpleSound.func_184371_a(openSound, 1.0F));
    }
}
