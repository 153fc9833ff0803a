/*
 * Draws the coal generator's panel: the background texture, a burn bar and an energy bar read from
 * the container's coalTE, and hover text for both bars. x and y hold the panel's top-left corner,
 * set in func_73866_w_, and every draw position and hover region is offset by them.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class coalGUIContainer extends GuiContainer{

    int ID = 0;
    coalContainer cont;
    int x = 0;
    int y = 0;

    public coalGUIContainer(int ID, coalContainer cont) {
        super(cont);
        this.cont = cont;
        this.ID = ID;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        FontRenderer fontRenderer = field_146289_q;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/coal_gen.png"));
        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

        // Burn progress and energy bars
        double value = cont.te.maxProcTime / 16.0;
        // The burn bar is 16 pixels tall and grows from the bottom: with maxProcTime 1600 and
        // procTime 800, value is 100 and 8 pixels are drawn. When idle, both fields are 0, so
        // 0.0/0.0 gives NaN, and the int cast turns that into an empty bar.
        func_73729_b(x + 80, y + 41 + 16 - (int)Math.floor((double)cont.te.procTime / value), field_146999_f + 16, 16 - (int)Math.floor((double)cont.te.procTime / value), 16, (int)Math.floor((double)cont.te.procTime / value));
        value = (double)cont.te.getMaxEnergy() / 71;
        // The energy bar grows upward from y + 79 over 71 pixels: with capacity 160000 and 80000
        // stored, value is about 2253.5 and 35 pixels are drawn.
        func_73729_b(x + 8, y + 79 - (int)Math.floor((double)cont.te.getEnergy() / value), field_146999_f, 71 - (int)Math.floor((double)cont.te.getEnergy() / value), 16, (int)Math.floor((double)cont.te.getEnergy() / value));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        x = (field_146294_l - field_146999_f) / 2;
        y = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        FontRenderer fontRenderer = field_146289_q;

        ArrayList<String> text = new ArrayList<>();
        text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
        if (mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71)) {
            // The hover test uses screen coordinates, but the text is placed after subtracting x
            // and y, matching the panel-relative origin this layer draws in.
            drawHoveringText(text, (mouseX - 4) - x, mouseY - y, fontRenderer);
        }

        text.clear();
        text.add("Burn Time: " + cont.te.procTime + " / " + cont.te.maxProcTime);
        if (mouseInArea(mouseX, mouseY, x + 80, y + 41, x + 80 + 16, y + 41 + 16)) {
            drawHoveringText(text, (mouseX - 4) - x, mouseY - y, fontRenderer);
        }
    }

    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        // Bounds are inclusive on all four edges.
        return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }

}
