/*
 * Adds the mod's machine recipes in one pass: crusher, plate press, combiner, compactor, alloy and
 * hydro entries, each keyed by a recipeTypes constant. Groups tied to another mod run only when
 * Loader.isModLoaded reports that mod, and some have else branches that build recipes for the same
 * inputs from the ore dictionary instead. Each recipe either goes to MainClass.addRecipe or is
 * passed to a crusherRecipe or compactorRecipe constructor whose object is thrown away. Ore
 * dictionary lookups happen at call time, so other mods' items and dictionary entries must already
 * be registered when init runs, or the guarded recipes are quietly skipped. No state is kept
 * between calls.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Has no fields, and the single static init method is all it does, so calling init twice would
 * send every recipe to MainClass.addRecipe and the recipe constructors a second time.
 */
public class postInitCrafting {

	/**
	 * Suppresses deprecation warnings for the whole body, not for single calls. Runs straight
	 * through in this order: mod-gated groups, the unconditional combiner entries, more mod
	 * groups, the ore dictionary probes, and then the fixed crusher, compactor and hydro lists.
	 * Each ore dictionary probe sits in its own try.
	 */
	@SuppressWarnings("deprecation")
	public static void init() {

		// The two exnihilo blocks are separate ifs, not an if/else. With both mods loaded, two
		// crusher recipes with the same "sand~1" input are passed on.
		if(Loader.isModLoaded("exnihiloomnia")) { //Vanilla Dust
			// The input is given as the string "sand~1" rather than an ItemStack. It is one of the
			// two input forms that MainClass.addRecipe gets in this method.
			MainClass.addRecipe(recipeTypes.CRUSHER, "sand~1", new ItemStack(Item.func_111206_d("exnihiloomnia:dust"), 1));
			// The crusherRecipe object is never stored, so whatever it does to register itself
			// must happen in its constructor. Null and 0 fill the third and fourth arguments,
			// where the five-argument addRecipe calls elsewhere pass a second stack and a number.
			new crusherRecipe(new ItemStack(Blocks.field_150377_bs), new ItemStack(Item.func_111206_d("exnihiloomnia:gravel_ender"), 1), null, 0);
			new crusherRecipe(new ItemStack(Blocks.field_150424_aL), new ItemStack(Item.func_111206_d("exnihiloomnia:gravel_nether"), 1), null, 0);
		}

		// Mirrors the block above with this mod's item strings. Nothing here depends on the
		// previous block having run.
		if(Loader.isModLoaded("exnihiloadscensio")) { //Vanilla Dust
			MainClass.addRecipe(recipeTypes.CRUSHER, "sand~1", new ItemStack(Item.func_111206_d("exnihiloadscensio:blockDust"), 1));
			new crusherRecipe(new ItemStack(Blocks.field_150377_bs), new ItemStack(Item.func_111206_d("exnihiloadscensio:blockEndstoneCrushed"), 1), null, 0);
			new crusherRecipe(new ItemStack(Blocks.field_150424_aL), new ItemStack(Item.func_111206_d("exnihiloadscensio:blockNetherrackCrushed"), 1), null, 0);
		}
		// The else branch runs only without this mod. So the "gemDiamond~1" and metadata-4 crusher
		// inputs get their output either from the fixed ic2:dust metadata here or from the ore
		// dictionary, never both in one call.
		if(Loader.isModLoaded("IC2")) { // IC2 Dust
			// The third ItemStack argument picks the metadata variant of the looked-up item, while
			// the count stays 1.
			MainClass.addRecipe(recipeTypes.CRUSHER, "gemDiamond~1", new ItemStack(Item.func_111206_d("ic2:dust"), 1, 5));
			// This is the same input stack as the lapis fallback in the else branch, but it goes
			// through crusherRecipe instead of addRecipe.
			new crusherRecipe(new ItemStack(Items.field_151100_aR, 1, 4), new ItemStack(Item.func_111206_d("ic2:dust"), 1, 9), null, 0);
			new crusherRecipe(new ItemStack(Blocks.field_150343_Z), new ItemStack(Item.func_111206_d("ic2:dust"), 1, 12), null, 0);
			//Ingot Compressor
			new compactorRecipe(new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 14),new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 15));
			// Like crusherRecipe, this compactorRecipe is built and then dropped. Its output here
			// is a vanilla item, not a string lookup.
			new compactorRecipe(new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 18),new ItemStack(Items.field_151045_i)); //-> Diamond
			//Plate Press
			MainClass.addRecipe(recipeTypes.PLATE, "plateBronze~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 0)); //Bronze Casing
			// Together with the line above, seven PLATE entries each turn one "plate...~1" string
			// into a stack of 2 casings. Only the metadata changes, stepping from 0 to 6.
			MainClass.addRecipe(recipeTypes.PLATE, "plateCopper~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 1)); //Copper Casing
			MainClass.addRecipe(recipeTypes.PLATE, "plateGold~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 2)); //Gold Casing
			MainClass.addRecipe(recipeTypes.PLATE, "plateIron~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 3)); //Iron Casing
			MainClass.addRecipe(recipeTypes.PLATE, "plateLead~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 4)); //Lead Casing
			MainClass.addRecipe(recipeTypes.PLATE, "plateSteel~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 5)); //Steel Casing
			MainClass.addRecipe(recipeTypes.PLATE, "plateTin~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 6)); //Tin Casing
			// This line comes after the plate entries but is still inside the mod check, so it is
			// also skipped when the mod is absent.
			new compactorRecipe(new ItemStack(Item.func_111206_d("ic2:ingot"), 1, 0),new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 3));

		}else{
			// getOres is called again for each test and each get(0). The null and isEmpty tests
			// run first, so get(0) on this same list cannot go past its end.
			if(OreDictionary.getOres("dustDiamond") != null && !OreDictionary.getOres("dustDiamond").isEmpty()) { //Gem Diamond
				// The empty catch swallows any exception from building the stack or from
				// addRecipe. A failure loses only this one recipe, and init carries on.
				try{
					// A new stack of count 1 is built from the first entry's func_77973_b and
					// func_77960_j values. Only the first dustDiamond entry is ever used.
					MainClass.addRecipe(recipeTypes.CRUSHER, "gemDiamond~1", new ItemStack(OreDictionary.getOres("dustDiamond").get(0).func_77973_b(), 1, OreDictionary.getOres("dustDiamond").get(0).func_77960_j()));
				}catch(Exception e) {}
			}

			if(OreDictionary.getOres("dustLapis") != null && !OreDictionary.getOres("dustLapis").isEmpty()) { //Gem Lapis Lazuli
				try{
					// The input is the same metadata-4 stack that the other branch crushes, so
					// this input gets a crusher recipe either way, with a different output.
					MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Items.field_151100_aR, 1, 4), new ItemStack(OreDictionary.getOres("dustLapis").get(0).func_77973_b(), 1, OreDictionary.getOres("dustLapis").get(0).func_77960_j()));
				}catch(Exception e) {}
			}
		}

		//Combiner
		MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(Items.field_151042_j), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(Items.field_151042_j), new ItemStack(EItems.INGOT_MAGMITE_IRON.getItem()));
		// COMBINER calls take three inputs and then the output. In these ingot lines, the first
		// and third inputs are the same stack on either side of the magmite ingot.
		MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(Items.field_151043_k), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(Items.field_151043_k), new ItemStack(EItems.INGOT_MAGMITE_GOLD.getItem()));
		MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(EItems.INGOT_COPPER.getItem()), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(EItems.INGOT_COPPER.getItem()), new ItemStack(EItems.INGOT_MAGMITE_COPPER.getItem()));
		MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(EItems.INGOT_TIN.getItem()), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(EItems.INGOT_TIN.getItem()), new ItemStack(EItems.INGOT_MAGMITE_TIN.getItem()));
		// Unlike the ingot lines, all three inputs differ here. EBlocks entries go through
		// getBlock and EItems entries through getItem before they become stacks.
		MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(Blocks.field_150346_d), new ItemStack(EBlocks.CASING_BRONZE.getBlock()), new ItemStack(Blocks.field_150451_bX), new ItemStack(EBlocks.POWERED_SOIL.getBlock()));

		// Every entry in this group uses crusherRecipe with null and 0. Several of them turn one
		// metadata of a material item into another, for example 0 into 2 and 7 into 8.
		if(Loader.isModLoaded("appliedenergistics2")) {
			//Grinder
			new crusherRecipe(new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 0), new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 2), null, 0);
			new crusherRecipe(new ItemStack(Items.field_151128_bU), new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 3), null, 0);
			new crusherRecipe(new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 7), new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 8), null, 0);
			new crusherRecipe(new ItemStack(Items.field_151079_bi), new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 46), null, 0);
		}

		// Recipes in this group chain together. The crusher output itemMaterial meta 0 is an ALLOY
		// input below, and itemAlloy meta 1 is made by a COMBINER entry and used by an ALLOY
		// entry.
		if(Loader.isModLoaded("EnderIO")) {
			new crusherRecipe(new ItemStack(Items.field_151119_aD), new ItemStack(Item.func_111206_d("enderio:itemMaterial"), 1, 0), null, 0); //Clay
			// ALLOY calls take two inputs and then the output. This one uses itemAlloy meta 1,
			// which the COMBINER recipe further down produces.
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 1), new ItemStack(Items.field_151079_bi), new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 2));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Item.func_111206_d("enderio:itemMaterial"), 1, 0), new ItemStack(Items.field_151137_ax), new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 3));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151137_ax), new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 4));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151079_bi), new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 5));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Items.field_151043_k), new ItemStack(Blocks.field_150425_aM), new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 7));
			// Inputs can mix ItemStacks and bare dictionary strings in any slot. These strings
			// have no "~" suffix, unlike the "~1" forms used elsewhere.
			MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(Items.field_151042_j), "dustCoal", "itemSilicon", new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 0));
			MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151114_aO), new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 1));
			MainClass.addRecipe(recipeTypes.COMBINER, new ItemStack(Items.field_151042_j), "dustCoal", new ItemStack(Blocks.field_150343_Z), new ItemStack(Item.func_111206_d("enderio:itemAlloy"), 1, 6));
			// Three string inputs give a stack of 3. Its block comes from Block.func_149684_b, the
			// only block looked up by string in this method.
			MainClass.addRecipe(recipeTypes.COMBINER, "blockQuartz", "blockQuartz", "blockQuartz", new ItemStack(Block.func_149684_b("enderio:blockFusedQuartz"), 3, 0)); //Fused Quartz
		}

		// These recipes come in pairs: a single version, one plus one giving 1, and a batch
		// version where one input and the output both have count 8.
		if(Loader.isModLoaded("Mekanism")) {
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151042_j), new ItemStack(Item.func_111206_d("mekanism:EnrichedAlloy"), 1));
			// In the batch form, one compressed item plus a stack of 8 gives 8 outputs, compared
			// with 1 + 1 → 1 in the line above.
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Item.func_111206_d("mekanism:CompressedRedstone"), 1), new ItemStack(Items.field_151042_j, 8), new ItemStack(Item.func_111206_d("mekanism:EnrichedAlloy"), 8));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Items.field_151137_ax), new ItemStack(Item.func_111206_d("mekanism:Ingot"), 1, 1), new ItemStack(Item.func_111206_d("mekanism:ControlCircuit"), 1, 0));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Item.func_111206_d("mekanism:CompressedRedstone"), 1), new ItemStack(Item.func_111206_d("mekanism:Ingot"), 8, 1), new ItemStack(Item.func_111206_d("mekanism:ControlCircuit"), 8, 0));
			// A bare string is the first input and a looked-up stack the second. The batch partner
			// below swaps the string for a compressed item and uses counts of 8.
			MainClass.addRecipe(recipeTypes.ALLOY, "dustDiamond", new ItemStack(Item.func_111206_d("mekanism:EnrichedAlloy"), 1), new ItemStack(Item.func_111206_d("mekanism:ReinforcedAlloy"), 1));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Item.func_111206_d("mekanism:CompressedDiamond"), 1), new ItemStack(Item.func_111206_d("mekanism:EnrichedAlloy"), 8), new ItemStack(Item.func_111206_d("mekanism:ReinforcedAlloy"), 8));
			MainClass.addRecipe(recipeTypes.ALLOY, "dustRefinedObsidian", new ItemStack(Item.func_111206_d("mekanism:ReinforcedAlloy"), 1), new ItemStack(Item.func_111206_d("mekanism:AtomicAlloy"), 1));
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Item.func_111206_d("mekanism:CompressedObsidian"), 1), new ItemStack(Item.func_111206_d("mekanism:ReinforcedAlloy"), 8), new ItemStack(Item.func_111206_d("mekanism:AtomicAlloy"), 8));
			MainClass.addRecipe(recipeTypes.ALLOY, "dustDiamond", "dustObsidian", new ItemStack(Item.func_111206_d("mekanism:OtherDust"), 1, 5)); //Refined Obsidian
			// This is the only string input in the method with a "~8" suffix. It sits in the batch
			// recipe whose output count is 8, where the single partner above uses bare strings.
			MainClass.addRecipe(recipeTypes.ALLOY, new ItemStack(Item.func_111206_d("mekanism:CompressedDiamond"), 1), "dustObsidian~8", new ItemStack(Item.func_111206_d("mekanism:OtherDust"), 8, 5));
		}

		// With this mod present, the coal, obsidian and blaze rod inputs get crusher recipes here
		// with second outputs, and the else branch covers the same three inputs. Gunpowder is only
		// handled here. The obsidian input is also crushed through crusherRecipe in the IC2 block,
		// so both registrations happen when both mods load.
		if(Loader.isModLoaded("thermalfoundation")) {
			//Alloys
			MainClass.addRecipe(recipeTypes.ALLOY, "ingotNickel~1", new ItemStack(Items.field_151042_j, 2), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 3, 162));
			MainClass.addRecipe(recipeTypes.ALLOY, "ingotSilver~1", new ItemStack(Items.field_151043_k, 1), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 2, 161));
			// Both inputs here are "~1" strings, with no ItemStack at all. The result is a stack
			// of 2 at metadata 164.
			MainClass.addRecipe(recipeTypes.ALLOY, "ingotNickel~1", "ingotCopper~1", new ItemStack(Item.func_111206_d("thermalfoundation:material"), 2, 164));
	
			// This is the five-argument CRUSHER form: a primary output, a second stack, then a
			// number, which is 10 here and 50 in the lines below.
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Items.field_151044_h), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 768), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 771), 10); //Coal
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Items.field_151016_H), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 772));//Gunpowder
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Blocks.field_150343_Z), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 770));//Obsidian
			// One of meta 2048 gives 4 of meta 2049 plus a second stack. The next two lines follow
			// the same pattern, 2050→2051 and 2052→2053, and use the earlier gunpowder and
			// obsidian outputs (772 and 770) as their second stacks.
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 2048), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 2049), new ItemStack(Items.field_151126_ay), 50);
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 2050), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 2051), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 772), 50);
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 2052), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 2053), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 770), 50);
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151065_br), new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 771), 50); //Blaze Rod
		}else{
			if(OreDictionary.getOres("dustCoal") != null && !OreDictionary.getOres("dustCoal").isEmpty()) { //Coal Dust
				try{
					// Coal gives 1 dust here, with no second stack, where the other branch adds
					// one with the number 10.
					MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Items.field_151044_h), new ItemStack(OreDictionary.getOres("dustCoal").get(0).func_77973_b(), 1, OreDictionary.getOres("dustCoal").get(0).func_77960_j()));
				}catch(Exception e) {}
			}

			if(OreDictionary.getOres("dustObsidian") != null && !OreDictionary.getOres("dustObsidian").isEmpty()) { //Obsidian Dust
				try{
					// The count of 4 matches the 4 set for the same obsidian input in the other
					// branch.
					MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Blocks.field_150343_Z), new ItemStack(OreDictionary.getOres("dustObsidian").get(0).func_77973_b(), 4, OreDictionary.getOres("dustObsidian").get(0).func_77960_j()));
				}catch(Exception e) {}
			}
			//Blaze Rod -> Blaze Powder
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151065_br));
		}

		// The guard tests oreOsmium, but the stacks are read from dustOsmium. If dustOsmium is
		// empty, get(0) throws and the catch swallows it. The ore input yields 2 and the ingot
		// input 1.
		if(OreDictionary.getOres("oreOsmium") != null && !OreDictionary.getOres("oreOsmium").isEmpty()) { //Osmium Ore
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "oreOsmium~1", new ItemStack(OreDictionary.getOres("dustOsmium").get(0).func_77973_b(), 2, OreDictionary.getOres("dustOsmium").get(0).func_77960_j()));
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotOsmium~1", new ItemStack(OreDictionary.getOres("dustOsmium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustOsmium").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// As with osmium, the ore gives 2 dust and the ingot 1. Both calls share one try, so an
		// exception in the first call also skips the second.
		if(OreDictionary.getOres("orePlatinum") != null && !OreDictionary.getOres("orePlatinum").isEmpty()) { //Platinum Ore
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "orePlatinum~1", new ItemStack(OreDictionary.getOres("dustPlatinum").get(0).func_77973_b(), 2, OreDictionary.getOres("dustPlatinum").get(0).func_77960_j()));
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotPlatinum~1", new ItemStack(OreDictionary.getOres("dustPlatinum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustPlatinum").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// The "ingotNickel~1" input crushed here is the same string that the thermal ALLOY entries
		// and the nickel PLATE entry below take.
		if(OreDictionary.getOres("oreNickel") != null && !OreDictionary.getOres("oreNickel").isEmpty()) { //Nickel Ore
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "oreNickel~1", new ItemStack(OreDictionary.getOres("dustNickel").get(0).func_77973_b(), 2, OreDictionary.getOres("dustNickel").get(0).func_77960_j()));
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotNickel~1", new ItemStack(OreDictionary.getOres("dustNickel").get(0).func_77973_b(), 1, OreDictionary.getOres("dustNickel").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// Unlike the metal blocks around it, the input is a vanilla stack, not a string. It still
		// uses the guarded first-entry pattern with count 1.
		if(OreDictionary.getOres("dustWheat") != null && !OreDictionary.getOres("dustWheat").isEmpty()) { //Wheat
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Items.field_151015_O), new ItemStack(OreDictionary.getOres("dustWheat").get(0).func_77973_b(), 1, OreDictionary.getOres("dustWheat").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// From here through the constantan block, alloy ingots crush to 1 dust, with no ore step.
		// Each block checks the ingot name but reads the dust list, so an empty dust list ends in
		// the swallowed exception.
		if(OreDictionary.getOres("ingotElectrum") != null && !OreDictionary.getOres("ingotElectrum").isEmpty()) { //Electrum
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotElectrum~1", new ItemStack(OreDictionary.getOres("dustElectrum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustElectrum").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("ingotInvar") != null && !OreDictionary.getOres("ingotInvar").isEmpty()) { //Invar
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotInvar~1", new ItemStack(OreDictionary.getOres("dustInvar").get(0).func_77973_b(), 1, OreDictionary.getOres("dustInvar").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// Same ingot-to-dust shape as electrum and invar, count 1 and first dictionary entry.
		if(OreDictionary.getOres("ingotSignalum") != null && !OreDictionary.getOres("ingotSignalum").isEmpty()) { //Signalum
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotSignalum~1", new ItemStack(OreDictionary.getOres("dustSignalum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustSignalum").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("ingotLumium") != null && !OreDictionary.getOres("ingotLumium").isEmpty()) { //Lumium
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotLumium~1", new ItemStack(OreDictionary.getOres("dustLumium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustLumium").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// Same shape again. The input string here is also the PLATE input for the enderium plate
		// check below.
		if(OreDictionary.getOres("ingotEnderium") != null && !OreDictionary.getOres("ingotEnderium").isEmpty()) { //Enderium
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotEnderium~1", new ItemStack(OreDictionary.getOres("dustEnderium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustEnderium").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("ingotConstantan") != null && !OreDictionary.getOres("ingotConstantan").isEmpty()) { //Constantan
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotConstantan~1", new ItemStack(OreDictionary.getOres("dustConstantan").get(0).func_77973_b(), 1, OreDictionary.getOres("dustConstantan").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// As with osmium, the ore gives 2 and the ingot 1. "ingotIridium~1" is also the PLATE
		// input further down.
		if(OreDictionary.getOres("oreIridium") != null && !OreDictionary.getOres("oreIridium").isEmpty()) { //Iridium Ore
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "oreIridium~1", new ItemStack(OreDictionary.getOres("dustIridium").get(0).func_77973_b(), 2, OreDictionary.getOres("dustIridium").get(0).func_77960_j()));
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotIridium~1", new ItemStack(OreDictionary.getOres("dustIridium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustIridium").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// Same ore-then-ingot pair with counts 2 and 1, checked on the ore name but read from the
		// dust list.
		if(OreDictionary.getOres("oreMithril") != null && !OreDictionary.getOres("oreMithril").isEmpty()) { //Mithril Ore
			try{
				MainClass.addRecipe(recipeTypes.CRUSHER, "oreMithril~1", new ItemStack(OreDictionary.getOres("dustMithril").get(0).func_77973_b(), 2, OreDictionary.getOres("dustMithril").get(0).func_77960_j()));
				MainClass.addRecipe(recipeTypes.CRUSHER, "ingotMithril~1", new ItemStack(OreDictionary.getOres("dustMithril").get(0).func_77973_b(), 1, OreDictionary.getOres("dustMithril").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// PLATE entries check the plate list itself, which is the same list get(0) reads, so a
		// missing or empty name skips the recipe before any exception. Each turns one "ingot...~1"
		// string into 1 plate.
		if(OreDictionary.getOres("plateInvar") != null && !OreDictionary.getOres("plateInvar").isEmpty()) { //Invar
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotInvar~1", new ItemStack(OreDictionary.getOres("plateInvar").get(0).func_77973_b(), 1, OreDictionary.getOres("plateInvar").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("plateIridium") != null && !OreDictionary.getOres("plateIridium").isEmpty()) { //Iridium
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotIridium~1", new ItemStack(OreDictionary.getOres("plateIridium").get(0).func_77973_b(), 1, OreDictionary.getOres("plateIridium").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// Together with the nickel crusher entry above, one "ingotNickel~1" input can lead to
		// either a dust or a plate, depending on the machine type.
		if(OreDictionary.getOres("plateNickel") != null && !OreDictionary.getOres("plateNickel").isEmpty()) { //Nickel
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotNickel~1", new ItemStack(OreDictionary.getOres("plateNickel").get(0).func_77973_b(), 1, OreDictionary.getOres("plateNickel").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("platePlatinum") != null && !OreDictionary.getOres("platePlatinum").isEmpty()) { //Platinum
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotPlatinum~1", new ItemStack(OreDictionary.getOres("platePlatinum").get(0).func_77973_b(), 1, OreDictionary.getOres("platePlatinum").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("plateMithril") != null && !OreDictionary.getOres("plateMithril").isEmpty()) { //Mithril
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotMithril~1", new ItemStack(OreDictionary.getOres("plateMithril").get(0).func_77973_b(), 1, OreDictionary.getOres("plateMithril").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// Same plate pattern as the others: 1 ingot in and 1 plate out, built from the first
		// dictionary entry.
		if(OreDictionary.getOres("plateElectrum") != null && !OreDictionary.getOres("plateElectrum").isEmpty()) { //Electrum
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotElectrum~1", new ItemStack(OreDictionary.getOres("plateElectrum").get(0).func_77973_b(), 1, OreDictionary.getOres("plateElectrum").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("plateSignalum") != null && !OreDictionary.getOres("plateSignalum").isEmpty()) { //Signalum
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotSignalum~1", new ItemStack(OreDictionary.getOres("plateSignalum").get(0).func_77973_b(), 1, OreDictionary.getOres("plateSignalum").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("plateEnderium") != null && !OreDictionary.getOres("plateEnderium").isEmpty()) { //Enderium
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotEnderium~1", new ItemStack(OreDictionary.getOres("plateEnderium").get(0).func_77973_b(), 1, OreDictionary.getOres("plateEnderium").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		if(OreDictionary.getOres("plateLumium") != null && !OreDictionary.getOres("plateLumium").isEmpty()) { //Lumium
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotLumium~1", new ItemStack(OreDictionary.getOres("plateLumium").get(0).func_77973_b(), 1, OreDictionary.getOres("plateLumium").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		// This is the last ore dictionary probe. From here on, nothing is checked against mods or
		// the dictionary.
		if(OreDictionary.getOres("plateConstantan") != null && !OreDictionary.getOres("plateConstantan").isEmpty()) { //Constantan
			try{
				MainClass.addRecipe(recipeTypes.PLATE, "ingotConstantan~1", new ItemStack(OreDictionary.getOres("plateConstantan").get(0).func_77973_b(), 1, OreDictionary.getOres("plateConstantan").get(0).func_77960_j()));
			}catch(Exception e) {}
		}

		//Misc Crusher
		new crusherRecipe(new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n), 25); //Stone
		// The crusher outputs chain together. The primary output of the stone recipe above is this
		// input, and this primary output is the next line's input. Each step passes a second stack
		// and a number: 25, 25, then 100.
		new crusherRecipe(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m), 25); //Cobblestone
		new crusherRecipe(new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m), new ItemStack(Items.field_151145_ak), 100); //Gravel
		// These entries give a fixed count of one output: 4 here, and 2 for each of the three ores
		// that follow. Null and 0 fill the unused second slot.
		new crusherRecipe(new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151114_aO, 4), null, 0); //Glowstone
		new crusherRecipe(new ItemStack(Blocks.field_150365_q), new ItemStack(Items.field_151044_h, 2), null, 0); //Coal Ore
		new crusherRecipe(new ItemStack(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i, 2), null, 0); //Diamond Ore
		new crusherRecipe(new ItemStack(Blocks.field_150412_bA), new ItemStack(Items.field_151166_bC, 2), null, 0); //Emerald Ore
		// The loop covers metadata 0 through 15. Each variant gives 4 of one item and a second
		// stack at metadata 15 - i, so i = 0 pairs with 15 and i = 15 with 0, all with the number
		// 15.
		for(int i = 0; i < 16; i ++) { //Wools
			MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(Blocks.field_150325_L, 1, i), new ItemStack(Items.field_151007_F, 4), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15); //Wools
		}

		//Ingot Compressor
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150354_m, 4), new ItemStack(Blocks.field_150322_A)); //Sandstone
		// This is the same block as the sandstone line above, with count 4 in both. Only metadata
		// 1 tells the two inputs apart.
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150354_m, 4, 1), new ItemStack(Blocks.field_180395_cM)); //Red Sandstone
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Items.field_151126_ay, 4), new ItemStack(Blocks.field_150433_aE)); //Snow Block
		// The snow-block output above feeds ice here, and ice feeds packed ice next: one block in
		// and one out at each step.
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150433_aE), new ItemStack(Blocks.field_150432_aD)); //Ice
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150432_aD), new ItemStack(Blocks.field_150403_cj)); //Packed Ice
		// 16 in gives 6 out, the same counts the stained loop below uses for each variant.
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150410_aZ, 16), new ItemStack(Blocks.field_150359_w, 6)); //Glass
		// Metadata i carries from input to output, so each of the 16 pane variants compacts into
		// the matching variant.
		for(int i = 0; i < 16; i ++) { // Stained Glass from Stained Glass Pane
			MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150397_co, 16, i), new ItemStack(Blocks.field_150399_cn, 6, i));
		}
		// 2 in gives one stack with default metadata. The log entries below set metadata
		// explicitly instead.
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Items.field_151055_y, 2), new ItemStack(Blocks.field_150344_f)); //Planks

		// Plank metadata 0 to 3 map to metadata 0 to 3 of one log block. Metadata 4 and 5 map to
		// metadata 0 and 1 of the second log block, because the outputs are split across two
		// blocks.
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 0), new ItemStack(Blocks.field_150364_r, 1, 0)); //Oak Wood Log
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 1), new ItemStack(Blocks.field_150364_r, 1, 1)); //Spruce Wood Log
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 2), new ItemStack(Blocks.field_150364_r, 1, 2)); //Birch Wood Log
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 3), new ItemStack(Blocks.field_150364_r, 1, 3)); //Jungle Wood Log

		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 4), new ItemStack(Blocks.field_150363_s, 1, 0)); //Acacia Wood Log
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 5), new ItemStack(Blocks.field_150363_s, 1, 1)); //Dark Oak Wood Log

		// This has the largest input count in the method: a stack of 64 in and 1 out.
		MainClass.addRecipe(recipeTypes.COMPACT, new ItemStack(Items.field_151044_h, 64), new ItemStack(Items.field_151045_i, 1)); //Diamond

		//Hydrolator
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150354_m, 4, 0), new ItemStack(Items.field_151119_aD)); //Sand -> Clay
		// Both sand metadata variants, 0 above and 1 here, turn a stack of 4 into the same single
		// output.
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150354_m, 4, 1), new ItemStack(Items.field_151119_aD)); //Red Sand -> Clay
		// The same block goes in and comes out; only the metadata changes, from 0 to 1.
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150360_v, 1, 0), new ItemStack(Blocks.field_150360_v, 1, 1)); //Wet Sponge
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150347_e, 1), new ItemStack(Blocks.field_150341_Y)); //Mossy Cobblestone
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150428_aP, 1), new ItemStack(Blocks.field_150423_aK)); //Pumpkin
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151118_aC, 1), new ItemStack(Items.field_151119_aD)); //Brick -> Clay
		// Hydro entries below this point are all one item in and one out, with no second stack or
		// number.
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151130_bT, 1), new ItemStack(Blocks.field_150424_aL)); //Netherrack
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151078_bh, 1), new ItemStack(Items.field_151123_aH)); //Slime Ball
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151129_at, 1), new ItemStack(Blocks.field_150343_Z)); //Obsidian
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151170_bI, 1), new ItemStack(Items.field_151174_bG)); //Potato
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151071_bq, 1), new ItemStack(Items.field_151070_bp)); //Spider Eye
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151133_ar, 1), new ItemStack(Items.field_151131_as)); //Water Bucket
		// Another change on one block, from metadata 0 to 1, like the sponge entry above.
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150417_aV, 1), new ItemStack(Blocks.field_150417_aV, 1, 1)); //Mossy Stone Bricks
		// The output metadata 0 is set explicitly instead of relying on the two-argument
		// constructor.
		MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Items.field_151069_bo, 1), new ItemStack(Items.field_151068_bn, 1, 0)); //Water Bottle
		// The loop starts at 1, not 0, because the output is metadata 0 wool, so i = 0 would turn
		// that wool into itself. Each washed variant also returns a second stack at metadata 15 -
		// i, for example 14 when i = 1, with the number 15.
		for(int i = 1; i < 16; i ++) { //Wash Wools
			MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150325_L, 1, i), new ItemStack(Blocks.field_150325_L, 1, 0), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15); //Back to white wool
		}
		// The loop starts at 0 because the output is a different block with default metadata. All
		// 16 variants wash to the same stack plus the 15 - i second stack.
		for(int i = 0; i < 16; i ++) { //Wash Stained Clay
			MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150406_ce, 1, i), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15); //Back to hardened clay
		}
		// These are the last recipes init adds. The 16 glass variants each wash back to one plain
		// glass block and a 15 - i second stack with the number 15.
		for(int i = 0; i < 16; i ++) { //Wash Stained Glass
			MainClass.addRecipe(recipeTypes.HYDRO, new ItemStack(Blocks.field_150399_cn, 1, i), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15); //Back to plain glass
		}
	}
}
