package com.dorlaro.omegacraft.Utils.Crafting;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;

import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Registers every machine recipe: the built-in ones first, then recipes for other mods when those
 * are present. The MachineRecipe objects made here are never stored, so whatever registration they
 * do has to happen in the constructor.
 */
public class InitCrafting {
    /**
     * Built-in recipes are registered first. Each compat group after them is entered only when its
     * mod, or its marker id, is present.
     */
    public static void init() {
        // Ore processing, worked for two ores. The crusher gives 4 dirty dust, the ore washer
        // turns that into 6 dust at 2 to 3, and the alloy smelter turns the 6 dust plus 3 sand
        // into 9 ingots at 2 dust to 3 ingots. Smelting the two ores straight with sand gives 4
        // ingots. A second output and a trailing number always come together; rows without a
        // second output pass neither.
        new MachineRecipe(ERecipeTypes.CRUSHER, Ingredient.func_193369_a(new ItemStack(Blocks.field_150366_p)), 1, new ItemStack(EItems.DIRTY_DUST_IRON.getItem(),2), new ItemStack(EItems.DIRTY_DUST_TIN.getItem()), 50);
        new MachineRecipe(ERecipeTypes.CRUSHER, Ingredient.func_193369_a(new ItemStack(Blocks.field_150352_o)), 1, new ItemStack(EItems.DIRTY_DUST_GOLD.getItem(),2), new ItemStack(EItems.DIRTY_DUST_SILVER.getItem()), 25);
        // From here on, the ore is given by name, followed by its count, instead of by an
        // Ingredient.
        new MachineRecipe(ERecipeTypes.CRUSHER, "ores/copper", 1, new ItemStack(EItems.DIRTY_DUST_COPPER.getItem(),2), new ItemStack(EItems.DIRTY_DUST_GOLD.getItem()), 25);
        new MachineRecipe(ERecipeTypes.CRUSHER, "ores/tin", 1, new ItemStack(EItems.DIRTY_DUST_TIN.getItem(),2), new ItemStack(EItems.DIRTY_DUST_ALUMINUM.getItem()), 50);
        new MachineRecipe(ERecipeTypes.CRUSHER, "ores/silver", 1, new ItemStack(EItems.DIRTY_DUST_SILVER.getItem(),2), new ItemStack(EItems.DIRTY_DUST_LEAD.getItem()), 75);
        new MachineRecipe(ERecipeTypes.CRUSHER, "ores/lead", 1, new ItemStack(EItems.DIRTY_DUST_LEAD.getItem(),2), new ItemStack(EItems.DIRTY_DUST_IRON.getItem()), 25);
        new MachineRecipe(ERecipeTypes.CRUSHER, "ores/aluminum", 1, new ItemStack(EItems.DIRTY_DUST_ALUMINUM.getItem(),2), new ItemStack(EItems.DIRTY_DUST_COPPER.getItem()), 50);
        new MachineRecipe(ERecipeTypes.CRUSHER, "ores/magmite", 1, new ItemStack(EItems.DIRTY_DUST_MAGMITE.getItem(),2));
        new MachineRecipe(ERecipeTypes.CRUSHER, Ingredient.func_193369_a(new ItemStack(Items.field_151042_j)), 1, new ItemStack(EItems.DUST_IRON.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, Ingredient.func_193369_a(new ItemStack(Items.field_151043_k)), 1, new ItemStack(EItems.DUST_GOLD.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/copper", 1, new ItemStack(EItems.DUST_COPPER.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/tin", 1, new ItemStack(EItems.DUST_TIN.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/silver", 1, new ItemStack(EItems.DUST_SILVER.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/lead", 1, new ItemStack(EItems.DUST_LEAD.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/aluminum", 1, new ItemStack(EItems.DUST_ALUMINUM.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/bronze", 1, new ItemStack(EItems.DUST_BRONZE.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/electrum", 1, new ItemStack(EItems.DUST_ELECTRUM.getItem(),1));
        new MachineRecipe(ERecipeTypes.CRUSHER, "ingots/steel", 1, new ItemStack(EItems.DUST_STEEL.getItem(),1));
        // One magmite ingot crushes to 4 magmite dust, which matches the 4 dust the alloy recipe
        // consumes per ingot. The steel ingot that recipe also takes does not come back.
        new MachineRecipe(ERecipeTypes.CRUSHER, Ingredient.func_193369_a(new ItemStack(EItems.INGOT_MAGMITE.getItem())), 1, new ItemStack(EItems.DUST_MAGMITE.getItem(),4));
        // These three crusher rows form a chain: each row's first output is the next row's input.
        // Changing one item here breaks the step after it.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n), 25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m), 25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m), new ItemStack(Items.field_151145_ak), 100);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151114_aO, 4));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150365_q), new ItemStack(Items.field_151044_h, 2));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i, 2));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150412_bA), new ItemStack(Items.field_151166_bC, 2));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_151145_ak), new ItemStack(Items.field_151016_H));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_235398_nh_), new ItemStack(Items.field_234760_kn_, 2), new ItemStack(Items.field_234760_kn_, 1), 25);

        new MachineRecipe(ERecipeTypes.PLATE, Ingredient.func_193369_a(new ItemStack(Items.field_151042_j)), 1, new ItemStack(EItems.PLATE_IRON.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, Ingredient.func_193369_a(new ItemStack(Items.field_151043_k)), 1, new ItemStack(EItems.PLATE_GOLD.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/copper", 1, new ItemStack(EItems.PLATE_COPPER.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/tin", 1, new ItemStack(EItems.PLATE_TIN.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/silver", 1, new ItemStack(EItems.PLATE_SILVER.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/lead", 1, new ItemStack(EItems.PLATE_LEAD.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/aluminum", 1, new ItemStack(EItems.PLATE_ALUMINUM.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/bronze", 1, new ItemStack(EItems.PLATE_BRONZE.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/electrum", 1, new ItemStack(EItems.PLATE_ELECTRUM.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, "ingots/steel", 1, new ItemStack(EItems.PLATE_STEEL.getItem(),1));
        // Pressing takes 2 magmite ingots, or 4 cave magmite ingots, per plate. The BLOCK_COMPACT
        // rows that turn those plates back into ingots return exactly these counts, so change both
        // sides together.
        new MachineRecipe(ERecipeTypes.PLATE, Ingredient.func_193369_a(new ItemStack(EItems.INGOT_MAGMITE.getItem())), 2, new ItemStack(EItems.PLATE_MAGMITE.getItem(),1));
        new MachineRecipe(ERecipeTypes.PLATE, Ingredient.func_193369_a(new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem())), 4, new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem(),1));


        // These alloy counts keep the number of ingots: 1 tin and 3 copper give 4 bronze, and 1
        // and 1 give 2 electrum.
        new MachineRecipe(ERecipeTypes.ALLOY, "ingots/tin", 1, "ingots/copper", 3, new ItemStack(EItems.INGOT_BRONZE.getItem(),4));
        new MachineRecipe(ERecipeTypes.ALLOY, Ingredient.func_193369_a(new ItemStack(Items.field_151043_k)), 1, "ingots/silver", 1, new ItemStack(EItems.INGOT_ELECTRUM.getItem(),2));
        // The first Ingredient accepts either of two stacks. Four of it plus one of the second
        // ingredient make a single steel ingot.
        new MachineRecipe(ERecipeTypes.ALLOY, Ingredient.func_193369_a(new ItemStack(Items.field_151044_h), new ItemStack(Items.field_196155_l)), 4, Ingredient.func_193369_a(new ItemStack(Items.field_151042_j)), 1, new ItemStack(EItems.INGOT_STEEL.getItem()));
        // Four magmite dust and one steel ingot make one magmite ingot, with dirty cave magmite
        // dust as a second output. Cave magmite takes the same 4 dust and 1 steel but has no
        // second output.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingots/steel", 1, new ItemStack(EItems.DUST_MAGMITE.getItem(),4), new ItemStack(EItems.INGOT_MAGMITE.getItem(), 1), new ItemStack(EItems.DIRTY_DUST_CAVE_MAGMITE.getItem(),1), 15);
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingots/steel", 1, new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem(),4), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(), 1));
        // One ore plus one sand gives 2 ingots and a byproduct. The magmite ore row gives dirty
        // dust instead of ingots, so that output still has to be washed.
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "ores/copper", 1, "sand", 1, new ItemStack(EItems.INGOT_COPPER.getItem(),2), new ItemStack(Blocks.field_150348_b,1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "ores/tin", 1, "sand", 1, new ItemStack(EItems.INGOT_TIN.getItem(),2), new ItemStack(Blocks.field_150348_b,1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, Ingredient.func_193369_a(new ItemStack(Blocks.field_150366_p)), 1, "sand", 1, new ItemStack(Items.field_151042_j,2), new ItemStack(Blocks.field_150348_b,1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, Ingredient.func_193369_a(new ItemStack(Blocks.field_150352_o)), 1, "sand", 1, new ItemStack(Items.field_151043_k,2), new ItemStack(Blocks.field_150348_b,1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "ores/lead", 1, "sand", 1, new ItemStack(EItems.INGOT_LEAD.getItem(),2), new ItemStack(Blocks.field_150348_b,1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "ores/silver", 1, "sand", 1, new ItemStack(EItems.INGOT_SILVER.getItem(),2), new ItemStack(Blocks.field_150348_b,1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "ores/aluminum", 1, "sand", 1, new ItemStack(EItems.INGOT_ALUMINUM.getItem(),2), new ItemStack(Blocks.field_150348_b,1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, new ItemStack(EBlocks.ORE_MAGMITE.getBlock()), "sand", 1, new ItemStack(EItems.DIRTY_DUST_MAGMITE.getItem(),2), new ItemStack(Blocks.field_150348_b,1), 10);
        // Two dust plus one sand make three ingots, so each dust is worth one and a half ingots.
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dusts/copper", 2, "sand", 1, new ItemStack(EItems.INGOT_COPPER.getItem(),3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dusts/tin", 2, "sand", 1, new ItemStack(EItems.INGOT_TIN.getItem(),3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dusts/iron", 2, "sand", 1, new ItemStack(Items.field_151042_j,3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dusts/gold", 2, "sand", 1, new ItemStack(Items.field_151043_k,3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dusts/lead", 2, "sand", 1, new ItemStack(EItems.INGOT_LEAD.getItem(),3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dusts/silver", 2, "sand", 1, new ItemStack(EItems.INGOT_SILVER.getItem(),3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dusts/aluminum", 2, "sand", 1, new ItemStack(EItems.INGOT_ALUMINUM.getItem(),3));

        // For compactor rows given as stacks, the input count sits in the stack: 4 for most rows,
        // 16 for the 16-to-6 run, 64 for the last but one.
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_150354_m,4), new ItemStack(Blocks.field_150322_A));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196611_F,4), new ItemStack(Blocks.field_180395_cM));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Items.field_151126_ay,4), new ItemStack(Blocks.field_150433_aE));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_150433_aE), new ItemStack(Blocks.field_150432_aD));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_150432_aD,4), new ItemStack(Blocks.field_150403_cj));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_150403_cj,4), new ItemStack(Blocks.field_205164_gk));
        // Sixteen in, six out, and every row in this run keeps that ratio. The outputs of the
        // later rows in this run are the inputs of the third hydro group below, which turns them
        // back into this first row's output.
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_150410_aZ,16), new ItemStack(Blocks.field_150359_w,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196776_gO,16), new ItemStack(Blocks.field_196824_gy,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196771_gK,16), new ItemStack(Blocks.field_196820_gu,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196773_gL,16), new ItemStack(Blocks.field_196821_gv,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196768_gI,16), new ItemStack(Blocks.field_196818_gs,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196765_gG,16), new ItemStack(Blocks.field_196815_gq,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196774_gM,16), new ItemStack(Blocks.field_196822_gw,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196760_gC,16), new ItemStack(Blocks.field_196810_gm,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196767_gH,16), new ItemStack(Blocks.field_196816_gr,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196763_gE,16), new ItemStack(Blocks.field_196812_go,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196759_gB,16), new ItemStack(Blocks.field_196809_gl,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196758_gA,16), new ItemStack(Blocks.field_196808_gk,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196764_gF,16), new ItemStack(Blocks.field_196813_gp,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196769_gJ,16), new ItemStack(Blocks.field_196819_gt,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196775_gN,16), new ItemStack(Blocks.field_196823_gx,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196825_gz,16), new ItemStack(Blocks.field_196807_gj,6));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196761_gD,16), new ItemStack(Blocks.field_196811_gn,6));
        // Two of this item make one of the block that the next row compacts four at a time.
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Items.field_151055_y,2), new ItemStack(Blocks.field_196662_n));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196662_n,4), new ItemStack(Blocks.field_196617_K,1));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196666_p,4), new ItemStack(Blocks.field_196619_M,1));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196664_o,4), new ItemStack(Blocks.field_196618_L,1));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196668_q,4), new ItemStack(Blocks.field_196620_N,1));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196672_s,4), new ItemStack(Blocks.field_196623_P,1));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Blocks.field_196670_r,4), new ItemStack(Blocks.field_196621_O,1));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Items.field_151131_as), new ItemStack(Blocks.field_150432_aD));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(Items.field_151044_h, 64), new ItemStack(Items.field_151045_i, 1));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, new ItemStack(EItems.POLYMER.getItem(), 9), new ItemStack(EItems.POLYMER_HARD.getItem()));

        // Nine ingots make one storage block. This holds for the named ingots, the two magmite
        // ingots and the two fixed stacks below.
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/copper", 9, new ItemStack(EBlocks.BLOCK_COPPER.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/tin", 9, new ItemStack(EBlocks.BLOCK_TIN.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/silver", 9, new ItemStack(EBlocks.BLOCK_SILVER.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/lead", 9, new ItemStack(EBlocks.BLOCK_LEAD.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/aluminum", 9, new ItemStack(EBlocks.BLOCK_ALUMINUM.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/bronze", 9, new ItemStack(EBlocks.BLOCK_BRONZE.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/steel", 9, new ItemStack(EBlocks.BLOCK_STEEL.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "ingots/electrum", 9, new ItemStack(EBlocks.BLOCK_ELECTRUM.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, new ItemStack(EItems.INGOT_MAGMITE.getItem(),9), new ItemStack(EBlocks.BLOCK_MAGMITE.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(),9), new ItemStack(EBlocks.BLOCK_CAVE_MAGMITE.getBlock()));

        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, new ItemStack(Items.field_151042_j,9), new ItemStack(Blocks.field_150339_S));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, new ItemStack(Items.field_151043_k,9), new ItemStack(Blocks.field_150340_R));

        // A plate compacts back into a single ingot, undoing the one-to-one pressing rows. The
        // magmite plates return 2 and 4.
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/iron", 1, new ItemStack(Items.field_151042_j));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/gold", 1, new ItemStack(Items.field_151043_k));

        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/copper", 1, new ItemStack(EItems.INGOT_COPPER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/tin", 1, new ItemStack(EItems.INGOT_TIN.getItem()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/silver", 1, new ItemStack(EItems.INGOT_SILVER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/lead", 1, new ItemStack(EItems.INGOT_LEAD.getItem()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/aluminum", 1, new ItemStack(EItems.INGOT_ALUMINUM.getItem()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/bronze", 1, new ItemStack(EItems.INGOT_BRONZE.getItem()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/steel", 1, new ItemStack(EItems.INGOT_STEEL.getItem()));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, "plates/electrum", 1, new ItemStack(EItems.INGOT_ELECTRUM.getItem()));

        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, new ItemStack(EItems.PLATE_MAGMITE.getItem()), new ItemStack(EItems.INGOT_MAGMITE.getItem(),2));
        ModHelper.addRecipe(ERecipeTypes.BLOCK_COMPACT, new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(),4));




        // Each row takes dark matter, a machine block and dark matter again, and gives an upgraded
        // block plus cave magmite dust. The ULT_IO row uses 10 as its trailing number; the others
        // use 5.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()), 10);
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.SOLAR_ADV.getBlock()), new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.DARK.getBlock()), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()), 5);
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.LUNAR_ADV.getBlock()), new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.DARK.getBlock()), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()), 5);
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.RAIN_ADV.getBlock()), new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.DARK.getBlock()), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()), 5);
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.GLOW_ADV.getBlock()), new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.DARK.getBlock()), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()), 5);


        // The steel ingot name appears twice, either side of one fixed stack, and each slot takes
        // one.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "ingots/steel", 1, new ItemStack(Blocks.field_150359_w), "ingots/steel", 1, new ItemStack(EItems.FUEL_ROD_EMPTY.getItem()));




        // One dark matter costs 2 cave magmite plates, which is 8 cave magmite ingots at 4 per
        // plate.
        new MachineRecipe(ERecipeTypes.DARK_FAB, Ingredient.func_193369_a(new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())), 2, new ItemStack(EItems.DARK_MATTER.getItem(), 1));
        new MachineRecipe(ERecipeTypes.DARK_FAB, Ingredient.func_193369_a(new ItemStack(Blocks.field_150371_ca)), 1, new ItemStack(EItems.DARK_CRYSTAL.getItem(), 4));
        new MachineRecipe(ERecipeTypes.DARK_FAB, Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC)), 1, new ItemStack(EItems.DARK_CRYSTAL.getItem(), 16));
        new MachineRecipe(ERecipeTypes.DARK_FAB, Ingredient.func_193369_a(new ItemStack(Items.field_151045_i)), 1, new ItemStack(EItems.DARK_CRYSTAL.getItem(), 32));


        ModHelper.addRecipe(ERecipeTypes.HYDRO, Ingredient.func_193369_a(new ItemStack(Blocks.field_150354_m,4), new ItemStack(Blocks.field_196611_F,4)), 4, new ItemStack(Items.field_151119_aD));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150360_v,1), new ItemStack(Blocks.field_196577_ad));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150347_e,1), new ItemStack(Blocks.field_150341_Y));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196628_cT,1), new ItemStack(Blocks.field_196625_cS));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151118_aC,1), new ItemStack(Items.field_151119_aD));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_196154_dH,1), new ItemStack(Blocks.field_150424_aL));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151078_bh,1), new ItemStack(Items.field_151123_aH));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151129_at,1), new ItemStack(Blocks.field_150343_Z), new ItemStack(Items.field_151133_ar));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151170_bI,1), new ItemStack(Items.field_151174_bG));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151071_bq,1), new ItemStack(Items.field_151070_bp));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151133_ar,1), new ItemStack(Items.field_151131_as));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196696_di,1), new ItemStack(Blocks.field_196698_dj,1));

        // Three groups follow. Within a group, many inputs share one primary output, and each
        // input adds its own second output with trailing number 15. The second outputs run in the
        // same order in every group, so a row's position pairs it with its counterparts in the
        // other groups.
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196722_fD,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_222086_lz,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196797_fz,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_222083_lx,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196719_fA,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_222085_ly,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196793_fx,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196124_bl,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196789_fv,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196120_bj,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196720_fB,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_222079_lj,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196782_fr,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196112_bf,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196791_fw,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196122_bk,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196785_ft,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196116_bh,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196780_fq,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196110_be,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196778_fp,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196108_bd,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196787_fu,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196118_bi,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196795_fy,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_196126_bm,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196721_fC,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_222078_li,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196777_fo,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_222069_lA,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196783_fs,1), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_222081_ls,1), 15);

        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196602_ba,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_222086_lz,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196567_aW,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_222083_lx,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196568_aX,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_222085_ly,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196565_aU,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196124_bl,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196563_aS,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196120_bj,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196569_aY,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_222079_lj,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196559_aO,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196112_bf,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196564_aT,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196122_bk,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196561_aQ,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196116_bh,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196558_aN,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196110_be,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196557_aM,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196108_bd,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196562_aR,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196118_bi,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196566_aV,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_196126_bm,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196570_aZ,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_222078_li,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196560_aP,1), new ItemStack(Blocks.field_196556_aL), new ItemStack(Items.field_222081_ls,1), 15);

        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196824_gy,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_222086_lz,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196820_gu,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_222083_lx,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196821_gv,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_222085_ly,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196818_gs,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196124_bl,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196815_gq,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196120_bj,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196822_gw,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_222079_lj,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196810_gm,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196112_bf,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196816_gr,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196122_bk,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196812_go,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196116_bh,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196809_gl,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196110_be,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196808_gk,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196108_bd,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196813_gp,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196118_bi,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196819_gt,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_196126_bm,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196823_gx,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_222078_li,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196807_gj,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_222069_lA,1), 15);
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_196811_gn,1), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_222081_ls,1), 15);

        // Washing takes two dirty dust and gives three dust for each metal, except the last row.
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_IRON.getItem())),2,new ItemStack(EItems.DUST_IRON.getItem(),3));
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_GOLD.getItem())),2,new ItemStack(EItems.DUST_GOLD.getItem(),3));
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_COPPER.getItem())),2,new ItemStack(EItems.DUST_COPPER.getItem(),3));
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_TIN.getItem())),2,new ItemStack(EItems.DUST_TIN.getItem(),3));
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_LEAD.getItem())),2,new ItemStack(EItems.DUST_LEAD.getItem(),3));
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_SILVER.getItem())),2,new ItemStack(EItems.DUST_SILVER.getItem(),3));
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_ALUMINUM.getItem())),2,new ItemStack(EItems.DUST_ALUMINUM.getItem(),3));
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_MAGMITE.getItem())),2,new ItemStack(EItems.DUST_MAGMITE.getItem(),3));
        // Cave magmite washes 2 to 1, not 2 to 3 like the other dirty dusts.
        new MachineRecipe(ERecipeTypes.ORE_WASHER, Ingredient.func_193369_a(new ItemStack(EItems.DIRTY_DUST_CAVE_MAGMITE.getItem())),2,new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()));

        // The item registry is fetched once and handed to every compat method, which look up other
        // mods' items in it by namespace and path.
        IForgeRegistry<Item> registry = GameRegistry.findRegistry(Item.class);

        // The compat groups run in this order, and only thermalCompat catches exceptions. An
        // exception thrown in mekanism, ae2 or createCompat leaves init, and the groups after it
        // never run.
        if (ModList.get().isLoaded("mekanism")) mekanism(registry);

        // AE2 is detected by one of its item ids being in the registry, not through ModList. That
        // same id is crushed in ae2; the other AE2 ids used there get no check of their own.
        boolean ae = registry.containsKey(new ResourceLocation("appliedenergistics2","certus_quartz_crystal"));
        if (ae) ae2(registry);


        // Create is detected by the copper_nugget id, which none of its recipes use. The ids
        // createCompat does use are looked up without a check of their own.
        boolean create = registry.containsKey(new ResourceLocation("create","copper_nugget"));
        if (create) createCompat(registry);

        if (ModList.get().isLoaded("thermal")) thermalCompat(registry);
    }

    /**
     * Thermal recipes, entered only when the thermal mod is loaded. Every Thermal item is looked
     * up by id.
     */
    public static void thermalCompat(IForgeRegistry<Item> registry) {
        // Every exception from the calls below is swallowed. Recipes registered before the failing
        // call stay registered, and every call after it in this method is skipped, so the order of
        // these lines decides what survives a missing item.
        try{
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingots/nickel", 1, "ingots/copper", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","constantan_ingot")),2));
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingots/nickel", 1, "ingots/iron", 2, new ItemStack(registry.getValue(new ResourceLocation("thermal","invar_ingot")),3));
        // One sulfur dust and two rubber make four cured rubber. The rubber is a fixed stack, so
        // its count of two sits in the stack rather than in a separate number.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "dusts/sulfur",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","rubber")),2), new ItemStack(registry.getValue(new ResourceLocation("thermal","cured_rubber")),4));

        // The combiner takes three named inputs, each with its own count: 1 silver, 3 copper and 4
        // redstone dust give 4 signalum.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "ingots/silver",1, "ingots/copper",3, "dusts/redstone",4, new ItemStack(registry.getValue(new ResourceLocation("thermal","signalum_ingot")),4));
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "ingots/silver",1, "ingots/tin",3, "dusts/glowstone",2, new ItemStack(registry.getValue(new ResourceLocation("thermal","lumium_ingot")),4));
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "gems/diamond",1, "ingots/lead",3, "ender_pearls",2, new ItemStack(registry.getValue(new ResourceLocation("thermal","enderium_ingot")),2));

        ModHelper.addRecipe(ERecipeTypes.COMBINER, "gems/quartz",1, "obsidian",1, "sand",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","obsidian_glass")),2));

        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingots/constantan",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","constantan_plate"))));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingots/invar",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","invar_plate"))));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingots/signalum",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","signalum_plate"))));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingots/lumium",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","lumium_plate"))));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingots/enderium",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","enderium_plate"))));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingots/nickel",1, new ItemStack(registry.getValue(new ResourceLocation("thermal","nickel_plate"))));

        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ores/nickel", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","nickel_dust")),2), new ItemStack(EItems.DIRTY_DUST_COPPER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ores/cinnabar", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","cinnabar")),2), new ItemStack(Blocks.field_150351_n), 20);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ores/apatite", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","apatite")),6), new ItemStack(registry.getValue(new ResourceLocation("thermal","rich_slag"))),15);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ores/niter", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","niter")),6));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "gems/niter", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","niter_dust")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingots/nickel", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","nickel_dust")),1));

        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingots/constantan", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","constantan")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingots/invar", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","invar_dust")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingots/signalum", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","signalum_dust")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingots/lumium", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","lumium_dust")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingots/enderium", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","enderium_dust")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "gems/apatite", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","apatite_dust")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "gems/cinnabar", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","cinnabar_dust")),1));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "gems/sulfur", 1, new ItemStack(registry.getValue(new ResourceLocation("thermal","sulfur_dust")),1));

        // Each rod crushes to 3 powder, plus a second output with trailing number 25.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(registry.getValue(new ResourceLocation("thermal","blitz_rod")),1), new ItemStack(registry.getValue(new ResourceLocation("thermal","blitz_powder")),3), new ItemStack(registry.getValue(new ResourceLocation("thermal","niter")),1),25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(registry.getValue(new ResourceLocation("thermal","blizz_rod")),1), new ItemStack(registry.getValue(new ResourceLocation("thermal","blizz_powder")),3), new ItemStack(registry.getValue(new ResourceLocation("thermal","slag")),1),25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(registry.getValue(new ResourceLocation("thermal","basalz_rod")),1), new ItemStack(registry.getValue(new ResourceLocation("thermal","basalz_powder")),3), new ItemStack(Items.field_151126_ay,1),25);
        } catch (Exception ignored){}
    }

    /**
     * Registers zinc crushing, brass alloying and brass pressing. It only runs when the
     * copper_nugget id exists.
     */
    public static void createCompat(IForgeRegistry<Item> registry){
        ModHelper.addRecipe(ERecipeTypes.CRUSHER,"ores/zinc",1, new ItemStack(registry.getValue(new ResourceLocation("create","crushed_zinc_ore")),2));

        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingots/zinc", 1, "ingots/copper", 1, new ItemStack(registry.getValue(new ResourceLocation("create","brass_ingot")),2));
        ModHelper.addRecipe(ERecipeTypes.PLATE,"ingots/brass", 1, new ItemStack(registry.getValue(new ResourceLocation("create","brass_sheet"))));
    }

    /**
     * AE2 crusher, hydro and combiner recipes. Entered only when certus_quartz_crystal is in the
     * registry.
     */
    public static void ae2(IForgeRegistry<Item> registry){
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_151079_bi), new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","ender_dust"))));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_151128_bU), new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","nether_quartz_dust"))));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","certus_quartz_crystal"))), new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","certus_quartz_dust"))));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","fluix_crystal"))), new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","fluix_dust"))));

        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","certus_crystal_seed"))), new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","purified_certus_quartz_crystal"))));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","fluix_crystal_seed"))), new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","purified_fluix_crystal"))));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","nether_quartz_seed"))), new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","purified_nether_quartz_crystal"))));

        // One quartz gem, one charged certus crystal and one redstone dust make two fluix
        // crystals. The middle input is a fixed stack; the other two go by name.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "gems/quartz",1, new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","charged_certus_quartz_crystal"))), "dusts/redstone", 1, new ItemStack(registry.getValue(new ResourceLocation("appliedenergistics2","fluix_crystal")),2));
    }

    /**
     * Mekanism recipes, entered only when the mekanism mod is loaded. Every id is looked up
     * without a presence check, so a renamed id puts whatever getValue returns into the recipe.
     */
    public static void mekanism(IForgeRegistry<Item> registry) {
        Item diamondDust = registry.getValue(new ResourceLocation("mekanism", "dust_diamond"));
        Item obsidianDust = registry.getValue(new ResourceLocation("mekanism", "dust_obsidian"));
        Item osmiumDust = registry.getValue(new ResourceLocation("mekanism", "dust_osmium"));
        Item coalDust = registry.getValue(new ResourceLocation("mekanism", "dust_coal"));
        Item charcoalDust = registry.getValue(new ResourceLocation("mekanism", "dust_charcoal"));
        Item oreOsmium = registry.getValue(new ResourceLocation("mekanism", "osmium_ore"));

        // Each name yields three ids, built with ModHelper.concat from the prefixes "clump_",
        // "dust_" and "dirty_dust_".
        String[] names = {"iron", "gold", "osmium", "copper", "tin", "uranium"};
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_151045_i), new ItemStack(diamondDust));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_151044_h), new ItemStack(coalDust));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_196155_l), new ItemStack(charcoalDust));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_221655_bP), new ItemStack(obsidianDust,4));
        // Osmium ore is passed as an Item with a count and gives two osmium dust. Osmium is also
        // in names, so osmium dust gets clump and dirty-dust recipes from the loop as well.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, oreOsmium, 1, new ItemStack(osmiumDust,2));
        // For each name, one crusher recipe turns a clump into the dust, and one hydro recipe
        // turns the dirty dust into that same dust. Both recipes receive the same ItemStack
        // object.
        for (String s1 : names) {
            Item clump = registry.getValue(new ResourceLocation("mekanism", ModHelper.concat("clump_",s1)));
            ItemStack dust = new ItemStack(registry.getValue(new ResourceLocation("mekanism", ModHelper.concat("dust_",s1))));
            Item dirtyDust = registry.getValue(new ResourceLocation("mekanism", ModHelper.concat("dirty_dust_", s1)));
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, clump, 1, dust);
            ModHelper.addRecipe(ERecipeTypes.HYDRO,dirtyDust,1, dust);
        }
        Item osmiumIngot = registry.getValue(new ResourceLocation("mekanism", "ingot_osmium"));
        Item infusedAlloy = registry.getValue(new ResourceLocation("mekanism", "alloy_infused"));
        Item reinforcedAlloy = registry.getValue(new ResourceLocation("mekanism", "alloy_reinforced"));
        Item atomicAlloy = registry.getValue(new ResourceLocation("mekanism", "alloy_atomic"));
        Item basicCircuit = registry.getValue(new ResourceLocation("mekanism", "basic_control_circuit"));
        Item refinedObsidianDust = registry.getValue(new ResourceLocation("mekanism", "dust_refined_obsidian"));
        Item enrichedRedstone = registry.getValue(new ResourceLocation("mekanism", "enriched_redstone"));
        Item enrichedDiamond = registry.getValue(new ResourceLocation("mekanism", "enriched_diamond"));
        Item enrichedObsidian = registry.getValue(new ResourceLocation("mekanism", "enriched_refined_obsidian"));
        Item enrichedCarbon = registry.getValue(new ResourceLocation("mekanism", "enriched_carbon"));

        // Each compactor row here turns one plain item into one enriched item, and the enriched
        // items feed the paired alloy rows below. Two different inputs both give enriched carbon.
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, Items.field_151137_ax, 1, new ItemStack(enrichedRedstone));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, Items.field_151044_h, 1, new ItemStack(enrichedCarbon));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, Items.field_196155_l, 1, new ItemStack(enrichedCarbon));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, Items.field_151045_i, 1, new ItemStack(enrichedDiamond));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR, refinedObsidianDust, 1, new ItemStack(enrichedObsidian));

        ModHelper.addRecipe(ERecipeTypes.CRUSHER, osmiumIngot, 1, new ItemStack(osmiumDust, 1));
        // Recipes from here on come in pairs: a plain one, then one with an enriched input. In
        // every pair the enriched item stands for eight of the plain input. For example, 8 diamond
        // dust and 8 obsidian dust give 8 refined dust, and 1 enriched diamond with 8 obsidian
        // dust gives the same 8.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, diamondDust, 1, obsidianDust, 1, new ItemStack(refinedObsidianDust));
        ModHelper.addRecipe(ERecipeTypes.ALLOY, enrichedDiamond, 1, obsidianDust, 8, new ItemStack(refinedObsidianDust, 8));

        // Scaled by four, the plain row takes 8 of its first input and 4 osmium ingots for 4
        // circuits. The enriched row gets the same 4 circuits from 1 enriched redstone and 4
        // osmium ingots.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, Items.field_151137_ax, 2, osmiumIngot, 1, new ItemStack(basicCircuit));
        ModHelper.addRecipe(ERecipeTypes.ALLOY, enrichedRedstone, 1, osmiumIngot, 4, new ItemStack(basicCircuit, 4));
        // Scaled by eight, the plain row takes 8 and 8 for 8 infused alloy. The enriched row takes
        // 1 enriched redstone and 8 of the same second input.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, Items.field_151137_ax, 1, Items.field_151042_j, 1, new ItemStack(infusedAlloy));
        ModHelper.addRecipe(ERecipeTypes.ALLOY, enrichedRedstone, 1, Items.field_151042_j, 8, new ItemStack(infusedAlloy, 8));

        // Scaled by four, the plain row takes 8 diamond dust and 4 infused alloy for 4 reinforced
        // alloy. The enriched row takes 1 enriched diamond and the same 4 infused alloy.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, diamondDust, 2, infusedAlloy, 1, new ItemStack(reinforcedAlloy));
        ModHelper.addRecipe(ERecipeTypes.ALLOY, enrichedDiamond, 1, infusedAlloy, 4, new ItemStack(reinforcedAlloy, 4));

        // Scaled by two, the plain row takes 8 refined obsidian dust and 2 reinforced alloy for 2
        // atomic alloy. The enriched row takes 1 enriched obsidian and the same 2 reinforced
        // alloy.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, refinedObsidianDust, 4, reinforcedAlloy, 1, new ItemStack(atomicAlloy));
        ModHelper.addRecipe(ERecipeTypes.ALLOY, enrichedObsidian, 1, reinforcedAlloy, 2, new ItemStack(atomicAlloy,2));

        // One enriched carbon and four of this item make four steel ingots. The built-in steel
        // alloy recipe uses four of its first ingredient for a single ingot.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, enrichedCarbon, 1, Items.field_151042_j,4, new ItemStack(EItems.INGOT_STEEL.getItem(),4));
    }
}
