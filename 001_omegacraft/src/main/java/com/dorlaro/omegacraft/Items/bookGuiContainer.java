/*
 * Draws a paged guide panel and changes pages on mouse clicks. The background draw method draws
 * book.png, then the page held in page: the menu of nine section headings when it is 0, or one
 * topic's heading and body lines for 1 to 9, plus a Back label on any non-menu page. The draw
 * stores the panel corner in the x and y fields, and printOutText and the click handler both read
 * those fields. As a result, click areas line up with what is drawn only after a draw has run. The
 * click handler sets page from the menu row or the Back area under the pointer, and the next draw
 * shows the new page.
 */
package com.dorlaro.omegacraft.Items;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class bookGuiContainer extends GuiContainer
{
    /**
     * Holds the container given to the constructor; it is the same object passed to super.
     */
    public bookContainer te = null;
    public int ID = 0;
    /**
     * Page 0 is the menu and 1 to 9 are topics. Any other value draws only the background and the
     * Back label, and clicks on it then test only the Back area.
     */
    public int page = 0;
    /**
     * These are the panel corner saved by the last background draw. Before the first draw they are
     * 0, so the click boxes are offset from 0,0 rather than from the panel.
     */
    int x = 0;
    int y = 0;
    public bookGuiContainer(int ID, bookContainer t)
    {
        super(t);
        te = t;
        this.ID = ID;
        // Both fields are fixed at 256. This matches the 256 by 256 area drawn from the texture
        // and the offsets of up to x+256 that the draw and click code use.
        this.field_146999_f = 256;
        this.field_147000_g = 256;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX,
            int mouseY)
    {
        // Resets the GL colour to opaque white so the texture is not tinted by colour state left
        // over from earlier rendering.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Takes half the gap between field_146294_l and field_146999_f. For example, 400 and 256
        // give (400-256)/2 = 72; y is computed the same way from the other pair of fields.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        // Copies the corner into the fields before any text is drawn, because printOutText reads
        // this.x and this.y rather than these locals, and the click handler reuses them between
        // frames.
        this.x = x;
        this.y = y;

        // A new ResourceLocation for omegacraft:textures/gui/book.png is built every frame.
        // func_73729_b then draws from its 0,0 corner at the panel corner.
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/book.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        String text = "";


        // Packs the channels as 0xRRGGBB: 255<<16 is 16711680 and 128<<8 is 32768, so colour is
        // 16744448 (0xFF8000). This colour is used for every heading and the Back label.
        int r = 255;
        int g = 128;
        int b = 0;
        int colour = (r << 16 | g << 8 | b);

        // The list is created fresh on each draw and filled only by the topic branch that runs, so
        // lines never build up across frames.
        ArrayList<String> texts = new ArrayList<String>();
        //main page
        if(page == 0)
        {
            // Menu rows sit 20 pixels apart, from y+10 to y+170, in the left column. Each row's
            // click box spans from 2 above to 10 below its text y, so a row moved or added here
            // needs its box moved in the click handler too.
            text = "§nMod Concept";
            this.func_73731_b(field_146289_q, text, x+6,y+10,colour);
            text = "§nEnergy System";
            this.func_73731_b(field_146289_q, text, x+6,y+30,colour);
            text = "§nEnergy Conduits";
            this.func_73731_b(field_146289_q, text,  x+6,y+50,colour);
            text = "§nWireless Energy";
            this.func_73731_b(field_146289_q, text, x+6,y+70,colour);
            text = "§nMachines";
            this.func_73731_b(field_146289_q, text, x+6,y+90,colour);
            text = "§nCombustion Gen";
            this.func_73731_b(field_146289_q, text, x+6,y+110,colour);
            text = "§nCatalytic Gen";
            this.func_73731_b(field_146289_q, text, x+6,y+130,colour);
            text = "§nMagmite Reactor";
            this.func_73731_b(field_146289_q, text, x+6,y+150,colour);
            text = "§nItem Transfer";
            this.func_73731_b(field_146289_q, text, x+6,y+170,colour);
            // The hint is drawn in the right half at x+134, past the right edge of the click boxes
            // at x+128, so clicking it does nothing.
            text = "§LClick on a section";
            this.func_73731_b(field_146289_q, text, x+134,y+10,colour);
        }
        //page 1 Mod Concept
        else if(page == 1)
        {
            // Topic headings sit at y+10, above the first body line, which printOutText places at
            // y+25.
            text = "§nMod Concept";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("Omega Craft is");
            texts.add("based around the tech");
            texts.add("stage of TSON Craft.");
            texts.add("This mod aims to expand");
            texts.add("this side of Minecraft,");
            texts.add("by creating a more");
            texts.add("polished experience.");
            texts.add("If you have seen my");
            texts.add("work on Lord Craft,");
            texts.add("you may have some");
            texts.add("idea of what I");
            texts.add("mean by polished.");
            this.printOutText(texts);
        }
        else if(page == 2)
        {
            text = "§nEnergy System";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("Though it may seem");
            texts.add("similar to RF in the");
            texts.add("way it works and even");
            texts.add("the figures used for");
            texts.add("it, Omega Craft energy");
            texts.add("cannot be used for RF");
            texts.add("machines directly.");
            texts.add("It can be converted");
            texts.add("using a Flux Inverter.");
            texts.add("That block can then be");
            texts.add("used to provide power");
            texts.add("to your RF machines");
            this.printOutText(texts);
        }
        else if(page == 3)
        {
            // This page has 43 lines. printOutText puts 22 in the left column and the other 21 in
            // the right, just under its 44-line limit.
            text = "§nEnergy Conduits";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("The most basic form of");
            texts.add("energy transfer.");
            texts.add("These appear in two");
            texts.add("forms, Short-Range");
            texts.add("and Long-Range.");
            texts.add("Long-Range are the");
            texts.add("ones named as such");
            texts.add("the short-range");
            texts.add("ones are not.");
            texts.add("Short-Range conduits");
            texts.add("will connect to your");
            texts.add("machines, and send");
            texts.add("energy around your");
            texts.add("systems.");
            texts.add("However this is done");
            texts.add("at a relatively slow");
            texts.add("rate, and as such");
            texts.add("when dealing with");
            texts.add("long range transfer");
            texts.add("becomes very slow.");
            texts.add("Thus there are the");
            texts.add("Long-Range conduits");
            texts.add("these can be connected");
            texts.add("to short range ones by");
            texts.add("using a block called a");
            texts.add("Flux-Wave Transformer");
            texts.add("This block transfers");
            texts.add("power from long to");
            texts.add("short depending");
            texts.add("on which half is lit");
            texts.add("the lit up half shows");
            texts.add("the current output.");
            texts.add("This can be switched");
            texts.add("with a right click");
            texts.add("Blue = Long");
            texts.add("Red  = Short");
            texts.add("There is currently a");
            texts.add("visual bug with these");
            texts.add("sometimes not rendering");
            texts.add("correctly, if this");
            texts.add("happens, press F3 + A");
            texts.add("It should fix the");
            texts.add("bug temporarily.");
            this.printOutText(texts);
        }
        else if(page == 4)
        {
            // This page has 33 lines, so the right column gets the last 11.
            text = "§nWireless Energy";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("This consists of two");
            texts.add("blocks, the pylon");
            texts.add("and the distributor.");
            texts.add("Simply place one down");
            texts.add("At either end");
            texts.add("Max distance:");
            texts.add("10 Blocks apart");
            texts.add("Take your Omega Wrench");
            texts.add("right click your input");
            texts.add("(This should cause the");
            texts.add("wrench to glow)");
            texts.add("Then right click on the");
            texts.add("output (No more glow)");
            texts.add("The two blocks are now");
            texts.add("linked. Pylons can");
            texts.add("have 1 out connection");
            texts.add("but can connect to");
            texts.add("machines, whereas");
            texts.add("distributors cannot");
            texts.add("connect to machines");
            texts.add("but can have as many");
            texts.add("outputs as you want");
            texts.add("To unlink all outputs");
            texts.add("from a pylon or");
            texts.add("distributor, simply");
            texts.add("Shift-Right click with");
            texts.add("Your Omega Wrench on");
            texts.add("the block in question.");
            texts.add("Sometimes you just want");
            texts.add("to clear the information");
            texts.add("stored in your wrench");
            texts.add("Shift-Right click on");
            texts.add("any block to do so.");
            this.printOutText(texts);
        }
        else if(page == 5)
        {
            text = "§nMachines";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("All Omega Craft");
            texts.add("machines can have their");
            texts.add("IO configured.");
            texts.add("The machines come in");
            texts.add("three tiers.");
            texts.add("The advanced tier will");
            texts.add("increase the speed of");
            texts.add("the machines and be");
            texts.add("more fuel efficient.");
            texts.add("The ultimate tier");
            texts.add("Allows the addition of");
            texts.add("upgrades to the machine");
            texts.add("however the upgrade");
            texts.add("itself does not speed");
            texts.add("up the machine.");
            texts.add("Redstone can be placed");
            texts.add("in the red slot");
            texts.add("this will provide some");
            texts.add("energy for the machine.");
            this.printOutText(texts);
        }
        else if(page == 6)
        {
            text = "§nCombustion Gen";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("Simple generator that");
            texts.add("runs on furnace fuel.");
            texts.add("Energy produced is");
            texts.add("relative to the burn");
            texts.add("time.");
            this.printOutText(texts);
        }
        else if(page == 7)
        {
            text = "§nCatalytic Gen";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("Simple generator that");
            texts.add("runs on catalyst items.");
            texts.add("Sugar");
            texts.add("Gunpowder");
            texts.add("Redstone");
            texts.add("Glowstone");
            texts.add("Produces different");
            texts.add("amounts of energy for");
            texts.add("each of them.");
            this.printOutText(texts);
        }
        else if(page == 8)
        {
            text = "§nMagmite Reactor";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("Complex generator that");
            texts.add("runs on magmite.");
            texts.add("Insert fuel rods into");
            texts.add("the slots in the gui");
            texts.add("the fuel is emptied");
            texts.add("from those into the");
            texts.add("central tank.");
            texts.add("As the magmite is used");
            texts.add("heat is created.");
            texts.add("Energy is produced");
            texts.add("relative to the");
            texts.add("amount of heat.");
            texts.add("Be warned though");
            texts.add("it cannot be switched");
            texts.add("off if it has fuel");
            texts.add("and if it overheats");
            texts.add("there will be a big");
            texts.add("explosion.");
            texts.add("Cave Magmite can be");
            texts.add("used as an alternate");
            texts.add("fuel. It produces less");
            texts.add("heat, but more energy.");
            texts.add("This is balanced by");
            texts.add("increased value.");
            this.printOutText(texts);
        }
        else if(page == 9)
        {
            // These 22 lines exactly fill the left column. The column switch fires on the last
            // line, but the loop then ends, so nothing is drawn on the right.
            text = "§nItem Transfer";
            this.func_73731_b(field_146289_q, text, x+3,y+10,colour);
            texts.add("Item Transmitters");
            texts.add("are placed on");
            texts.add("inventory blocks");
            texts.add("they will draw items");
            texts.add("out and into their");
            texts.add("internal buffer.");
            texts.add("Pipes work too.");
            texts.add("You can connect");
            texts.add("connectors and");
            texts.add("receptors to it by");
            texts.add("first clicking on");
            texts.add("one of those with");
            texts.add("your wrench, data is");
            texts.add("stored on the wrench");
            texts.add("then activate the");
            texts.add("receptor with that");
            texts.add("wrench to link.");
            texts.add("Connectors are used to");
            texts.add("extend the range of");
            texts.add("item transfer as one");
            texts.add("connection can only");
            texts.add("range over ten blocks.");
            this.printOutText(texts);
        }


        // The Back text at x+226,y+240 lies inside the click box x+224..x+256, y+238..y+250 that
        // the click handler tests.
        if(page != 0)
        {
            text = "§nBack";
            this.func_73731_b(field_146289_q, text, x+226,y+240,colour);
        }
    }


    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        // The row boxes are 12 pixels high and 20 apart, so they never overlap and at most one
        // sets page. A click between rows, or right of x+128, leaves the menu showing.
        if(page == 0)
        {
            //mod concept
            if(mouseInArea(mouseX, mouseY, x+4, y+8, x+128, y+20))
            {
                page = 1;
            }
            //energy system
            if(mouseInArea(mouseX, mouseY, x+4, y+28, x+128, y+40))
            {
                page = 2;
            }
            //energy conduits
            if(mouseInArea(mouseX, mouseY, x+4, y+48, x+128, y+60))
            {
                page = 3;
            }
            //wireless energy
            if(mouseInArea(mouseX, mouseY, x+4, y+68, x+128, y+80))
            {
                page = 4;
            }
            //machines
            if(mouseInArea(mouseX, mouseY, x+4, y+88, x+128, y+100))
            {
                page = 5;
            }
            //combustion gen
            if(mouseInArea(mouseX, mouseY, x+4, y+108, x+128, y+120))
            {
                page = 6;
            }
            //catalytic gen
            if(mouseInArea(mouseX, mouseY, x+4, y+128, x+128, y+140))
            {
                page = 7;
            }
            //magmite gen
            if(mouseInArea(mouseX, mouseY, x+4, y+148, x+128, y+160))
            {
                page = 8;
            }
            //item transfer
            if(mouseInArea(mouseX, mouseY, x+4, y+168, x+128, y+180))
            {
                page = 9;
            }
        }
        else if(mouseInArea(mouseX, mouseY, x+224, y+238, x+256, y+250))
        {
            // Reached only when not on the menu. A click inside the Back box returns to the menu
            // with any button, since mouseButton is never read, and the change shows on the next
            // draw.
            page = 0;
        }
    }

    /**
     * All four edges are inclusive, so a point exactly on x2 or y2 counts. x1,y1 must be the
     * smaller corner, or no point matches.
     */
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
    {
        return (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2);
    }


    /**
     * Draws text at (x, y) in the given colour through the supplied renderer, passing false as the
     * final argument. Every string on the panel goes through this method.
     */
    public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color)
    {
        fontRendererIn.func_175065_a(text, x, y, color, false);
    }


    /**
     * Lays lines out in dark grey in two columns of 22, 10 pixels apart from y+25 to y+235, the
     * left column at x+3 and the right at x+131. Any line past the 44th is dropped.
     */
    public void printOutText(ArrayList<String> textToPrint)
    {
        int yOff = 25;
        int xOff = 3;
        for(int i = 0; i < textToPrint.size(); i++)
        {
            func_73731_b(field_146289_q, textToPrint.get(i), x+xOff, y+yOff, Color.DARK_GRAY.getRGB());

            if(yOff == 235)
            {
                if(xOff == 131)
                    break;
                else
                {
                    yOff = 15;
                    xOff = 131;
                }
            }
            yOff +=10;

        }
    }

}
