// Stand-in for Forge's 1.16 ForgeEventFactory explosion hooks.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ForgeEventFactory {
	/**
	 * Whether a listener cancelled the explosion. The host has no explosion event and no listener can cancel,
	 * so the explosion always goes ahead.
	 */
	public static boolean onExplosionStart(World world, Explosion explosion) { return false; }

	/** Listeners could edit the affected entities; there are none, so the list stays as it is. */
	public static void onExplosionDetonate(World world, Explosion explosion, List<Entity> list, double diameter) {}
}
