/*
 * Groups a tile entity's fluid tanks and persists them as one NBT compound under handlerID, with
 * each tank in a child tag keyed "0", "1" and so on. Both constructors link every tank back to
 * this module before registering with the tile entity through attachModule. markDirty is called by
 * the tanks after a change and pushes every tank's fluid name and amount through
 * ModHelper.dataToDimension.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Fluid;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.TEModule;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;

public class FluidHandlerModule implements TEModule {
	public static String handlerID = "module:fluid";
	
	@Override
	public String getHandlerId() {
		return handlerID;
	}
	
	protected OmegaTileEntity te;
	public List<FluidComponent> components = new ArrayList<>();
	
	public FluidHandlerModule(OmegaTileEntity te, FluidComponent... tanks) {
		this.te = te;
		for (FluidComponent c : tanks) {
			// Each tank needs this back-reference so its fill and drain can call markDirty.
			c.setModule(this);
			components.add(c);
		}
		te.attachModule(this);
	}

	public FluidHandlerModule(OmegaTileEntity te, CompoundNBT tag) {
		this.te = te;
		deserialize(tag);
		te.attachModule(this);
	}

	@Override
	public void serialize(CompoundNBT compound) {
		CompoundNBT tag = new CompoundNBT();
		for (int i = 0; i < components.size(); i++) {
			CompoundNBT t = new CompoundNBT();
			components.get(i).serialize(t);
			tag.func_218657_a("" + i, t);
		}
		compound.func_218657_a(handlerID, tag);
	}

	@Override
	public void deserialize(CompoundNBT compound) {
		CompoundNBT tag = compound.func_74775_l(handlerID);
		// Tanks load in index order until the first gap. They are appended, so running this on a
		// module that already holds tanks adds to them.
		for (int i = 0; tag.func_74764_b("" + i); i++) {
			components.add(new FluidComponent(this, tag.func_74775_l("" + i)));
		}
	}
	
	public FluidComponent getTank(int val) {
		return components.get(val);
	}

	public void markDirty() {
		for (int i = 0; i < components.size(); i++) {
			ModHelper.dataToDimension(te.func_145831_w(), "f", ModHelper.flatten(te.func_174877_v()), i, components.get(i).getFluid()
					.getFluid().delegate.name(), components.get(i).getFluid().getAmount());
		}
	}

	public OmegaTileEntity getTe() {
		return te;
	}
}
