/*
 * Draws the connector's screen and lets the player type a target position. There are three text
 * fields, prefilled with the tile entity's linkedBlock coordinates, and a 16x16 button whose icon
 * reflects te.hasOutput(). Clicking the button, or pressing Enter or Escape while a field has
 * focus, parses the three fields and sends a connectMessage carrying both the block's own position
 * and the target. The container's box field mirrors which field has focus; both the mouse handler
 * and the keyboard handler read and update it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.Utilities.Networking.connectMessage;
import com.dorlaro.omegacraft.Utilities.Networking.connectMessageS;

import java.io.IOException;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class connectorGUIContainer extends GuiContainer {

    int ID = 0;
    connectorContainer cont;
    /**
     * x and y are the panel's top-left corner on screen. They are set in func_73866_w_ and used by
     * every draw call and hit test.
     */
    int x = 0;
    int y = 0;

    public GuiTextField textField1;
    public GuiTextField textField2;
    public GuiTextField textField3;


    public connectorGUIContainer(int ID, connectorContainer cont) {
        super(cont);
        this.cont = cont;
        this.ID = ID;
        // The panel is 176 by 166 pixels, the area copied from the texture's top-left corner.
        field_146999_f = 176;
        field_147000_g = 166;
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        FontRenderer fontRenderer = field_146289_q;
        GL11.glColor4f(1, 1, 1, 1);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/connector.png"));
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        // The button icon comes from texture column 176, or 192 while the mouse is over it. It
        // uses row 0 when the block has no output and row 16 when it has output.
        if(!cont.te.hasOutput()) {
            if (mouseInArea(mouseX, mouseY, x + 80, y + 52, x + 80 + 16, y + 52 + 16)) {
                this.func_73729_b(x + 80, y + 52, 192, 0, 16, 16);
            }else{
                this.func_73729_b(x + 80, y + 52, 176, 0, 16, 16);
            }
        }else{
            if (mouseInArea(mouseX, mouseY, x + 80, y + 52, x + 80 + 16, y + 52 + 16)) {
                this.func_73729_b(x + 80, y + 52, 192, 16, 16, 16);
            }else{
                this.func_73729_b(x + 80, y + 52, 176, 16, 16, 16);
            }
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        textField1.func_146192_a(mouseX, mouseY, mouseButton);
        textField2.func_146192_a(mouseX, mouseY, mouseButton);
        textField3.func_146192_a(mouseX, mouseY, mouseButton);
        // Focus is checked in field order, so box holds 1, 2 or 3 for the focused field and 0 when
        // none has focus.
        if(textField1.func_146206_l()){
            cont.box = 1;
        }else if(textField2.func_146206_l()){
            cont.box = 2;
        }else if(textField3.func_146206_l()){
            cont.box = 3;
        }else{
            cont.box = 0;
        }
        if(mouseInArea(mouseX, mouseY, x + 80, y + 52, x + 80 + 16, y + 52 + 16)){
            try{
                // A field that does not parse as an integer throws; the exception is caught and no
                // message is sent.
                int i = Integer.valueOf(textField1.func_146179_b());
                int j = Integer.valueOf(textField2.func_146179_b());
                int k = Integer.valueOf(textField3.func_146179_b());
                // The payload is six integers joined by ~: the block's x, y, z followed by the
                // target's, for example "10~64~-3~12~64~-3".
                connectMessageS.sendToServer(new connectMessage(cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p() + "~" + i + "~" + j + "~" + k));
            }catch(Exception e){}
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Centres the panel: on a screen 480 pixels wide, x = (480 - 176) / 2 = 152.
        x = (field_146294_l - field_146999_f) / 2;
        y = (field_146295_m - field_147000_g) / 2;
        textField1 = new GuiTextField(0, field_146289_q, x + 70, y + 7, 44, 10);
        textField2 = new GuiTextField(1, field_146289_q, x + 70, y + 21, 44, 10);
        textField3 = new GuiTextField(2, field_146289_q, x + 70, y + 35, 44, 10);
        // The fields are rebuilt on every init and always start from the tile entity's current
        // link.
        textField1.func_146180_a("" + cont.te.linkedBlock.func_177958_n());
        textField2.func_146180_a("" + cont.te.linkedBlock.func_177956_o());
        textField3.func_146180_a("" + cont.te.linkedBlock.func_177952_p());
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GlStateManager.func_179140_f();
        GlStateManager.func_179084_k();
        textField1.func_146194_f();
        textField2.func_146194_f();
        textField3.func_146194_f();
    }
    /**
     * Both bounds are inclusive, so a button spanning x1 to x1 + 16 accepts 17 pixel columns and
     * 17 rows.
     */
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2){
        if(mouseX >= x1 && mouseX <= x2){
            if(mouseY >= y1 && mouseY <= y2){
                return true;
            }else return false;
        }else return false;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // With no field focused, keys go to the default container handling.
        if(cont.box==0){
            super.func_73869_a(typedChar, keyCode);
        }else{
            // Tab (15) and Down (208) move focus forward, wrapping from 3 to 1; Up (200) below
            // moves backward, wrapping from 1 to 3. All three fields are unfocused first, so only
            // one keeps focus.
            if(keyCode == 15||keyCode == 208){
                cont.box++;
                if(cont.box==4)
                    cont.box = 1;
                textField1.func_146195_b(false);
                textField2.func_146195_b(false);
                textField3.func_146195_b(false);
                if(cont.box==1) {
                    textField1.func_146195_b(true);
                }else if(cont.box==2){
                    textField2.func_146195_b(true);
                }else if(cont.box==3){
                    textField3.func_146195_b(true);
                }
            }else if(keyCode == 200){
                cont.box--;
                if(cont.box==0)
                    cont.box = 3;
                textField1.func_146195_b(false);
                textField2.func_146195_b(false);
                textField3.func_146195_b(false);
                if(cont.box==1) {
                    textField1.func_146195_b(true);
                }else if(cont.box==2){
                    textField2.func_146195_b(true);
                }else if(cont.box==3){
                    textField3.func_146195_b(true);
                }
            }else {
                // Enter (28) or Escape (1) simulates a click at (x+81, y+53), which lies inside
                // the button, so it submits. That point is outside every field, so the fields lose
                // focus and box returns to 0. With a field focused, Escape therefore submits
                // instead of closing the screen.
                if(keyCode==28||keyCode==1){
                    func_73864_a(x+81, y+53,0);
                }else {
                    // Any other key goes only to the field that box names.
                    if (cont.box == 1) {
                        textField1.func_146201_a(typedChar, keyCode);
                    } else if (cont.box == 2) {
                        textField2.func_146201_a(typedChar, keyCode);
                    } else if (cont.box == 3) {
                        textField3.func_146201_a(typedChar, keyCode);
                    }
                }
            }
        }
    }

}
