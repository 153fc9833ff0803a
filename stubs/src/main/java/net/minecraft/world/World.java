// Stand-in for Minecraft's World (1.12 and 1.16 members): a small simulated world holding block states and tile entities and ticking them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.FluidState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ITickable;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World implements IBlockAccess, IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.of(new ResourceLocation("minecraft", "overworld"));

	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider(0);
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final net.minecraft.item.crafting.RecipeManager recipeManager = new net.minecraft.item.crafting.RecipeManager();
	private long time;
	private boolean raining;

	public World() { this(false); }
	protected World(boolean remote) { this.field_72995_K = remote; }

	// ---- blocks ----
	@Override public BlockState func_180495_p(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.field_150350_a.func_176223_P(); }
	@Override public FluidState func_204610_c(BlockPos pos) { return func_180495_p(pos).func_177230_c().func_204507_t(func_180495_p(pos)); }
	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/**
	 * Places a state. When the block changes, the old block's breakBlock/onReplaced run, a tile entity that should refresh is
	 * removed, the new block's tile entity is made (1.12 ITileEntityProvider/createTileEntity and 1.16 createTileEntity) and
	 * onBlockAdded runs; flag 1 tells the neighbours.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		BlockState state = (BlockState) newState, old = func_180495_p(pos);
		if (old == state) return false;
		if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
		Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
		if (oldBlock != block) { oldBlock.func_180663_b(this, pos, old); oldBlock.func_196243_a(old, this, pos, state, false); }
		TileEntity te = tileEntities.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, state)) { func_175713_t(pos); te = null; }
		if (te == null && block.hasTileEntity(state)) {
			te = block.createTileEntity(state, this);
			if (te != null) func_175690_a(pos, te);
		} else if (te != null) te.func_145836_u();
		if (oldBlock != block) { block.func_176213_c(this, pos, state); block.func_220082_b(state, this, pos, old, false); }
		if ((flags & 1) != 0) func_195593_d(pos, block);
		return true;
	}

	public void func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a) return;
		if (dropBlock) Block.func_220059_a(state, this, pos, func_175625_s(pos));
		func_175698_g(pos);
	}

	/** Tells the six neighbours that the block at pos changed (both eras' neighborChanged). */
	public void func_195593_d(BlockPos pos, Block changed) {
		for (Direction d : Direction.values()) {
			BlockPos n = pos.func_177972_a(d);
			BlockState s = func_180495_p(n);
			s.func_177230_c().func_220069_a(s, this, n, changed, pos, false);
			s.func_177230_c().func_189540_a(s, this, n, changed, pos);
		}
	}

	/** Comparator update after a tile entity changed: the horizontal neighbours get onNeighborChange. */
	public void func_175666_e(BlockPos pos, Block block) {
		for (Direction d : Direction.Plane.HORIZONTAL.func_179516_a()) {
			BlockPos n = pos.func_177972_a(d);
			BlockState s = func_180495_p(n);
			s.func_177230_c().onNeighborChange(s, this, n, pos);
		}
	}
	/** Client re-render and sync request: the tile entity's update tag is what a client would get; nothing to send here. */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
	public void func_175646_b(BlockPos pos, TileEntity te) { if (func_175667_e(pos)) func_175726_f(pos).func_76630_e(); }
	/** The simulated world has no spawn protection: a player may change any block inside the world border. */
	public boolean func_175660_a(net.minecraft.entity.player.EntityPlayer player, BlockPos pos) { return Math.abs(pos.func_177958_n()) < 29999984 && Math.abs(pos.func_177952_p()) < 29999984; }
	public boolean func_175667_e(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }
	public Chunk func_175726_f(BlockPos pos) { return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }

	// ---- tile entities ----
	@Override public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

	public void func_175690_a(BlockPos pos, TileEntity te) {
		func_175713_t(pos);
		te.func_226984_a_(this, pos);
		te.func_145829_t();
		tileEntities.put(pos, te);
		te.onLoad();
	}

	public void func_175713_t(BlockPos pos) { TileEntity te = tileEntities.remove(pos); if (te != null) te.func_145843_s(); }

	/** The world's save path for one tile entity: both eras' write methods fill one compound. */
	public CompoundNBT saveTileEntity(BlockPos pos) {
		TileEntity te = func_175625_s(pos);
		if (te == null) return null;
		CompoundNBT nbt = new CompoundNBT();
		te.func_189515_b((NBTTagCompound) nbt);
		te.func_189515_b(nbt);
		return nbt;
	}

	/** Loads a saved compound into the tile entity at pos through both eras' read methods. */
	public void loadTileEntity(BlockPos pos, CompoundNBT nbt) {
		TileEntity te = func_175625_s(pos);
		if (te == null) return;
		te.func_145839_a((NBTTagCompound) nbt);
		te.func_230337_a_(func_180495_p(pos), nbt);
	}

	/** One game tick: every loaded ITickable / ITickableTileEntity ticks once. */
	public void func_72835_b() {
		time++;
		for (TileEntity te : new ArrayList<>(tileEntities.values())) {
			if (te.func_145837_r() || tileEntities.get(te.func_174877_v()) != te) continue;
			if (te instanceof ITickable) ((ITickable) te).func_73660_a();
			else if (te instanceof ITickableTileEntity) ((ITickableTileEntity) te).func_73660_a();
		}
	}


	// ---- redstone and sky ----
	/** Redstone power reaching pos from side (the weak power of the neighbour block there). */
	public int func_175651_c(BlockPos pos, Direction side) { BlockState s = func_180495_p(pos); return s.func_177230_c().func_180656_a(s, this, pos, side); }

	public int func_175687_A(BlockPos pos) {
		int max = 0;
		for (Direction d : Direction.values()) max = Math.max(max, func_175651_c(pos.func_177972_a(d), d));
		return max;
	}

	public boolean func_175640_z(BlockPos pos) { return func_175687_A(pos) > 0; }

	public boolean func_175710_j(BlockPos pos) {
		for (BlockPos p = pos.func_177984_a(); p.func_177956_o() < 256; p = p.func_177984_a()) if (blocks.containsKey(p) && func_180495_p(p).func_185904_a().func_76220_a()) return false;
		return true;
	}

	public boolean func_175678_i(BlockPos pos) { return func_175710_j(pos); }
	public int func_201696_r(BlockPos pos) { return func_175710_j(pos) && func_72935_r() ? 15 : 0; }
	public boolean func_72935_r() { return time % 24000L < 12000L; }
	public boolean func_72896_J() { return raining; }
	public void setRaining(boolean raining) { this.raining = raining; }

	// ---- entities ----
	public boolean func_72838_d(Entity e) { return func_217376_c(e); }
	public boolean func_217376_c(Entity e) { entities.add(e); return true; }
	public List<Entity> getEntities() { return entities; }

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities) if (e != except && e.func_174813_aQ().func_72326_a(box)) out.add(e);
		return out;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoke) {
		Explosion ex = new Explosion(this, exploder, x, y, z, strength, false, Explosion.Mode.DESTROY);
		ex.func_77278_a();
		ex.func_77279_a(true);
		return ex;
	}

	// ---- misc ----
	@Override public boolean func_201670_d() { return field_72995_K; }
	public RegistryKey<World> func_234923_W_() { return field_234918_g_; }
	public net.minecraft.item.crafting.RecipeManager func_199532_z() { return recipeManager; }
	public void func_195594_a(net.minecraft.particles.IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {}
}
