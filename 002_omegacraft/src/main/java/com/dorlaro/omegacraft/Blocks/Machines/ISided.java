/*
 * Maps a machine's relative faces to world directions using the front that getFacing returns.
 * Back, left and right are derived from that front, top and bottom are fixed to UP and DOWN, and
 * the two getSide overloads convert in each direction.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraft.util.EnumFacing;

public interface ISided {
	
	public EnumFacing getFacing();
	
	default EnumFacing getBack() {
		return getFacing().func_176734_d();
	}
	
	default EnumFacing getRight() {
		return getFacing().func_176746_e();
	}
	
	default EnumFacing getLeft() {
		// Applies to the back the same turn that gives right from the front, so left ends up
		// opposite right.
		return getBack().func_176746_e();
	}
	
	default EnumFacing getBottom() {
		return EnumFacing.DOWN;
	}
	
	default EnumFacing getTop() {
		return EnumFacing.UP;
	}
	
	default EnumFacing getSide(EMachineFacing side) {
		switch (side) {
		case FRONT:
			return getFacing();
		case BACK:
			return getBack();
		case LEFT:
			return getLeft();
		case RIGHT:
			return getRight();
		case TOP:
			return getTop();
		case BOTTOM:
			return getBottom();
		}
		
		// No current constant reaches this line; the switch has no default, so Java still needs a
		// return here.
		return getFacing();
	}
	
	default EMachineFacing getSide(EnumFacing side) {
		if(getFacing().equals(side))
			return EMachineFacing.FRONT;
		if(getBack().equals(side))
			return EMachineFacing.BACK;
		if(getLeft().equals(side))
			return EMachineFacing.LEFT;
		if(getRight().equals(side))
			return EMachineFacing.RIGHT;
		// Any side matching none of the earlier faces or UP, including DOWN, maps to BOTTOM.
		return side.equals(getTop()) ? EMachineFacing.TOP : EMachineFacing.BOTTOM;
	}
}
