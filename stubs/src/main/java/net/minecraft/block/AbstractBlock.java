// Stand-in for Minecraft's 1.16 AbstractBlock (block behaviour defaults and Properties), parent of Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class AbstractBlock extends net.minecraftforge.registries.ForgeRegistryEntry<Block> {
	protected final Material material;
	protected float hardness, resistance;
	protected boolean canCollide = true, noDrops;
	protected SoundType soundType = SoundType.field_185851_d;
	protected int lightLevel;
	protected int harvestLevel = -1;

	/**
	 * Vanilla 1.16 blocks are built only from Properties; this constructor leaves hardness,
	 * resistance and light at zero, the stone sound and harvest level -1.
	 */
	protected AbstractBlock(Material material) { this.material = material; }

	protected AbstractBlock(Properties p) {
		this(p.material);
		hardness = p.hardness; resistance = p.resistance; canCollide = p.canCollide; noDrops = p.noDrops; soundType = p.soundType;
		lightLevel = p.lightLevel; harvestLevel = p.harvestLevel;
	}

	public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
	public boolean func_149740_M(BlockState state) { return false; }
	public int func_180641_l(BlockState state, World world, BlockPos pos) { return 0; }
	public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }
	public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }

	/** Called when the block at pos is replaced (the world removes the old tile entity afterwards). */
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {}

	public net.minecraft.fluid.FluidState func_204507_t(BlockState state) { return net.minecraft.fluid.Fluids.field_204541_a.func_207188_f(); }
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext ctx) { return VoxelShapes.func_197868_b(); }
	public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) { return func_220053_a(state, world, pos, ISelectionContext.func_216377_a()); }
	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) { return null; }
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {}
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {}
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }

	public static class Properties {
		final Material material;
		float hardness, resistance;
		boolean canCollide = true, noDrops;
		SoundType soundType = SoundType.field_185851_d;
		int lightLevel, harvestLevel = -1;

		private Properties(Material material) { this.material = material; }

		public static Properties func_200945_a(Material material) { return new Properties(material); }
		/**
		 * This only turns collision off; vanilla's doesNotBlockMovement also marks the block as
		 * not solid.
		 */
		public Properties func_200942_a() { canCollide = false; return this; }
		public Properties func_200943_b(float v) { return func_200948_a(v, v); }
		public Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0, resistance); return this; }
		public Properties func_222380_e() { noDrops = true; return this; }
		public Properties harvestLevel(int level) { harvestLevel = level; return this; }
		/** The tool is not kept: only the harvest level is asked for. */
		public Properties harvestTool(net.minecraftforge.common.ToolType tool) { return this; }
	}
}
