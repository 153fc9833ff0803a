package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyModuleWrapper;
import com.dorlaro.omegacraft.Blocks.TEModules.ITickingModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerWrapper;
import com.dorlaro.omegacraft.Blocks.TEModules.Modules;
import com.dorlaro.omegacraft.Blocks.TEModules.TEModule;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * Base of every 1.16 tile entity of the mod. It keeps its modules by handler id, ticks them, saves
 * and syncs them through writeSynced/readSynced, and exposes their items, energy and fluid as
 * capabilities gated by the hooks below, which subclasses override.
 */
public class OmegaTileEntity extends TileEntity implements ITickableTileEntity {
	private final Map<String, TEModule> modules = new LinkedHashMap<>();

	public OmegaTileEntity(TileEntityType<?> type) {
		super(type);
	}

	/**
	 * Replaces any module with the same handler id, so a module rebuilt from a tag or a message
	 * takes the old one's place.
	 */
	public void attachModule(TEModule module) {
		modules.put(module.getHandlerId(), module);
	}

	/**
	 * The first attached module of the given type, or null when there is none.
	 */
	@Nullable
	public <T> T getModule(Class<T> type) {
		for(TEModule m : modules.values()) {
			if(type.isInstance(m)) {
				return type.cast(m);
			}
		}
		return null;
	}

	/**
	 * Ticking modules run first, on both sides; onServerTick follows on the server only.
	 */
	@Override
	public void func_73660_a() {
		// A copy, since a tick may attach modules.
		for(TEModule m : new ArrayList<>(modules.values())) {
			if(m instanceof ITickingModule) {
				((ITickingModule) m).onTick();
			}
		}
		if(ModHelper.isServerWorld(field_145850_b)) {
			onServerTick();
		}
	}

	public void onServerTick() {
	}

	/**
	 * Every module writes into the same compound under its own handler id.
	 */
	public CompoundNBT writeSynced(CompoundNBT tag) {
		for(TEModule m : modules.values()) {
			m.serialize(tag);
		}
		return tag;
	}

	/**
	 * Each handler id of Modules.modules found in the tag builds a new module through its
	 * (OmegaTileEntity, CompoundNBT) constructor, which attaches it in place of the old one.
	 */
	public void readSynced(CompoundNBT tag) {
		for(Map.Entry<String, Class<? extends TEModule>> e : Modules.modules.entrySet()) {
			if(tag.func_74764_b(e.getKey())) {
				try {
					e.getValue().getConstructor(OmegaTileEntity.class, CompoundNBT.class).newInstance(this, tag);
				} catch(ReflectiveOperationException ex) {
					throw new IllegalStateException("Cannot rebuild " + e.getKey(), ex);
				}
			}
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT tag) {
		return writeSynced(super.func_189515_b(tag));
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT tag) {
		super.func_230337_a_(state, tag);
		readSynced(tag);
	}

	@Override
	public CompoundNBT func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		readSynced(tag);
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(field_174879_c, -1, writeSynced(new CompoundNBT()));
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
		readSynced(pkt.func_148857_g());
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	public boolean canInsertInvStack(int slot, Direction side) {
		return true;
	}

	public boolean canExtractInvStack(int slot, Direction side) {
		return true;
	}

	/**
	 * Energy goes neither in nor out unless a subclass allows it.
	 */
	public boolean canInsertEnergy(Direction side) {
		return false;
	}

	public boolean canExtractEnergy(Direction side) {
		return false;
	}

	/**
	 * Null means no fluid capability on that side.
	 */
	@Nullable
	public IFluidHandler getFluidTank(Direction side) {
		return null;
	}

	/**
	 * Progress needed for one recipe run.
	 */
	public int getMaxProg() {
		return 200;
	}

	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(cap)) {
			ItemHandlerModule items = getModule(ItemHandlerModule.class);
			if(items != null)
				return LazyOptional.of(() -> new ItemHandlerWrapper(items, this::canInsertInvStack, this::canExtractInvStack, this::isItemValid, side)).cast();
		} else if(CapabilityEnergy.ENERGY.equals(cap)) {
			EnergyHandlerModule energy = getModule(EnergyHandlerModule.class);
			if(energy != null)
				return LazyOptional.of(() -> new EnergyModuleWrapper(energy, canInsertEnergy(side), canExtractEnergy(side))).cast();
		} else if(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.equals(cap)) {
			IFluidHandler tank = getFluidTank(side);
			if(tank != null)
				return LazyOptional.of(() -> tank).cast();
		}
		return super.getCapability(cap, side);
	}
}
