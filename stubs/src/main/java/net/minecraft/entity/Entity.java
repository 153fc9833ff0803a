// Stand-in for Minecraft's Entity (1.12 and 1.16 members): position, motion, world and a few hooks.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	/** Removed from the world (1.12 isDead). */
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	private final EntityType<?> type;
	private UUID uuid = UUID.randomUUID();
	private boolean sneaking;

	public Entity(World world) {
		this(null, world);
	}

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70088_a();
	}

	protected void func_70088_a() {
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public ITextComponent func_145748_c_() {
		// The class's simple name stands in here; Minecraft uses the custom name or the type's
		// translated name, with a hover event.
		return new StringTextComponent(getClass().getSimpleName());
	}

	// ---- position ----
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_226286_f_(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public double func_226277_ct_() { return field_70165_t; }
	public double func_226281_cx_() { return field_70161_v; }
	public double func_226280_cw_() { return field_70163_u + func_70047_e(); }

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public BlockPos func_180425_c() {
		return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_174818_b(BlockPos pos) {
		return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public double func_195048_a(Vector3d v) {
		return func_70092_e(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** Index of the horizontal facing from the yaw: 0 south, 1 west, 2 north, 3 east. */
	protected int horizontalIndex() {
		return (int) Math.floor(field_70177_z / 90.0 + 0.5) & 3;
	}

	// ---- motion ----
	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	public void func_70024_g(double x, double y, double z) {
		func_70016_h(field_70159_w + x, field_70181_x + y, field_70179_y + z);
	}

	public Vector3d func_213322_ci() {
		return new Vector3d(field_70159_w, field_70181_x, field_70179_y);
	}

	public void func_213317_d(Vector3d m) {
		func_70016_h(m.field_72450_a, m.field_72448_b, m.field_72449_c);
	}

	public boolean func_189652_ae() {
		return false;
	}

	/** One tick: moves by the motion, which then slows down, falling unless gravity is off. */
	public void func_70071_h_() {
		// Minecraft's base Entity tick moves nothing, but here every entity moves by its motion
		// each tick and passes through blocks, since nothing checks collision.
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		if (!func_189652_ae()) field_70181_x -= 0.04;
		field_70159_w = slow(field_70159_w);
		field_70181_x = func_189652_ae() ? slow(field_70181_x) : field_70181_x * 0.98;
		field_70179_y = slow(field_70179_y);
	}

	private static double slow(double v) {
		v *= 0.98;
		return Math.abs(v) < 0.003 ? 0 : v;
	}

	/**
	 * Never pushes out of blocks here and always answers false, while Minecraft moves the entity
	 * out of a solid block.
	 */
	protected boolean func_145771_j(double x, double y, double z) {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public boolean func_213453_ef() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	// ---- damage and explosions ----
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_180427_aV() {
		return false;
	}

	public float func_180428_a(Explosion explosion, IBlockReader world, BlockPos pos, BlockState state, FluidState fluid, float resistance) {
		return resistance;
	}

	public boolean func_174816_a(Explosion explosion, IBlockReader world, BlockPos pos, BlockState state, float power) {
		return true;
	}

	// ---- saving ----
	public void func_70037_a(CompoundNBT nbt) {
	}

	public void func_213281_b(CompoundNBT nbt) {
	}
}
