/*
 * Long-range receptor tile entity with its own energy module that, on pushOut, hands stored energy
 * to each adjacent ILongWave block willing to accept it from that side. Like the other long
 * transporters, it returns an empty energy capability, so only module-to-module transfers move its
 * energy. It opens a LongTransferContainer.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Long;

import com.dorlaro.omegacraft.Blocks.Machines.LongWave.ILongWave;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.ReceptorTE;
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
import net.minecraftforge.energy.IEnergyStorage;

public class LongReceptor extends ReceptorTE implements INamedContainerProvider {

	public LongReceptor() {
		super(TileEntities.RECEPTOR_LONG_TE);

		// Registered here and fetched again by getModule in pushOut and the screen, so it must
		// exist before either runs.
		new EnergyHandlerModule(this, 160 * 100);
		
		this.field_200663_e = 3;
	}
	
	@Override
	public void pushOut() {
		EnergyHandlerModule module = this.getModule(EnergyHandlerModule.class);

		// Push energy into every adjacent long wave block that accepts it from this side
		for(Direction dir : Direction.values()) {
			// Looks up the tile entity in the block next to this one in direction dir; air or a
			// plain block gives null and fails the instanceof test.
			TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
			// The neighbour is asked about the opposite face because that is the face touching
			// this receptor; for example, a block to the east is asked about its west side.
			if(te instanceof ILongWave && ((ILongWave) te).canReceiveFrom(dir.func_176734_d())) {
				IEnergyStorage storage = ((OmegaTileEntity) te).getModule(EnergyHandlerModule.class);
				// Faces are visited in Direction.values() order, so if a transfer empties this
				// module, later faces receive less or nothing that tick.
				module.transferEnergyToOther(storage);
			}
		}
	}

	@Override 
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {

		// Hiding the energy capability keeps pipes and cables from inserting or extracting
		// directly.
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
