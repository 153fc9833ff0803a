/*
 * Draws a 26×16 progress bar for an ISimpleProcessor: a frame from the sprite sheet, then a fill
 * whose width is proportional to the processor's current progress over the fixed maximum given at
 * construction. Hovering shows the raw "progress / max" numbers.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.Machines.ISimpleProcessor;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class SimpleProgressBar extends GuiElement implements IHoverable {
    private EPalette palette;
    private int width;
    private int height;
    private int maxProg;
    private ISimpleProcessor processor;

    public SimpleProgressBar(OmegaScreen container, int x, int y, EPalette palette, ISimpleProcessor processor, int maxProg) {
        super(container, x, y, 0);
        this.palette = palette;
        this.width = 26;
        this.height = 16;
        this.processor = processor;
        this.maxProg = maxProg;
    }

    @Override
    public List<IReorderingProcessor> getTooltip() {
        List<IReorderingProcessor> lines = new ArrayList<>();
        lines.add(new StringTextComponent(ModHelper.concat(processor.getProg(), " / ", maxProg)).func_241878_f());
        return lines;
    }

    @Override
    public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
        int sheet = super.draw(stack, currentSheet, mouseX, mouseY);
        int iMax = this.height - 2;
        int jMax = this.width - 2;

        // Each palette uses its own 16-pixel-high row of the sheet.
        int yOff = palette.ordinal() * 16;

        this.container.func_238474_b_(stack, this.x, this.y, 44, 198 + yOff, this.width, this.height);

        int prog = processor.getProg();

        // With zero progress only the empty frame is drawn.
        if (prog != 0) {
            // Fill width scales progress to the 24-pixel interior and rounds down. For example,
            // progress 50 of 100 gives 12 pixels, and 99 of 100 gives 23.
            int width = (int) Math.floor((double) prog * jMax / this.maxProg);
            this.container.func_238474_b_(stack, this.x + 1, this.y + 1, 70, 199 + yOff, width, iMax);
        }

        return sheet;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
