/*
 * Client screen for EnergyTransferContainer that draws a palette-dependent background and an
 * energy bar showing the tile entity's EnergyHandlerModule. func_231160_c_ picks the palette from
 * the config and builds the bar. func_230430_a_ points the bar at the module on each call and then
 * delegates. func_230450_a_ paints the background first and then the elements. func_231160_c_ must
 * run before the first func_230430_a_ call, because eBar is created only there.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Energy;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class EnergyTransferScreen extends OmegaScreen<EnergyTransferContainer>
{
    private EPalette palette;
    protected EnergyBar eBar;

    public EnergyTransferScreen(EnergyTransferContainer container, PlayerInventory playerInventory, ITextComponent title)
    {
        // The player inventory and title parameters are unused; only the 176 by 166 size reaches
        // OmegaScreen.
        super(container,176,166);
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks)
    {
        // Resetting the store on each call keeps the bar tied to the module the tile entity holds
        // right now. eBar is null until func_231160_c_ has run.
        eBar.setEnergyStore(field_147002_h.te.getModule(EnergyHandlerModule.class));
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231160_c_()
    {
        super.func_231160_c_();
        // classicGui set to true gives CLASSIC; false gives TECH.
        this.palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;
        this.eBar = new EnergyBar(this,7, 7,palette);
    }

    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY)
    {
        RenderCore.color4f(1f,1f,1f,1f);
        // BG is indexed by palette.ordinal(), so it needs one entry per EPalette value, in
        // declaration order.
        field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
        func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);
        // This runs after the background is drawn, so the elements are painted over it.
        drawElements(stack,mouseX,mouseY);
    }
}
