// Stand-in for Minecraft 1.12's item list (net.minecraft.init.Items): plain vanilla items with registry names, bread as food and the wheat seeds.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_190931_a = net.minecraft.item.Items.field_190931_a;
	public static final Item field_151007_F = net.minecraft.item.Items.make("string");
	public static final Item field_151015_O = net.minecraft.item.Items.make("wheat");
	public static final Item field_151016_H = net.minecraft.item.Items.field_151016_H;
	/**
	 * Only the crop is passed; Minecraft's ItemSeeds also takes the soil block, farmland, on which
	 * the seeds may be planted.
	 */
	public static final Item field_151014_N = new net.minecraft.item.ItemSeeds(Blocks.field_150464_aj).setRegistryName("minecraft", "wheat_seeds");
	public static final Item field_151025_P = net.minecraft.item.Items.food("bread", 5, 0.6F, false);
	public static final Item field_151042_j = net.minecraft.item.Items.field_151042_j;
	public static final Item field_151043_k = net.minecraft.item.Items.field_151043_k;
	public static final Item field_151044_h = net.minecraft.item.Items.field_151044_h;
	public static final Item field_151045_i = net.minecraft.item.Items.field_151045_i;
	public static final Item field_151046_w = net.minecraft.item.Items.make("diamond_pickaxe");
	public static final Item field_151055_y = net.minecraft.item.Items.field_151055_y;
	public static final Item field_151065_br = net.minecraft.item.Items.make("blaze_powder");
	public static final Item field_151066_bu = net.minecraft.item.Items.make("cauldron");
	public static final Item field_151068_bn = net.minecraft.item.Items.make("potion");
	public static final Item field_151069_bo = net.minecraft.item.Items.make("glass_bottle");
	public static final Item field_151070_bp = net.minecraft.item.Items.field_151070_bp;
	public static final Item field_151071_bq = net.minecraft.item.Items.field_151071_bq;
	public static final Item field_151072_bj = net.minecraft.item.Items.make("blaze_rod");
	public static final Item field_151078_bh = net.minecraft.item.Items.field_151078_bh;
	public static final Item field_151079_bi = net.minecraft.item.Items.field_151079_bi;
	public static final Item field_151099_bA = net.minecraft.item.Items.make("writable_book");
	public static final Item field_151100_aR = net.minecraft.item.Items.make("dye");
	public static final Item field_151102_aT = net.minecraft.item.Items.field_151102_aT;
	public static final Item field_151103_aS = net.minecraft.item.Items.make("bone");
	public static final Item field_151114_aO = net.minecraft.item.Items.field_151114_aO;
	public static final Item field_151116_aA = net.minecraft.item.Items.make("leather");
	public static final Item field_151118_aC = net.minecraft.item.Items.field_151118_aC;
	public static final Item field_151119_aD = net.minecraft.item.Items.field_151119_aD;
	public static final Item field_151122_aG = net.minecraft.item.Items.make("book");
	public static final Item field_151123_aH = net.minecraft.item.Items.field_151123_aH;
	public static final Item field_151126_ay = net.minecraft.item.Items.field_151126_ay;
	public static final Item field_151128_bU = net.minecraft.item.Items.field_151128_bU;
	public static final Item field_151129_at = net.minecraft.item.Items.field_151129_at;
	public static final Item field_151130_bT = net.minecraft.item.Items.make("netherbrick");
	public static final Item field_151131_as = net.minecraft.item.Items.field_151131_as;
	public static final Item field_151133_ar = net.minecraft.item.Items.field_151133_ar;
	public static final Item field_151137_ax = net.minecraft.item.Items.field_151137_ax;
	public static final Item field_151141_av = net.minecraft.item.Items.make("saddle");
	public static final Item field_151145_ak = net.minecraft.item.Items.field_151145_ak;
	public static final Item field_151156_bN = net.minecraft.item.Items.make("nether_star");
	public static final Item field_151166_bC = net.minecraft.item.Items.field_151166_bC;
	public static final Item field_151170_bI = net.minecraft.item.Items.field_151170_bI;
	public static final Item field_151174_bG = net.minecraft.item.Items.field_151174_bG;
}
