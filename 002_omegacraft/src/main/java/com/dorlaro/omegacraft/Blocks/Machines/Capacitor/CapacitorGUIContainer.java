/*
 * Draws the capacitor's screen on top of OmegaGuiContainer at 176 by 183 pixels. Setup builds a
 * "Configuration" tab holding a redstone button and one side-configuration button for each of the
 * six ESide values, all bound to the container's tile entity, plus an energy bar. Every frame the
 * bar is handed the tile entity's energy storage, the background texture is drawn before the
 * elements, and the foreground pass draws only tooltips.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Capacitor;

import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.EPalette;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.EnergyBar;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.OmegaGuiContainer;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.RedstoneButton;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.SideConfigButton;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.Tab;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CapacitorGUIContainer extends OmegaGuiContainer {
    
    public CapacitorContainer cont;
    protected Tab t;
    protected EnergyBar eBar;
    
    public CapacitorGUIContainer(CapacitorContainer thing) {
        super(thing, 176, 183);
        cont = thing;
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // eBar is only assigned in func_73866_w_, so that setup must run before any frame is
        // drawn.
        eBar.setEnergyStore(cont.te.energyStorage);
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The tab is 78 by 78; the buttons below sit on a 20-pixel grid inside it.
        t = new Tab(this, EPalette.TECH, 78, 78, "Configuration");
        // The side buttons form a cross around FRONT at (30,30): TOP above, BOTTOM and BACK below,
        // LEFT and RIGHT beside it, with the redstone button in the top-left cell.
        new SideConfigButton(this, 30, 10, EPalette.TECH, ESide.TOP, cont.te).setTab(t);
        new SideConfigButton(this, 10, 30, EPalette.TECH, ESide.LEFT, cont.te).setTab(t);
        new SideConfigButton(this, 30, 30, EPalette.TECH, ESide.FRONT, cont.te).setTab(t);
        new SideConfigButton(this, 50, 30, EPalette.TECH, ESide.RIGHT, cont.te).setTab(t);
        new SideConfigButton(this, 10, 50, EPalette.TECH, ESide.BACK, cont.te).setTab(t);
        new SideConfigButton(this, 30, 50, EPalette.TECH, ESide.BOTTOM, cont.te).setTab(t);
        new RedstoneButton(this, 10, 10, EPalette.TECH, t);
        eBar = new EnergyBar(this, 7, 7, EPalette.TECH, true);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // Resets the GL colour to opaque white so an earlier tint does not carry over into the
        // tooltips.
        GL11.glColor4f(1, 1, 1, 1);
        drawTooltips(mouseX, mouseY);
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1, 1, 1, 1);
        // The texture is bound before func_73729_b so the background is drawn from
        // blank_machine.png at the screen origin x, y.
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + "blank_machine.png"));
        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        drawElements(mouseX, mouseY);
    }
}
