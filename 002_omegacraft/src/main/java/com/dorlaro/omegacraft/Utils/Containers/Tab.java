/*
 * Side tab that grows leftward and downward from its anchor when clicked, animating between an
 * 18×18 collapsed size and its maximum over six ticks. Each tab registers itself in the
 * container's tab list at construction; its position in that list is its index and sets its
 * starting y. Opening one tab closes all others. Whenever a tab's rendered size changes, every tab
 * below it is pushed to sit directly under it. Animations are Runnables the container runs and
 * this tab cancels when done.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.Client.RenderHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class Tab extends GuiElement implements IClickable {
    private ResourceLocation id;
    /**
     * width and height stay at the collapsed 18×18; renderWidth and renderHeight hold the current
     * animated size drawn and used for layout.
     */
    private int width, height, renderWidth, renderHeight, maxWidth, maxHeight;
    private boolean open;
    private EPalette palette;
    private int startTime = 0;
    private ArrayList<IReorderingProcessor> text;
    private int index = 0;
    /**
     * Per-tick growth. For example, maxWidth 100 gives (100-18)/6 = 13, so six steps reach 96 and
     * the time check then snaps to 100.
     */
    private final int widthAdj, heightAdj;

    /**
     * Length of an open or close animation, measured against the container's time counter.
     */
    private static int animTime = 6; //Time in ticks
    private Runnable animation = null;

    public Tab(OmegaScreen container, EPalette palette, int maxWidth, int maxHeight, String text, ResourceLocation id) {
        super(container, 0, 0);
        this.id = id;
        this.index = container.tabs.size();
        // Tabs start stacked 18 pixels apart in creation order.
        this.y += this.index * 18;
        this.width = 18;
        this.height = 18;
        this.renderWidth = width;
        this.renderHeight = height;
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        this.palette = palette;
        this.text = new ArrayList<>();
        this.text.add(new StringTextComponent(text).func_241878_f());
        this.open = false;
        this.widthAdj = (this.maxWidth - this.width) / Tab.animTime;
        this.heightAdj = (this.maxHeight - this.height) / Tab.animTime;
        container.tabs.add(this);
    }

    /**
     * x is the tab's right edge, so the collapsed tab is reported as starting 18 pixels to its
     * left.
     */
    @Override public int getX() { return super.getX() - width; }

    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton) {
        if (this.hovering(mouseX, mouseY)) {
            this.cancelAnimation();
            if (open) {
                this.setupClose();
            } else {
                // Closes every tab, this one included, before opening. setupOpen then replaces
                // this tab's close animation with the open one.
                for (Object t : container.tabs)
                    ((Tab)t).setupClose();
                this.setupOpen();
            }
        }
    }

    @Override
    public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
        int val = super.draw(stack, currentSheet, mouseX, mouseY);

        // The tab is drawn from its right edge leftward by the current animated size.
        int left = x - (renderWidth - 1);
        int bottom = y + (renderHeight - 1);
        int texY = 18 * palette.ordinal();
        // Corners come from single pixels of an 18×18 tile, whose row on the sheet depends on the
        // palette. The edges then stretch 16-pixel strips to fit.
        this.container.func_238474_b_(stack, x, y, 51, texY, 1, 1); //Top right corner
        this.container.func_238474_b_(stack, left, y, 34, texY, 1, 1); //Top left corner
        this.container.func_238474_b_(stack, left, bottom, 34, texY + 17, 1, 1); //Bottom left corner
        this.container.func_238474_b_(stack, x, bottom, 51, texY + 17, 1, 1); //Bottom right corner

        RenderHelper.drawScaledRect(left + 1, y, renderWidth - 2, 1, this.container.getZLevel(), 35, texY, 16, 1); //Top
        RenderHelper.drawScaledRect(left + 1, bottom, renderWidth - 2, 1, this.container.getZLevel(), 35, texY + 17, 16, 1); //Bottom
        RenderHelper.drawScaledRect(x, y + 1, 1, renderHeight - 2, this.container.getZLevel(), 51, texY + 1, 1, 16); //Right
        RenderHelper.drawScaledRect(left, y + 1, 1, renderHeight - 2, this.container.getZLevel(), 34, texY + 1, 1, 16); //Left

        // Tiles the interior in 16-pixel chunks, cutting the last chunk short. For an inner width
        // of 38, xi takes 0, 16 and 32 with widths 16, 16 and 6, then breaks since 32 > 22. Each
        // loop always draws at least one chunk.
        for (int xi = 0; ; xi += 16) {
            for (int yi = 0; ; yi += 16) {
                int widX = Math.min(16, renderWidth - 2 - xi);
                int widY = Math.min(16, renderHeight - 2 - yi);
                this.container.func_238474_b_(stack, left + xi + 1, y + 1 + yi, 35, texY + 1, widX, widY); //Center
                if (yi > renderHeight - 18)
                    break;
            }
            if (xi > renderWidth - 18)
                break;
        }

        // The tab's icon always sits in the top-right 16×16 square, whatever the tab's size.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(id);
        this.container.drawScaledRect(x - 16, y + 1, 16, 16);

        this.setupSpriteSheet();

        return val;
    }

    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @Override public List<IReorderingProcessor> getTooltip() { return text; }

    public boolean isOpen() { return open; }

    public void setupOpen() {
        this.startTime = this.container.time;
        this.setAnimation(this::open);
    }

    public void setupClose() {
        this.startTime = this.container.time;
        // Clears the open flag immediately, so openHover is false during the whole close
        // animation.
        this.open = false;
        this.setAnimation(this::close);
    }

    public void open() {
        // Finishes when the time runs out or the maximum size is reached, snapping to the exact
        // maximum. This covers sizes that the truncated steps would miss.
        if (this.container.time >= this.startTime + Tab.animTime || this.renderWidth >= this.maxWidth && this.renderHeight >= this.maxHeight) {
            this.setSize(maxWidth, maxHeight);
            this.open = true;
            this.cancelAnimation();
        } else
            this.setSize(this.renderWidth + this.widthAdj, this.renderHeight + this.heightAdj);
    }

    public void close() {
        // Mirrors open: snaps back to 18×18 and stops the animation.
        if (this.container.time >= this.startTime + Tab.animTime || this.renderWidth <= this.width && this.renderHeight <= this.height) {
            this.setSize(width, height);
            this.cancelAnimation();
        } else
            this.setSize(this.renderWidth - widthAdj, this.renderHeight - heightAdj);
    }

    public void setSize(int width, int height) {
        this.renderWidth = width;
        this.renderHeight = height;
        this.adjustTabPositions();
    }

    /**
     * Places the next tab directly below this one's current height and recurses down the list, so
     * one resize shifts every later tab.
     */
    public void adjustTabPositions() {
        if ((this.index + 1) < this.container.tabs.size()) {
            Tab t = (Tab)this.container.tabs.get(this.index + 1);
            t.setY(this.y + this.renderHeight);
            t.adjustTabPositions();
        }
    }

    /**
     * Cancels any running animation first, so each tab has at most one registered with the
     * container.
     */
    public void setAnimation(Runnable animation) { this.cancelAnimation(); this.animation = animation; this.container.addAnimation(this.animation); }
    public void cancelAnimation() { this.container.cancelAnimation(this.animation); this.animation = null; }

    public int getMaxWidth() { return maxWidth; }
    public int getMaxHeight() { return maxHeight; }

    public boolean openHover(double mouseX, double mouseY) {
        // True only while fully open and the mouse is within the drawn body, whose left edge is x
        // - (renderWidth - 1).
        return this.open && ModHelper.mouseInArea(mouseX, mouseY, x - (renderWidth - 1), y, x, y + (renderHeight - 1));
    }
}
