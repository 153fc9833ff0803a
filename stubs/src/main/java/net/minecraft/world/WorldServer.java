// Stand-in for Minecraft's 1.12 WorldServer; the 1.16 ServerWorld extends it so one world serves both eras.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
	/** Runs the task at once: the simulated server has a single thread. */
	@Override public ListenableFuture<Object> func_152344_a(Runnable task) { task.run(); return Futures.immediateFuture(null); }
}
