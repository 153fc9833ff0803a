/*
 * Draws an 18×18 toggle button for a machine's splitting mode. The icon is picked from the sprite
 * sheet by the machine's slot count and its splitting flag. Clicking sends a bare "msp" message to
 * the server, and the tooltip names the current mode.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class SplittingControlButton extends GuiElement implements IClickable {
    private MachineTE machine;
    private final int hoverColor;
    private int color = 0x00000000;

    public SplittingControlButton(OmegaScreen container, int x, int y, EPalette palette, MachineTE machine) {
        super(container, x, y, 0);
        this.machine = machine;
        this.hoverColor = ColorHelper.hoverColour;

        this.color = ColorHelper.getColorForPalette(palette).getRGB();
    }

    @Override
    public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
        AbstractGui.func_238467_a_(stack, x, y, x + this.getWidth(), y + this.getHeight(), color);

        RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);

        int val = this.setupSpriteSheet();

        // Icon column is 68, or 84 when the machine has more than one slot. Row is 0, or 16 when
        // splitting is on.
        this.container.func_238474_b_(stack, x + 1, y + 1, 68 + (machine.slots > 1 ? 1 : 0) * 16, (machine.splitting ? 1 : 0) * 16, 16, 16);

        if (this.hovering(mouseX, mouseY)) {
            AbstractGui.func_238467_a_(stack, x, y, x + this.getWidth(), y + this.getHeight(), hoverColor);
            RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        }

        return val;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton) {
        // Sends no value and checks neither button nor hover. The icon and tooltip change only
        // when machine.splitting changes.
        ModHelper.dataToServer("msp");
    }

    @Override public int getHeight() { return 18; }
    @Override public int getWidth() { return 18; }

    @Override
    public List<IReorderingProcessor> getTooltip() {
        // Looks up "split.mode.0" or "split.mode.1" depending on the splitting flag.
        return ModHelper.wrap(new StringTextComponent(I18n.func_135052_a(ModHelper.concat("split.mode.", machine.splitting ? 1 : 0))).func_241878_f());
    }
}
