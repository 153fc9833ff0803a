// Stand-in for Forge's 1.12 FluidRegistry: WATER/LAVA are the vanilla fluids, names resolve through the fluid registry.
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidRegistry {
	public static final net.minecraft.fluid.Fluid WATER = Fluids.field_204546_a;
	public static final net.minecraft.fluid.Fluid LAVA = Fluids.field_204547_b;

	/** The fluid of a 1.12 name ("water", or "namespace:path" for a mod fluid); null if unknown. */
	public static net.minecraft.fluid.Fluid getFluid(String name) {
		if (name == null || name.isEmpty()) return null;
		if (name.equals(WATER.getName()) || name.equals("minecraft:water")) return WATER;
		if (name.equals(LAVA.getName()) || name.equals("minecraft:lava")) return LAVA;
		return ForgeRegistries.FLUIDS.getValue(new ResourceLocation(name));
	}

	public static String getFluidName(Fluid fluid) { return fluid == null ? null : fluid.getName(); }

	public static String getFluidName(FluidStack stack) { return stack == null ? null : getFluidName(stack.getFluid()); }
}
