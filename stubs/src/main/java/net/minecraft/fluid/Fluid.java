// Stand-in for Minecraft's 1.16 Fluid (states, bucket, equivalence); extends Forge's Fluid so 1.12 code sees the same object.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;

public abstract class Fluid extends net.minecraftforge.fluids.Fluid {
	protected final StateContainer<Fluid, FluidState> field_207182_e;
	private FluidState defaultState;

	protected Fluid() {
		StateContainer.Builder<Fluid, FluidState> b = new StateContainer.Builder<>(this);
		func_207184_a(b);
		field_207182_e = b.func_235882_a_(FluidState::new);
		defaultState = field_207182_e.func_177621_b();
	}

	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {}
	public StateContainer<Fluid, FluidState> func_207182_e() { return field_207182_e; }
	public final FluidState func_207188_f() { return defaultState; }
	protected final void func_207183_f(FluidState state) { defaultState = state; }

	public abstract Item func_204524_b();
	public boolean func_207185_a(net.minecraft.tags.ITag<Fluid> tag) { return tag.func_230235_a_(this); }
	public boolean func_207187_a(Fluid other) { return other == this; }
	public abstract boolean func_207193_c(FluidState state);
	public abstract int func_207192_d(FluidState state);
	/**
	 * Gives a fixed 5 for every fluid and world; in Minecraft this method is abstract, and lava
	 * returns a longer delay than water.
	 */
	public int func_205569_a(net.minecraft.world.IWorldReader world) { return 5; }
	protected abstract BlockState func_204527_a(FluidState state);
	protected float func_210195_d() { return 100.0F; }
}
