/*
 * Base tile entity for connectors, holding an optional linked position that is saved as link_x,
 * link_y and link_z in synced NBT. On each server tick it calls the subclass's attemptTransmit
 * while a link is set. getReceptor resolves the link to a ReceptorTE or ConnectorTE with the same
 * transfer type, which lets connectors chain toward a receptor. By default it reports no item,
 * energy or fluid capability.
 */
package com.dorlaro.omegacraft.Blocks.Transporters;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;

public abstract class ConnectorTE extends OmegaTileEntity implements ITickableTileEntity, ITransporter {
	protected int field_200663_e;
	
	/**
	 * Null means unlinked; it is set through setLinked by the blocks' wrench handling.
	 */
	private BlockPos linked = null;
	
	public ConnectorTE(TileEntityType<?> type) {
		super(type);
	}
	
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		
		// The keys are only written while linked is non-null, and a tag without link_x leaves
		// linked at its current value.
		if (tag.func_74764_b("link_x")) {
			linked = new BlockPos(tag.func_74762_e("link_x"), tag.func_74762_e("link_y"), tag.func_74762_e("link_z"));
		}
	}
	
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		
		if (linked != null) {
			tag.func_74768_a("link_x", linked.func_177958_n());
			tag.func_74768_a("link_y", linked.func_177956_o());
			tag.func_74768_a("link_z", linked.func_177952_p());
		}
		
		return tag;
	}
	
	@Override
	public void onServerTick() {
		super.onServerTick();
		// The subclass transmit logic runs only after the base tick, and only while a link exists.
		if (linked != null) {
			attemptTransmit();
		}
	}

	/** Attempt Transmit Logic */
	public abstract void attemptTransmit();

	/** If Valid Tile, returns it. Else, returns null */
	public TileEntity getReceptor() {
		TileEntity te = field_145850_b.func_175625_s(linked);
		// The instanceof checks also reject a null tile entity, so an empty linked position gives
		// null.
		if (!(te instanceof ReceptorTE) && !(te instanceof ConnectorTE))
			return null;
		// The cast holds because both accepted classes implement ITransporter; a different
		// field_200663_e gives null.
		if (((ITransporter) te).getTransferType() != field_200663_e)
			return null;
		return te;
	}
	
	public void setLinked(BlockPos pos) {
		linked = pos;
	}
	
	@Override
	public int getTransferType() {
		return field_200663_e;
	}

	// ------- Capabilities -------
	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		// Subclasses that return false here, and any other capability, fall through to super.
		if (overridesCapabilities()) {
			if (CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(cap))
				return LazyOptional.empty();
			if (CapabilityEnergy.ENERGY.equals(cap))
				return LazyOptional.empty();
			if (CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.equals(cap))
				return LazyOptional.empty();
		}
		return super.getCapability(cap, side);
	}

	public boolean overridesCapabilities() {
		return true;
	}
}
