// Stand-in for Forge's DistExecutor: runs the supplier for the current physical side (FMLEnvironment.dist).
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	/** The physical side this process plays; the stand-in runs as a client unless told otherwise. */
	public static Dist dist = Dist.CLIENT;

	public static <T> T runForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
		return (dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
	}
}
