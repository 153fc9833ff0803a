/*
 * Draws a paged guide screen and changes pages on mouse clicks. The background method places a 256
 * by 256 texture, stores its top-left corner in the x and y fields, and draws the text for the
 * current page. The click handler tests its hit rectangles against those same fields, so clicks
 * match only the most recently drawn position. Page 0 is an index of five section titles, and
 * pages 1 to 5 each hold one section. Every page except 0 shows a Back label that returns to the
 * index, and body text goes through printOutText, which fills two columns.
 */
package com.dorlaro.omegacraft.Items.Guide;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiContainer extends GuiContainer {

    /**
     * Same container that the constructor hands to the superclass.
     */
    public BookContainer te = null;
    private int ID = 0;
    /**
     * Current page: 0 is the section index and 1 to 5 are the sections. Only the click handler
     * changes it, and the background method chooses its text by it.
     */
    private int page = 0;
    /**
     * Top-left corner of the panel as of the last background draw. Both start at 0, so before the
     * first draw the click rectangles are measured from 0, 0.
     */
    private int x = 0;
    private int y = 0;

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Runs func_146276_q_ before the inherited version and func_191948_b after it, so those
        // two calls come before and after the inherited work on every frame.
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }

    /**
     * Keeps the ID it is given and sets both panel dimensions to 256. The background method uses
     * those dimensions to size the texture and to work out x and y.
     */
    public BookGuiContainer(int ID, BookContainer thing) {
        super(thing);
        this.te = thing;
        this.ID = ID;
        this.field_146999_f = 256;
        this.field_147000_g = 256;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // x is half the room left over. With field_146294_l at 480 the panel starts at (480 - 256)
        // / 2 = 112. y follows the same rule with field_146295_m and field_147000_g. Integer
        // division drops any half pixel: 481 also gives 112.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        // Copied into the fields so printOutText and the click handler use the corner from this
        // draw.
        this.x = x;
        this.y = y;
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/book.png"));
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        int r = 255;
        int g = 128;
        int b = 0;
        // Packs the channels as 0xRRGGBB: 255 << 16 = 0xFF0000 and 128 << 8 = 0x8000, so colour is
        // 0xFF8000 (16744448), an orange. It is used for titles, headings and Back, while body
        // lines use dark gray.
        int colour = (r << 16) | (g << 8) | b;
        // Filled only on pages 1 to 5. Page 0 draws its titles directly and leaves the list empty.
        ArrayList<String> texts = new ArrayList<>();
        // Index titles sit 20 pixels apart, starting at y + 10. The click handler's rectangles (y
        // + 8 to y + 20, y + 28 to y + 40 and so on) are built around the same offsets, so moving
        // a title means moving its rectangle too.
        if (page == 0) {
            String text = "§nMod Concept";
            func_73731_b(this.field_146289_q, text, x + 6, y + 10, colour);
            text = "§nMachine Crafting";
            func_73731_b(this.field_146289_q, text, x + 6, y + 30, colour);
            text = "§nWireless Transfer";
            func_73731_b(this.field_146289_q, text, x + 6, y + 50, colour);
            text = "§nLong-Wave";
            func_73731_b(this.field_146289_q, text, x + 6, y + 70, colour);
            text = "§nForcefields";
            func_73731_b(this.field_146289_q, text, x + 6, y + 90, colour);
            // Drawn in the right half at x + 134, beside the titles rather than below them. The §
            // prefix is a text formatting code and is not printed.
            text = "§LClick on a section";
            func_73731_b(this.field_146289_q, text, x + 134, y + 10, colour);
        } else if (page == 1) {
            // Section headings sit at x + 3 and y + 10, above printOutText's first body line at y
            // + 25.
            String text = "§nMod Concept";
            func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
            texts.add("Omega Craft is");
            texts.add("designed to take");
            texts.add("the tech stage");
            texts.add("of TSON Craft and");
            texts.add("extend it.");
            // Draws the body relative to the x and y fields that were just set above.
            printOutText(texts);
        } else if (page == 2) {
            String text = "§nMachine Crafting";
            func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
            texts.add("Machine crafting is");
            texts.add("done using a machine");
            texts.add("workbench. There you");
            texts.add("are asked to insert a");
            texts.add("minimum of an IO");
            texts.add("Controller, a capacitor");
            texts.add("of any level and a");
            texts.add("machine module of any");
            texts.add("sort. You may also use");
            texts.add("additional motors to");
            texts.add("allow automatic io");
            texts.add("for the machine, colour");
            texts.add("matched to the all io");
            texts.add("colour for that type.");
            texts.add("A piece of redstone can");
            texts.add("be used to add redstone");
            texts.add("control to the machine.");
            texts.add("A cave magmite plate");
            texts.add("will make the machine");
            texts.add("blast proof. A dual or");
            texts.add("tri slot upgrade is");
            texts.add("used to allow it to run");
            texts.add("multiple things at once");
            texts.add("and a Void Crystal from");
            texts.add("Lord Craft can be put");
            texts.add("in the final slot when");
            texts.add("charged to allow the");
            texts.add("mana within to charge");
            texts.add("the machine as well as");
            texts.add("RF. A better capacitor");
            texts.add("allows the machine to");
            texts.add("store more power. A");
            texts.add("better io controller");
            texts.add("will increase the");
            texts.add("ability to install");
            texts.add("modifications and");
            texts.add("upgrades.");
            printOutText(texts);
        } else if (page == 3) {
            String text = "§nWireless Transfer";
            func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
            texts.add("Place down a receptor");
            texts.add("and a transmitter.");
            texts.add("Activate the receptor");
            texts.add("with your Cave Wrench");
            texts.add("to store data to the");
            texts.add("wrench, then activate");
            texts.add("the transmitter with");
            texts.add("it to link the two.");
            texts.add("If successful that's");
            texts.add("it, but it may not");
            texts.add("work due to range.");
            texts.add("To boost that you can");
            texts.add("use a connector, which");
            texts.add("acts as a receptor and");
            texts.add("transmitter, but it");
            texts.add("cannot interact with");
            texts.add("anything outside the");
            texts.add("wireless network.");
            texts.add("To split the power to");
            texts.add("multiple places, I");
            texts.add("recommend using an ESD.");
            texts.add("Setting one side to");
            texts.add("input and the rest to");
            texts.add("out.");
            printOutText(texts);
        } else if (page == 4) {
            String text = "§nLong-Wave";
            func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
            texts.add("This type of power can");
            texts.add("be transmitted over");
            texts.add("much longer distances.");
            texts.add("However, it cannot");
            texts.add("be put into machines!");
            texts.add("You will need a Flux-");
            texts.add("Wave Transformer at");
            texts.add("both ends of the");
            texts.add("system, by activating");
            texts.add("the transformer you");
            texts.add("switch its mode from");
            texts.add("short - > long");
            texts.add("to...");
            texts.add("long -> short");
            texts.add("The direction of");
            texts.add("conversion is indicated");
            texts.add("by the sides of the");
            texts.add("block, the lighter");
            texts.add("colour is the output.");
            printOutText(texts);
        } else if (page == 5) {
            String text = "§nForcefields";
            func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
            texts.add("The first thing you");
            texts.add("will need is the");
            texts.add("Forcefield Projector");
            texts.add("This block can have");
            texts.add("many modules installed");
            texts.add("as well as standard");
            texts.add("machine upgrades.");
            texts.add("There are three slots");
            texts.add("on the side for non");
            texts.add("directional modules");
            texts.add("such as the Filled");
            texts.add("Module. Displacement");
            texts.add("Modules move entire");
            texts.add("field one block in the");
            texts.add("specified direction.");
            texts.add("Expansion Modules");
            texts.add("extend the field one");
            texts.add("block in the");
            texts.add("specified direction.");
            texts.add("The Charged Field");
            texts.add("Module causes mobs to");
            texts.add("take damage when they");
            texts.add("touch the field.");
            texts.add("The Disintegration");
            texts.add("Module changes the");
            texts.add("projector to break");
            texts.add("all blocks where the");
            texts.add("field would have been");
            texts.add("created. A Collection");
            texts.add("Module can be used in");
            texts.add("conjunction with that");
            texts.add("to cause the projector");
            texts.add("to collect the blocks");
            texts.add("if an inventory is under");
            texts.add("the projector it will");
            texts.add("put the items in there");
            texts.add("rather than dumping");
            texts.add("them into the world.");
            texts.add("A Filled Module makes");
            texts.add("the field non-hollow.");
            printOutText(texts);
        }
        // The Back label at x + 226, y + 241 lies inside the click rectangle from x + 224 to x +
        // 256 and y + 239 to y + 251, which resets the page to 0.
        if (page != 0) {
            String text = "§nBack";
            func_73731_b(this.field_146289_q, text, x + 226, y + 241, colour);
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (page == 0) {
            if (mouseInArea(mouseX, mouseY, x + 4, y + 8, x + 128, y + 20)) {
                page = 1;
            }
            if (mouseInArea(mouseX, mouseY, x + 4, y + 28, x + 128, y + 40)) {
                page = 2;
            }
            if (mouseInArea(mouseX, mouseY, x + 4, y + 48, x + 128, y + 60)) {
                page = 3;
            }
            if (mouseInArea(mouseX, mouseY, x + 4, y + 68, x + 128, y + 80)) {
                page = 4;
            }
            if (mouseInArea(mouseX, mouseY, x + 4, y + 88, x + 128, y + 100)) {
                page = 5;
            }
        }
        // Tested on every page, including right after an index click has changed it. The Back area
        // does not overlap any title rectangle, so a title click is never undone here. On page 0
        // the area is not drawn but still takes clicks without changing anything. Any click
        // outside it, including one that just picked a section, is passed to the superclass.
        if (mouseInArea(mouseX, mouseY, x + 224, y + 239, x + 256, y + 251)) {
            page = 0;
        } else {
            super.func_73864_a(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Inclusive on all four edges: with x1 = 4 and x2 = 128, both mouseX 4 and mouseX 128 count as
     * inside.
     */
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return (mouseX >= x1 && mouseX <= x2) && (mouseY >= y1 && mouseY <= y2);
    }

    /**
     * Forwards to the font renderer with false as the final argument.
     */
    public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175065_a(text, x, y, color, false);
    }

    /**
     * Lays out at most 44 lines in two columns of 22, spaced 10 pixels apart. Lines after the 44th
     * are not drawn. Text uses Color.DARK_GRAY.getRGB(), which includes a full alpha byte.
     */
    public void printOutText(ArrayList<String> textToPrint) {
        int yOff = 25;
        int xOff = 3;
        // The left column runs yOff 25, 35, ..., 235, which is 22 lines. After the line at 235,
        // xOff becomes 131 and yOff resets to 15, and the += 10 below brings it to 25 for the
        // first right-hand line. Page 2's 37 lines therefore fill the left column and 15 lines of
        // the right.
        for (int i = 0; i < textToPrint.size(); i++) {
            func_73731_b(this.field_146289_q, textToPrint.get(i), x + xOff, y + yOff, Color.DARK_GRAY.getRGB());
            // Only the exact value 235 triggers the switch. yOff always hits it because it starts
            // at 25 and moves in steps of 10.
            if (yOff == 235) {
                if (xOff == 131) {
                    // The right column is full: the line just drawn at yOff 235 and xOff 131 was
                    // the 44th, and the rest of the list is skipped.
                    return;
                } else {
                    yOff = 15;
                    xOff = 131;
                }
            }
            // Applied after the column switch as well, which is why the reset value is 15 rather
            // than 25.
            yOff += 10;
        }
    }
}
