// Stand-in for Minecraft's Block (1.12 and 1.16 members): material, states, registry name, tile entity hooks and callbacks.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock implements IItemProvider {
	/** Blocks by registry name, for the 1.12 lookup by name. */
	private static final java.util.Map<String, Block> BY_NAME = new java.util.HashMap<>();
	private static final List<Block> BY_ID = new ArrayList<>();
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

	protected final BlockStateContainer field_176227_L;
	private BlockState defaultState;
	private String unlocalizedName;
	protected net.minecraft.creativetab.CreativeTabs creativeTab;

	public Block(Material material) { super(material); field_176227_L = func_180661_e(); defaultState = field_176227_L.func_177621_b(); }

	public Block(AbstractBlock.Properties properties) { super(properties); field_176227_L = func_180661_e(); defaultState = field_176227_L.func_177621_b(); }

	// ---- states (both eras) ----
	/** 1.12 createBlockState; by default built from the 1.16 fillStateContainer. */
	protected BlockStateContainer func_180661_e() {
		StateContainer.Builder<Block, BlockState> b = new StateContainer.Builder<>(this);
		func_206840_a(b);
		return new BlockStateContainer(this, b.properties());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
	public BlockState func_176223_P() { return defaultState; }
	protected final void func_180632_j(IBlockState state) { defaultState = (BlockState) state; }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	/**
	 * Every state gives 0 in this stub; Minecraft 1.12 throws an IllegalArgumentException for a
	 * state with properties when the block does not override this.
	 */
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) { return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer); }
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
	public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }
	/**
	 * Here the id is the block's place in registration order, so all states of one block share it
	 * and an unregistered block gives -1; Minecraft numbers each state.
	 */
	public static int func_196246_j(BlockState state) { return state == null ? 0 : BY_ID.indexOf(state.func_177230_c()); }

	// ---- 1.12 setters and properties ----
	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	/** 1.12 "tile.name" once a name was set; otherwise the 1.16 "block.namespace.path". */
	public String func_149739_a() {
		if (unlocalizedName != null || getRegistryName() == null) return "tile." + unlocalizedName;
		return "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}
	public Block func_149647_a(net.minecraft.creativetab.CreativeTabs tab) { creativeTab = tab; return this; }
	public Block func_149672_a(SoundType sound) { soundType = sound; return this; }
	public Block func_149711_c(float h) { hardness = h; if (resistance < h * 5.0F) resistance = h * 5.0F; return this; }
	public Block func_149752_b(float r) { resistance = r * 3.0F; return this; }
	/**
	 * The opacity is dropped in this stub; Minecraft 1.12 keeps it as the block's light opacity.
	 */
	public Block func_149713_g(int opacity) { return this; }
	public Block func_149715_a(float light) { lightLevel = (int) (15.0F * light); return this; }
	public float func_149638_a(Entity exploder) { return resistance / 5.0F; }
	public void setHarvestLevel(String tool, int level) { harvestLevel = level; }
	public int getHarvestLevel(BlockState state) { return harvestLevel; }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149710_n(IBlockState state) { return true; }
	public boolean func_176214_u() { return false; }
	public boolean func_149740_M(IBlockState state) { return false; }
	public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
	/**
	 * Always false here; Forge 1.12 answers true for iron, gold, diamond and emerald blocks.
	 */
	public boolean isBeaconBase(IBlockAccess world, BlockPos pos, BlockPos beacon) { return false; }
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, net.minecraftforge.common.IPlantable plantable) { return false; }
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) { return false; }

	// ---- registry ----
	@Override public Block setRegistryName(ResourceLocation name) {
		super.setRegistryName(name);
		BY_NAME.put(name.toString(), this);
		BY_ID.add(this);
		return this;
	}

	/**
	 * An unregistered name gives null here; Minecraft 1.12 also tries the name as a numeric id
	 * first.
	 */
	public static Block func_149684_b(String name) { return BY_NAME.get(new ResourceLocation(name).toString()); }

	public Block getBlock() { return this; }
	@Override public net.minecraft.item.Item func_199767_j() { return net.minecraft.item.Item.func_150898_a(this); }

	// ---- tile entities (1.12 ITileEntityProvider / Forge hooks and 1.16 hooks) ----
	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
	public boolean hasTileEntity(BlockState state) { return hasTileEntity((IBlockState) state); }
	public TileEntity createTileEntity(World world, IBlockState state) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null; }
	public TileEntity createTileEntity(BlockState state, IBlockReader world) { return createTileEntity(world instanceof World ? (World) world : null, (IBlockState) state); }
	public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) { return material == Material.field_151579_a; }

	// ---- 1.12 callbacks ----
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changed, BlockPos fromPos) {}
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

	/** 1.12 breakBlock (the world removes the old tile entity afterwards). */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

	/** 1.12 onBlockActivated; by default hands over to the older form that receives the held stack. */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		return func_180639_a(world, pos, state, player, hand, player.func_184586_b(hand), side, hitX, hitY, hitZ);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack held, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }

	/** Forge 1.12: a player breaks the block; it becomes air. */
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) { return world.func_180501_a(pos, net.minecraft.init.Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3); }

	/** Forge: the tile entity of the neighbour at 'neighbor' changed. */
	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor) {}
	public void onNeighborChange(BlockState state, net.minecraft.world.IWorldReader world, BlockPos pos, BlockPos neighbor) { if (world instanceof World) onNeighborChange((IBlockAccess) world, pos, neighbor); }

	/**
	 * Only the drops are spawned here; Minecraft 1.12 also adds the mined stat and exhaustion and
	 * handles silk touch.
	 */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack tool) {
		if (!world.field_72995_K) { NonNullList<ItemStack> drops = NonNullList.func_191196_a(); getDrops(drops, world, pos, state, 0); for (ItemStack s : drops) spawnAsEntity(world, pos, s); }
	}

	/**
	 * This stub gives one of the block's own item, ignoring fortune, or none with noDrops;
	 * Minecraft 1.12 asks getItemDropped, quantityDropped and damageDropped.
	 */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		net.minecraft.item.Item item = func_199767_j();
		if (item != null && !noDrops) drops.add(new ItemStack(item, 1));
	}

	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}
	public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {}

	// ---- 1.16 drops and shapes ----
	public static List<ItemStack> func_220070_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity te) {
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		// Drops come from the 1.12 getDrops here, not from loot tables as in Minecraft 1.16.
		state.func_177230_c().getDrops(drops, world, pos, state, 0);
		return drops;
	}

	public static void func_220059_a(BlockState state, IWorld world, BlockPos pos, TileEntity te) {
		if (!(world instanceof World)) return;
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		state.func_177230_c().getDrops(drops, (World) world, pos, state, 0);
		for (ItemStack s : drops) spawnAsEntity((World) world, pos, s);
	}

	public void func_220062_a(BlockState state, ServerWorld world, BlockPos pos, ItemStack tool) {}

	/**
	 * The stack lands at the block's centre with no random offset, pickup delay or doTileDrops
	 * check, unlike Minecraft.
	 */
	public static void spawnAsEntity(World world, BlockPos pos, ItemStack stack) {
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_217376_c(new net.minecraft.entity.item.ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) { return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D); }

	/** Weak redstone power this block gives towards side; 0 unless a block powers redstone. */
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.util.Direction side) { return 0; }

	@Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
