/*
 * Holds the ordered block positions a pipe item visits, appended one by one through addNode.
 * simplifyRoute then merges straight runs, so the item moves from corner to corner.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Pipes.Items;

import java.util.ArrayList;

import net.minecraft.util.math.BlockPos;

public class Route {
	public ArrayList<BlockPos> locations = null;
	
	public Route() {
		locations = new ArrayList<BlockPos>();
	}
	
	public void addNode(BlockPos pos) {
		locations.add(pos);
	}
	
	// keeps only the nodes where the route changes direction, plus the start and end
	public void simplifyRoute() {
		ArrayList<BlockPos> improvedList = new ArrayList<BlockPos>();
		// A null, empty or single-node list is left unchanged.
		if(!checkRoute() || !(locations.size() > 1))
			return;
		BlockPos pos = locations.get(0);
		improvedList.add(pos);
		BlockPos posOff = locations.get(1).func_177973_b(pos);
		for(int i = 1; i < locations.size(); i++) {
			// A step that differs from the last direction makes the previous node a corner. For
			// example, (0,0,0),(1,0,0),(2,0,0),(2,0,1) becomes (0,0,0),(2,0,0),(2,0,1).
			if(locations.get(i).func_177973_b(pos).equals(posOff)== false) {
				improvedList.add(locations.get(i-1));
				posOff = locations.get(i).func_177973_b(locations.get(i-1));
			}
			if(i == locations.size()-1) {
				improvedList.add(locations.get(i));
				break;
			}
			pos = locations.get(i);
		}
		locations = improvedList;
	}
	
	public void printNodes() {
		for(int i = 0; i < locations.size(); i++) {
			System.out.println(i +": " + locations.get(i).toString());
		}
	}
	
	public BlockPos getLastNode() {
		// On an empty list this get(-1) throws.
		return locations.get(locations.size()-1);
	}
	
	public boolean checkRoute() {
		if(locations == null || !(locations.size() > 0)) {
			return false;
		}
		else {
			return true;
		}
	}
}
