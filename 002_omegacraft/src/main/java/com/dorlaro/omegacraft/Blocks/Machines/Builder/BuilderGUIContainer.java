/*
 * Draws the builder machine's screen centered on the display, with two 16 by 16 buttons at offsets
 * (26, 35) and (134, 35). Hovering a button draws its highlighted icon and a tooltip. Clicking one
 * sends the tile entity's position with action 0 or 1 to the server through builderMessageS. The
 * GUI origin is cached in x and y by func_73866_w_, and the foreground and click handlers rely on
 * that having run first.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Builder;

import com.dorlaro.omegacraft.Utilities.Networking.builderMessage;
import com.dorlaro.omegacraft.Utilities.Networking.builderMessageS;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BuilderGUIContainer extends GuiContainer {

    int ID = 0;
    BuilderContainer cont;
    /**
     * The GUI origin on screen is recomputed on every init, while the background method computes
     * its own locals instead.
     */
    int x = 0;
    int y = 0;

    public BuilderGUIContainer(int ID, BuilderContainer cont) {
        super(cont);
        this.cont = cont;
        this.ID = ID;
        // 176 by 183 is the panel size in the texture, and it drives both the centering and the
        // source column of the button highlights.
        this.field_146999_f = 176;
        this.field_147000_g = 183;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        FontRenderer fontRenderer = this.field_146289_q;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // This centers the panel: a width of 480 gives (480 - 176) / 2 = 152.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/machine_builder.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        
        // The highlight icons sit just right of the panel in the texture at u = 176, with v = 16
        // for the left button and v = 0 for the right one.
        if (this.mouseInArea(mouseX, mouseY, x + 26, y + 35, x + 26 + 16, y + 35 + 16))
            this.func_73729_b(x + 26, y + 35, this.field_146999_f, 16, 16, 16);
        if (this.mouseInArea(mouseX, mouseY, x + 134, y + 35, x + 134 + 16, y + 35 + 16))
            this.func_73729_b(x + 134, y + 35, this.field_146999_f, 0, 16, 16);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);

        ArrayList<String> text = new ArrayList<String>();
        // The mouse coordinates are absolute and are tested against absolute rectangles, while the
        // tooltip position subtracts the origin because this layer is drawn relative to the panel.
        if (this.mouseInArea(mouseX, mouseY, this.x + 26, this.y + 35, this.x + 26 + 16, this.y + 35 + 16)) {
            text.add("Disassemble Machine");
            this.drawHoveringText(text, mouseX - 4 - this.x, mouseY - this.y, this.field_146289_q);
        }
        if (this.mouseInArea(mouseX, mouseY, this.x + 134, this.y + 35, this.x + 134 + 16, this.y + 35 + 16)) {
            text.add("Assemble Machine");
            this.drawHoveringText(text, mouseX - 4 - this.x, mouseY - this.y, this.field_146289_q);
        }
    }

    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        // Both edges are inclusive, so a button spanning x + 26 to x + 42 matches 17 pixels on
        // each axis.
        if (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2) {
            return true;
        }
        return false;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Messages are "action~x~y~z": 0 disassembles, 1 assembles
        if (this.mouseInArea(mouseX, mouseY, this.x + 26, this.y + 35, this.x + 26 + 16, this.y + 35 + 16)
                || this.mouseInArea(mouseX, mouseY, this.x + 134, this.y + 35, this.x + 134 + 16, this.y + 35 + 16)) {
            // Clicks on either button are consumed here and never reach the superclass slot
            // handling, and every other click is passed on.
            if (this.mouseInArea(mouseX, mouseY, this.x + 26, this.y + 35, this.x + 26 + 16, this.y + 35 + 16)) 
                builderMessageS.sendToServer(new builderMessage("0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
            else if (this.mouseInArea(mouseX, mouseY, this.x + 134, this.y + 35, this.x + 134 + 16, this.y + 35 + 16)) 
                builderMessageS.sendToServer(new builderMessage("1~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
        }
        else super.func_73864_a(mouseX, mouseY, mouseButton);
    }

}
