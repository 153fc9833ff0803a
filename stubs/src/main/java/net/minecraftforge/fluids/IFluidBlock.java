// Stand-in for Forge's 1.12 IFluidBlock marker of fluid blocks.
package net.minecraftforge.fluids;

public interface IFluidBlock {
}
