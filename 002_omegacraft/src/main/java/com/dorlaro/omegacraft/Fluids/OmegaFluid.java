/*
 * Defines a FlowingFluid used as a linked pair: a Source and a Flowing subclass get the same
 * FluidAttributes.Builder, then chained setters point each at the other, at the shared bucket Item
 * and at the shared Block. Most overrides return fixed values, while the per-state pair
 * func_207192_d and func_207193_c differ between the base class, Source and Flowing. All setters
 * must have run before the fluid is used, because func_204527_a reads blockFluid and func_207187_a
 * compares against both linked instances.
 */
package com.dorlaro.omegacraft.Fluids;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.FluidTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.fluids.FluidAttributes;

public class OmegaFluid extends FlowingFluid{

	/**
	 * Kept unbuilt; createAttributes builds it against this instance, so each member of the pair
	 * gets its own FluidAttributes from the one shared builder.
	 */
	private final FluidAttributes.Builder fluidAttributes;
	private Fluid flowingFluid;
	private FlowingFluid sourceFluid;
	private Item bucketFluid;
	private Block blockFluid;
	
	public OmegaFluid(FluidAttributes.Builder fluidAttributes) {
		this.fluidAttributes = fluidAttributes;
	}

	public Fluid func_210197_e() { return this.flowingFluid; }
	public OmegaFluid setFlowingFluid(Fluid f){
		this.flowingFluid = f;
		return this;
	}
	
	@Override 
	public Fluid func_210198_f() { return this.sourceFluid; }
	
	@Override 
	protected boolean func_205579_d() { return false; }
	
	@Override 
	protected void func_205580_a(IWorld worldIn, BlockPos pos, BlockState state) {
	      // The tile entity is looked up only when the state's block reports having one; otherwise
	      // null is passed on.
	      TileEntity tileentity = state.func_177230_c().hasTileEntity(state) ? worldIn.func_175625_s(pos) : null;
	      Block.func_220059_a(state, worldIn, pos, tileentity);
	}
	
	@Override 
	protected int func_185698_b(IWorldReader worldIn) { return 4; }
	
	@Override 
	protected int func_204528_b(IWorldReader worldIn) { return 1; }
	
	@Override 
	public Item func_204524_b() { return this.bucketFluid; }
	
	@Override 
	protected boolean func_215665_a(FluidState fluidState, IBlockReader blockReader, BlockPos pos, Fluid fluid, Direction direction) {
	      return direction == Direction.DOWN && !fluid.func_207185_a(FluidTags.field_206959_a);
	}
	
	@Override 
	public int func_205569_a(IWorldReader worldReader) { return 5; }
	
	@Override 
	protected float func_210195_d() { return 1.0F; }
	
	@Override 
	protected BlockState func_204527_a(FluidState state) {
		// Takes blockFluid's default state and sets FlowingFluidBlock.field_176367_b to
		// func_207205_e of the given state, so it throws NullPointerException if setBlockFluid
		// never ran.
		return this.blockFluid.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, Integer.valueOf(func_207205_e(state)));
	}
	
	@Override 
	public boolean func_207193_c(FluidState state) { return false; }
	
	@Override 
	public int func_207192_d(FluidState state) { return 0; }
	
	@Override 
	public boolean func_207187_a(Fluid fluidIn) { return fluidIn == this.sourceFluid || fluidIn == this.flowingFluid; }
	
	
	public OmegaFluid setSourceFluid(FlowingFluid source){
		this.sourceFluid = source;
		return this;
	}	
	public OmegaFluid setBucketFluid(Item bucket){
		this.bucketFluid = bucket;
		return this;
	}
	public OmegaFluid setBlockFluid(Block block){
		this.blockFluid = block;
		return this;
	}
	
	@Override 
	protected FluidAttributes createAttributes() { return fluidAttributes.build(this); }
	
	/**
	 * Source form: every state reports a fixed 8 from func_207192_d and true from func_207193_c.
	 */
	public static class Source extends OmegaFluid {
		public Source(FluidAttributes.Builder f) { super(f); }
		@Override public int func_207192_d(FluidState state) { return 8; }
		@Override public boolean func_207193_c(FluidState state) { return true; }
	}
	
	public static class Flowing extends OmegaFluid {
		public Flowing(FluidAttributes.Builder f) {
			super(f);
			// Sets the default state with field_207210_b at 7, which works only because
			// func_207184_a adds that property to the state container.
			func_207183_f(this.func_207182_e().func_177621_b().func_206870_a(field_207210_b, Integer.valueOf(7)));
		}
		
		@Override
		protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
			super.func_207184_a(builder);
			builder.func_206894_a(field_207210_b);
		}
		/**
		 * Reads field_207210_b back from the state, so a default Flowing state gives 7.
		 */
		@Override public int func_207192_d(FluidState state) { return ((Integer)state.func_177229_b(field_207210_b)); }
		@Override public boolean func_207193_c(FluidState state) { return false; }
	}
}
