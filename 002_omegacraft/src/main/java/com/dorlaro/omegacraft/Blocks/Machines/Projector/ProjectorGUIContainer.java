/*
 * The projector's screen. It draws the projector texture and a redstone button at (151, 5), builds
 * an energy bar at (7, 7) in the dark palette, and points the bar at the tile entity's energy
 * store on every frame. The bar is created during screen setup, so that setup must run before the
 * first frame is drawn.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Projector;

import com.dorlaro.omegacraft.Utilities.Containers.GUI.EPalette;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.EnergyBar;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.OmegaGuiContainer;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.RedstoneButton;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ProjectorGUIContainer extends OmegaGuiContainer{
	
	public ProjectorContainer cont = null;

	protected EnergyBar eBar;
	
	public ProjectorGUIContainer(ProjectorContainer inventorySlotsIn){
		super(inventorySlotsIn, 176, 183);
		this.cont = inventorySlotsIn;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks){
	    super.func_73863_a(mouseX, mouseY, partialTicks);
	    // After the parent has drawn, the bar is pointed at the container tile entity's current
	    // energy storage.
	    eBar.setEnergyStore(cont.te.energyStorage);
	}
	
	@Override
	public void func_73866_w_(){
		super.func_73866_w_();
		
		// The button is not kept in a field; only the screen reference passed to its constructor
		// ties it to this screen.
		new RedstoneButton(this, 
                151,
                5,
                EPalette.DARK,
                null);
		
		this.eBar = new EnergyBar(this, 7, 7, EPalette.DARK, true);
	}
	
    protected void func_146979_b(int mouseX, int mouseY){
		// The colour is reset to opaque white before the tooltips are drawn.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		drawTooltips(mouseX, mouseY);
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// The background is the whole projector texture drawn at the screen's size, with the
		// shared elements drawn over it afterwards.
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/projector.png"));	
		func_73729_b(x, y, 0,  0, this.field_146999_f, this.field_147000_g);
		
		drawElements(mouseX, mouseY);
	}
	
}
