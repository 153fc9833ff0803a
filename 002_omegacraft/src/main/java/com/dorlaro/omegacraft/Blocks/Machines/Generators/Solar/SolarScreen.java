/*
 * Draws the 176 by 166 solar panel GUI: a palette-selected background, a framed slot over the
 * container's single slot, and an energy bar. The bar is created in func_231160_c_ and handed the
 * tile entity's energy module again on every func_230430_a_ call, so func_231160_c_ must run
 * before the first func_230430_a_.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class SolarScreen extends OmegaScreen<SolarContainer> {
    protected Tab t;
    protected EnergyBar eBar;

    public SolarScreen(SolarContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        eBar.setEnergyStore(((SolarTE) field_147002_h.te).getModule(EnergyHandlerModule.class));
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        eBar = new EnergyBar(this, 7, 7, palette);
    }

    @Override
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        RenderCore.color4f(1, 1, 1, 1);
        field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
        this.func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);

        field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
        // The frame is drawn 3 pixels up and left of the container slot at 80,54, tinted with the
        // INPUT3 side colour.
        SlotElement.drawSlot(stack, this, x + 77, y + 51, false, palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]), true);

        // drawElements runs after the background and slot frame, so whatever it draws sits on top
        // of them.
        drawElements(stack, mouseX, mouseY);
    }
}
