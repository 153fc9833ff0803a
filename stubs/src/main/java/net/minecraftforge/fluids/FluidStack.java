// Stand-in for Forge's FluidStack, both eras: public 1.12 `amount` field and the 1.16 accessors, EMPTY and NBT.
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack((net.minecraft.fluid.Fluid) Fluids.field_204541_a, 0);

	private final net.minecraft.fluid.Fluid fluid;
	public int amount;

	public FluidStack(net.minecraft.fluid.Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	/** 1.12 form: the Forge fluid is always a vanilla fluid here. */
	public FluidStack(Fluid fluid, int amount) { this((net.minecraft.fluid.Fluid) fluid, amount); }

	public net.minecraft.fluid.Fluid getFluid() { return fluid; }

	public boolean isEmpty() { return amount <= 0 || fluid == null || fluid == Fluids.field_204541_a; }

	public int getAmount() { return isEmpty() ? 0 : amount; }

	public void setAmount(int amount) {
		if (this == EMPTY) throw new IllegalStateException("Can't modify the empty stack.");
		this.amount = amount;
	}

	public FluidStack copy() { return new FluidStack(fluid, amount); }

	public ITextComponent getDisplayName() {
		return new TranslationTextComponent(fluid == null ? "fluid.empty" : fluid.getAttributes().getTranslationKey());
	}

	/** Same fluid, whatever the amount. */
	public boolean isFluidEqual(FluidStack other) { return other != null && fluid == other.fluid; }

	/** Same fluid and same amount. */
	public boolean isFluidStackIdentical(FluidStack other) { return isFluidEqual(other) && amount == other.amount; }

	/** Writes FluidName/Amount into the tag and returns it (as the tag's own type). */
	public <N extends NBTTagCompound> N writeToNBT(N nbt) {
		ResourceLocation name = fluid == null ? null : fluid.getRegistryName();
		nbt.func_74778_a("FluidName", name == null ? "minecraft:empty" : name.toString());
		nbt.func_74768_a("Amount", amount);
		return nbt;
	}

	/** The stack saved by writeToNBT; EMPTY when the tag names no known fluid. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null || !nbt.func_74764_b("FluidName")) return EMPTY;
		net.minecraft.fluid.Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (f == null) return EMPTY;
		FluidStack stack = new FluidStack(f, nbt.func_74762_e("Amount"));
		return stack.isEmpty() ? EMPTY : stack;
	}

	@Override
	public boolean equals(Object o) { return o instanceof FluidStack && isFluidEqual((FluidStack) o); }

	@Override
	public int hashCode() { return fluid == null ? 0 : fluid.hashCode(); }
}
