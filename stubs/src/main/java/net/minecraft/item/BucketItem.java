// Stand-in for Minecraft 1.16's BucketItem (its fluid comes from a supplier).
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.fluid.Fluid;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluid;

	public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties props) {
		super(props);
		this.fluid = fluid;
	}

	public Fluid getFluid() {
		return fluid.get();
	}
}
