package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Registers machine recipes that depend on other mods or on ore dictionary names. Each group is
 * added only when its mod is loaded or its ore names have entries.
 */
public class PostInitCrafting {
	/**
	 * Reads other mods' item registries and the ore dictionary, so it must run after those mods
	 * have registered their items and ore entries. If it runs earlier, the ore dictionary guards
	 * find empty lists and skip their groups.
	 */
	public static void init()
	{
		// Lookups by "appliedenergistics2:" id are made only inside this guard, and each mod block
		// below follows the same pattern. The third ItemStack argument picks a metadata variant of
		// one shared material item. A CRUSHER recipe with no byproduct passes null with chance 0.
		if(Loader.isModLoaded("appliedenergistics2"))
		{
			//AE2
			ModHelper.addRecipe(ERecipeTypes.CRUSHER, //AE2: material crushing
					new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 0),
					new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 2),
					null, 0);
			ModHelper.addRecipe(ERecipeTypes.CRUSHER, //AE2: Crushing Quartz
					new ItemStack(Items.field_151128_bU), //Quartz
					new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 3),
					null, 0);
			ModHelper.addRecipe(ERecipeTypes.CRUSHER, //AE2: material crushing
					new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 7),
					new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 8),
					null, 0);
			
			//AE2: Check if this material has been disabled
			String ae2_sky_stone = I18n.func_150826_b(new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 46).func_77977_a()); //Grab localized name
			// The test reads the translated display name of material meta 46, so it depends on the
			// active language's text. Lower-casing first means "Disabled" or "DISABLE" also
			// matches, and any match suppresses the recipe below.
			Boolean disabled = ae2_sky_stone.toLowerCase().contains("disable"); //Check name
			// Gated separately because its output is the very item whose name was just tested.
			if(!disabled) //If NOT disabled
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, //AE2: dust from crushing Ender Pearls
						new ItemStack(Items.field_151079_bi), //Ender Pearl
						new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 46),
						null, 0);
			// Bare ore names with no ~N suffix, as here, carry no count. The fourth argument is
			// the second output and takes no chance value.
			ModHelper.addRecipe(ERecipeTypes.COMBINER, //AE2: Quartz + Redstone
					"gemQuartz", "dustRedstone", //Quartz + Redstone
					new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 1),
					new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 2, 7)); //By-product
		}
		if(Loader.isModLoaded("enderio"))
		{
			//Ender IO
			ModHelper.addRecipe(ERecipeTypes.CRUSHER, //EIO: material from Crushing Clay
					new ItemStack(Items.field_151119_aD), //Clay
					new ItemStack(Item.func_111206_d("enderio:item_material"), 1, 5),
					null, 0);
			// Takes alloy ingot meta 1, which the COMBINER recipe further down makes from
			// Redstone, Gold Ingot and Glowstone Dust.
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //EIO
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 1),
					new ItemStack(Items.field_151079_bi), //Ender Pearl
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 2));
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //EIO
					"itemSilicon", new ItemStack(Items.field_151137_ax), //Silicon + Redstone
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 3));
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //EIO
					new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151137_ax), //Iron Ingots + Redstone
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 4));
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //EIO
					new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151079_bi), //Iron Ingots + Enderpearls
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 5));
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //EIO
					new ItemStack(Items.field_151043_k), new ItemStack(Blocks.field_150425_aM), //Gold Ingot + Soul Sand
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 7));
			
			ModHelper.addRecipe(ERecipeTypes.COMBINER, //EIO: alloy from Iron Ingot
					new ItemStack(Items.field_151042_j), "dustCoal", "itemSilicon", //Iron Ingot + Coal Dust + Silicon
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 0));
			ModHelper.addRecipe(ERecipeTypes.COMBINER, //EIO
					new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151114_aO), //Redstone + Gold Ingot + Glowstone Dust
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 1));
			// Produces alloy ingot meta 6, the first input of the upper-tier recipe after the
			// Fused Quartz one. Without this, that recipe has no source in this file.
			ModHelper.addRecipe(ERecipeTypes.COMBINER, //EIO: alloy from Iron Ingot
					new ItemStack(Items.field_151042_j), "dustCoal", new ItemStack(Blocks.field_150343_Z), //Iron Ingot + Coal Dust + Obsidian
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 6));
			// Three quartz blocks in, three fused quartz out. The output is looked up as a block
			// rather than an item.
			ModHelper.addRecipe(ERecipeTypes.COMBINER, //EIO: Fused Quartz from Quartz Blocks
					"blockQuartz", "blockQuartz", "blockQuartz", //3x Quartz Blocks
					new ItemStack(Block.func_149684_b("enderio:block_fused_quartz"), 3, 0)); //Fused Quartz x3
			
			//Upper tiers of EnderIO
			ModHelper.addRecipe(ERecipeTypes.COMBINER, //EIO
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 6), "endstone", "obsidian", //Alloy Ingot + Endstone + Obsidian
					new ItemStack(Item.func_111206_d("enderio:item_alloy_ingot"), 1, 8));
		}
		// Most Mekanism recipes come in pairs: a single recipe and an 8x version. The 8x one swaps
		// the loose ingredient for its compressed item and multiplies the rest by eight.
		if(Loader.isModLoaded("mekanism"))
		{
			//Mekanism
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: Enriched Alloy
					new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151042_j), //Redstone and iron
					new ItemStack(Item.func_111206_d("mekanism:enrichedalloy"), 1)); //Enriched alloy
			// 1 Compressed Redstone + 8 iron gives 8 Enriched Alloy. That equals eight runs of the
			// recipe above, with one Compressed Redstone in place of the eight single Redstone.
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: 8x Enriched Alloy
					new ItemStack(Item.func_111206_d("mekanism:compressedredstone"), 1), new ItemStack(Items.field_151042_j, 8), //Compressed Redstone and 8x iron
					new ItemStack(Item.func_111206_d("mekanism:enrichedalloy"), 8)); //Enriched alloy
			
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: Control Circuit
					new ItemStack(Items.field_151137_ax), new ItemStack(Item.func_111206_d("mekanism:ingot"), 1, 1), //Redstone and Mekanism ingot
					new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), 1, 0)); //Control Circuit
			// Same 8x rule: 8 ingots of meta 1 plus one Compressed Redstone give 8 circuits, where
			// the single recipe gives 1.
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: 8x Control Circuit
					new ItemStack(Item.func_111206_d("mekanism:compressedredstone"), 1), new ItemStack(Item.func_111206_d("mekanism:ingot"), 8, 1), //Compressed Redstone and 8x Mekanism ingot
					new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), 8, 0)); //8x Control circuit
			
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: Reinforced Alloy
					"dustDiamond", new ItemStack(Item.func_111206_d("mekanism:enrichedalloy"), 1), //Enriched Alloy and diamond
					new ItemStack(Item.func_111206_d("mekanism:reinforcedalloy"), 1)); //Reinforced Alloy
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: 8x Reinforced Alloy
					new ItemStack(Item.func_111206_d("mekanism:compresseddiamond"), 1), new ItemStack(Item.func_111206_d("mekanism:enrichedalloy"), 8), //Enriched Alloy and diamond
					new ItemStack(Item.func_111206_d("mekanism:reinforcedalloy"), 8)); //Reinforced Alloy
			
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: Atomic Alloy
					"dustRefinedObsidian", new ItemStack(Item.func_111206_d("mekanism:reinforcedalloy"), 1), //Refined Obsidian and Reinforced Alloy
					new ItemStack(Item.func_111206_d("mekanism:atomicalloy"), 1)); //Atomic Alloy
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: 8x Atomic Alloy
					new ItemStack(Item.func_111206_d("mekanism:compressedobsidian"), 1), new ItemStack(Item.func_111206_d("mekanism:reinforcedalloy"), 8), //Compressed Obsidian and Reinforced Alloy
					new ItemStack(Item.func_111206_d("mekanism:atomicalloy"), 8)); //Atomic Alloy
			
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: dust from Diamond and Obsidian
					"dustDiamond", "dustObsidian", //Diamond and Obsidian
					new ItemStack(Item.func_111206_d("mekanism:otherdust"), 1, 5));
			// "dustObsidian~8" carries the count of eight in the name suffix, matching the 8 dust
			// output.
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: 8x dust from Compressed Diamond and 8x Obsidian
					new ItemStack(Item.func_111206_d("mekanism:compresseddiamond"), 1), "dustObsidian~8", //Diamond and Obsidian
					new ItemStack(Item.func_111206_d("mekanism:otherdust"), 8, 5));
			
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: Enriched Iron from Coal and Iron Ingot
					"coal", "ingotIron", //Coal and Iron Ingot
					new ItemStack(Item.func_111206_d("mekanism:enrichediron"), 1, 0)); //Mekanism Enriched Iron
			// Same output as the coal recipe above, so either fuel works.
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: Enriched Iron from Charcoal and Iron Ingot
					"charcoal", "ingotIron", //Charcoal and Iron Ingot
					new ItemStack(Item.func_111206_d("mekanism:enrichediron"), 1, 0)); //Mekanism Enriched Iron
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: 8x Enriched Iron
					new ItemStack(Item.func_111206_d("mekanism:compressedcarbon"), 1), "ingotIron~8", //Compressed Carbon and Iron Ingot
					new ItemStack(Item.func_111206_d("mekanism:enrichediron"), 8, 0)); //8x Mekanism Enriched Iron
			// Outputs otherdust meta 1, the same dust the two single recipes below make from one
			// Enriched Iron plus Coal or Charcoal.
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: 8x dust from Enriched Iron
					//Compressed Carbon and Enriched Iron
					new ItemStack(Item.func_111206_d("mekanism:compressedcarbon"), 1), new ItemStack(Item.func_111206_d("mekanism:enrichediron"), 8, 0),
					new ItemStack(Item.func_111206_d("mekanism:otherdust"), 8, 1));
			// One coal and one Enriched Iron give one dust, an eighth of the compressed recipe
			// above.
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: dust from Coal and Enriched Iron
					"coal", new ItemStack(Item.func_111206_d("mekanism:enrichediron"), 1, 0), //Coal and Enriched Iron
					new ItemStack(Item.func_111206_d("mekanism:otherdust"), 1, 1));
			ModHelper.addRecipe(ERecipeTypes.ALLOY, //Mekanism: dust from Charcoal and Enriched Iron
					"charcoal", new ItemStack(Item.func_111206_d("mekanism:enrichediron"), 1, 0), //Charcoal and Enriched Iron
					new ItemStack(Item.func_111206_d("mekanism:otherdust"), 1, 1));
		}
		// In the Thermal Foundation alloys, the output count equals the number of metal ingots
		// going in. For example, 1 Nickel + 2 Iron gives 3, and 1 Silver + 1 Gold gives 2. When
		// the mod is absent, the else branch adds crushing recipes instead.
		if(Loader.isModLoaded("thermalfoundation"))
		{
			//Thermal Foundation alloys
			ModHelper.addRecipe(ERecipeTypes.ALLOY,
					"ingotNickel~1", new ItemStack(Items.field_151042_j, 2), //1x Nickel Ingot + 2x Iron Ingots
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 3, 162));
			ModHelper.addRecipe(ERecipeTypes.ALLOY,
					"ingotSilver~1", new ItemStack(Items.field_151043_k, 1), //1x Silver Ingot + 1x Gold Ingot
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 2, 161));
			// 1 Nickel + 1 Copper gives 2, following the same ingot-count rule.
			ModHelper.addRecipe(ERecipeTypes.ALLOY,
					"ingotNickel~1", "ingotCopper~1", //1x Nickel Ingot + 1x Copper Ingot
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 2, 164));
					//Crushing
			ModHelper.addRecipe(ERecipeTypes.CRUSHER,
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 2048),
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 2049),
					new ItemStack(Items.field_151126_ay), 50); //Snowball byproduct at 50
			// Same shape as the crushing recipe above: one 2050 in, four 2051 out, and a one-item
			// byproduct at chance 50.
			ModHelper.addRecipe(ERecipeTypes.CRUSHER,
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 2050),
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 2051),
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 772),
					50); //Byproduct at 50
			ModHelper.addRecipe(ERecipeTypes.CRUSHER,
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 2052),
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 2053),
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 1, 770),
					50); //Byproduct at 50
					//Combining
			ModHelper.addRecipe(ERecipeTypes.COMBINER,
					"ingotCopper~3", "ingotSilver~1", "dustRedstone~10", //3x copper ingot, 1x Silver ingot, 10x Redstone dust
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 165));
			// Two recipes share output meta 166. The third input is either one "glowstone" or four
			// "dustGlowstone", and 3 Tin + 1 Silver still gives 4.
			ModHelper.addRecipe(ERecipeTypes.COMBINER,
					"ingotTin~3", "ingotSilver~1", "glowstone~1", //3x Tin ingots, 1x Silver Ingot, 1x Glowstone
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 166));
			ModHelper.addRecipe(ERecipeTypes.COMBINER,
					"ingotTin~3", "ingotSilver~1", "dustGlowstone~4", //3x Tin ingot, 1x Silver Ingot, 4x Glowstone Dust
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 166));
			// 3 Lead + 1 Platinum gives 4, following the same ingot-count rule.
			ModHelper.addRecipe(ERecipeTypes.COMBINER,
					"ingotLead~3", "ingotPlatinum~1", "enderpearl~4", //3x lead ingot, 1x Platinum Ingot, 4x Enderpearl
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 167));
			//Clathrate variants
			ModHelper.addRecipe(ERecipeTypes.COMBINER,
					"ingotCopper~3", "ingotSilver~1", "clathrateRedstone~4", //3x copper ingot, 1x Silver ingot, 4x Redstone Clathrate
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 165));
			// As in the Redstone Clathrate recipe just above, four clathrate replace the third
			// input and the output stays at 4. Here 4 Glowstone Clathrate stand in for 4 Glowstone
			// Dust or 1 glowstone.
			ModHelper.addRecipe(ERecipeTypes.COMBINER,
					"ingotTin~3", "ingotSilver~1", "clathrateGlowstone~4", //3x Tin ingots, 1x Silver Ingot, 4x Glowstone Clathrate
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 166));
			ModHelper.addRecipe(ERecipeTypes.COMBINER,
					"ingotLead~3", "ingotPlatinum~1", "clathrateEnder~4", //3x lead ingot, 1x Platinum Ingot, 4x Ender Clathrate
					new ItemStack(Item.func_111206_d("thermalfoundation:material"), 4, 167));
		} else { //NO Thermal foundation, add items and such.
			//Dust from Coal
			if(OreDictionary.getOres("dustCoal") != null && !OreDictionary.getOres("dustCoal").isEmpty())
			{
				// get(0) takes the first registered entry for the name and copies only its item
				// and metadata, so the count is set on this line. The catch drops the recipe
				// silently if anything in the call throws.
				try {
					ModHelper.addRecipe(ERecipeTypes.CRUSHER,
							new ItemStack(Items.field_151044_h),
							new ItemStack(OreDictionary.getOres("dustCoal").get(0).func_77973_b(), 1, OreDictionary.getOres("dustCoal").get(0).func_77960_j()));
				} catch (Exception e) { }
			}
			//Dust from Obsidian
			if(OreDictionary.getOres("dustObsidian") != null && !OreDictionary.getOres("dustObsidian").isEmpty()) //Add ore dict obsidian crushing recipes
			{
				// One Obsidian block gives four dust.
				try {
					ModHelper.addRecipe(ERecipeTypes.CRUSHER,
							new ItemStack(Blocks.field_150343_Z),
							new ItemStack(OreDictionary.getOres("dustObsidian").get(0).func_77973_b(), 4, OreDictionary.getOres("dustObsidian").get(0).func_77960_j()));
				} catch (Exception e) { }
			}
			//Blaze powder from Blaze rods
			ModHelper.addRecipe(ERecipeTypes.CRUSHER, 
					new ItemStack(Items.field_151072_bj), 
					new ItemStack(Items.field_151065_br));
		}
		// The guard tests only oreOsmium, while the body reads dustOsmium and ingotOsmium. If
		// either has no entries, get(0) throws and the catch skips every recipe after that point
		// in this block, including ones that need only the other name.
		if(OreDictionary.getOres("oreOsmium") != null && !OreDictionary.getOres("oreOsmium").isEmpty()) //Add ore dict osmium recipes
		{
			// Worked numbers for this ore set: crushing 1 ore gives 2 dust, and smelting 2 dust
			// with 1 sand gives 3 ingots. So crushing first yields 3 ingots per ore, against 2
			// from smelting the ore directly. Direct ore smelting also gives a one-block byproduct
			// at chance 10.
			try {
				//Ore crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"oreOsmium~1",
						new ItemStack(OreDictionary.getOres("dustOsmium").get(0).func_77973_b(), 2, OreDictionary.getOres("dustOsmium").get(0).func_77960_j()));
					//Ingot crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"ingotOsmium~1",
						new ItemStack(OreDictionary.getOres("dustOsmium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustOsmium").get(0).func_77960_j()));
					//Ore smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreOsmium~1",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotOsmium").get(0).func_77973_b(), 2, OreDictionary.getOres("ingotOsmium").get(0).func_77960_j()),
						new ItemStack(Blocks.field_150348_b, 1), 10);
					//Dust smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustOsmium~2",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotOsmium").get(0).func_77973_b(), 3, OreDictionary.getOres("ingotOsmium").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// Same layout, counts and throw behaviour as the osmium block, keyed on orePlatinum.
		if(OreDictionary.getOres("orePlatinum") != null && !OreDictionary.getOres("orePlatinum").isEmpty()) //Add ore dict platinum recipes
		{
			try {
				//Ore crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"orePlatinum~1",
						new ItemStack(OreDictionary.getOres("dustPlatinum").get(0).func_77973_b(), 2, OreDictionary.getOres("dustPlatinum").get(0).func_77960_j()));
					//Ingot crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"ingotPlatinum~1",
						new ItemStack(OreDictionary.getOres("dustPlatinum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustPlatinum").get(0).func_77960_j()));
					//Ore smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "orePlatinum~1",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotPlatinum").get(0).func_77973_b(), 2, OreDictionary.getOres("ingotPlatinum").get(0).func_77960_j()),
						new ItemStack(Blocks.field_150348_b, 1), 10);
					//Dust smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustPlatinum~2",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotPlatinum").get(0).func_77973_b(), 3, OreDictionary.getOres("ingotPlatinum").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// When dustPlatinum has entries, nickel ore gets a platinum dust byproduct at chance 20 on
		// both crushing and smelting. Otherwise crushing has no byproduct, and smelting falls back
		// to the one-block byproduct at chance 10.
		if(OreDictionary.getOres("oreNickel") != null && !OreDictionary.getOres("oreNickel").isEmpty()) //Add ore dict nickel recipes
		{
			// The dust smelting and ingot crushing after the if/else are added on both paths. They
			// are added only if the recipes inside the branch did not throw first.
			try {
				//Ore crushing recipe
				//Platinum check
				if(OreDictionary.getOres("dustPlatinum") != null && !OreDictionary.getOres("dustPlatinum").isEmpty())
				{
					// get(0) on dustPlatinum is reached only after the check just above confirmed
					// it has entries.
					ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"oreNickel~1",
						new ItemStack(OreDictionary.getOres("dustNickel").get(0).func_77973_b(), 2, OreDictionary.getOres("dustNickel").get(0).func_77960_j()),
						new ItemStack(OreDictionary.getOres("dustPlatinum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustPlatinum").get(0).func_77960_j()), 20);
					//Ore smelting recipe with platinum byproduct
					ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreNickel~1",
							"sand~1", new ItemStack(OreDictionary.getOres("ingotNickel").get(0).func_77973_b(), 2, OreDictionary.getOres("ingotNickel").get(0).func_77960_j()),
							new ItemStack(OreDictionary.getOres("dustPlatinum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustPlatinum").get(0).func_77960_j()),
							20);
				} else { //No Platinum, no platinum byproduct
					// Counts match the platinum path: 1 ore gives 2 dust and 1 ore with sand gives
					// 2 ingots. Only the byproducts differ.
					ModHelper.addRecipe(ERecipeTypes.CRUSHER,
							"oreNickel~1",
							new ItemStack(OreDictionary.getOres("dustNickel").get(0).func_77973_b(), 2, OreDictionary.getOres("dustNickel").get(0).func_77960_j()));
					//Ore smelting recipe
					ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreNickel~1",
							"sand~1", new ItemStack(OreDictionary.getOres("ingotNickel").get(0).func_77973_b(), 2, OreDictionary.getOres("ingotNickel").get(0).func_77960_j()),
							new ItemStack(Blocks.field_150348_b, 1), 10);
				}
					//Dust smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustNickel~2",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotNickel").get(0).func_77973_b(), 3, OreDictionary.getOres("ingotNickel").get(0).func_77960_j()));
					//Ingot crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"ingotNickel~1",
						new ItemStack(OreDictionary.getOres("dustNickel").get(0).func_77973_b(), 1, OreDictionary.getOres("dustNickel").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// Guarded on the output name because the input is a concrete item, not an ore name.
		if(OreDictionary.getOres("dustWheat") != null && !OreDictionary.getOres("dustWheat").isEmpty()) //Add wheat to dust recipe
		{
			try { 
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						new ItemStack(Items.field_151015_O),
						new ItemStack(OreDictionary.getOres("dustWheat").get(0).func_77973_b(), 1, OreDictionary.getOres("dustWheat").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// The guard checks the ingot name but reads dustElectrum. With no dust entries, get(0)
		// throws and the catch adds no recipe. The same holds for the five ingot-to-dust blocks
		// that follow.
		if(OreDictionary.getOres("ingotElectrum") != null && !OreDictionary.getOres("ingotElectrum").isEmpty()) //Ingot to dust recipe
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotElectrum~1",
						new ItemStack(OreDictionary.getOres("dustElectrum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustElectrum").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("ingotInvar") != null && !OreDictionary.getOres("ingotInvar").isEmpty()) //Ingot to dust recipe
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotInvar~1",
						new ItemStack(OreDictionary.getOres("dustInvar").get(0).func_77973_b(), 1, OreDictionary.getOres("dustInvar").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("ingotSignalum") != null && !OreDictionary.getOres("ingotSignalum").isEmpty()) //Ingot to dust recipe
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotSignalum~1",
						new ItemStack(OreDictionary.getOres("dustSignalum").get(0).func_77973_b(), 1, OreDictionary.getOres("dustSignalum").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("ingotLumium") != null && !OreDictionary.getOres("ingotLumium").isEmpty()) //Ingot to dust recipe
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotLumium~1",
						new ItemStack(OreDictionary.getOres("dustLumium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustLumium").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("ingotEnderium") != null && !OreDictionary.getOres("ingotEnderium").isEmpty()) //Ingot to dust recipe
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotEnderium~1",
						new ItemStack(OreDictionary.getOres("dustEnderium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustEnderium").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("ingotConstantan") != null && !OreDictionary.getOres("ingotConstantan").isEmpty()) //Ingot to dust recipe
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotConstantan~1",
						new ItemStack(OreDictionary.getOres("dustConstantan").get(0).func_77973_b(), 1, OreDictionary.getOres("dustConstantan").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// Same layout and counts as the osmium block, keyed on oreIridium.
		if(OreDictionary.getOres("oreIridium") != null && !OreDictionary.getOres("oreIridium").isEmpty()) //Add ore dict iridium recipes
		{
			try {
				//Ore crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"oreIridium~1",
						new ItemStack(OreDictionary.getOres("dustIridium").get(0).func_77973_b(), 2, OreDictionary.getOres("dustIridium").get(0).func_77960_j()));
					//Ingot crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"ingotIridium~1",
						new ItemStack(OreDictionary.getOres("dustIridium").get(0).func_77973_b(), 1, OreDictionary.getOres("dustIridium").get(0).func_77960_j()));
					//Ore smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreIridium~1",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotIridium").get(0).func_77973_b(), 2, OreDictionary.getOres("ingotIridium").get(0).func_77960_j()),
						new ItemStack(Blocks.field_150348_b, 1), 10);
					//Dust smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustIridium~2",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotIridium").get(0).func_77973_b(), 3, OreDictionary.getOres("ingotIridium").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// Same layout and counts as the osmium block, keyed on oreMithril.
		if(OreDictionary.getOres("oreMithril") != null && !OreDictionary.getOres("oreMithril").isEmpty()) //Add ore dict mithril recipes
		{
			try {
				//Ore crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"oreMithril~1",
						new ItemStack(OreDictionary.getOres("dustMithril").get(0).func_77973_b(), 2, OreDictionary.getOres("dustMithril").get(0).func_77960_j()));
					//Ingot crushing recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						"ingotMithril~1",
						new ItemStack(OreDictionary.getOres("dustMithril").get(0).func_77973_b(), 1, OreDictionary.getOres("dustMithril").get(0).func_77960_j()));
					//Ore smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreMithril~1",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotMithril").get(0).func_77973_b(), 2, OreDictionary.getOres("ingotMithril").get(0).func_77960_j()),
						new ItemStack(Blocks.field_150348_b, 1), 10);
					//Dust smelting recipe
				ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustMithril~2",
						"sand~1", new ItemStack(OreDictionary.getOres("ingotMithril").get(0).func_77973_b(), 3, OreDictionary.getOres("ingotMithril").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// In each plate block, the first call reads ingotX and the second reads plateX, both one
		// item to one item. A missing ingot entry throws in the first call, so neither recipe is
		// added.
		if(OreDictionary.getOres("plateInvar") != null && !OreDictionary.getOres("plateInvar").isEmpty()) //Invar plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateInvar~1",
						new ItemStack(OreDictionary.getOres("ingotInvar").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotInvar").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotInvar~1",
						new ItemStack(OreDictionary.getOres("plateInvar").get(0).func_77973_b(), 1, OreDictionary.getOres("plateInvar").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateIridium") != null && !OreDictionary.getOres("plateIridium").isEmpty()) //Iridium plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateIridium~1",
						new ItemStack(OreDictionary.getOres("ingotIridium").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotIridium").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotIridium~1",
						new ItemStack(OreDictionary.getOres("plateIridium").get(0).func_77973_b(), 1, OreDictionary.getOres("plateIridium").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateNickel") != null && !OreDictionary.getOres("plateNickel").isEmpty()) //Nickel plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateNickel~1",
						new ItemStack(OreDictionary.getOres("ingotNickel").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotNickel").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotNickel~1",
						new ItemStack(OreDictionary.getOres("plateNickel").get(0).func_77973_b(), 1, OreDictionary.getOres("plateNickel").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("platePlatinum") != null && !OreDictionary.getOres("platePlatinum").isEmpty()) //Platinum plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "platePlatinum~1",
						new ItemStack(OreDictionary.getOres("ingotPlatinum").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotPlatinum").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotPlatinum~1",
						new ItemStack(OreDictionary.getOres("platePlatinum").get(0).func_77973_b(), 1, OreDictionary.getOres("platePlatinum").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateMithril") != null && !OreDictionary.getOres("plateMithril").isEmpty()) //Mithril plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateMithril~1",
						new ItemStack(OreDictionary.getOres("ingotMithril").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotMithril").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotMithril~1",
						new ItemStack(OreDictionary.getOres("plateMithril").get(0).func_77973_b(), 1, OreDictionary.getOres("plateMithril").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateElectrum") != null && !OreDictionary.getOres("plateElectrum").isEmpty()) //Electrum plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateElectrum~1",
						new ItemStack(OreDictionary.getOres("ingotElectrum").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotElectrum").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotElectrum~1",
						new ItemStack(OreDictionary.getOres("plateElectrum").get(0).func_77973_b(), 1, OreDictionary.getOres("plateElectrum").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateSignalum") != null && !OreDictionary.getOres("plateSignalum").isEmpty()) //Signalum plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateSignalum~1",
						new ItemStack(OreDictionary.getOres("ingotSignalum").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotSignalum").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotSignalum~1",
						new ItemStack(OreDictionary.getOres("plateSignalum").get(0).func_77973_b(), 1, OreDictionary.getOres("plateSignalum").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateEnderium") != null && !OreDictionary.getOres("plateEnderium").isEmpty()) //Enderium plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateEnderium~1",
						new ItemStack(OreDictionary.getOres("ingotEnderium").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotEnderium").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotEnderium~1",
						new ItemStack(OreDictionary.getOres("plateEnderium").get(0).func_77973_b(), 1, OreDictionary.getOres("plateEnderium").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateLumium") != null && !OreDictionary.getOres("plateLumium").isEmpty()) //Lumium plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateLumium~1",
						new ItemStack(OreDictionary.getOres("ingotLumium").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotLumium").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotLumium~1",
						new ItemStack(OreDictionary.getOres("plateLumium").get(0).func_77973_b(), 1, OreDictionary.getOres("plateLumium").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		if(OreDictionary.getOres("plateConstantan") != null && !OreDictionary.getOres("plateConstantan").isEmpty()) //Constantan plate recipes
		{
			try {
				ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateConstantan~1",
						new ItemStack(OreDictionary.getOres("ingotConstantan").get(0).func_77973_b(), 1, OreDictionary.getOres("ingotConstantan").get(0).func_77960_j()));
				ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotConstantan~1",
						new ItemStack(OreDictionary.getOres("plateConstantan").get(0).func_77973_b(), 1, OreDictionary.getOres("plateConstantan").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// The guard is on dustDiamond, the only name read through get(0), so this block cannot
		// throw for lack of entries.
		if(OreDictionary.getOres("dustDiamond") != null && !OreDictionary.getOres("dustDiamond").isEmpty()) //Add ore dict diamond recipes
		{
			try { //Gem to dust recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "gemDiamond~1",
						new ItemStack(OreDictionary.getOres("dustDiamond").get(0).func_77973_b(), 1, OreDictionary.getOres("dustDiamond").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// As with diamond, the guard covers the only name read through get(0). The input is
		// metadata 4 of that item.
		if(OreDictionary.getOres("dustLapis") != null && !OreDictionary.getOres("dustLapis").isEmpty()) //Add ore dict lapis recipes
		{
			try { //Gem to dust recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						new ItemStack(Items.field_151100_aR,1,4), 
						new ItemStack(OreDictionary.getOres("dustLapis").get(0).func_77973_b(), 1, OreDictionary.getOres("dustLapis").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// One "obsidian" entry crushes to four dust.
		if(OreDictionary.getOres("dustObsidian") != null && !OreDictionary.getOres("dustObsidian").isEmpty()) //Add ore dict obsidian recipes
		{
			try { //Block to dust recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER, "obsidian",
						new ItemStack(OreDictionary.getOres("dustObsidian").get(0).func_77973_b(), 4, OreDictionary.getOres("dustObsidian").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// Gunpowder crushing gives 1 saltpeter dust here, while the HYDRO recipe below turns the
		// same input into sulfur dust.
		if(OreDictionary.getOres("dustSaltpeter") != null && !OreDictionary.getOres("dustSaltpeter").isEmpty()) //Add ore dict saltpeter recipes
		{
			try { //Gunpowder to dust recipe
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						new ItemStack(Items.field_151016_H), 
						new ItemStack(OreDictionary.getOres("dustSaltpeter").get(0).func_77973_b(), 1, OreDictionary.getOres("dustSaltpeter").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// Stays true only when dustSulfur has entries. The coal recipe below reads dustSulfur
		// through get(0) only while this is true.
		boolean sulfurCrushable = true; //Whether sulfur dust exists
		if(OreDictionary.getOres("dustSulfur") != null && !OreDictionary.getOres("dustSulfur").isEmpty())
		{
			// On this path, blaze rod crushing yields 4 powder plus one sulfur dust at chance 50.
			try {
				//Gunpowder to sulfur dust recipe
				ModHelper.addRecipe(ERecipeTypes.HYDRO,
						new ItemStack(Items.field_151016_H), 
						new ItemStack(OreDictionary.getOres("dustSulfur").get(0).func_77973_b(), 1, OreDictionary.getOres("dustSulfur").get(0).func_77960_j()));					
				
				//Blaze rod to powder recipe with sulfur byproduct
				ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						new ItemStack(Items.field_151072_bj),
						new ItemStack(Items.field_151065_br,4), 
						new ItemStack(OreDictionary.getOres("dustSulfur").get(0).func_77973_b(), 1, OreDictionary.getOres("dustSulfur").get(0).func_77960_j()),
						50);
				
			} catch (Exception e) {}
		} else { //Default Blaze rod to powder recipe when sulfur does not exist
			// Without sulfur, the same 4-powder recipe is registered with no byproduct.
			ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_151072_bj),
					new ItemStack(Items.field_151065_br, 4));
			// Cleared here so the coal recipe does not read an empty dustSulfur list.
			sulfurCrushable = false;
		}
		if(OreDictionary.getOres("dustCoal") != null && !OreDictionary.getOres("dustCoal").isEmpty()) //Add ore dict coal recipes
		{
			try {
				// With sulfur, 1 coal gives 1 coal dust plus 1 sulfur dust at chance 10.
				if(sulfurCrushable == true)
					ModHelper.addRecipe(ERecipeTypes.CRUSHER,
						new ItemStack(Items.field_151044_h), 
						new ItemStack(OreDictionary.getOres("dustCoal").get(0).func_77973_b(), 1, OreDictionary.getOres("dustCoal").get(0).func_77960_j()),
						new ItemStack(OreDictionary.getOres("dustSulfur").get(0).func_77973_b(), 1, OreDictionary.getOres("dustSulfur").get(0).func_77960_j()), 10);
				else
					ModHelper.addRecipe(ERecipeTypes.CRUSHER,
							new ItemStack(Items.field_151044_h),
							new ItemStack(OreDictionary.getOres("dustCoal").get(0).func_77973_b(), 1, OreDictionary.getOres("dustCoal").get(0).func_77960_j()));
			} catch (Exception e) {}
		}
		// IC2 item lookups stay inside this guard. Each COMPACT recipe turns one item into one,
		// with crafting meta 18 becoming a Diamond.
		if(Loader.isModLoaded("ic2")) //IC2 stuffs
		{
			ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 14),
					new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 15));
			ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 18),
					new ItemStack(Items.field_151045_i)); //Diamond
			
			//Crafting for plates
			ModHelper.addRecipe(ERecipeTypes.PLATE, "plateBronze~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 0)); //Bronze
			// As with the bronze line above, one plate gives two casings, using the metadata for
			// its metal.
			ModHelper.addRecipe(ERecipeTypes.PLATE, "plateCopper~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 1)); //Copper
			ModHelper.addRecipe(ERecipeTypes.PLATE, "plateGold~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 2)); //Gold
			ModHelper.addRecipe(ERecipeTypes.PLATE, "plateIron~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 3)); //Iron
			ModHelper.addRecipe(ERecipeTypes.PLATE, "plateLead~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 4)); //Lead
			ModHelper.addRecipe(ERecipeTypes.PLATE, "plateSteel~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 5)); //Steel
			ModHelper.addRecipe(ERecipeTypes.PLATE, "plateTin~1", new ItemStack(Item.func_111206_d("ic2:casing"), 2, 6)); //Tin
			
			ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Item.func_111206_d("ic2:ingot"), 1, 0),
					new ItemStack(Item.func_111206_d("ic2:crafting"), 1, 3));
		} else { //No IC2
			if(OreDictionary.getOres("dustDiamond") != null && !OreDictionary.getOres("dustDiamond").isEmpty()) //Add ore dict diamond recipes
			{
				try { //Gem to dust recipe
					ModHelper.addRecipe(ERecipeTypes.CRUSHER, "gemDiamond~1",
							new ItemStack(OreDictionary.getOres("dustDiamond").get(0).func_77973_b(), 1, OreDictionary.getOres("dustDiamond").get(0).func_77960_j()));
				} catch (Exception e) {}
			}
			if(OreDictionary.getOres("dustLapis") != null && !OreDictionary.getOres("dustLapis").isEmpty()) //Add ore dict lapis recipes
			{
				try { //Gem to dust recipe
					ModHelper.addRecipe(ERecipeTypes.CRUSHER,
							new ItemStack(Items.field_151100_aR,1,4), 
							new ItemStack(OreDictionary.getOres("dustLapis").get(0).func_77973_b(), 1, OreDictionary.getOres("dustLapis").get(0).func_77960_j()));
				} catch (Exception e) {}
			}
		}
	}
}
