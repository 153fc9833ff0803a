/*
 * Draws the battery screen: a 176 by 166 background centred in the window and a 16 pixel wide, 71
 * pixel tall energy bar. The bar fills from the bottom in proportion to the energy of the
 * container's batteryTE, and a tooltip shows the exact values while the mouse is over it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Battery;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class batteryGUIContainer extends GuiContainer {
    int ID = 0;
    batteryContainer cont;

    public batteryGUIContainer(int ID, batteryContainer cont) {
        super(cont);
        this.cont = cont;
        this.ID = ID;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        FontRenderer fontRenderer = this.field_146289_q;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        // Energy per pixel of the 71 pixel high bar
        double value = this.cont.te.getMaxEnergy() / 71.0;
        // Fill height is the energy divided by energy per pixel, rounded down: 320000 of 640000
        // gives floor(320000 / 9014.08) = 35 pixels, drawn up from y + 79 using the texture column
        // at u = 176.
        this.func_73729_b(x + 8, y + 79 - (int) Math.floor((double) this.cont.te.getEnergy() / value), this.field_146999_f, 71 - (int) Math.floor((double) this.cont.te.getEnergy() / value), 16, (int) Math.floor((double) this.cont.te.getEnergy() / value));
        ArrayList<String> text = new ArrayList<>();
        text.add("Energy: " + this.cont.te.getEnergy() + " / " + this.cont.te.getMaxEnergy());
        // The hover area spans x + 8 to x + 24 and y + 8 to y + 79, bounds included, matching the
        // bar.
        if (this.mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71)) {
            this.drawHoveringText(text, mouseX + 2, mouseY - 2, fontRenderer);
        }

    }

    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }
}
