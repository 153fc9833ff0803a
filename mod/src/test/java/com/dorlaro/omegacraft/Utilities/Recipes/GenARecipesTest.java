/*
 * Checks recipes registered by the Gen A lifecycle. The iron casing's shaped ore recipe must
 * accept the mod's iron plate by ore name around a centre block, and copper ore must smelt to a
 * copper ingot. The JEI host's recipe list must group into six named categories, the Crusher
 * category must hold one entry per crusher recipe, and the layouts must show iron ore.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;

import java.util.Map;
import java.util.TreeMap;

import mezz.jei.JeiHost;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.Test;

/** Gen A recipes as its lifecycle registers them: crafting table, smelting and the JEI 4 categories. */
public class GenARecipesTest extends ModTest
{
	@Test
	public void craftingTableAndSmeltingRecipesResolveOreNames()
	{
		// The scan keeps the last shaped ore recipe whose output is the casing block's item.
		ShapedOreRecipe casing = null;
		for (IRecipe<?> r : GameRegistry.RECIPES)
			if (r instanceof ShapedOreRecipe && r.func_77571_b().func_77973_b() == Item.func_150898_a(EBlocks.CASING_IRON.getBlock()))
				casing = (ShapedOreRecipe) r;
		assertNotNull(casing);
		// "ppp", "pgp", "ppp" with p = plateIron (the mod's ore name) and g = stone (Forge's vanilla name)
		Inventory grid = new Inventory(9);
		for (int i = 0; i < 9; i++)
			grid.func_70299_a(i, new ItemStack(EItems.PLATE_IRON.getItem()));
		// Slot 4 is the centre of the 3 x 3 grid, the g of the pattern.
		grid.func_70299_a(4, new ItemStack(Blocks.field_150348_b));
		assertTrue(casing.func_77569_a(grid, host.world));
		grid.func_70299_a(4, new ItemStack(Blocks.field_150354_m));
		// Any other block in the centre must make the match fail.
		assertFalse(casing.func_77569_a(grid, host.world));

		ItemStack ingot = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(EBlocks.ORE_COPPER.getBlock()));
		assertSame(EItems.INGOT_COPPER.getItem(), ingot.func_77973_b());
	}

	@Test
	public void jeiShowsSixCategoriesWithTheirMachineRecipes()
	{
		JeiHost jei = JeiHost.INSTANCE;
		Map<String, Integer> perCategory = new TreeMap<>();
		// Recipes with no handler are skipped, and the rest are counted under their category id.
		for (Object recipe : jei.recipes4)
			if (jei.handlerFor(recipe) != null)
				perCategory.merge(jei.handlerFor(recipe).getRecipeCategoryUid(recipe), 1, Integer::sum);
		// A TreeMap sorts the keys, so the six names are compared in alphabetical order.
		assertEquals("[Alloy Crafting, Combiner, Compactor, Crusher, Hydrator, Plate Former]", perCategory.keySet().toString());
		for (Map.Entry<String, Integer> e : perCategory.entrySet())
			assertTrue(e.getKey(), e.getValue() > 0);
		// The Crusher category holds one entry for each crusher recipe.
		assertEquals(crusherRecipe.recipes.size(), (int) perCategory.get("Crusher"));
		// the crusher's "oreIron~1" recipe lays out with the iron ore the ore dictionary names
		Item ironOre = Item.func_150898_a(net.minecraft.block.Blocks.field_150366_p);
		boolean shown = false;
		for (Object recipe : jei.recipes4)
			if ("Crusher".equals(jei.handlerFor(recipe).getRecipeCategoryUid(recipe)))
				for (java.util.List<?> slot : jei.layout(recipe).items.contents.values())
					for (Object s : slot)
						shown |= s != null && ((ItemStack) s).func_77973_b() == ironOre;
		assertTrue(shown);
	}
}
