/*
 * Tests the recipe script loader end to end, sharing the static MachineRecipe.recipeList with
 * every other test. load writes the given lines to t2-test.omega in the Omega Craft Recipes
 * folder, snapshots each recipe list, reruns RecipeLoader.init and runs the checks. It then
 * deletes the file and refills the lists. The test feeds good and bad lines, then crushes items to
 * see which recipes took effect.
 */
package com.dorlaro.omegacraft.Utils.Config;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.Crafting.InitCraftingTest;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class RecipeLoaderTest extends ModTest
{
	/** Runs the loader with one more script beside script.omega; the recipe lists and the folder are restored after. */
	private static void load(Runnable check, String... lines) throws Exception
	{
		Path dir = host.configDir.resolve("Omega Craft Recipes"), mine = dir.resolve("t2-test.omega");
		Map<ERecipeTypes, List<MachineRecipe>> saved = new HashMap<>();
		// Each list is copied rather than kept by reference, because the restore step clears and
		// refills these same list objects.
		MachineRecipe.recipeList.forEach((k, v) -> saved.put(k, new ArrayList<>(v)));
		Files.write(mine, Arrays.asList(lines));
		try
		{
			RecipeLoader.init(host.configDir);
			check.run();
		}
		finally
		{
			// This runs in finally, so a failed assertion still leaves no stray script behind for
			// later runs.
			Files.delete(mine);
			saved.forEach((k, v) -> { MachineRecipe.recipeList.get(k).clear(); MachineRecipe.recipeList.get(k).addAll(v); });
		}
	}

	@Test
	public void scriptAddsAndRemovesMachineRecipes() throws Exception
	{
		assertTrue(Files.readAllLines(host.configDir.resolve("Omega Craft Recipes").resolve("script.omega")).get(0).startsWith("#"));
		// After a comment and a blank line, the removal for an unknown machine and the add with
		// count x do not stop the lines after them from taking effect.
		load(() -> {
			// Two motors go in at x 2400 for 400 ticks. They should come out as 3 tin dust in slot
			// 1 and lead dust in slot 2.
			Container c = InitCraftingTest.crush(2400, new ItemStack(EItems.MOTOR.getItem(), 2), 400);
			assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());
			ItemStack out = c.func_75139_a(1).func_75211_c(), second = c.func_75139_a(2).func_75211_c();
			assertSame(EItems.DUST_TIN.getItem(), out.func_77973_b());
			assertEquals(3, out.func_190916_E());
			assertSame(EItems.DUST_LEAD.getItem(), second.func_77973_b());
			// The removal named dirty_dust_copper~2, which is the copper ore recipe's output (2
			// dirty copper dust in InitCraftingTest). The tin ore recipe stays.
			assertNull(MachineRecipe.getRecipe(ERecipeTypes.CRUSHER, new ItemStack(EBlocks.ORE_COPPER.getBlock())));
			assertNotNull(MachineRecipe.getRecipe(ERecipeTypes.CRUSHER, new ItemStack(EBlocks.ORE_TIN.getBlock())));
			assertNull(MachineRecipe.getRecipe(ERecipeTypes.CRUSHER, new ItemStack(EItems.DUST_TIN.getItem()))); // bad count: only that recipe is left out
		}, "#a comment", "", "removeRecipe(nosuchmachine, omegacraft:motor)", "addRecipe(crusher, omegacraft:dust_tin, omegacraft:dust_lead~x, 100)", "addRecipe(crusher, omegacraft:motor~2, omegacraft:dust_tin~3, omegacraft:dust_lead, 100)", "removeRecipe(crusher, omegacraft:dirty_dust_copper~2)");
	}
}
