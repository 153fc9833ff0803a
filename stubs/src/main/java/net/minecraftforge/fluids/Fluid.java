// Stand-in for Forge's 1.12 Fluid, kept as the abstract base of vanilla net.minecraft.fluid.Fluid.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<net.minecraft.fluid.Fluid> {
	private FluidAttributes attributes;

	/** 1.16: the fluid's attributes, made once by createAttributes(). */
	public final FluidAttributes getAttributes() {
		if (attributes == null) attributes = createAttributes();
		return attributes;
	}

	protected FluidAttributes createAttributes() {
		ResourceLocation name = getRegistryName();
		String path = name == null ? "fluid" : name.func_110623_a();
		return FluidAttributes.builder(new ResourceLocation("minecraft", "block/" + path + "_still"), new ResourceLocation("minecraft", "block/" + path + "_flow"))
				.build((net.minecraft.fluid.Fluid) this);
	}

	/** 1.12 fluid name: the registry path for "minecraft" fluids, else the full registry name. */
	public String getName() {
		ResourceLocation name = getRegistryName();
		if (name == null) return "";
		return "minecraft".equals(name.func_110624_b()) ? name.func_110623_a() : name.toString();
	}

	public ResourceLocation getStill(FluidStack stack) { return getAttributes().getStillTexture(); }

	public int getColor() { return getAttributes().getColor(); }

	public int getColor(FluidStack stack) { return getColor(); }
}
