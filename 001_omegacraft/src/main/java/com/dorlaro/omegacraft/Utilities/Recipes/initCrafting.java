/*
 * Registers the mod's recipes in one pass: entries for its own processing machines through
 * MainClass.addRecipe, smelting entries on FurnaceRecipes, and shaped and shapeless crafting
 * recipes through GameRegistry. The crafting recipes are Forge ore recipes, so a string ingredient
 * matches any stack registered under that ore dictionary name. The class keeps no state, and init
 * does all of its work when it is called. Every EItems and EBlocks lookup runs during that call,
 * so the mod's items and blocks must exist before init runs. The recipes chain together: ores are
 * crushed to dusts, dusts are smelted or alloyed into ingots, ingots are pressed into plates,
 * plates become casings, and casings become machines of rising tier.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.MainClass;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Holds only the static init method and no fields, so there is nothing to construct or reset;
 * calling init a second time would repeat every registration call.
 */
public class initCrafting {

	/**
	 * Registers the machine recipes, the smelting recipes and the crafting table recipes.
	 * Machine recipes go through MainClass.addRecipe(recipeType, params ...).
	 */
	public static void init() {
		// Alloy entries list their inputs first, as ore names with a tilde suffix or as stacks,
		// then one or two output stacks. In every alloy and crusher call in this method, a
		// trailing int appears exactly when a second output stack is given, as with 100 after the
		// two bronze stacks here.
		MainClass.addRecipe(recipeTypes.ALLOY, "ingotCopper~3", "ingotTin~1", new ItemStack(EItems.INGOT_BRONZE.getItem(), 2), new ItemStack(EItems.INGOT_BRONZE.getItem(), 2), 100);
		// Steel takes one iron ingot by ore name plus a stack of four of a vanilla item and gives
		// one steel ingot. Steel then feeds both magmite alloys below, so it has to be obtainable
		// before any magmite ingot is.
		MainClass.addRecipe(recipeTypes.ALLOY, "ingotIron~1", new ItemStack(Items.field_151044_h, 4), new ItemStack(EItems.INGOT_STEEL.getItem(), 1));
		// Four magmite dusts plus one steel ingot give one magmite ingot, with cave magmite dust
		// as the second output carrying 15. Crushing that ingot gives back the same four dusts, so
		// a round trip costs one steel ingot.
		MainClass.addRecipe(recipeTypes.ALLOY, "ingotSteel~1", new ItemStack(EItems.DUST_MAGMITE.getItem(), 4), new ItemStack(EItems.INGOT_MAGMITE.getItem(), 1), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem(), 1), 15);
		// Same shape as the magmite alloy but with cave magmite dust and no second output. Apart
		// from crushing cave magmite ingots, the only source of cave magmite dust in this method
		// is the second output of the magmite alloy above.
		MainClass.addRecipe(recipeTypes.ALLOY, "ingotSteel~1", new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem(), 4), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(), 1));
		
		// Ore crushing gives two dusts per ore plus a different metal's dust as a second stack
		// with its own int, 25 here. Each dust smelts to one ingot below, so crushing and then
		// smelting copper ore yields two copper ingots, where the furnace alone yields one.
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreCopper~1", new ItemStack(EItems.DUST_COPPER.getItem(), 2), new ItemStack(EItems.DUST_GOLD.getItem()), 25);
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreTin~1", new ItemStack(EItems.DUST_TIN.getItem(), 2), new ItemStack(EItems.DUST_ALUMINIUM.getItem()), 50);
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreAluminum~1", new ItemStack(EItems.DUST_ALUMINIUM.getItem(), 2), new ItemStack(EItems.DUST_COPPER.getItem()), 50);
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreLead~1", new ItemStack(EItems.DUST_LEAD.getItem(), 2), new ItemStack(EItems.DUST_IRON.getItem()), 25);
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreSilver~1", new ItemStack(EItems.DUST_SILVER.getItem(), 2), new ItemStack(EItems.DUST_LEAD.getItem()), 75);
		// Magmite ore has no second output and no furnace entry in this method, so crushing is the
		// only way shown to process it. The resulting dust becomes an ingot only through the steel
		// alloy above.
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreMagmite~1", new ItemStack(EItems.DUST_MAGMITE.getItem(), 2));
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreIron~1", new ItemStack(EItems.DUST_IRON.getItem(), 2), new ItemStack(EItems.DUST_TIN.getItem()), 50);
		MainClass.addRecipe(recipeTypes.CRUSHER, "oreGold~1", new ItemStack(EItems.DUST_GOLD.getItem(), 2), new ItemStack(EItems.DUST_SILVER.getItem()), 25);
		
		// Ingot crushing gives one dust per ingot, and each of these dusts smelts back to one
		// ingot below, so an ingot can make the round trip without loss. This is also how bronze
		// and steel ingots become dust.
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotIron~1", new ItemStack(EItems.DUST_IRON.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotGold~1", new ItemStack(EItems.DUST_GOLD.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotCopper~1", new ItemStack(EItems.DUST_COPPER.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotTin~1", new ItemStack(EItems.DUST_TIN.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotLead~1", new ItemStack(EItems.DUST_LEAD.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotSilver~1", new ItemStack(EItems.DUST_SILVER.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotAluminum~1", new ItemStack(EItems.DUST_ALUMINIUM.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotBronze~1", new ItemStack(EItems.DUST_BRONZE.getItem()));
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingotSteel~1", new ItemStack(EItems.DUST_STEEL.getItem()));
		// Magmite uses the ore name ingot_Magmite rather than the ingotX form of the other metals.
		// The plate, storage block, reactor and fuel rod recipes use the same spelling, so
		// renaming it means changing all of them. One ingot crushes into four dusts.
		MainClass.addRecipe(recipeTypes.CRUSHER, "ingot_Magmite~1", new ItemStack(EItems.DUST_MAGMITE.getItem(), 4));
		
		// The input here is an item stack, not an ore name, so the entry names one exact item
		// instead of an ore dictionary key; one cave magmite ingot gives four cave magmite dusts.
		MainClass.addRecipe(recipeTypes.CRUSHER, new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem()), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem(), 4));
		
		// Plate pressing maps one ingot to one plate for every metal except cave magmite, which is
		// given as a stack of four ingots for a single plate.
		MainClass.addRecipe(recipeTypes.PLATE, "ingotCopper~1", new ItemStack(EItems.PLATE_COPPER.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotTin~1", new ItemStack(EItems.PLATE_TIN.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotAluminum~1", new ItemStack(EItems.PLATE_ALUMINIUM.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotLead~1", new ItemStack(EItems.PLATE_LEAD.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotSilver~1", new ItemStack(EItems.PLATE_SILVER.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingot_Magmite~1", new ItemStack(EItems.PLATE_MAGMITE.getItem()));
		// Cave magmite plates cost four ingots each. The ultimate machines take seven of these
		// plates, so each ultimate machine costs 28 cave magmite ingots in plates alone.
		MainClass.addRecipe(recipeTypes.PLATE, new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(), 4), new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotIron~1", new ItemStack(EItems.PLATE_IRON.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotGold~1", new ItemStack(EItems.PLATE_GOLD.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotSteel~1", new ItemStack(EItems.PLATE_STEEL.getItem()));
		MainClass.addRecipe(recipeTypes.PLATE, "ingotBronze~1", new ItemStack(EItems.PLATE_BRONZE.getItem()));
		
		// Nothing keeps a reference to the new compactorRecipe, so whatever effect it has must
		// come from its constructor.
		new compactorRecipe(new ItemStack(Items.field_151131_as), new ItemStack(Blocks.field_150432_aD));
		
		// Each FurnaceRecipes call adds one input-to-output entry, and every entry in this method
		// passes the same 1f as its third argument. This first entry turns one vanilla item into
		// the vanilla item that is the p ingredient of a shaped vanilla-item recipe further down.
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(Items.field_151078_bh), new ItemStack(Items.field_151116_aA), 1f);
		// Only the mod's copper, tin, lead, silver and aluminium ores smelt directly; magmite ore
		// is left to the crusher.
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_COPPER.getBlock()), new ItemStack(EItems.INGOT_COPPER.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_TIN.getBlock()), new ItemStack(EItems.INGOT_TIN.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_LEAD.getBlock()), new ItemStack(EItems.INGOT_LEAD.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_SILVER.getBlock()), new ItemStack(EItems.INGOT_SILVER.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_ALUMINIUM.getBlock()), new ItemStack(EItems.INGOT_ALUMINIUM.getItem()), 1f);
		
		// Dust smelting closes the crusher chain, with each dust giving one ingot. Iron and gold
		// dust smelt into vanilla items, not mod items, and the magmite dusts have no furnace
		// entry at all.
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_COPPER.getItem()), new ItemStack(EItems.INGOT_COPPER.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_TIN.getItem()), new ItemStack(EItems.INGOT_TIN.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_LEAD.getItem()), new ItemStack(EItems.INGOT_LEAD.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_SILVER.getItem()), new ItemStack(EItems.INGOT_SILVER.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_ALUMINIUM.getItem()), new ItemStack(EItems.INGOT_ALUMINIUM.getItem()), 1f);
		// Bronze and steel dust also smelt back. This lets alloy metals that were crushed from
		// ingots, or mixed by the shapeless bronze dust recipe below, be recovered as ingots.
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_BRONZE   .getItem()), new ItemStack(EItems.INGOT_BRONZE.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_STEEL.getItem()), new ItemStack(EItems.INGOT_STEEL.getItem()), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_IRON.getItem()), new ItemStack(Items.field_151042_j), 1f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_GOLD.getItem()), new ItemStack(Items.field_151043_k), 1f);
		
		// Shaped ore recipes take the output, then true to let the grid also match its mirror
		// image, then rows of up to three slots whose letters map to the ingredients that follow.
		// A string ingredient is an ore dictionary name and a stack is one specific item. Each
		// casing rings a stone center with eight plates of one metal.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_IRON.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateIron", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_GOLD.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateGold", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_COPPER.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateCopper", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_TIN.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateTin", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_LEAD.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateLead", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_SILVER.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateSilver", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_BRONZE.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateBronze", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_STEEL.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateSteel", 'g', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_ALUMINIUM.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateAluminum", 'g', "stone"}));
		// Casings feed later recipes. Iron goes into the machine IO block, copper into the coal
		// generator, and aluminium into the catalyst and food generators and the MK2 machines.
		// Steel goes into the reactor, flux inverter and standard battery, and tin into the basic
		// battery. Magmite goes into the advanced battery and energy upgrade, silver or lead into
		// the speed upgrade, and bronze into the flux transformer.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CASING_MAGMITE.getBlock()), true, new Object[]{"ppp", "pgp", "ppp", 'p', "plateMagmite", 'g', "stone"}));
		
		// Storage blocks take nine ingots by ore name in a full grid. The shapeless recipes at the
		// end split each block back into nine of the mod's own ingots.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_COPPER.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingotCopper"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_TIN.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingotTin"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_LEAD.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingotLead"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_SILVER.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingotSilver"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_BRONZE.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingotBronze"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_STEEL.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingotSteel"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_ALUMINIUM.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingotAluminum"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BLOCK_MAGMITE.getBlock()), true, new Object[]{"ppp", "ppp", "ppp", 'p', "ingot_Magmite"}));
		
		// The sword stack is built with count 1 and damage value 2, so the crafted sword carries
		// that damage value. The pattern places magmite plates in the side columns, steel plates
		// in the middle column, and one vanilla block at bottom center.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.ENERGY_SWORD.getItem(), 1, 2), true, 
				new Object[]{"msm", "msm", " i ", 'm', "plateMagmite", 's', "plateSteel", 'i', new ItemStack(Blocks.field_150339_S)}));
		
		// The rows ppp, p p and a centered i use five of the p item and one of the i item. The
		// space in p p is an empty slot that must stay empty for the recipe to match.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Items.field_151141_av), true, new Object[]{"ppp", "p p", " i ", 'p', new ItemStack(Items.field_151116_aA), 'i', new ItemStack(Items.field_151007_F)}));
		// Iron plates run down both side columns and glass down the middle, so six plates and
		// three glass make one empty fuel rod, which the shapeless fuel rod recipes below then
		// fill.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.EMPTY_FUEL_ROD.getItem()), true, new Object[]{"pgp", "pgp", "pgp", 'p', "plateIron", 'g', "blockGlass"}));
		
		// The wrench is a diagonal of four iron ingots with one vanilla item in the top-right
		// corner. Because mirroring is allowed, the diagonal can also run the other way.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.CAVE_WRENCH.getItem()), true, new Object[]{" pr", " pp", "p  ", 'p', "ingotIron", 'r', new ItemStack(Items.field_151137_ax)}));
		
		// Machine IO tiers build on each other: the basic block wraps an iron casing in four glass
		// and four stone, the advanced wraps the basic, and the ultimate wraps the advanced. Each
		// tier therefore consumes one block of the tier before it.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MACHINE_IO.getBlock()), true, new Object[]{"sgs", "gcg", "sgs", 'c', new ItemStack(EBlocks.CASING_IRON.getBlock()), 'g', "blockGlass", 's', "stone"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), true, new Object[]{"srs", "rcr", "srs", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'r', new ItemStack(Blocks.field_150451_bX), 's', "plateSteel"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), true, new Object[]{"mgm", "gcg", "mgm", 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'g', new ItemStack(Blocks.field_150426_aN), 'm', "plateMagmite"}));
		
		// Generators share the #r#, rcr, frf layout: a casing in the center, four r ingots in the
		// edge slots, two f items in the bottom corners and two # items in the top corners.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.COAL_GEN.getBlock()), true, new Object[]{"#r#", "rcr", "frf", 'c', new ItemStack(EBlocks.CASING_COPPER.getBlock()), 'r', "ingotTin", 'f', new ItemStack(Blocks.field_150460_al), '#', new ItemStack(Items.field_151137_ax)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CATALYST_GEN.getBlock()), true, new Object[]{"#r#", "rcr", "frf", 'c', new ItemStack(EBlocks.CASING_ALUMINIUM.getBlock()), 'r', "ingotLead", 'f', new ItemStack(Items.field_151072_bj), '#', new ItemStack(Items.field_151114_aO)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.FOOD_GEN.getBlock()), true, new Object[]{"#r#", "rcr", "frf", 'c', new ItemStack(EBlocks.CASING_ALUMINIUM.getBlock()), 'r', "ingotSilver", 'f', new ItemStack(Items.field_151025_P), '#', new ItemStack(Items.field_151137_ax)}));
		// The reactor uses mod blocks in every slot: a steel casing in the center, gold casings in
		// the bottom corners, silver casings in the top corners, and magmite ingots by ore name in
		// the four edges.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_REACTOR.getBlock()), true, new Object[]{"#r#", "rcr", "frf", 'c', new ItemStack(EBlocks.CASING_STEEL.getBlock()), 'r', "ingot_Magmite", 'f', new ItemStack(EBlocks.CASING_GOLD.getBlock()), '#', new ItemStack(EBlocks.CASING_SILVER.getBlock())}));
		
		// Solar, lunar and glow panels differ only in the top-row item. Three of that item sit
		// over a machine IO block flanked by silver plates, with a full row of three silver plates
		// underneath.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_SOLAR.getBlock()), true, new Object[]{"lll", "pcp", "ppp", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'r', new ItemStack(Items.field_151137_ax), 'p', "plateSilver", 'l', new ItemStack(Blocks.field_150368_y)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_LUNAR.getBlock()), true, new Object[]{"lll", "pcp", "ppp", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'r', new ItemStack(Items.field_151137_ax), 'p', "plateSilver", 'l', new ItemStack(Blocks.field_150371_ca)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_GLOW.getBlock()), true, new Object[]{"lll", "pcp", "ppp", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'r', new ItemStack(Items.field_151137_ax), 'p', "plateSilver", 'l', new ItemStack(Blocks.field_150426_aN)}));
		// Four panels in a 2x2 grid make one quad panel. The shapeless recipes at the end turn one
		// quad back into four, so the pair converts both ways without loss.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_SOLAR_QUAD.getBlock()), true, new Object[]{"ss", "ss", 's', new ItemStack(EBlocks.BASIC_SOLAR.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_LUNAR_QUAD.getBlock()), true, new Object[]{"ss", "ss", 's', new ItemStack(EBlocks.BASIC_LUNAR.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_GLOW_QUAD.getBlock()), true, new Object[]{"ss", "ss", 's', new ItemStack(EBlocks.BASIC_GLOW.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ADV_SOLAR_QUAD.getBlock()), true, new Object[]{"ss", "ss", 's', new ItemStack(EBlocks.ADV_SOLAR.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ADV_LUNAR_QUAD.getBlock()), true, new Object[]{"ss", "ss", 's', new ItemStack(EBlocks.ADV_LUNAR.getBlock())}));
		
		// Every electric machine has a machine IO block in the center. Most use the grg, rcr, fff
		// layout: glass in the top corners, r items in the other four edges, and a bottom row of
		// three f items.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_FURNACE.getBlock()), true, new Object[]{"grg", "rcr", "fff", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'g', "blockGlass", 'r', new ItemStack(Items.field_151137_ax), 'f', new ItemStack(Blocks.field_150460_al)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_CRUSHER.getBlock()), true, new Object[]{"grg", "rcr", "fff", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'g', "blockGlass", 'r', new ItemStack(Items.field_151145_ak), 'f', new ItemStack(Blocks.field_150331_J)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_PLATE.getBlock()), true, new Object[]{"grg", "rcr", "fff", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'g', "blockGlass", 'r', "plateAluminum", 'f', new ItemStack(Blocks.field_150331_J)}));
		// The compactor has no separate r key. The layout gfg, fcf, fff takes six f items and two
		// glass around the IO block.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_COMPACTOR.getBlock()), true, new Object[]{"gfg", "fcf", "fff", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'g', "blockGlass", 'f', new ItemStack(Blocks.field_150331_J)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_ALLOY.getBlock()), true, new Object[]{"grg", "rcr", "fff", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'g', "blockGlass", 'r', new ItemStack(Blocks.field_150460_al), 'f', "plateGold"}));
		// Hydro adds a fourth key: one b item at top center, aluminium plates left and right of
		// the center, and three f items along the bottom.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_HYDRO.getBlock()), true, new Object[]{"gbg", "aca", "fff", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'a', "plateAluminum", 'g', "blockGlass", 'b', new ItemStack(Items.field_151133_ar), 'f', new ItemStack(Items.field_151066_bu)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_COMBINER.getBlock()), true, new Object[]{"grg", "rcr", "fff", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'g', "blockGlass", 'r', new ItemStack(Blocks.field_150460_al), 'f', "plateSteel"}));

		// Magmite machines put an advanced machine IO in the center and the matching electric
		// machine at bottom center, surrounded by seven magmite plates. Each one therefore needs
		// its electric tier crafted first.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_FURNACE.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ELECTRIC_FURNACE.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'p', "plateMagmite"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_CRUSHER.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ELECTRIC_CRUSHER.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'p', "plateMagmite"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_PLATE.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ELECTRIC_PLATE.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'p', "plateMagmite"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_COMPACTOR.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ELECTRIC_COMPACTOR.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'p', "plateMagmite"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_ALLOY.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ELECTRIC_ALLOY.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'p', "plateMagmite"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_HYDRO.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ELECTRIC_HYDRO.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'p', "plateMagmite"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.MAGMITE_COMBINER.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ELECTRIC_COMBINER.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), 'p', "plateMagmite"}));
		
		// Ultimate machines repeat that layout one tier up. The magmite machine sits below an
		// ultimate IO inside seven cave magmite plates, which are given as exact stacks.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_FURNACE.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.MAGMITE_FURNACE.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_CRUSHER.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.MAGMITE_CRUSHER.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_PLATE.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.MAGMITE_PLATE.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_COMPACTOR.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.MAGMITE_COMPACTOR.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_ALLOY.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.MAGMITE_ALLOY.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_HYDRO.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.MAGMITE_HYDRO.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_COMBINER.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.MAGMITE_COMBINER.getBlock()), 'c', new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));
		
		// Only the furnace and crusher have an MK2 recipe. It consumes the ultimate machine
		// together with an aluminium casing and seven magmite plates, given as the item stack
		// rather than the plateMagmite ore name.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_FURNACE_MK2.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ULTIMATE_FURNACE.getBlock()), 'c', new ItemStack(EBlocks.CASING_ALUMINIUM.getBlock()), 'p', new ItemStack(EItems.PLATE_MAGMITE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ELECTRIC_CRUSHER_MK2.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.ULTIMATE_CRUSHER.getBlock()), 'c', new ItemStack(EBlocks.CASING_ALUMINIUM.getBlock()), 'p', new ItemStack(EItems.PLATE_MAGMITE.getItem())}));
		
		// Two speed upgrade recipes share the same output and differ only in the center casing, so
		// either a silver casing or a lead casing works; eight bronze plates surround it.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.SPEED_UPGRADE.getItem()), true, new Object[]{"ppp", "pcp", "ppp", 'c', new ItemStack(EBlocks.CASING_SILVER.getBlock()), 'p', new ItemStack(EItems.PLATE_BRONZE.getItem())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.SPEED_UPGRADE.getItem()), true, new Object[]{"ppp", "pcp", "ppp", 'c', new ItemStack(EBlocks.CASING_LEAD.getBlock()), 'p', new ItemStack(EItems.PLATE_BRONZE.getItem())}));
		// The energy upgrade takes a magmite casing and eight cave magmite plates, which comes to
		// 32 cave magmite ingots at the plate press ratio.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.ENERGY_UPGRADE.getItem()), true, new Object[]{"ppp", "pcp", "ppp", 'c', new ItemStack(EBlocks.CASING_MAGMITE.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem())}));

		// Higher pipe tiers give fewer pipes per craft: 8 basic pipes from copper plates, 6
		// advanced from iron plates, and 4 ultimate from silver plates. Each uses six plates, two
		// side items and one center item.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ENERGY_PIPE.getBlock(), 8), true, new Object[]{"ppp", "r#r", "ppp", 'p', "plateCopper", 'r', new ItemStack(Items.field_151137_ax), '#', new ItemStack(Blocks.field_150451_bX)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ENERGY_PIPE_ADV.getBlock(), 6), true, new Object[]{"ppp", "r#r", "ppp", 'p', "plateIron", 'r', new ItemStack(Items.field_151114_aO), '#', new ItemStack(Blocks.field_150451_bX)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ENERGY_PIPE_ULT.getBlock(), 4), true, new Object[]{"ppp", "r#r", "ppp", 'p', "plateSilver", 'r', new ItemStack(Items.field_151114_aO), '#', new ItemStack(Blocks.field_150426_aN)}));
		// The master pipe has an ultimate pipe in the center, magmite-iron ingots in the corners,
		// magmite-gold at top and bottom center, and magmite-copper and magmite-tin on the two
		// sides. The next recipe swaps the side ingots, so either order is accepted.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ENERGY_PIPE_MASTER.getBlock()), true, new Object[]{"pPp", "r#R", "pPp", 'P', new ItemStack(EItems.INGOT_MAGMITE_GOLD.getItem()), 'p', new ItemStack(EItems.INGOT_MAGMITE_IRON.getItem()), 'r', new ItemStack(EItems.INGOT_MAGMITE_COPPER.getItem()), 'R', new ItemStack(EItems.INGOT_MAGMITE_TIN.getItem()), '#', new ItemStack(EBlocks.ENERGY_PIPE_ULT.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ENERGY_PIPE_MASTER.getBlock()), true, new Object[]{"pPp", "r#R", "pPp", 'P', new ItemStack(EItems.INGOT_MAGMITE_GOLD.getItem()), 'p', new ItemStack(EItems.INGOT_MAGMITE_IRON.getItem()), 'r', new ItemStack(EItems.INGOT_MAGMITE_TIN.getItem()), 'R', new ItemStack(EItems.INGOT_MAGMITE_COPPER.getItem()), '#', new ItemStack(EBlocks.ENERGY_PIPE_ULT.getBlock())}));
		// The long pipe gives the largest yield in this method, 32 per craft, from six aluminium
		// plates, two r items and one center block.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.LONG_ENERGY_PIPE.getBlock(), 32), true, new Object[]{"ppp", "r#r", "ppp", 'p', "plateAluminum", 'r', new ItemStack(Items.field_151114_aO), '#', new ItemStack(Blocks.field_150368_y)}));
		// Pylons and distributors ring one center item with eight plates. The basic ones yield 2
		// per craft, and each advanced one consumes a single basic one inside eight silver plates.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_ENERGY_PYLON.getBlock(), 2), true, new Object[]{"ppp", "prp", "ppp", 'p', "plateIron", 'r', new ItemStack(Blocks.field_150451_bX)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_ENERGY_DISTRIBUTOR.getBlock(), 2), true, new Object[]{"ppp", "prp", "ppp", 'p', "plateLead", 'r', new ItemStack(Blocks.field_150426_aN)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ADV_ENERGY_PYLON.getBlock()), true, new Object[]{"ppp", "prp", "ppp", 'p', "plateSilver", 'r', new ItemStack(EBlocks.BASIC_ENERGY_PYLON.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ADV_ENERGY_DISTRIBUTOR.getBlock()), true, new Object[]{"ppp", "prp", "ppp", 'p', "plateSilver", 'r', new ItemStack(EBlocks.BASIC_ENERGY_DISTRIBUTOR.getBlock())}));
		
		// The flux transformer and inverter share the plp, pcp, prp layout with six gold plates.
		// They differ only in the top-center block and the casing: bronze for the transformer,
		// steel for the inverter.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.FLUX_TRANSFORMER.getBlock()), true, new Object[]{"plp", "pcp", "prp", 'p', "plateGold", 'r', new ItemStack(Blocks.field_150451_bX), 'l', new ItemStack(Blocks.field_150368_y), 'c', new ItemStack(EBlocks.CASING_BRONZE.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.FLUX_INVERTER.getBlock()), true, new Object[]{"plp", "pcp", "prp", 'p', "plateGold", 'r', new ItemStack(Blocks.field_150451_bX), 'l', new ItemStack(Blocks.field_150426_aN), 'c', new ItemStack(EBlocks.CASING_STEEL.getBlock())}));
		
		// Batteries use the pep, ece, pep layout: four e items in the edges, four p items in the
		// corners and one c item in the center. Each tier above basic takes four of the previous
		// battery as e, so one ultimate battery contains 4 advanced, 16 standard and 64 basic
		// batteries.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.BASIC_BATTERY.getBlock()), true, new Object[]{"pep", "ece", "pep", 'e', new ItemStack(EBlocks.ENERGY_PIPE.getBlock()), 'p', new ItemStack(EBlocks.CASING_TIN.getBlock()), 'c', new ItemStack(Blocks.field_150451_bX)}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.STANDARD_BATTERY.getBlock()), true, new Object[]{"pep", "ece", "pep", 'e', new ItemStack(EBlocks.BASIC_BATTERY.getBlock()), 'p', new ItemStack(EBlocks.ENERGY_PIPE_ADV.getBlock()), 'c', new ItemStack(EBlocks.CASING_STEEL.getBlock())}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ADVANCED_BATTERY.getBlock()), true, new Object[]{"pep", "ece", "pep", 'e', new ItemStack(EBlocks.STANDARD_BATTERY.getBlock()), 'p', new ItemStack(EBlocks.ENERGY_PIPE_ADV.getBlock()), 'c', new ItemStack(EBlocks.CASING_MAGMITE.getBlock())}));
		// The ultimate battery puts a cave magmite ingot, given as an exact stack, in the center
		// slot where the lower tiers use a block.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ULTIMATE_BATTERY.getBlock()), true, new Object[]{"pep", "ece", "pep", 'e', new ItemStack(EBlocks.ADVANCED_BATTERY.getBlock()), 'p', new ItemStack(EBlocks.ENERGY_PIPE_ULT.getBlock()), 'c', new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem())}));
		
		// Advanced solar and lunar panels put the basic panel at bottom center under the same
		// top-row block the basic panel uses, surrounded by seven magmite plates.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ADV_SOLAR.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.BASIC_SOLAR.getBlock()), 'c', new ItemStack(Blocks.field_150368_y), 'p', "plateMagmite"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ADV_LUNAR.getBlock()), true, new Object[]{"ppp", "pcp", "pmp", 'm', new ItemStack(EBlocks.BASIC_LUNAR.getBlock()), 'c', new ItemStack(Blocks.field_150371_ca), 'p', "plateMagmite"}));

		// The item pusher has two r items in the middle column, each flanked by g items on the
		// second row, over a row of three iron plates. The pusher also starts the three-way
		// shapeless cycle at the end.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.ITEM_PUSHER.getBlock()), true, new Object[]{" r ", "grg", "ppp", 'p', "plateIron", 'r', new ItemStack(Blocks.field_150451_bX), 'g', new ItemStack(Blocks.field_150426_aN)}));
		
		/**
		 * Shapeless recipes
		 */
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_IRON.getItem(), 2), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotIron", "ingotIron", "ingotIron", "ingotIron"));
		// Shapeless plate recipes take the wrench plus four ingots by ore name, in any slot
		// arrangement. Iron, copper and tin give two plates and the other metals give one, whereas
		// the plate press gives one plate per ingot. Steel and the magmite metals have no wrench
		// recipe, only the press.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_GOLD.getItem()), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotGold", "ingotGold", "ingotGold", "ingotGold"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_COPPER.getItem(), 2), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotCopper", "ingotCopper", "ingotCopper", "ingotCopper"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_TIN.getItem(), 2), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotTin", "ingotTin", "ingotTin", "ingotTin"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_LEAD.getItem()), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotLead", "ingotLead", "ingotLead", "ingotLead"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_SILVER.getItem()), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotSilver", "ingotSilver", "ingotSilver", "ingotSilver"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_ALUMINIUM.getItem()), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotAluminum", "ingotAluminum", "ingotAluminum", "ingotAluminum"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.PLATE_BRONZE.getItem()), new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotBronze", "ingotBronze", "ingotBronze", "ingotBronze"));
		
		// A fuel rod is made by filling an empty rod with one ingot: magmite by ore name here, and
		// cave magmite by exact stack in the next recipe.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.MAGMITE_FUEL_ROD.getItem()), new ItemStack(EItems.EMPTY_FUEL_ROD.getItem()), "ingot_Magmite"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CAVE_MAGMITE_FUEL_ROD.getItem()), new ItemStack(EItems.EMPTY_FUEL_ROD.getItem()), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem())));

		// The guide takes three vanilla items in any arrangement. One of them is the item that
		// iron dust smelts into above.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.OMEGA_GUIDE.getItem()), new ItemStack(Items.field_151099_bA), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151042_j)));
		
		// Each storage block splits into nine ingots, undoing the nine-ingot shaped recipes above.
		// The output is always the mod's own ingot item, even though the shaped side accepts any
		// ingot under the ore name.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_COPPER.getItem(), 9), new ItemStack(EBlocks.BLOCK_COPPER.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_TIN.getItem(),    9), new ItemStack(EBlocks.BLOCK_TIN.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_LEAD.getItem(),   9), new ItemStack(EBlocks.BLOCK_LEAD.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_SILVER.getItem(), 9), new ItemStack(EBlocks.BLOCK_SILVER.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_BRONZE.getItem(), 9), new ItemStack(EBlocks.BLOCK_BRONZE.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_STEEL.getItem(),  9), new ItemStack(EBlocks.BLOCK_STEEL.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_ALUMINIUM.getItem(), 9), new ItemStack(EBlocks.BLOCK_ALUMINIUM.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.INGOT_MAGMITE.getItem(), 9), new ItemStack(EBlocks.BLOCK_MAGMITE.getBlock())));
		
		// Each quad panel splits back into four single panels, undoing the 2x2 shaped recipe
		// above.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.BASIC_SOLAR.getBlock(), 4), new ItemStack(EBlocks.BASIC_SOLAR_QUAD.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.BASIC_LUNAR.getBlock(), 4), new ItemStack(EBlocks.BASIC_LUNAR_QUAD.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.BASIC_GLOW .getBlock(), 4), new ItemStack(EBlocks.BASIC_GLOW_QUAD .getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ADV_SOLAR  .getBlock(), 4), new ItemStack(EBlocks.ADV_SOLAR_QUAD.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ADV_LUNAR  .getBlock(), 4), new ItemStack(EBlocks.ADV_LUNAR_QUAD.getBlock())));
		
		// Bronze dust is mixed from three copper dusts and one tin dust, four dusts in and four
		// out. Smelting then turns each dust into a bronze ingot, which offers a second route
		// alongside the alloy entry at the top.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.DUST_BRONZE.getItem(), 4), "dustTin", "dustCopper", "dustCopper", "dustCopper"));
		
		// Connector, receptor and pusher form a cycle: pusher to connector, connector to receptor,
		// and receptor back to pusher. Crafting one block three times returns the original type,
		// and only the pusher has a shaped recipe of its own.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ITEM_CONNECTOR.getBlock()), new ItemStack(EBlocks.ITEM_PUSHER.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ITEM_RECEPTOR.getBlock()), new ItemStack(EBlocks.ITEM_CONNECTOR.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ITEM_PUSHER.getBlock()), new ItemStack(EBlocks.ITEM_RECEPTOR.getBlock())));
	}
}
