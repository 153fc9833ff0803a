/*
 * Draws the polymerization plant's menu: an energy bar, three fluid bars bound to the plant's
 * tanks, a progress bar fed by the plant, and a configuration tab with one button per face.
 * Widgets are created in func_231160_c_ and given this screen as their first argument. The
 * background pass paints tinted slot frames and faint bucket hints, then calls drawElements; each
 * render refreshes the energy bar before the parent draws.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.ColouredFluidBar;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.FluidBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.SideConfigButton;
import com.dorlaro.omegacraft.Utils.Containers.SimpleProgressBar;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class PolymerizationScreen extends OmegaScreen<PolymerizationContainer> {

    protected Tab tab;
    protected EnergyBar eBar;
    private FluidBar fBar0;
    private FluidBar fBar1;
    private FluidBar fBar2;
    private EPalette palette;
    private SimpleProgressBar pBar;

    public PolymerizationScreen(PolymerizationContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
        // Fixes the screen at 176 by 166 pixels; the inventory and title arguments are not passed
        // on.
        super(screenContainer, 176, 166);
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        // The energy bar is rebound to the plant's energy module every frame before the parent
        // render draws it.
        eBar.setEnergyStore(((PolymerizationPlantTE) ((PolymerizationContainer) this.field_147002_h).te).getModule(EnergyHandlerModule.class));
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // The palette chosen from MainConfig sets the background texture and every widget's
        // colouring; it is read each time this method runs.
        palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;
        eBar = new EnergyBar(this, 7, 7, palette);
        // Bars for tanks 0 and 1 sit under the two input slots, the tank 2 bar between the two
        // output slots, each with its own colour and translated label.
        fBar0 = new ColouredFluidBar(this, 51, 45, ((PolymerizationContainer) this.field_147002_h).te.getTank(0), ColorHelper.io_colors[1], I18n.func_135052_a("polymerization.io.input1", new Object[0]));
        fBar1 = new ColouredFluidBar(this, 79, 45, ((PolymerizationContainer) this.field_147002_h).te.getTank(1), ColorHelper.io_colors[2], I18n.func_135052_a("polymerization.io.input2", new Object[0]));
        fBar2 = new ColouredFluidBar(this, 151, 35, ((PolymerizationContainer) this.field_147002_h).te.getTank(2), ColorHelper.io_colors[5], I18n.func_135052_a("polymerization.io.output1", new Object[0]));
        tab = new Tab(this, palette, 78, 78, "Configuration", new ResourceLocation("omegacraft", "textures/items/motor.png"));
        PolymerizationPlantTE te = ((PolymerizationContainer) this.field_147002_h).te;
        // The bar gets the plant and its max_prog of 4, so it can follow prog directly.
        pBar = new SimpleProgressBar(this, 112, 35, palette, te, te.getMaxProg());

        // Buttons form a grid: top above front, left and right beside front, back and bottom in
        // the lowest row, all inside the configuration tab.
        new SideConfigButton(this, 30, 10, palette, ESide.TOP, te).setTab(tab);
        new SideConfigButton(this, 10, 30, palette, ESide.LEFT, te).setTab(tab);
        new SideConfigButton(this, 30, 30, palette, ESide.FRONT, te).setTab(tab);
        new SideConfigButton(this, 50, 30, palette, ESide.RIGHT, te).setTab(tab);
        new SideConfigButton(this, 10, 50, palette, ESide.BACK, te).setTab(tab);
        new SideConfigButton(this, 30, 50, palette, ESide.BOTTOM, te).setTab(tab);
    }

    @Override
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The background texture is picked from MachineScreen.BG by palette ordinal and drawn over
        // the full screen size.
        this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[this.palette.ordinal()]);
        this.func_238474_b_(stack, this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);

        this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
        // Each frame sits 3 pixels up and left of its slot (charge slot 30,60 → 27,57), tinted by
        // side type: INPUT3 for charge, INPUT1/INPUT2 for the inputs, OUTPUT1 and OUTPUT3 for the
        // outputs.
        SlotElement.drawSlot(stack, this, this.x + 27, this.y + 57, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]), true);
        SlotElement.drawSlot(stack, this, this.x + 49, this.y + 23, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]), true);
        SlotElement.drawSlot(stack, this, this.x + 77, this.y + 23, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT2.ordinal()]), true);
        SlotElement.drawSlot(stack, this, this.x + 149, this.y + 13, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.OUTPUT1.ordinal()]), true);
        SlotElement.drawSlot(stack, this, this.x + 149, this.y + 53, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.OUTPUT3.ordinal()]), true);

        this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("minecraft", "textures/item/bucket.png"));
        // Bucket icons at 25% alpha mark slots 1 to 3; blending and full colour are restored
        // afterwards so later drawing is unaffected.
        RenderCore.enableBlend();
        RenderCore.color4f(1.0F, 1.0F, 1.0F, 0.25F);
        this.drawScaledRect(this.x + 52, this.y + 26, 16, 16);
        this.drawScaledRect(this.x + 80, this.y + 26, 16, 16);
        this.drawScaledRect(this.x + 152, this.y + 16, 16, 16);
        RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        RenderCore.disableBlend();

        // Widgets are drawn last so they appear above the background and slot frames.
        this.drawElements(stack, mouseX, mouseY);
    }
}
