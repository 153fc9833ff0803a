/*
 * Draws an item slot with a coloured inner area and, optionally, a semi-transparent "ghost" item
 * showing what a recipe expects there. When an ingredient has several matching items, onTick
 * rotates through them every 120 ticks. It rebuilds the displayed stack with the requested count
 * each time the shown alternative changes. The static drawSlot overloads draw the frame alone, so
 * other screens can reuse it without an element.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.TEModules.ITickingModule;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Client.RenderHelper;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IReorderingProcessor;

public class SlotElement extends GuiElement implements ITickingModule, IHoverable {
    private EPalette palette;
    private int index;
    private boolean big, border;
    private Ingredient ingredient = null;
    private int count = 0;
    /**
     * counter counts ticks within the current alternative; counterIndex selects which of the
     * ingredient's matching stacks is shown.
     */
    private int counterIndex = 0, counter = 0;
    private ItemStack stack = ItemStack.field_190927_a;

    /**
     * Ticks each alternative stays visible before the next one is shown.
     */
    private static final int maxCounter = 120;

    public SlotElement(OmegaScreen container, int x, int y, EPalette palette, int index, boolean big, boolean border) {
        super(container, x, y);
        this.palette = palette;
        this.index = index;
        this.big = big;
        this.border = border;
    }

    @Override
    public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
        super.draw(stack, currentSheet, mouseX, mouseY);

        // The slot's index selects its tint from the shared I/O colour table.
        float[] color = ColorHelper.rgbTo3f(ColorHelper.io_colors[this.index]);

        drawSlot(stack, this.container, this.x, this.y, this.big, this.palette, color, border);

        this.renderGhostItem();

        // Returns -1 rather than the value from super.draw.
        return -1;
    }

    public void setRecipeItem(Object stack, int count) {
        // Null clears the ghost item and resets the rotation, so a slot with no recipe input
        // renders only its frame and has no tooltip.
        if (stack == null) {
            this.stack = ItemStack.field_190927_a;
            this.ingredient = null;
            this.count = 0;
            this.counter = 0;
            this.counterIndex = 0;
            return;
        }

        this.ingredient = ModHelper.getIngredient(stack);

        // Shows a copy of the first matching stack with the requested count. The ingredient must
        // match at least one stack, or the [0] lookup throws.
        ItemStack stack1 = ingredient.func_193365_a()[0].func_77946_l();
        stack1.func_190920_e(count);

        this.stack = stack1;
        this.count = count;
        this.counterIndex = 0;
        this.counter = 0;
    }

    public void renderGhostItem() {
        if (!stack.func_190926_b()) {
            // Centres the 16-pixel item: a 22-pixel slot leaves 3 pixels each side, and a 30-pixel
            // slot leaves 7.
            int offset = 3;
            if (this.big)
                offset += 4;

            RenderHelper.renderItemIntoGui(stack, x + offset, y + offset, true);
        }
    }

    @Override
    public void onTick() {
        if (this.ingredient != null) {
            int val = this.counterIndex;
            this.counter++;
            // After 120 ticks moves to the next alternative, keeping any leftover ticks, and wraps
            // at the end. With three matches the order is 0, 1, 2, 0.
            if (this.counter >= SlotElement.maxCounter) {
                this.counterIndex++;
                this.counter -= SlotElement.maxCounter;

                if (this.counterIndex >= this.ingredient.func_193365_a().length)
                    this.counterIndex = 0;
            }

            // Only rebuilds the stack when the shown alternative actually changed, so most ticks
            // allocate nothing.
            if (this.counterIndex != val) {
                this.stack = ingredient.func_193365_a()[counterIndex].func_77946_l();
                this.stack.func_190920_e(this.count);
            }
        }
    }

    @Override public int getHeight() { return big ? 30 : 22; }
    @Override public int getWidth() { return big ? 30 : 22; }

    @Override
    public List<IReorderingProcessor> getTooltip() {
        // Null means no tooltip when no ghost item is set.
        if (!stack.func_190926_b())
            return ModHelper.wrap(stack.func_200301_q().func_241878_f());
        return null;
    }

    public static void drawSlot(MatrixStack stack, Screen container, int x, int y, boolean big, EPalette palette, int index, boolean back) {
        float[] color = ColorHelper.rgbTo3f(ColorHelper.io_colors[index]);
        SlotElement.drawSlot(stack, container, x, y, big, palette, color, back);
    }

    public static void drawSlot(MatrixStack stack, OmegaScreen container, int x, int y, boolean big, EPalette palette, float[] color, boolean back) {
        // The cast is needed so the call resolves to the Screen overload; without it the more
        // specific OmegaScreen overload would call itself forever.
        SlotElement.drawSlot(stack, (Screen) container, x, y, big, palette, color, back);
    }

    /**
     * back adds the palette-coloured outer frame; palettes sit 30 pixels apart on the sheet. The
     * tinted inner square is always drawn, and the colour is reset to white afterwards.
     */
    public static void drawSlot(MatrixStack stack, Screen container, int x, int y, boolean big, EPalette palette, float[] color, boolean back) {
        if (big) {
            if (back)
                container.func_238474_b_(stack, x, y, 56, 108 + palette.ordinal() * 30, 30, 30);
            RenderCore.color4f(color[0], color[1], color[2], 1.0f);
            container.func_238474_b_(stack, x + 2, y + 2, 18, 210, 26, 26);
        } else {
            if (back)
                container.func_238474_b_(stack, x, y, 34, 108 + palette.ordinal() * 30, 22, 22);
            RenderCore.color4f(color[0], color[1], color[2], 1.0f);
            container.func_238474_b_(stack, x + 2, y + 2, 0, 216, 18, 18);
        }
        RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
