// Stand-in for Forge's 1.16 FluidAttributes (textures, colour, density, viscosity) with its Builder.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class FluidAttributes {
	private final ResourceLocation stillTexture, flowingTexture;
	private final int color, density, viscosity;
	private final String translationKey;

	protected FluidAttributes(Builder builder, net.minecraft.fluid.Fluid fluid) {
		stillTexture = builder.still;
		flowingTexture = builder.flowing;
		color = builder.color;
		density = builder.density;
		viscosity = builder.viscosity;
		ResourceLocation name = fluid.getRegistryName();
		// This Builder has no translationKey setter, so the name always decides; unlike Forge, a
		// '/' in the path is kept, not turned into '.', and no name gives "fluid.unnamed".
		translationKey = builder.translationKey != null ? builder.translationKey
				: name == null ? "fluid.unnamed" : "fluid." + name.func_110624_b() + "." + name.func_110623_a();
	}

	public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		return new Builder(stillTexture, flowingTexture);
	}

	public ResourceLocation getStillTexture() { return stillTexture; }

	public ResourceLocation getFlowingTexture() { return flowingTexture; }

	public int getColor() { return color; }

	public int getColor(Object world, BlockPos pos) { return color; }

	public String getTranslationKey() { return translationKey; }

	public static class Builder {
		private final ResourceLocation still, flowing;
		private int color = 0xFFFFFFFF, density = 1000, viscosity = 1000;
		private String translationKey;

		protected Builder(ResourceLocation still, ResourceLocation flowing) {
			this.still = still;
			this.flowing = flowing;
		}

		public Builder density(int density) { this.density = density; return this; }

		public Builder viscosity(int viscosity) { this.viscosity = viscosity; return this; }

		public FluidAttributes build(net.minecraft.fluid.Fluid fluid) { return new FluidAttributes(this, fluid); }
	}
}
