/*
 * Draws and drives the GUI for a VSD block, whose pages share one screen: page 0 shows the channel
 * list and page 1 the user list, and pages 2 and 3 draw an extra texture strip. The current page
 * and the chosen channel pair (channel1, channel2) are held both here and in field_147002_h, which
 * also exposes the tile entity. func_231160_c_ builds every button, bar, list, tab and text box,
 * and their callbacks send string-keyed messages to the server through ModHelper.dataToServer. The
 * mouse, key and character handlers pass input to whichever text box can draw, and mouse scrolling
 * moves the list that belongs to the current page.
 */
package com.dorlaro.omegacraft.Blocks.VSD;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_ButtonBot;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_ButtonSide;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_ChannelList;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_EnergyBar;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_ExtractionConfig;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_FilterButton;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_FilterConfigButton;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_FluidBar;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_NewButton;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_TextBox;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_UserList;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.RedstoneControlButton;
import com.dorlaro.omegacraft.Utils.Containers.SideConfigButton;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class VSDScreen extends OmegaScreen<VSDContainer> {

    /**
     * Current page index; switchPage sets it and copies it into field_147002_h.page, and the
     * background drawing and scroll handling branch on it.
     */
    public int page = 0;

    /**
     * Reset to 0 by setPrivateChannels.
     */
    public int channelOffset = 0;
    /**
     * Picks the "1" or "0" flag sent with "vsdn" when a channel is created.
     */
    public boolean privateChannels = false;
    /**
     * Reset to 0 on every switchPage call.
     */
    public int userOffset = 0;

    /**
     * Tab that the side, filter, extraction and redstone buttons attach to through setTab.
     */
    protected Tab t;

    /**
     * textBox supplies the name for the "new" button; textBox2 supplies the name for the "rename"
     * button and is filled by populateTextBox2.
     */
    public VSD_TextBox textBox;
    public VSD_TextBox textBox2;

    /**
     * Kept in fields so that scroll events can reach them: cList on page 0 and pList on page 1.
     */
    public VSD_ChannelList cList;
    public VSD_UserList pList;

    /**
     * Only the container and the size 176 by 166 are passed to super. The selection starts at -1,
     * -1, which hasSelectedChannel reads as nothing chosen.
     */
    public VSDScreen(VSDContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);

        field_147002_h.channel1 = -1;
        field_147002_h.channel2 = -1;
    }

    /**
     * Reads channelID1 from the tile entity, while getSelectedChannel1 reads the selection held in
     * field_147002_h.
     */
    public int getChannel1() {
        return ((VSDTE)field_147002_h.te).channelID1;
    }

    public int getChannel2() {
        return ((VSDTE)field_147002_h.te).channelID2;
    }

    public int getSelectedChannel1() {
        return field_147002_h.channel1;
    }

    public int getSelectedChannel2() {
        return field_147002_h.channel2;
    }

    /**
     * Both halves must differ from -1; for example channel1 = 3 with channel2 = -1 gives false, so
     * the set and edit callbacks do nothing.
     */
    public boolean hasSelectedChannel() {
        return field_147002_h.channel1 != -1 && field_147002_h.channel2 != -1;
    }

    public Channel getSelectedChannel() {
        return field_147002_h.getSelectedChannel();
    }

    /**
     * Clears userOffset, stores the page here and in field_147002_h, passes false to func_146195_b
     * on both text widgets, then sends "vsdp" with the page and the current selection. Both text
     * boxes must already exist, and func_231160_c_ creates them.
     */
    public void switchPage(int i) {
        userOffset = 0;
        page = i;
        textBox.widget.func_146195_b(false);
        textBox2.widget.func_146195_b(false);
        field_147002_h.page = i;
        ModHelper.dataToServer("vsdp", i, field_147002_h.channel1, field_147002_h.channel2);
    }

    public void populateTextBox2() {
        // Called only from the edit callback, after hasSelectedChannel has returned true.
        textBox2.widget.func_146180_a(getSelectedChannel().name);
    }

    /**
     * Each call, even one with the current value, clears the selection to -1, -1 and resets
     * channelOffset to 0.
     */
    public void setPrivateChannels(boolean b) {
        privateChannels = b;
        field_147002_h.channel1 = -1;
        field_147002_h.channel2 = -1;
        channelOffset = 0;
    }

    @Override
    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int mouseX, int mouseY) {
        // Sets the colour to opaque white before any texture is bound.
        RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);

        field_230706_i_.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/dark.png"));
        func_238474_b_(matrix, x, y, 0, 0, field_146999_f, field_147000_g);
        // On pages 2 and 3 a 162 by 54 (18 * 3) region of common1.png is drawn at offset 7, 23,
        // before drawElements, so the elements appear on top of it.
        if(page==2 || page==3) {
            field_230706_i_.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/common1.png"));
            func_238474_b_(matrix, x + 7, y + 23, 84, 0, 162, 18 * 3);
        }
        drawElements(matrix, mouseX, mouseY);
    }

    @Override
    public EPalette getPaletteForTE(OmegaTileEntity te) {
        return EPalette.DARK;
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        // The lambdas below capture this cast, so each supplier reads the tile entity field as it
        // stands when it is called.
        VSDTE te = (VSDTE)field_147002_h.te;

        // Main panel
        new VSD_ButtonSide(this, 8, 5, 0, 0, I18n.func_135052_a("tooltip.vsd.set", new Object[0]), () -> {
            // "vsds" is sent only when both halves of the selection are set.
            if(hasSelectedChannel()) ModHelper.dataToServer("vsds", field_147002_h.channel1, field_147002_h.channel2);
        });
        new VSD_ButtonSide(this, 8, 24, 1, 0, I18n.func_135052_a("tooltip.vsd.edit", new Object[0]), () -> {
            if(hasSelectedChannel()) { populateTextBox2(); switchPage(1); }
        });
        new VSD_ButtonSide(this, 8, 43, 2, 0, I18n.func_135052_a("tooltip.vsd.del", new Object[0]), () -> {
            // Unlike set and edit, this callback has no selection check, so -1 values can be sent,
            // along with the player's UUID string.
            ModHelper.dataToServer("vsdd", field_147002_h.channel1, field_147002_h.channel2, field_230706_i_.field_71439_g.func_110124_au().toString());
        });

        new VSD_ButtonBot(this, 84, 63, false, I18n.func_135052_a("tooltip.vsd.public", new Object[0]),
                () -> setPrivateChannels(false));
        new VSD_ButtonBot(this, 128, 63, true, I18n.func_135052_a("tooltip.vsd.private", new Object[0]),
                () -> setPrivateChannels(true));

        new VSD_NewButton(this, 71,66,0,0, I18n.func_135052_a("tooltip.vsd.new", new Object[0]),
                () -> {
                    // Sends "vsdn" only for non-null, non-empty text, with the UUID, the name and
                    // the private flag in that order.
                    if(textBox.widget.func_146179_b() != null && !textBox.widget.func_146179_b().equals(""))
                        ModHelper.dataToServer("vsdn", Minecraft.func_71410_x().field_71439_g.func_110124_au().toString(), textBox.widget.func_146179_b(), privateChannels ? "1" : "0");
        },0);
        new VSD_ButtonSide(this, 8, 5, 3, 0, 1, I18n.func_135052_a("tooltip.vsd.back", new Object[0]),
                () -> switchPage(0));

        // The last numeric argument differs among the back buttons, and the callbacks lead to page
        // 1 or page 0.
        new VSD_ButtonSide(this, 1, 1, 3, 0, 2, I18n.func_135052_a("tooltip.vsd.back", new Object[0]),
                () -> switchPage(1));
        new VSD_ButtonSide(this, 8, 24, 4, 0, 1, I18n.func_135052_a("tooltip.vsd.inv", new Object[0]),
                () -> switchPage(2));

        new VSD_NewButton(this, 93,66,0,0, I18n.func_135052_a("tooltip.vsd.rename", new Object[0]),
                () -> {
                    // Sends "vsdr" with the new name first and then the selection pair, under the
                    // same non-empty rule as "vsdn".
                    if(textBox2.widget.func_146179_b() != null && !textBox2.widget.func_146179_b().equals(""))
                        ModHelper.dataToServer("vsdr", textBox2.widget.func_146179_b(), field_147002_h.channel1, field_147002_h.channel2);
                },1);
        new VSD_ButtonSide(this, 1, 1, 3, 0, 3, I18n.func_135052_a("tooltip.vsd.back", new Object[0]),
                () -> switchPage(0));

        // Each supplier reads its flag from the tile entity at the time of the call, not once at
        // construction.
        new VSD_FilterConfigButton(this, 49,4,1,1, () -> te.filterEnabled,0);
        new VSD_FilterConfigButton(this, 69,4,2,0, () -> te.blackList,1);
        new VSD_FilterConfigButton(this, 89,4,4,0, () -> te.oreDict,2);
        new VSD_FilterConfigButton(this, 109,4,6,0, () -> te.matchNbt,3);

        new VSD_EnergyBar(this, 8,43);
        new VSD_FluidBar(this, 8,62);

        // Both lists are placed at 28, 4.
        cList = new VSD_ChannelList(this,28,4);
        pList = new VSD_UserList(this, 28, 4);

        // Every element that setTab attaches to t is grouped under the "Configuration" tab.
        t = new Tab(this, EPalette.DARK, 78, 98, "Configuration",
                new ResourceLocation("omegacraft", "textures/items/motor.png"));
        new SideConfigButton(this, 30, 10, palette, ESide.TOP, te).setTab(t);
        new SideConfigButton(this, 10, 30, palette, ESide.LEFT, te).setTab(t);
        new SideConfigButton(this, 30, 30, palette, ESide.FRONT, te).setTab(t);
        new SideConfigButton(this, 50, 30, palette, ESide.RIGHT, te).setTab(t);
        new SideConfigButton(this, 10, 50, palette, ESide.BACK, te).setTab(t);
        new SideConfigButton(this, 30, 50, palette, ESide.BOTTOM, te).setTab(t);
        new VSD_FilterButton(this, 50, 50).setTab(t);
        new VSD_ExtractionConfig(this, 10,70,0).setTab(t);
        new VSD_ExtractionConfig(this, 30,70,2).setTab(t);
        new VSD_ExtractionConfig(this, 50,70,1).setTab(t);
        new RedstoneControlButton(this, 10, 10, palette, te).setTab(t);

        // The text boxes are created last, but the callbacks above touch them only when they run,
        // which is after this method has returned.
        textBox = new VSD_TextBox(this, 6,66,0);
        textBox2 = new VSD_TextBox(this, 28,66,1);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
        // super runs first and its result is returned whatever the text boxes do; only the first
        // text box that can draw receives the click.
        boolean val = super.func_231044_a_(mouseX, mouseY, mouseButton);
        if(textBox.canDraw())
            textBox.widget.func_231044_a_(mouseX, mouseY, mouseButton);
        else if(textBox2.canDraw())
            textBox2.widget.func_231044_a_(mouseX, mouseY, mouseButton);
        return val;
    }

    // 256 is the escape key, which is left to the screen so it can close
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // A drawable textBox gets every key except 256, and the key counts as handled only if
        // func_230999_j_ then returns true; otherwise it goes on to super.
        if(textBox.canDraw()) {
            if(keyCode != 256) {
                if (textBox.widget.func_231046_a_(keyCode, scanCode, modifiers));
                if (textBox.widget.func_230999_j_() )
                    return true;
            }
        } else if(textBox2.canDraw() && keyCode != 256) {
            if (textBox2.widget.func_231046_a_(keyCode, scanCode, modifiers));
            if (textBox2.widget.func_230999_j_() )
                return true;
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char codePoint, int modifiers) {
        // A character is consumed only by a drawable box whose func_230999_j_ is true; otherwise
        // super handles it.
        if(textBox.canDraw() && textBox.widget.func_230999_j_()) {
            if (textBox.widget.func_231042_a_(codePoint, modifiers));
            return true;
        }
        if(textBox2.canDraw() && textBox2.widget.func_230999_j_()) {
            if (textBox2.widget.func_231042_a_(codePoint, modifiers));
            return true;
        }

        return super.func_231042_a_(codePoint, modifiers);
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double mouseI) {
        // A positive delta calls moveUp and zero or a negative delta calls moveDown; for example
        // -1.0 over cList on page 0 calls moveDown. Pages 0 and 1 return true even when the
        // pointer is not over the list, so super sees the scroll only on other pages.
        switch (page) {
            case 0:
                if (cList.hovering(mouseX, mouseY)) {
                    if (mouseI > 0) {
                        cList.moveUp();
                    } else {
                        cList.moveDown();
                    }
                }
                return true;
            case 1:
                if (pList.hovering(mouseX, mouseY)) {
                    if (mouseI > 0) {
                        pList.moveUp();
                    } else {
                        pList.moveDown();
                    }
                }
                return true;
            default:
                return super.func_231043_a_(mouseX, mouseY, mouseI);
        }
    }
}
