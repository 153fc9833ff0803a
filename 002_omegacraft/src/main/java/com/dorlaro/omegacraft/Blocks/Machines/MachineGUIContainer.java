/*
 * Abstract machine screen that builds a configuration tab, upgrade slots and an energy bar, all
 * styled with one palette picked from the tile entity's back-side machine index. It also draws a
 * water tooltip for hydro machines. func_73866_w_ creates eBar and the side, split and redstone
 * buttons, all attached to tab t. func_73863_a later points eBar at the tile entity's energy
 * storage, so it depends on func_73866_w_ having run first. func_146979_b hit-tests the mouse in
 * screen coordinates against a tank area whose place depends on multi, then draws the remaining
 * tooltips.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.EPalette;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.EnergyBar;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.OmegaMachineGUIContainer;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.RedstoneButton;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.SideConfigButton;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.SplitButton;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.Tab;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.UpgradeSlots;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.WaterTank;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

/**
 * GUI for machines with energy and tank rendering
 */
public abstract class MachineGUIContainer extends OmegaMachineGUIContainer {

    // Determines whether the name of the block contains "dark"
    protected boolean nameContains = false;

    // GUI elements for tabs and energy status
    protected Tab t;
    /**
     * Null until func_73866_w_ assigns it; func_73863_a dereferences it without a check.
     */
    protected EnergyBar eBar;

    public MachineGUIContainer(FunctionalMachineContainer inventorySlotsIn, int xSize,
            int ySize) {
        super(inventorySlotsIn, xSize, ySize);
    }

    /**
     * The energy store is handed to eBar again on every call, so the bar follows whatever
     * energyStorage object the tile entity holds right now.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Update the energy bar from the machine's storage
        this.eBar.setEnergyStore(this.cont.te.energyStorage);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Determine palette to style GUI elements
        EPalette palette = EPalette.TECH;

        // Use the dark palette when the back side's machine index is 3
        if (this.cont.te.getMachineIndex(ESide.BACK) == 3)
            palette = EPalette.DARK;

        // Initialize GUI elements
        this.t = new Tab(this, palette, 78, 78, "Configuration");
        // The six side buttons and the two extra buttons fill a 3x3 grid with a 20-pixel pitch:
        // TOP at (30,10), LEFT (10,30), FRONT (30,30), RIGHT (50,30), BACK (10,50), BOTTOM
        // (30,50), then split at (50,50) and redstone at (10,10).
        new SideConfigButton(this, 30, 10, palette, ESide.TOP, this.cont.te).setTab(this.t);
        new SideConfigButton(this, 10, 30, palette, ESide.LEFT, this.cont.te).setTab(this.t);
        new SideConfigButton(this, 30, 30, palette, ESide.FRONT, this.cont.te).setTab(this.t);
        new SideConfigButton(this, 50, 30, palette, ESide.RIGHT, this.cont.te).setTab(this.t);
        new SideConfigButton(this, 10, 50, palette, ESide.BACK, this.cont.te).setTab(this.t);
        new SideConfigButton(this, 30, 50, palette, ESide.BOTTOM, this.cont.te).setTab(this.t);
        new SplitButton(this, 50, 50, palette, this.t);
        new UpgradeSlots(this, palette, 41, 161, this.cont.te.chassisLevel);
        // The redstone button is always built so it keeps its (10,10) grid cell, but it is hidden
        // when the tile entity has no redstone support.
        RedstoneButton b = new RedstoneButton(this, 10, 10, palette, this.t);
        if (!this.cont.te.redstone)
            b.setVisible(false);
        this.eBar = new EnergyBar(this, 7, 7, palette, true);

        // Set name variables
        this.nameContains = this.cont.te.func_145831_w()
                .func_180495_p(this.cont.te.func_174877_v()).func_177230_c()
                .func_149739_a().contains("dark");
    }

    // Draws screen tooltips
    protected void func_146979_b(int mouseX, int mouseY) {
        // Colour is reset to opaque white before any tooltip is drawn.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        if (cont.te instanceof HydroTE) {
            // Get tank
            WaterTank tank = ((HydroTE) this.cont.te).fluidTank;

            // The tank hover box moves with multi: 16x16 at offset (36,35) when multi is 1, and
            // 16x16 at (148,12) for any other value.
            if (this.cont.te.multi == 1) {
                // Tank tooltip when multi is 1
                if (mouseInArea(mouseX, mouseY, x + 36, y + 35, x + 36 + 16, y + 35 + 16)) {
                    ArrayList<String> lines = new ArrayList<String>();
                    lines.add("Water: " + ModHelper.e2String(tank.getAmount()) + " / "
                            + ModHelper.e2String(tank.getTankProperties()[0].getCapacity())
                            + "mB");
                    // The mouse test uses absolute screen coordinates, but drawing here is
                    // relative to the GUI origin, so x and y are subtracted and the text is nudged
                    // 4 pixels left. For example, a mouse at x+40 draws at 36.
                    drawHoveringText(lines, mouseX - x - 4, mouseY - y, this.field_146289_q);
                }
            } else {
                // Tank tooltip for other multi values
                if (mouseInArea(mouseX, mouseY, x + 148, y + 12, x + 148 + 16, y + 12 + 16)) {
                    // Unlike the multi == 1 branch, amount and capacity are concatenated raw here
                    // without ModHelper.e2String formatting.
                    ArrayList<String> lines = new ArrayList<String>();
                    lines.add("Water: " + tank.getAmount() + " / "
                            + tank.getTankProperties()[0].getCapacity() + "mB");
                    drawHoveringText(lines, mouseX - x - 4, mouseY - y, this.field_146289_q);
                }
            }
        }

        // Runs for every machine, hydro or not, after any tank tooltip.
        drawTooltips(mouseX, mouseY);
    }

}
