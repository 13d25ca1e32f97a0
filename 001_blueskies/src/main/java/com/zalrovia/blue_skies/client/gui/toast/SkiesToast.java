/*
 * Defines a toast showing an item icon, a title and a description, built through a fluent Builder
 * that fills in defaults. Each frame, func_230444_a_ receives the elapsed time, draws the
 * background, wraps the description to 125 pixels and picks a layout. A single line shows title
 * and description together; longer text shows the title alone, then fades to the description
 * around 1500. The sound plays once, tracked by hasPlayedSound, and the toast returns HIDE from
 * 5000 on.
 */
package com.zalrovia.blue_skies.client.gui.toast;

import com.zalrovia.blue_skies.registries.SkiesItems;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.client.gui.toasts.ToastGui;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class SkiesToast implements IToast
{
    private final ResourceLocation backgroundTexture;
    private final ITextComponent desc;
    private final ITextComponent name;
    private final Item displayItem;
    /**
     * Used for the title only when the description's style carries no color of its own.
     */
    private final TextFormatting defaultColor;
    /**
     * Set on the first pass with positive time, even when sound is null, so that check runs once.
     */
    private boolean hasPlayedSound;
    @Nullable
    private final SoundEvent sound;

    public SkiesToast(ITextComponent name, ITextComponent description, @Nullable SoundEvent sound, ResourceLocation backgroundTexture, Item descItem, TextFormatting defaultColor)
    {
        this.desc = description;
        this.name = name;
        this.sound = sound;
        this.backgroundTexture = backgroundTexture;
        this.displayItem = descItem;
        this.defaultColor = defaultColor;
    }

    public void beginDisplaying()
    {
        // Hands this toast to func_192988_a on the client's func_193033_an(); drawing then happens
        // in func_230444_a_.
        Minecraft.func_71410_x().func_193033_an().func_192988_a(this);
    }

    @Override
    public IToast.Visibility func_230444_a_(MatrixStack matrix, ToastGui toast, long toastTime)
    {
        toast.func_192989_b().func_110434_K().func_110577_a(this.backgroundTexture);
        toast.func_238474_b_(matrix, 0, 0, 0, 0, this.func_230445_a_(), this.func_238540_d_());
        // Wraps the description into lines at most 125 pixels wide; the line count selects the
        // layout below.
        List<IReorderingProcessor> list = toast.func_192989_b().field_71466_p.func_238425_b_(this.desc, 125);

        // The title color comes from the description's style color when both the style and its
        // color are present, otherwise from defaultColor; the title's own style is never
        // consulted.
        int color = (this.desc.func_150256_b() != null && this.desc.func_150256_b().func_240711_a_() != null) ? this.desc.func_150256_b().func_240711_a_().func_240742_a_() : this.defaultColor.func_211163_e();

        // A one-line description fits under the title, so both are drawn at once without fading;
        // -16777216 fills the top byte.
        if (list.size() == 1)
        {
//         Draws name on the upper line
            toast.func_192989_b().field_71466_p.func_243248_b(matrix, this.name, 30.0F, 7.0F, color | -16777216);
            toast.func_192989_b().field_71466_p.func_238422_b_(matrix, list.get(0), 30.0F, 18.0F, -1); // Draws desc on the lower line
        }
        else
        {
            int j1;
            if (toastTime < 1500L)
            {
                // The title fades out between 1200 and 1500: the factor is clamped to 1 until
                // 1200, and at 1350 it is 0.5, giving a top byte of 127. ORing 67108864
                // (0x04000000) keeps that byte at 4 or more.
                j1 = MathHelper.func_76141_d(MathHelper.func_76131_a((1500L - toastTime) / 300.0F, 0.0F, 1.0F) * 255.0F) << 24 | 67108864;
//           Draws name at a height of 11 whenever only the name is being shown
                toast.func_192989_b().field_71466_p.func_243248_b(matrix, this.name, 30.0F, 11.0F, color | j1);
            }
            else
            {
                // The description fades in after 1500, reaching 252 in the top byte at 1800; at
                // 1650 the factor is 0.5, giving 126.
                j1 = MathHelper.func_76141_d(MathHelper.func_76131_a((toastTime - 1500L) / 300.0F, 0.0F, 1.0F) * 252.0F) << 24 | 67108864;
                // Centers the block at 9 pixels per line: three lines start at half the toast
                // height minus 13 (27 / 2 in integer division).
                int k1 = this.func_238540_d_() / 2 - list.size() * 9 / 2;

                for (IReorderingProcessor ireorderingprocessor : list)
                {
                    // Description lines always use 16777215 in the low bytes, ignoring any style
                    // color.
                    toast.func_192989_b().field_71466_p.func_238422_b_(matrix, ireorderingprocessor, 30.0F, (float) k1, 16777215 | j1);
                    k1 += 9; // Moves down to the next line of desc
                }
            }
        }

        // The sound waits for the first frame with positive toastTime.
        if (!this.hasPlayedSound && toastTime > 0L)
        {
            this.hasPlayedSound = true;
            if (this.sound != null)
                toast.func_192989_b().func_147118_V().func_147682_a(SimpleSound.func_194007_a(this.sound, 1.0F, 1.0F));
        }

        // The icon is drawn last, at 8, 8, over the background.
        toast.func_192989_b().func_175599_af().func_239390_c_(new ItemStack(this.displayItem), 8, 8);
        return toastTime >= 5000L ? IToast.Visibility.HIDE : IToast.Visibility.SHOW;
    }

    /**
     * Unset fields keep their defaults: IToast.field_193654_a background, empty title and
     * description, the blue_journal icon, no sound, and an AQUA title color.
     */
    public static class Builder
    {
        private ResourceLocation backgroundTexture = IToast.field_193654_a;
        private ITextComponent desc = new StringTextComponent("");
        private ITextComponent name = new StringTextComponent("");
        private Item displayItem = SkiesItems.blue_journal;
        private SoundEvent sound = null;
        private TextFormatting defaultColor = TextFormatting.AQUA;

        /**
         * Returns a new builder on each call, so settings are never shared between toasts.
         */
        public static Builder get()
        {
            return new Builder();
        }

        public Builder withTexture(ResourceLocation resource)
        {
            this.backgroundTexture = resource;
            return this;
        }

        public Builder withDesc(ITextComponent component)
        {
            this.desc = component;
            return this;
        }

        public Builder withTitle(ITextComponent component)
        {
            this.name = component;
            return this;
        }

        public Builder withDisplayItem(IItemProvider itemIn)
        {
            // Resolves the provider to its Item now, through func_199767_j().
            this.displayItem = itemIn.func_199767_j();
            return this;
        }

        public Builder withSound(SoundEvent soundIn)
        {
            this.sound = soundIn;
            return this;
        }

        public Builder withTitleColor(TextFormatting color)
        {
            this.defaultColor = color;
            return this;
        }

        public SkiesToast build()
        {
            // Reads the current field values, so one builder can produce several toasts, and later
            // setter calls leave toasts already built unchanged.
            return new SkiesToast(this.name, this.desc, this.sound, this.backgroundTexture, this.displayItem, this.defaultColor);
        }
    }
}
