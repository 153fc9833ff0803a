/*
 * Long-range connector tile entity that holds an energy module and, when asked to transmit, hands
 * its stored energy to the module of the tile entity its base class reports as receptor. It
 * returns an empty Forge energy capability on every side, so neighbours cannot feed or drain it
 * through the standard energy interface and energy moves only by module-to-module transfer. Its
 * menu is a LongTransferContainer.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Long;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.ConnectorTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;

public class LongConnector extends ConnectorTE implements INamedContainerProvider {
	
	public LongConnector() {
		super(TileEntities.CONNECTOR_LONG_TE);

		// The module is not kept in a field; later code reaches it through getModule, so it must
		// be created here before any transfer runs.
		new EnergyHandlerModule(this, 160 * 100);
		
		this.field_200663_e = 3;
	}
	
	@Override
	public void attemptTransmit() {
		// A null receptor means nothing is linked, and the tick does nothing.
		TileEntity te = getReceptor();
		if(te != null) {
			EnergyHandlerModule module = this.getModule(EnergyHandlerModule.class);
			// The receptor is cast to OmegaTileEntity and its own energy module is the
			// destination.
			module.transferEnergyToOther(((OmegaTileEntity) te).getModule(EnergyHandlerModule.class));
		}
	}
	
	@Override 
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		
		if(CapabilityEnergy.ENERGY.equals(cap)) {
			return LazyOptional.empty();
		}
		
		return super.getCapability(cap, side);
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent("");
	}
	
	@Nullable
	public Container createMenu(int p_createMenu_1_, PlayerInventory p_createMenu_2_, PlayerEntity p_createMenu_3_) {
		return new LongTransferContainer(p_createMenu_1_, p_createMenu_2_, this);
	}

}
