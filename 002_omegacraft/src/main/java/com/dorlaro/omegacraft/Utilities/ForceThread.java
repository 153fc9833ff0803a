/*
 * Background worker that computes the block positions of a projector's box, hollow or filled,
 * while callers poll requestBlocks until it returns a list. Three parallel lists, guarded by the
 * thread's own lock, hold each request, its result (null until done) and a cancel flag.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorTE;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class ForceThread extends Thread {
	/**
	 * The three lists stay aligned: each add or remove in requestBlocks touches all three at the
	 * same index.
	 */
	public List<ProjectorTE> requests = new ArrayList<ProjectorTE>();
	public List<List<BlockPos>> requestResults = new ArrayList<List<BlockPos>>();
	public List<Boolean> canceled = new ArrayList<Boolean>();
	
	@Override
	public void run() {
		while(true) {
			List<ProjectorTE> pending;
			synchronized(this) {
				pending = new ArrayList<ProjectorTE>(requests);
			}
			for(ProjectorTE te: pending)
				doRequest(te);
			try {
				sleep(1);
			} catch(Exception e) {}
		}
	}
	
	/**
	 * The first call enqueues te and returns null. Later calls return null until doRequest has
	 * stored a list, which is then returned once and the entry removed. A set cancel flag is
	 * cleared so the work starts again.
	 */
	public synchronized List<BlockPos> requestBlocks(ProjectorTE te) {
		if(requests.contains(te)) {
			if(canceled.get(requests.indexOf(te)))
				canceled.set(requests.indexOf(te), false);
			List<BlockPos> temps = requestResults.get(requests.indexOf(te));
			if(temps != null) {
				int index = requests.indexOf(te);
				canceled.remove(index);
				requestResults.remove(index);
				requests.remove(index);
			}
			return temps;
		} else {
			requests.add(te);
			canceled.add(false);
			requestResults.add(null);
			return requestBlocks(te);
		}
	}
	
	public synchronized boolean hasRequest(ProjectorTE te) {
		return requests.contains(te);
	}
	
	public synchronized void cancelRequest(ProjectorTE te) {
		canceled.set(requests.indexOf(te), true);
	}
	
	public void doRequest(ProjectorTE te) {
		List<BlockPos> temps = new ArrayList<BlockPos>();
		
		for(int X = -te.westExpansions; X <= te.eastExpansions; X++)
		for(int Z = -te.northExpansions; Z <= te.southExpansions; Z++)
		for(int Y = -te.downExpansions; Y <= te.upExpansions; Y++) {
			synchronized(this) {
				if(!requests.contains(te))
					return;
				// A cancelled request drops any stored result and stops; the flag stays set until
				// requestBlocks clears it.
				if(canceled.get(requests.indexOf(te))) {
					requestResults.set(requests.indexOf(te), null);
					return;
				}
			}
			BlockPos b = new BlockPos(X, Y, Z);
			b = b.func_177984_a().func_177971_a(te.func_174877_v()).func_177971_a(te.offset);
			
			// With every expansion at 1 the box is 3 by 3 by 3, or 27 positions; when not filled,
			// 26 are kept, all but the centre.
			boolean i = te.filled;
			
			// Unless filled, only positions on the outer shell are kept
			if(i || X == -te.westExpansions || X == te.eastExpansions || Z == -te.northExpansions || Z == te.southExpansions || Y == -te.downExpansions || Y == te.upExpansions) {
				temps.add(b);
			}
		}
		
		synchronized(this) {
			// The result is stored only if the request was not removed in the meantime.
			if(requests.contains(te))
				requestResults.set(requests.indexOf(te), temps);
		}
	}
}
