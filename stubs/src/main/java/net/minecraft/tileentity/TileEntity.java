// Stand-in for Minecraft's TileEntity (1.12 and 1.16 members): position, world, NBT, update packets, capabilities.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity implements ICapabilityProvider {
	/** 1.12 registrations: class to id, filled by GameRegistry.registerTileEntity. */
	public static final java.util.Map<Class<? extends TileEntity>, ResourceLocation> REGISTRY = new java.util.HashMap<>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private final TileEntityType<?> type;
	private BlockState cachedState;
	private NBTTagCompound customTileData;

	public TileEntity() { this.type = null; }
	public TileEntity(TileEntityType<?> type) { this.type = type; }

	public World func_145831_w() { return field_145850_b; }
	public void func_226984_a_(World world, BlockPos pos) { field_145850_b = world; field_174879_c = pos; }
	public BlockPos func_174877_v() { return field_174879_c; }

	public BlockState func_195044_w() {
		if (cachedState == null && field_145850_b != null) cachedState = field_145850_b.func_180495_p(field_174879_c);
		return cachedState;
	}

	public int func_145832_p() { BlockState s = func_195044_w(); return s == null ? 0 : s.func_177230_c().func_176201_c(s); }
	public void func_145836_u() { cachedState = null; }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }
	public void onLoad() {}

	/** Saves changes: the world's chunk is marked dirty and comparators around are told. */
	public void func_70296_d() {
		if (field_145850_b == null) return;
		cachedState = field_145850_b.func_180495_p(field_174879_c);
		field_145850_b.func_175646_b(field_174879_c, this);
		if (!cachedState.isAir(field_145850_b, field_174879_c)) field_145850_b.func_175666_e(field_174879_c, cachedState.func_177230_c());
	}

	// ---- NBT: 1.12 overloads take NBTTagCompound, 1.16 ones CompoundNBT; the world's save path calls both ----
	public void func_145839_a(NBTTagCompound nbt) {
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		if (nbt.func_150297_b("ForgeData", 10)) customTileData = nbt.func_74775_l("ForgeData");
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt) { return writeBase(nbt); }

	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		if (nbt.func_150297_b("ForgeData", 10)) customTileData = nbt.func_74775_l("ForgeData");
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt) { writeBase(nbt); return nbt; }

	private NBTTagCompound writeBase(NBTTagCompound nbt) {
		ResourceLocation id = type != null ? type.getRegistryName() : REGISTRY.get(getClass());
		// With no id, no "id" key is written here, while Minecraft throws for an unregistered tile
		// entity.
		if (id != null) nbt.func_74778_a("id", id.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null) nbt.func_74782_a("ForgeData", customTileData);
		return nbt;
	}

	/** Forge's per tile entity data, saved with the tile entity. */
	public NBTTagCompound getTileData() { if (customTileData == null) customTileData = new NBTTagCompound(); return customTileData; }

	// ---- client sync ----
	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
	public SPacketUpdateTileEntity func_189518_D_() { return null; }
	/** 1.12 packet handler; a 1.16 packet is handed to the 1.16 overload. */
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { if (pkt instanceof SUpdateTileEntityPacket) onDataPacket(net, (SUpdateTileEntityPacket) pkt); }
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {}
	public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
	public void handleUpdateTag(BlockState state, CompoundNBT tag) { func_230337_a_(state, tag); }

	/**
	 * Here a tile entity is refreshed only when the block changes, while Forge's default also
	 * refreshes a non-vanilla tile entity on any state change.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState.func_177230_c() != newState.func_177230_c(); }

	// ---- capabilities: 1.16 form returns LazyOptional, 1.12 form the value itself ----
	@Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
	/**
	 * This gives null here even when capabilities are attached, while Forge's tile entity also
	 * answers with capabilities attached through its event.
	 */
	public <T> T getCapability(Capability<T> cap, EnumFacing side) { return null; }
	/**
	 * This gives false here even when capabilities are attached, while Forge's tile entity also
	 * reports capabilities attached through its event.
	 */
	public boolean hasCapability(Capability<?> cap, EnumFacing side) { return false; }
}
