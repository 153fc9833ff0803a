/*
 * Client screen for BuilderContainer that draws the classic-palette background, icons over six of
 * the builder slots, and two buttons. The button at x 35 sends "bd" and the one at x 123 sends
 * "bc" through ModHelper.dataToServer, coded as deconstruct and construct in runFunc. Tooltips are
 * drawn in the foreground pass after the parent's content.
 */
package com.dorlaro.omegacraft.Blocks.MachineBuilder;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.OmegaButton;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class BuilderScreen extends OmegaScreen<BuilderContainer> {

    public OmegaButton deconstructButton;
    public OmegaButton constructButton;

    public BuilderScreen(BuilderContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void func_231160_c_() {
        // The buttons are rebuilt after super each time this runs; each callback only forwards its
        // code to runFunc.
        super.func_231160_c_();

        deconstructButton = new OmegaButton(
                this,
                35, 34, 18, 18,
                94, 238, 1, 0, 0,
                I18n.func_135052_a("tooltip.builder.decon"),
                () -> runFunc(0));
        constructButton = new OmegaButton(
                this,
                123, 34, 18, 18,
                94, 238, 0, 0, 0,
                I18n.func_135052_a("tooltip.builder.con"),
                () -> runFunc(1));

        deconstructButton.setVisible(true);
        constructButton.setVisible(true);
    }

    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The background is picked by the palette's ordinal, so MachineScreen.BG needs an entry at
        // that index.
        this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
        this.func_238474_b_(stack, this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);

        drawElements(stack, mouseX, mouseY);

        // Blending is on only for the icon draws, which sit over slots 1, 2, 3, 6, 4 and 5 in that
        // order; slot 0 gets none, and the two motor slots 4 and 5 share the icon at (116,0).
        RenderCore.enableBlend();
        RenderCore.enableAlphaTest();
        // DRAW SLOT ICONS
        func_238474_b_(stack, this.x + 80, this.y + 7, 100, 32, 16, 16);
        func_238474_b_(stack, this.x + 80, this.y + 63, 100, 16, 16, 16);
        func_238474_b_(stack, this.x + 56, this.y + 11, 116, 16, 16, 16);
        func_238474_b_(stack, this.x + 104, this.y + 11, 100, 0, 16, 16);
        func_238474_b_(stack, this.x + 56, this.y + 59, 116, 0, 16, 16);
        func_238474_b_(stack, this.x + 104, this.y + 59, 116, 0, 16, 16);
        RenderCore.disableAlphaTest();
        RenderCore.disableBlend();

    }

    @Override
    protected void func_230451_b_(MatrixStack matrix, int x, int y) {
        super.func_230451_b_(matrix, x, y);
        // Drawn after the parent's foreground so tooltips lie on top.
        drawTooltips(matrix, x, y);
    }

    @Override
    public EPalette getPaletteForTE(OmegaTileEntity te) {
        // Ignores te, so the builder always uses the classic palette.
        return EPalette.CLASSIC;
    }

    public void runFunc(int code) {
        final int BT_DECONSTRUCT = 0, BT_CONSTRUCT = 1;
        // Codes other than 0 and 1 send nothing.
        switch(code) {
            case BT_DECONSTRUCT:
                ModHelper.dataToServer("bd");
                break;
            case BT_CONSTRUCT:
                ModHelper.dataToServer("bc");
                break;
        }
    }
}
