/*
 * Long-range transmitter tile entity with an energy module that fills from neighbours and empties
 * toward a linked receptor. pullIn draws energy out of each adjacent ILongWave block that allows
 * extraction on the touching face and moves it into this module through ModHelper. attemptTransmit
 * then hands the stored energy to the module of the tile entity returned by getReceptor, if there
 * is one. It returns an empty energy capability, so the standard energy interface cannot reach it,
 * and it opens a LongTransferContainer.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Long;

import com.dorlaro.omegacraft.Blocks.Machines.LongWave.ILongWave;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.TransmitterTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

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
import net.minecraftforge.energy.IEnergyStorage;

public class LongTransmitter extends TransmitterTE implements INamedContainerProvider {
	
	public LongTransmitter() {
		super(TileEntities.TRANSMITTER_LONG_TE);

		// The module is fetched later through getModule, so it must be created here before pullIn
		// or attemptTransmit run.
		new EnergyHandlerModule(this, 160 * 100);
		
		this.field_200663_e = 3;
	}

	@Override
	public void pullIn() {
		EnergyHandlerModule module = this.getModule(EnergyHandlerModule.class);
		
		for(Direction dir : Direction.values()) {
			// Reads the tile entity in the adjacent block in direction dir; an empty position
			// gives null and fails the instanceof check.
			TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
			// The neighbour is asked about the opposite face, the one touching this transmitter; a
			// block below is asked about its up side.
			if(te instanceof ILongWave && ((ILongWave) te).canExtractFrom(dir.func_176734_d())) {
				IEnergyStorage storage = ((OmegaTileEntity) te).getModule(EnergyHandlerModule.class);
				// The neighbour's module is the source and this module the destination, so energy
				// only ever flows into the transmitter here.
				ModHelper.moveEnergyFromStoreToModule(storage, module);
			}
		}
	}

	@Override
	public void attemptTransmit() {
		// Without a linked receptor, getReceptor gives null and stored energy stays in this
		// module.
		TileEntity te = getReceptor();
		if(te != null) {
			EnergyHandlerModule module = this.getModule(EnergyHandlerModule.class);
			// The receptor is cast to OmegaTileEntity so its energy module can serve as the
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
