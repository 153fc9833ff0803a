/*
 * Draws a GUI button from the mod's own widget textures. Each constructor picks the texture file
 * once. The id2 constructors build the file name from id2 and an optional text part, and give the
 * parent an empty label. drawButton binds that texture, works out the hover state, draws the
 * button as two halves cut from the texture's ends, then draws the centred label.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class MachineButton extends GuiButton
{

    /**
     * Texture bound at the start of each drawButton call; every constructor sets it.
     */
    protected ResourceLocation field_146122_a;

    private boolean hasID2 = false;
    /**
     * Set only by the id2 constructors, where it picks the number in the texture file name.
     */
    private int ID2 = 0;

    public MachineButton(int buttonID, int x, int y, String buttonText)
    {
        this(buttonID, x, y, 20, 20, buttonText);
    }
    
    /**
     * Returns the label given to the parent; buttons built with id2 return an empty string.
     */
    public String getText() {
		return this.field_146126_j;
	}

    public MachineButton(int buttonID, int x, int y, int width, int height, String buttonText)
    {
        super(buttonID, x, y, width, height, buttonText);
        this.field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets.png");
    }

    /**
     * For those buttons with self-created textures. Specify text for rendering
     */
    public MachineButton(int buttonID, int x, int y, int width, int height, int id2, String text)
    {
        super(buttonID, x, y, width, height, "");
        hasID2 = true;
        ID2 = id2;
        // On button ids 2 and 7, id2 0 drops the number from the name: text "abc" with id 2 loads
        // widgets_abc.png, while id 3 loads widgets_abc0.png.
        if (ID2 == 0 && (buttonID == 2 || buttonID == 7))
        {
            field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets_" + text + ".png");
        }
        else
        {
            field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets_" + text + id2 + ".png");
        }
    }

    /**
     * For those buttons without self-created textures.
     */
    public MachineButton(int buttonID, int x, int y, int width, int height, int id2)
    {
        super(buttonID, x, y, width, height, "");
        hasID2 = true;
        ID2 = id2;
        // Same rule without text: id2 0 on ids 2 or 7 loads widgets_.png, while id2 3 loads
        // widgets3.png.
        if (ID2 == 0 && (buttonID == 2 || buttonID == 7))
        {
            field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets_.png");
        }
        else
        {
            field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets" + id2 + ".png");
        }
    }

    /**
     * Draws this button to the screen.
     */
    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(this.field_146122_a);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Hover test uses half-open bounds, so the pixel at x + width is already outside.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            // Vanilla hover state is 0 disabled, 1 normal, 2 hovered, which picks texture row 46,
            // 66 or 86.
            int i = this.func_146114_a(this.field_146123_n);

            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            
            // The left half comes from u 0 and the right half from u 200 - width/2, so the
            // texture's two ends form the edges; a width of 20 takes 10 pixels from u 0 and 10
            // from u 190.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + i * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + i * 20, this.field_146120_f / 2, this.field_146121_g);

        	this.func_146119_b(mc, mouseX, mouseY);
            int j = 14737632;

            // Colour priority is packedFGColour if set, else the disabled colour, else the hover
            // colour, else the default.
            if (this.packedFGColour != 0)
            {
                j = this.packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                j = 10526880;
            }
            else if (this.field_146123_n)
            {
                j = 16777120;
            }

            // The label is centred on x + width/2 and lowered by (height - 8)/2, which is 6 pixels
            // for a height of 20.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, j);
        }
    }
}
