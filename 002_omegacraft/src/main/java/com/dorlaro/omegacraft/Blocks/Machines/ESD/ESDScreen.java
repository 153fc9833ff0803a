/*
 * Draws the storage block's screen: a background chosen by palette, one slot frame, an energy bar,
 * and a configuration tab that holds six side buttons and a redstone button. func_231160_c_ builds
 * these elements. func_230430_a_ uses the energy bar that func_231160_c_ created, so
 * func_231160_c_ must run before the first draw.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ESD;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.RedstoneControlButton;
import com.dorlaro.omegacraft.Utils.Containers.SideConfigButton;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ESDScreen extends OmegaScreen< ESDContainer > {

	protected Tab t;
	protected EnergyBar eBar;
	
	private EPalette palette;
	
	public ESDScreen(ESDContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, 176, 166);
	}

	@Override
	public void func_230430_a_( MatrixStack stack, int mouseX, int mouseY, float partialTicks ) {
		// Rebinds the bar to the entity's energy module on every frame, before the parent class
		// draws it.
		this.eBar.setEnergyStore( ((EsdTE)field_147002_h.te).getModule( EnergyHandlerModule.class ) );
		
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		// The palette is read from config on each call and is used both to style the elements and
		// to index MachineScreen.BG.
		this.palette = MainConfig.MAIN.classicGui.get()? EPalette.CLASSIC : EPalette.TECH;
		
		this.eBar = new EnergyBar(this, 7, 7, palette);
		this.t = new Tab( this, this.palette, 78, 78, "Configuration", new ResourceLocation("omegacraft", "textures/items/motor.png"));
		
		EsdTE te = field_147002_h.te;
		
		// The buttons form a 3x3 grid in 20-pixel steps: TOP sits above FRONT, LEFT and RIGHT
		// flank it, and BACK and BOTTOM fill the lower row. The redstone button takes the top-left
		// cell.
		new SideConfigButton( this, 30, 10, this.palette, ESide.TOP, te).setTab(t);
		new SideConfigButton( this, 10, 30, this.palette, ESide.LEFT, te).setTab(t);
		new SideConfigButton( this, 30, 30, this.palette, ESide.FRONT, te).setTab(t);
		new SideConfigButton( this, 50, 30, this.palette, ESide.RIGHT, te).setTab(t);
		new SideConfigButton( this, 10, 50, this.palette, ESide.BACK, te).setTab(t);
		new SideConfigButton( this, 30, 50, this.palette, ESide.BOTTOM, te).setTab(t);
		
		new RedstoneControlButton( this, 10, 10, this.palette, field_147002_h.te ).setTab(t);
	}
	
	@Override
	protected void func_230450_a_( MatrixStack stack, float partialTicks, int mouseX, int mouseY ) {
		RenderCore.color4f( 1, 1, 1, 1 );
		field_230706_i_.func_110434_K().func_110577_a( MachineScreen.BG[ palette.ordinal() ] );
		this.func_238474_b_(stack, this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
		field_230706_i_.func_110434_K().func_110577_a( new ResourceLocation( "omegacraft", "textures/gui/common0.png" ) );
		
		// The frame is drawn at 77, 51, three pixels up and left of the container slot at 80, 54,
		// and is tinted with the INPUT3 colour.
		SlotElement.drawSlot( stack, this, x + 77, y + 51, false, palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]), true);
		
		drawElements( stack, mouseX, mouseY );
	}
	
}
