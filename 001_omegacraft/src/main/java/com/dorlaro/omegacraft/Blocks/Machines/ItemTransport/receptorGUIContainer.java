/*
 * Client screen for the receptor container: it fixes the panel at 176×166, centres it when the
 * screen is initialised and draws the receptor texture as the background, leaving slots and items
 * to GuiContainer.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import java.io.IOException;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class receptorGUIContainer extends GuiContainer {

    int ID = 0;
    receptorContainer cont;
    /**
     * Top-left corner of the panel, set in the init method; both stay 0 until then.
     */
    int x = 0;
    int y = 0;

    public receptorGUIContainer(int ID, receptorContainer cont) {
        super(cont);
        this.cont = cont;
        this.ID = ID;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        FontRenderer fontRenderer = this.field_146289_q;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/receptor.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Centring example: a 480-wide screen gives (480 - 176) / 2 = 152 as the left edge.
        x = (this.field_146294_l - this.field_146999_f) / 2;
        y = (this.field_146295_m - this.field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Lighting and blending are switched off after the parent has drawn the screen.
        GlStateManager.func_179140_f();
        GlStateManager.func_179084_k();
    }

    /**
     * Inclusive on all four edges.
     */
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return (mouseX >= x1 && mouseX <= x2) && (mouseY >= y1 && mouseY <= y2);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
    }
}
