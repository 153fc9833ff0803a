package com.dorlaro.omegacraft.Blocks.Machines.Pipes.Items;

import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeTE;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Moves along a Route while inPipe is true; after drop() it stays an ordinary loose item.
 */
public class PipeItem extends EntityItem {
	private boolean inPipe = true;
	private pipeTE origin = null;
	private Vec3d offset = null;
	private BlockPos currentDest = null;
	private Route route = null;
	private boolean canMove = false;
	private TileEntity currentTE = null;
	private int routeNode = 0;

	public PipeItem(World worldIn, pipeTE origin, double x, double y, double z, ItemStack stack) {
		super(worldIn, x, y, z, stack);
		this.origin = origin;
		currentTE = origin;
		// position of the item inside its block, kept while it travels
		offset = new Vec3d(x - currentTE.func_174877_v().func_177958_n(), y - currentTE.func_174877_v().func_177956_o(),
				z - currentTE.func_174877_v().func_177952_p());
		func_174873_u();
		func_174871_r();
	}

	/**
	 * Leaves route, offset and currentTE null; canMove stays false, so the tick never runs the
	 * pipe logic.
	 */
	public PipeItem(World worldIn) {
		super(worldIn);
	}

	public void setRoute(Route route) {
		// Simplifies the caller's Route in place before storing it.
		route.simplifyRoute();
		this.route = route;
		canMove = true;
		currentDest = route.locations.get(routeNode);
	}

	@Override
	protected boolean func_145771_j(double x, double y, double z) {
		if (inPipe)
			return false;
		return super.func_145771_j(x, y, z);
	}

	@Override
	public void func_70071_h_() {
		if (canMove && inPipe) {
			if (func_130014_f_().func_175625_s(currentTE.func_174877_v()) == null) {
				drop();
				return;
			}
			// The node counts as reached when position minus offset lies within 0.01 of its
			// coordinates. The motion left from the push is stopped there, so the next node gets a
			// fresh push and the last one leaves the item at rest.
			if (this.func_174791_d().func_178788_d(offset).func_72438_d(new Vec3d(currentDest)) < 0.01) {
				field_70159_w = field_70181_x = field_70179_y = 0.0;
				if (routeNode + 1 >= route.locations.size()) {
					drop();
					return;
				}
				routeNode++;
				currentDest = route.locations.get(routeNode);
			} else {
				// A new push is given only when all three motion fields are zero, as they are once a
				// node is reached. It spans the whole distance, e.g. node (5,64,2) seen from
				// (2,64,2) gives (3,0,0).
				if (field_70159_w == 0.0 && field_70181_x == 0.0 && field_70179_y == 0.0) {
					BlockPos moveVector = currentDest.func_177973_b(func_180425_c());
					this.func_70024_g(moveVector.func_177958_n(), moveVector.func_177956_o(), moveVector.func_177952_p());
					// Leaving pipe blocks ends pipe travel instead of moving on with a null
					// currentTE.
					if (func_130014_f_().func_175625_s(func_180425_c()) == null) {
						drop();
						return;
					}
					currentTE = func_130014_f_().func_175625_s(func_180425_c());
				}
			}
		}
		super.func_70071_h_();
	}

	@Override
	public boolean func_189652_ae() {
		return super.func_189652_ae() || inPipe;
	}

	public void drop() {
		// The guard makes repeated calls do nothing.
		if (inPipe) {
			func_174868_q();
			// 6000 ticks, five minutes at 20 ticks per second.
			lifespan = 6000;
			route = null;
			origin = null;
			currentTE = null;
			inPipe = false;
			canMove = false;
		}
	}

	@Override
	public boolean func_70067_L() {
		return super.func_70067_L() && !inPipe;
	}
	
	@Override
	public AxisAlignedBB func_174813_aQ() {
		// An empty box at the origin while in a pipe.
		if(inPipe)
			return new AxisAlignedBB(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
		return super.func_174813_aQ();
	}
}
