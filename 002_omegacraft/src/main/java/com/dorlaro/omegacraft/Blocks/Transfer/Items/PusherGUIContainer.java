/*
 * Draws the pusher screen for the tile held by a PusherContainer. The background is pusher.png at
 * 176x183, with four toggle buttons whose sprites follow the tile's whitelist, oreDict,
 * redstoneFilter and redstoneMode. Hovering a button shows a tooltip. A click sends a
 * MachineGUIMessage to the server, built from "pu_", the player's func_110124_au string and a
 * suffix naming the button. The screen only reads these settings and never writes them itself.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Items;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessageS;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class PusherGUIContainer extends GuiContainer {
    public PusherContainer cont;
    /**
     * Top-left corner of the background in screen coordinates, set in func_73866_w_ and used for
     * all hover, draw and click areas.
     */
    protected int x = 0, y = 0;

    public PusherGUIContainer(PusherContainer thing) {
        super(thing);
        this.cont = thing;
        this.field_146999_f = 176;
        this.field_147000_g = 183;
    }

    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Centres the 176x183 background. Example: a screen 400 wide gives x = (400 - 176) / 2 =
        // 112.
        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
    }

    protected boolean mouseInArea(int mX, int mY, int startX, int startY, int endX, int endY)
    {
        // Both bounds are inclusive, so a start to start + 18 area is 19 pixels wide.
        return mX >= startX && mX <= endX && mY >= startY && mY <= endY;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        ArrayList<String> lines = new ArrayList<String>();

        //filter
        if(mouseInArea(mouseX, mouseY, x + 43, y + 63, x + 43 + 18, y + 63 + 18)) {
            lines.add("Filtering Enabled");
            // The same 0 / 1 / other mapping that canFilter uses.
            lines.add(this.cont.te.redstoneFilter == 0 ? "Always" : (this.cont.te.redstoneFilter == 1 ? "Redstone: High" : "Redstone: Low"));
            // Subtracting x and y turns screen coordinates into ones relative to the background's
            // corner.
            this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
        } else if(mouseInArea(mouseX, mouseY, x + 25, y + 63, x + 25 + 18, y + 63 + 18)) {
            lines.add("Ore Dictionary: " + (this.cont.te.oreDict ? "Enabled" : "Disabled"));
            this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
        } else if(mouseInArea(mouseX, mouseY, x + 7, y + 63, x + 7 + 18, y + 63 + 18)) {
            lines.add(this.cont.te.whitelist ? "Whitelist" : "Blacklist");
            this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
        } else if(mouseInArea(mouseX, mouseY, x + 80, y + 24, x + 80 + 18, y + 24 + 18)) {
            lines.add("Redstone: " + (this.cont.te.redstoneMode == 0 ? "Disabled" : (this.cont.te.redstoneMode == 1 ? "High" : "Low")));
            this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
        }

    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/pusher.png"));
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

        //toggle black/whitelist button
        boolean hovered = this.mouseInArea(mouseX, mouseY, x + 6, y + 62, x + 6 + 18, y + 62 + 18);
        // Sprite column 176, or 192 while hovered. Row 0 means whitelist and row 16 means
        // blacklist.
        this.func_73729_b(x + 7, y + 63, 176 + (hovered ? 16 : 0), this.cont.te.whitelist ? 0 : 16, 16, 16);

        //toggle ore dictionary button
        hovered = this.mouseInArea(mouseX, mouseY, x + 24, y + 62, x + 24 + 18, y + 62 + 18);
        this.func_73729_b(x + 25, y + 63, 176 + (hovered ? 16 : 0), 32 + (this.cont.te.oreDict ? 16 : 0), 16, 16);

        //toggle redstone filter button
        hovered = this.mouseInArea(mouseX, mouseY, x + 42, y + 62, x + 42 + 18, y + 62 + 18);
        // Row 64 + 16 * redstoneFilter: 0 maps to 64, 1 to 80 and 2 to 96.
        this.func_73729_b(x + 43, y + 63, 176 + (hovered ? 16 : 0), 64 + 16 * this.cont.te.redstoneFilter, 16, 16);
        if (MainClass.usingNewTextures && this.cont.te.redstoneFilter == 0)
            this.func_73729_b(x + 43, y + 63, 32, 240, 16, 16);

        //toggle redstone button
        hovered = this.mouseInArea(mouseX, mouseY, x + 79, y + 23, x + 79 + 18, y + 23 + 18);
        // Uses the same row formula as the filter button, driven by redstoneMode.
        this.func_73729_b(x + 80, y + 24, 176 + (hovered ? 16 : 0), 64 + 16 * this.cont.te.redstoneMode, 16, 16);
        if (MainClass.usingNewTextures && this.cont.te.redstoneMode == 0)
            this.func_73729_b(x + 80, y + 24, 32, 240, 16, 16);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Each button sends its own suffix: _fil, _ore, _rfi or _rmo. Clicks outside all four
        // buttons go to the superclass, so slot clicks still work.
        if(mouseInArea(mouseX, mouseY, x + 6, y + 62, x + 6 + 18, y + 62 + 18)) {
            MachineGUIMessageS.sendToServer(new MachineGUIMessage("pu_" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_fil"));
        } else if (mouseInArea(mouseX, mouseY, x + 24, y + 62, x + 24 + 18, y + 62 + 18)) {
            MachineGUIMessageS.sendToServer(new MachineGUIMessage("pu_" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_ore"));
        } else if (mouseInArea(mouseX, mouseY, x + 42, y + 62, x + 42 + 18, y + 62 + 18)) {
            MachineGUIMessageS.sendToServer(new MachineGUIMessage("pu_" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_rfi"));
        } else if (mouseInArea(mouseX, mouseY, x + 79, y + 23, x + 79 + 18, y + 23 + 18)) {
            MachineGUIMessageS.sendToServer(new MachineGUIMessage("pu_" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_rmo"));
        }
        else { super.func_73864_a(mouseX, mouseY, mouseButton); }
    }

}
