/*
 * A fluid tank that can limit which fluids it accepts and that tells its owning FluidHandlerModule
 * whenever a fill or drain actually moves fluid. Each constructor sets the allowed list first and
 * then installs allowFluid as the tank's validator; an empty list accepts every fluid. serialize
 * and deserialize are a matched pair. Capacity goes under "cap", the contents under "fluid" only
 * when non-empty, and allowed fluids by registry name under "af0", "af1" and so on. The NBT
 * constructor rebuilds all of that before it installs the validator.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Fluid;

import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidComponent extends FluidTank {
	private FluidHandlerModule module;
	/**
	 * Empty means no restriction; see allowFluid.
	 */
	private List<Fluid> allowedFluids;

	public void setModule(FluidHandlerModule module) {
		this.module = module;
	}
	
	public FluidComponent(int capacity, Fluid... allowedFluids) {
		super(capacity);
		this.allowedFluids = ModHelper.wrap(allowedFluids);
		// validator is the inherited FluidTank acceptance check, so pointing it here makes the
		// tank's fill and validity tests use the allowed list.
		validator = this::allowFluid;
	}

	public FluidComponent(FluidHandlerModule module, int capacity, Fluid... allowedFluids) {
		super(capacity);
		this.module = module;
		this.allowedFluids = ModHelper.wrap(allowedFluids);
		validator = this::allowFluid;
	}

	public FluidComponent(FluidHandlerModule module, CompoundNBT tag) {
		// Capacity starts at 0 and is replaced by the stored value in deserialize.
		super(0);
		this.module = module;
		deserialize(tag);
		validator = this::allowFluid;
	}
	
	public void serialize(CompoundNBT compound) {
		compound.func_74768_a("cap", capacity);
		if (!fluid.isEmpty()) {
			compound.func_218657_a("fluid", writeToNBT(new CompoundNBT()));
		}
		if (!allowedFluids.isEmpty()) {
			for (int i = 0; i < allowedFluids.size(); i++) {
				// Keys are numbered from 0 with no gaps, which is what deserialize's loop relies
				// on to find the end.
				compound.func_74778_a("af" + i, allowedFluids.get(i).getRegistryName().toString());
			}
		}
	}

	public void deserialize(CompoundNBT compound) {
		setCapacity(compound.func_74762_e("cap"));
		if (compound.func_74764_b("fluid")) {
			setFluid(FluidStack.loadFluidStackFromNBT(compound.func_74775_l("fluid")));
		}
		// The list is rebuilt rather than appended to, so deserializing twice does not duplicate
		// entries.
		allowedFluids = new ArrayList<>();
		// Reading stops at the first missing index, and names the registry lookup returns null for
		// are skipped.
		for (int i = 0; compound.func_74764_b("af" + i); i++) {
			String s = compound.func_74779_i("af" + i);
			ResourceLocation rl = new ResourceLocation(s);
			Fluid f = ForgeRegistries.FLUIDS.getValue(rl);
			if (f != null) {
				allowedFluids.add(f);
			}
		}
	}

	public boolean allowFluid(FluidStack fluid) {
		if(allowedFluids.isEmpty()) {
			return true;
		}
		return allowedFluids.contains(fluid.getFluid());
	}

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		int val = super.fill(resource, action);
		// The module is notified only when fill reports a nonzero amount, so a rejected fill, such
		// as a fluid not in the allowed list, changes nothing upstream.
		if (val != 0) {
			module.markDirty();
		}
		return val;
	}

    @Override
    @Nonnull
    public FluidStack drain(int maxDrain, FluidAction action)
    {
        FluidStack stack = super.drain(maxDrain, action);
        // Drains follow the same rule: an empty result means nothing moved and nothing is
        // reported.
        if (!stack.isEmpty()) {
			module.markDirty();
		}
        return stack;
    }

    @Nonnull
    @Override
    public FluidStack drain(FluidStack resource, FluidAction action)
    {
        FluidStack stack = super.drain(resource, action);
        if (!stack.isEmpty()) {
			module.markDirty();
		}
        return stack;
    }

	public FluidHandlerModule getModule() {
		return module;
	}

	public List<Fluid> getAllowedFluids() {
		return allowedFluids;
	}
}
