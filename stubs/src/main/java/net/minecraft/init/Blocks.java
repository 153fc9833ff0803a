// Stand-in for Minecraft's 1.12 Blocks: the vanilla blocks the project names; those 1.16 also names are the same objects.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockReader;
import net.minecraft.util.math.BlockPos;

public class Blocks {
	public static final Block field_150322_A = net.minecraft.block.Blocks.field_150322_A;
	public static final Block field_150339_S = net.minecraft.block.Blocks.field_150339_S;
	public static final Block field_150340_R = net.minecraft.block.Blocks.field_150340_R;
	public static final Block field_150341_Y = net.minecraft.block.Blocks.field_150341_Y;
	public static final Block field_150343_Z = net.minecraft.block.Blocks.field_150343_Z;
	public static final Block field_150347_e = net.minecraft.block.Blocks.field_150347_e;
	public static final Block field_150348_b = net.minecraft.block.Blocks.field_150348_b;
	public static final Block field_150350_a = net.minecraft.block.Blocks.field_150350_a;
	public static final Block field_150351_n = net.minecraft.block.Blocks.field_150351_n;
	public static final Block field_150354_m = net.minecraft.block.Blocks.field_150354_m;
	public static final Block field_150359_w = net.minecraft.block.Blocks.field_150359_w;
	public static final Block field_150360_v = net.minecraft.block.Blocks.field_150360_v;
	public static final Block field_150365_q = net.minecraft.block.Blocks.field_150365_q;
	public static final Block field_150371_ca = net.minecraft.block.Blocks.field_150371_ca;
	public static final Block field_150403_cj = net.minecraft.block.Blocks.field_150403_cj;
	public static final Block field_150405_ch = net.minecraft.block.Blocks.field_150405_ch;
	public static final Block field_150410_aZ = net.minecraft.block.Blocks.field_150410_aZ;
	public static final Block field_150412_bA = net.minecraft.block.Blocks.field_150412_bA;
	public static final Block field_150423_aK = net.minecraft.block.Blocks.field_150423_aK;
	public static final Block field_150424_aL = net.minecraft.block.Blocks.field_150424_aL;
	public static final Block field_150426_aN = net.minecraft.block.Blocks.field_150426_aN;
	public static final Block field_150432_aD = net.minecraft.block.Blocks.field_150432_aD;
	public static final Block field_150433_aE = net.minecraft.block.Blocks.field_150433_aE;
	public static final Block field_150482_ag = net.minecraft.block.Blocks.field_150482_ag;
	public static final Block field_180395_cM = net.minecraft.block.Blocks.field_180395_cM;
	/**
	 * From here on, each block is a plain Block of one material, lacking what Minecraft's own
	 * classes do for pistons, furnaces, chests, crops and wool colours.
	 */
	public static final Block field_150325_L = reg("wool", new Block(Material.field_151578_c));
	public static final Block field_150331_J = reg("piston", new Block(Material.field_151576_e));
	public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d));
	public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c));
	public static final Block field_150363_s = reg("log2", new Block(Material.field_151575_d));
	public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d));
	public static final Block field_150368_y = reg("lapis_block", new Block(Material.field_151576_e));
	public static final Block field_150377_bs = reg("end_stone", new Block(Material.field_151576_e));
	public static final Block field_150397_co = reg("stained_glass_pane", new Block(Material.field_151592_s));
	public static final Block field_150399_cn = reg("stained_glass", new Block(Material.field_151592_s));
	public static final Block field_150406_ce = reg("stained_hardened_clay", new Block(Material.field_151576_e));
	public static final Block field_150417_aV = reg("stonebrick", new Block(Material.field_151576_e));
	public static final Block field_150425_aM = reg("soul_sand", new Block(Material.field_151578_c));
	public static final Block field_150428_aP = reg("lit_pumpkin", new Block(Material.field_151578_c));
	public static final Block field_150460_al = reg("furnace", new Block(Material.field_151576_e));
	public static final Block field_150462_ai = reg("crafting_table", new Block(Material.field_151575_d));
	public static final Block field_150486_ae = reg("chest", new Block(Material.field_151575_d));
	/** Wheat, the crop its seeds plant. */
	public static final Block field_150464_aj = reg("wheat", new net.minecraft.block.BlockCrops());
	/** The redstone block: gives full power to every side. */
	public static final Block field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f) {
		@Override public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return 15; }
	});

	private static Block reg(String name, Block block) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		block.setRegistryName(id);
		return net.minecraft.util.registry.Registry.field_212618_g.register(id, block);
	}
}
