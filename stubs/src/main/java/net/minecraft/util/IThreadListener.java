// Stand-in for Minecraft's 1.12 IThreadListener (runs a task on the main thread).
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
	ListenableFuture<Object> func_152344_a(Runnable task);
}
