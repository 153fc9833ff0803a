// Stand-in for Minecraft 1.16's item list (net.minecraft.item.Items): plain vanilla items with registry names, the foods as food items.
package net.minecraft.item;

/**
 * Holds a subset of vanilla items, each a plain Item with a minecraft registry name, except the
 * buckets; the foods are 1.12 ItemFood objects.
 */
public class Items {
	public static final Item field_190931_a = make("air");
	public static final Item field_151133_ar = bucket("bucket", () -> net.minecraft.fluid.Fluids.field_204541_a);
	public static final Item field_151016_H = make("gunpowder");
	public static final Item field_151042_j = make("iron_ingot");
	public static final Item field_151043_k = make("gold_ingot");
	public static final Item field_151044_h = make("coal");
	public static final Item field_151045_i = make("diamond");
	public static final Item field_151055_y = make("stick");
	public static final Item field_151070_bp = food("spider_eye", 2, 0.8F, false);
	public static final Item field_151071_bq = make("fermented_spider_eye");
	public static final Item field_151078_bh = food("rotten_flesh", 4, 0.1F, true);
	public static final Item field_151079_bi = make("ender_pearl");
	public static final Item field_151102_aT = make("sugar");
	public static final Item field_151114_aO = make("glowstone_dust");
	public static final Item field_151118_aC = make("brick");
	public static final Item field_151119_aD = make("clay_ball");
	public static final Item field_151123_aH = make("slime_ball");
	public static final Item field_151126_ay = make("snowball");
	public static final Item field_151128_bU = make("quartz");
	public static final Item field_151129_at = bucket("lava_bucket", () -> net.minecraft.fluid.Fluids.field_204547_b);
	public static final Item field_151131_as = bucket("water_bucket", () -> net.minecraft.fluid.Fluids.field_204546_a);
	public static final Item field_151137_ax = make("redstone");
	public static final Item field_151145_ak = make("flint");
	public static final Item field_151166_bC = make("emerald");
	public static final Item field_151170_bI = food("poisonous_potato", 2, 0.3F, false);
	public static final Item field_151174_bG = food("potato", 1, 0.3F, false);
	/**
	 * These dye registry names are not vanilla's, which name each dye by its colour.
	 */
	public static final Item field_196108_bd = make("dye_196108");
	public static final Item field_196110_be = make("dye_196110");
	public static final Item field_196112_bf = make("dye_196112");
	public static final Item field_196116_bh = make("dye_196116");
	public static final Item field_196118_bi = make("dye_196118");
	public static final Item field_196120_bj = make("dye_196120");
	public static final Item field_196122_bk = make("dye_196122");
	public static final Item field_196124_bl = make("dye_196124");
	public static final Item field_196126_bm = make("dye_196126");
	public static final Item field_196154_dH = make("nether_brick");
	public static final Item field_196155_l = make("charcoal");
	/**
	 * A plain Item here, whereas vanilla's obsidian item is a BlockItem that places the block.
	 */
	public static final Item field_221655_bP = make("obsidian");
	public static final Item field_222069_lA = make("dye_222069");
	public static final Item field_222078_li = make("dye_222078");
	public static final Item field_222079_lj = make("dye_222079");
	public static final Item field_222081_ls = make("dye_222081");
	public static final Item field_222083_lx = make("dye_222083");
	public static final Item field_222085_ly = make("dye_222085");
	public static final Item field_222086_lz = make("dye_222086");
	public static final Item field_234760_kn_ = make("netherite_scrap");

	private static Item bucket(String name, java.util.function.Supplier<net.minecraft.fluid.Fluid> fluid) {
		Item.Properties p = new Item.Properties().func_200917_a(name.equals("bucket") ? 16 : 1);
		if (!name.equals("bucket")) p.func_200919_a(field_151133_ar);
		return new BucketItem(fluid, p).setRegistryName("minecraft", name);
	}

	/** A vanilla food known by both eras' lists: a 1.12 ItemFood, which carries its 1.16 Food as well. */
	public static Item food(String name, int heal, float saturation, boolean wolfFood) {
		return new ItemFood(heal, saturation, wolfFood).setRegistryName("minecraft", name);
	}

	/** A vanilla item known by both eras' lists. */
	public static Item make(String name) {
		return new Item().setRegistryName("minecraft", name);
	}
}
