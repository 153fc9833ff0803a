/*
 * Reads what the mod's JEI plugin has registered in the JeiHost singleton. For each of 15 category
 * names, it checks the category's uid, checks that it has recipes, and lays out every recipe, so a
 * recipe that throws during layout fails the test. It also checks that no catalyst is an empty
 * stack, and traces the copper ore crusher recipe through its layout slots.
 */
package com.dorlaro.omegacraft.Utils.JEI;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;

import java.util.List;

import mezz.jei.JeiHost;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class OmegaJEIPluginTest extends ModTest
{
	private static ResourceLocation uid(String name)
	{
		return new ResourceLocation("omegacraft", name);
	}

	@Test
	public void everyCategoryHasItsRecipesAndCatalystsAndLaysOutTheCrusherOreRecipe()
	{
		JeiHost jei = JeiHost.INSTANCE;
		for (String name : new String[] {"crusher", "alloy", "plate", "compact", "combiner", "hydro", "ore_washer", "alloy_smelter", "block_compact", "dark_fab", "machine_builder", "fraction", "catalytic", "thermal", "polymerize"})
		{
			// The name is passed as the assertion message so that a failure shows which category
			// broke. A missing category makes get return null and throws.
			assertEquals(name, uid(name), jei.categories7.get(uid(name)).getUid());
			assertFalse(name, jei.recipes7.get(uid(name)).isEmpty());
			for (Object r : jei.recipes7.get(uid(name)))
				jei.layout(uid(name), r);
		}
		for (List<Object> stacks : jei.catalysts7.values())
			for (Object s : stacks)
				assertFalse(((ItemStack) s).func_190926_b());
		assertTrue(jei.catalysts7.get(uid("crusher")).stream().anyMatch(s -> ((ItemStack) s).func_77973_b() == EBlocks.ULT_CRUSHER.getBlock().func_199767_j()));

		// Picks the crusher recipe whose first output is dirty copper dust; get throws if there is
		// none.
		Object ore = jei.recipes7.get(uid("crusher")).stream().filter(r -> ((MachineRecipe) r).outputs.get(0).func_77973_b() == EItems.DIRTY_DUST_COPPER.getItem()).findFirst().get();
		JeiHost.Layout l = jei.layout(uid("crusher"), ore);
		// Slot 0 is flagged as an input and shows copper ore. Slot 1 shows a count of 2, matching
		// InitCraftingTest, and slot 2 shows dirty gold dust.
		assertTrue(l.items.inputSlots.get(0));
		assertTrue(l.items.contents.get(0).stream().anyMatch(s -> ((ItemStack) s).func_77973_b() == EBlocks.ORE_COPPER.getBlock().func_199767_j()));
		assertEquals(2, ((ItemStack) l.items.contents.get(1).get(0)).func_190916_E());
		assertSame(EItems.DIRTY_DUST_GOLD.getItem(), ((ItemStack) l.items.contents.get(2).get(0)).func_77973_b());
	}
}
