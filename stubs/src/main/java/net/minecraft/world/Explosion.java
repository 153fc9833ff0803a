// Stand-in for Minecraft's 1.16 Explosion: collects the blocks in its radius and removes them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean causesFire;
	private final Mode mode;
	private final List<BlockPos> affected = new ArrayList<>();
	private final Map<PlayerEntity, Vector3d> knockback = new HashMap<>();
	private final DamageSource source = new DamageSource("explosion");

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
		this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size; this.causesFire = causesFire; this.mode = mode;
	}

	/** Collects the non-air blocks within the radius whose resistance the blast overcomes. */
	public void func_77278_a() {
		int r = (int) Math.ceil(size);
		BlockPos c = new BlockPos(x, y, z);
		for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
			if (dx * dx + dy * dy + dz * dz > size * size) continue;
			BlockPos p = c.func_177982_a(dx, dy, dz);
			BlockState s = world.func_180495_p(p);
			if (!s.isAir(world, p) && s.getExplosionResistance(world, p, this) < size * 4) affected.add(p);
		}
	}

	/** Removes the collected blocks (when the mode breaks blocks). */
	public void func_77279_a(boolean spawnParticles) {
		if (mode == Mode.NONE) return;
		for (BlockPos p : affected) world.func_175655_b(p, mode == Mode.BREAK);
	}

	public List<BlockPos> func_180343_e() { return affected; }
	public Map<PlayerEntity, Vector3d> func_77277_b() { return knockback; }
	public DamageSource func_199591_b() { return source; }
	public Vector3d getPosition() { return new Vector3d(x, y, z); }

	/** Share of the entity exposed to the blast: every entity in range counts as fully exposed (no blocks shield it here). */
	public static float func_222259_a(Vector3d center, Entity entity) { return 1.0F; }

	public enum Mode { NONE, BREAK, DESTROY }
}
