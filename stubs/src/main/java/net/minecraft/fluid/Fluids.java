// Stand-in for Minecraft's 1.16 Fluids: empty, water and lava (also Forge's FluidRegistry WATER/LAVA).
package net.minecraft.fluid;

import java.util.function.Supplier;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;

public class Fluids {
	/**
	 * Only these three fluids exist here; Minecraft also has the flowing forms of water and lava.
	 */
	public static final Fluid field_204541_a = new Vanilla("empty", () -> net.minecraft.item.Items.field_190931_a, false);
	public static final Fluid field_204546_a = new Vanilla("water", () -> net.minecraft.item.Items.field_151131_as, true);
	public static final Fluid field_204547_b = new Vanilla("lava", () -> net.minecraft.item.Items.field_151129_at, true);

	/** A vanilla source fluid; it has no placeable block here. */
	private static class Vanilla extends Fluid {
		private final Supplier<Item> bucket;
		private final boolean source;

		Vanilla(String name, Supplier<Item> bucket, boolean source) { this.bucket = bucket; this.source = source; setRegistryName("minecraft", name); net.minecraft.util.registry.Registry.field_212619_h.register(getRegistryName(), this); }

		@Override public Item func_204524_b() { return bucket.get(); }
		@Override public boolean func_207193_c(FluidState state) { return source; }
		@Override public int func_207192_d(FluidState state) { return source ? 8 : 0; }
		@Override protected BlockState func_204527_a(FluidState state) { return net.minecraft.block.Blocks.field_150350_a.func_176223_P(); }
	}
}
