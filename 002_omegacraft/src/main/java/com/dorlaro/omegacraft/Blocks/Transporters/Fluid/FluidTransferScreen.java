/*
 * Screen for the fluid transporter's container, 176 by 166 pixels. func_231160_c_ reads the main
 * config to pick the palette and builds one FluidBar at (7, 7) over the tank of the container's
 * te. func_230450_a_ then binds the palette's entry in MachineScreen.BG, draws the background and
 * calls drawElements. func_231160_c_ has to run before func_230450_a_, because the background
 * reads palette.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Fluid;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.FluidBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class FluidTransferScreen extends OmegaScreen<FluidTransferContainer>
{
    /**
     * Holds null until func_231160_c_ runs; its ordinal indexes MachineScreen.BG, so CLASSIC and
     * TECH each select their own background.
     */
    private EPalette palette;
    protected FluidBar fBar;

    public FluidTransferScreen(FluidTransferContainer container, PlayerInventory playerInventory, ITextComponent title)
    {
        super(container,176,166);
    }

    @Override
    public void func_231160_c_()
    {
        super.func_231160_c_();
        this.palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;
        // The bar reads the transporter's tank, where the energy screens put their energy bar.
        this.fBar = new FluidBar(this,7, 7,palette,field_147002_h.te.getFluidTank(null));
    }

    @Override
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY)
    {
        RenderCore.color4f(1f,1f,1f,1f);
        field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
        func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);
        drawElements(stack,mouseX,mouseY);
    }
}
