/*
 * Registers the mod's recipes in one call to init, made with the Forge registry event for IRecipe.
 * Crafting-table recipes are built as Forge ore-dictionary shaped or shapeless recipes and go
 * through addRecipe into that event's registry. Smelting entries go to FurnaceRecipes, and machine
 * entries go to ModHelper.addRecipe under ERecipeTypes constants such as CRUSHER, ALLOY and HYDRO.
 * init stores the event in a static field that addRecipe reads, so addRecipe works only once init
 * has stored it. Crafting recipes are named from the counter recipeNum, so names follow the order
 * they are added, and some entries are added only when a named block or item resolves.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Holds only static state, so the counter and the stored event are shared by every caller for as
 * long as the class is loaded; within this class recipeNum is only ever incremented, never reset.
 */
public class InitCrafting {
	

    /**
     * Count of recipes passed through addRecipe so far, starting at 0; getId2 turns its current
     * value into the next registry name. Within this class only addRecipe changes it, so the
     * smelting and ModHelper calls in init are not counted. Being public, any code can read or
     * change it, and a changed value changes the names given to every later recipe.
     */
    public static int recipeNum = 0;

    /**
     * The event passed to the latest init call, kept so addRecipe can reach its registry without
     * taking the event as a parameter. It is null until init runs, and addRecipe uses it without a
     * check.
     */
    private static RegistryEvent.Register<IRecipe> event;

    /**
     * Adds everything in a fixed order: crafting-table recipes first, then smelting, then machine
     * entries grouped by ERecipeTypes. A crafting recipe may name an item whose own recipe comes
     * later, as the fluid pusher does with the tank, since ingredients are only matched when
     * crafting happens. What the order does decide is each crafting recipe's numeric registry
     * name, so inserting or removing a crafting recipe renames every one added after it.
     */
    public static void init(RegistryEvent.Register<IRecipe> eventIn) {
        // Has to come before the first addRecipe call, which registers through this field. Calling
        // init a second time replaces the stored event but leaves recipeNum where it stopped, so
        // names keep counting up rather than starting again at 0.
        event = eventIn;

        // Shaped recipes take a nested array: the leading true lets the shape also match mirrored,
        // and the inner array holds the row strings followed by character and ingredient pairs,
        // where a space is an empty cell. Here five 'p' cells fill the top row and both sides of
        // the middle row over a single 'i' in the bottom middle, giving one Items.field_151141_av.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(Items.field_151141_av), new Object[] { true, new Object[] { "ppp", "p p", " i ", 'p', new ItemStack(Items.field_151116_aA), 'i', new ItemStack(Items.field_151007_F) } }));


        // Shapeless recipes match their ingredients in any slot. Here one storage block gives 9
        // ingots, the reverse of the 3x3 ore-name recipes further down, so 9 ingots and 1 block
        // convert both ways with nothing lost.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_COPPER.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_COPPER.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_TIN.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_TIN.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_LEAD.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_LEAD.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_SILVER.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_SILVER.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_BRONZE.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_BRONZE.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_STEEL.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_STEEL.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_ALUMINIUM.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_ALUMINIUM.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INGOT_MAGMITE.getItem(), 9), new Object[] { new ItemStack(EBlocks.BLOCK_MAGMITE.getBlock()) }));

        // Ingredients written as strings are Forge ore-dictionary names, so any item registered
        // under that name matches, not only this mod's ingot. The names are compared exactly, so
        // they must agree with the names the ingots are registered under.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_COPPER.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingotCopper" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_TIN.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingotTin" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_LEAD.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingotLead" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_SILVER.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingotSilver" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_BRONZE.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingotBronze" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_STEEL.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingotSteel" } }));
        // The ore name is spelled ingotAluminum while the item constant is INGOT_ALUMINIUM; the
        // other ore-name entries for this metal, such as oreAluminum, plateAluminum and
        // dustAluminum, use the same spelling.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_ALUMINIUM.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingotAluminum" } }));
        // Uses ingot_Magmite rather than the ingotX form of the entries above; the CRUSHER, PLATE
        // and COMPACTOR_BLOCK entries below use this same string, so it has to be changed
        // everywhere at once or not at all.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.BLOCK_MAGMITE.getBlock()), new Object[] { true, new Object[] { "ppp", "ppp", "ppp", 'p', "ingot_Magmite" } }));

        // Eight oreIron cells surround one Items.field_151145_ak in the centre and yield 2
        // LODESTONE. Because oreIron is an ore name, any block registered under it fills those
        // cells.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.LODESTONE.getItem(), 2), new Object[] { true, new Object[] { "ppp", "pcp", "ppp", 'c', new ItemStack(Items.field_151145_ak), 'p', "oreIron" } }));

        // Two rows of three ingotIron with a stickWood in the middle of the centre row; the MOTOR
        // recipe next consumes one of these commutators.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.SPLIT_RING_COMMUTATOR.getItem()), new Object[] { true, new Object[] { "ppp", " s ", "ppp", 's', "stickWood", 'p', "ingotIron" } }));
        // MOTOR needs three wireCopper, one ingotIron, two magnet and the commutator in the bottom
        // middle. The magnet cells match only items registered under that ore name; the MAGNET
        // item made further down is given as an item stack, so it fills them only if it carries
        // that ore name.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.MOTOR.getItem()), new Object[] { true, new Object[] { "wiw", "mwm", " c ", 'w', "wireCopper", 'i', "ingotIron", 'm', "magnet", 'c', new ItemStack(EItems.SPLIT_RING_COMMUTATOR.getItem()) } }));

        // Three ingotCopper on one diagonal give 6 WIRE_COPPER, and the next entry uses the other
        // diagonal. Many later recipes ask for wireCopper by ore name, which these wires match
        // only if they are registered under it.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.WIRE_COPPER.getItem(), 6), new Object[] { true, new Object[] { "c  ", " c ", "  c", 'c', "ingotCopper" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.WIRE_COPPER.getItem(), 6), new Object[] { true, new Object[] { "  c", " c ", "c  ", 'c', "ingotCopper" } }));

        // Ingot corners, blockGlass edges and Blocks.field_150462_ai in the centre give one
        // MACHINE_WORKBENCH; the written count of 1 is the same as the default.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.MACHINE_WORKBENCH.getBlock(), 1), new Object[] { true, new Object[] { "rgr", "gcg", "rgr", 'g', "blockGlass", 'r', "ingotIron", 'c', new ItemStack(Blocks.field_150462_ai) } }));

        // Module recipes are shapeless with nine ingredients, so each needs a full grid, even
        // though they are listed row by row. Every module contains one MOTOR and two wireCopper;
        // the remaining six ingredients decide which module comes out.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_FURNACE.getItem()), new Object[] { new ItemStack(Blocks.field_150460_al), new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150460_al), "wireCopper", new ItemStack(EItems.MOTOR.getItem()), "wireCopper", new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_CRUSHER.getItem()), new Object[] { new ItemStack(Items.field_151145_ak), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151145_ak), "wireCopper", new ItemStack(EItems.MOTOR.getItem()), "wireCopper", new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_PLATE.getItem()), new Object[] { new ItemStack(Blocks.field_150331_J), new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150331_J), "wireCopper", new ItemStack(EItems.MOTOR.getItem()), "wireCopper", new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax) }));
        // Differs from the MODULE_FURNACE entry only in its eighth ingredient,
        // Blocks.field_150426_aN in place of a fourth Items.field_151137_ax, so the two ingredient
        // sets stay distinct and a grid matches at most one of them.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_ALLOY.getItem()), new Object[] { new ItemStack(Blocks.field_150460_al), new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150460_al), "wireCopper", new ItemStack(EItems.MOTOR.getItem()), "wireCopper", new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151137_ax) }));
        // Has three Blocks.field_150331_J where MODULE_PLATE has two, and three
        // Items.field_151137_ax where it has four, which keeps those two ingredient sets apart.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_COMPACTOR.getItem()), new Object[] { new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax), "wireCopper", new ItemStack(EItems.MOTOR.getItem()), "wireCopper", new ItemStack(Blocks.field_150331_J), new ItemStack(Blocks.field_150331_J), new ItemStack(Blocks.field_150331_J) }));
        // Mixes the ore name blockGlass with exact item stacks in one shapeless list; the Forge
        // ore recipes accept both forms side by side.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_HYDRO.getItem()), new Object[] { new ItemStack(Items.field_151066_bu), new ItemStack(Items.field_151137_ax), "blockGlass", "wireCopper", new ItemStack(EItems.MOTOR.getItem()), "wireCopper", new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151137_ax) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_COMBINER.getItem()), new Object[] { new ItemStack(Items.field_151114_aO), new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150331_J), "wireCopper", new ItemStack(EItems.MOTOR.getItem()), "wireCopper", new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151137_ax) }));

        // Eight plateSteel around one Blocks.field_150451_bX make UPGRADE_BLANK, the base that the
        // next recipe and the first shapeless upgrades consume.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.UPGRADE_BLANK.getItem()), new Object[] { true, new Object[] { "ppp", "pcp", "ppp", 'c', new ItemStack(Blocks.field_150451_bX), 'p', "plateSteel" } }));
        // Wraps a blank in eight plateBronze, so each UPGRADE_MACHINE costs 8 plateSteel, 8
        // plateBronze and the blank's centre item.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new Object[] { true, new Object[] { "ppp", "pcp", "ppp", 'c', new ItemStack(EItems.UPGRADE_BLANK.getItem()), 'p', "plateBronze" } }));

        // These shapeless upgrades start from UPGRADE_BLANK. The energy and sieve variants take a
        // whole silver or lead storage block, which is 9 ingots by the block recipes above.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_SPEED.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_BLANK.getItem()), new ItemStack(EItems.MOTOR.getItem()), "wireCopper", "wireCopper", new ItemStack(Blocks.field_150451_bX) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_ENERGY.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_BLANK.getItem()), new ItemStack(EBlocks.BLOCK_SILVER.getBlock()), "wireCopper", "wireCopper", new ItemStack(Blocks.field_150426_aN) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_SIEVE.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_BLANK.getItem()), new ItemStack(EBlocks.BLOCK_LEAD.getBlock()), "wireCopper", "wireCopper", new ItemStack(Blocks.field_150426_aN) }));
        // From here on the upgrades start from UPGRADE_MACHINE instead, so each one also carries
        // the cost of the blank inside it.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_MAX_SECOND.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(Items.field_151129_at), new ItemStack(EItems.MOTOR.getItem()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_FURNACE_I.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(Blocks.field_150460_al), new ItemStack(Blocks.field_150451_bX), new ItemStack(Blocks.field_150460_al) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_FURNACE_II.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(Blocks.field_150460_al), new ItemStack(Blocks.field_150426_aN), new ItemStack(Blocks.field_150460_al) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_CRUSHER_I.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(EItems.MOTOR.getItem()), new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151145_ak) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_CRUSHER_II.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(EItems.MOTOR.getItem()), new ItemStack(Blocks.field_150451_bX), new ItemStack(Items.field_151145_ak) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_ALLOY_I.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(EItems.MOTOR.getItem()), new ItemStack(Blocks.field_150426_aN), new ItemStack(Blocks.field_150460_al) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_WASHER_I.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(EItems.MOTOR.getItem()), new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151066_bu) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_COMPACTOR_I.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(EItems.MOTOR.getItem()), new ItemStack(Blocks.field_150451_bX), new ItemStack(Blocks.field_150331_J) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.UPGRADE_COMPACTOR_II.getItem()), new Object[] { new ItemStack(EItems.UPGRADE_MACHINE.getItem()), new ItemStack(EItems.MOTOR.getItem()), new ItemStack(Blocks.field_150426_aN), new ItemStack(Blocks.field_150331_J) }));

        // Batteries share one pattern: wireCopper on the two top corners, four plates down the
        // sides and two 'g' cells in the middle column. For the basic battery 'g' is paneGlass.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.BATTERY_BASIC.getItem()), new Object[] { true, new Object[] { "w w", "pgp", "pgp", 'p', "plateIron", 'w', "wireCopper", 'g', "paneGlass" } }));
        // Here both 'g' cells take a BATTERY_BASIC, so one advanced battery consumes two basic
        // ones along with four plateSteel.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.BATTERY_ADVANCED.getItem()), new Object[] { true, new Object[] { "w w", "pgp", "pgp", 'p', "plateSteel", 'w', "wireCopper", 'g', new ItemStack(EItems.BATTERY_BASIC.getItem()) } }));
        // Likewise two advanced batteries go into each ultimate one, so a single ultimate battery
        // contains 2 x 2 = 4 basic batteries.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.BATTERY_ULTIMATE.getItem()), new Object[] { true, new Object[] { "w w", "pgp", "pgp", 'p', "plateMagmite", 'w', "wireCopper", 'g', new ItemStack(EItems.BATTERY_ADVANCED.getItem()) } }));

        // MACHINE_IO is shapeless with nine ingredients, so it fills the grid; it is the centre of
        // the advanced IO recipe, of the four basic panels and of the four generators.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.MACHINE_IO.getBlock()), new Object[] { new ItemStack(Blocks.field_150331_J), new ItemStack(Blocks.field_150451_bX), new ItemStack(Blocks.field_150331_J), "wireCopper", "blockGlass", "wireCopper", "plateIron", "plateIron", "plateIron" }));
        // Each IO tier wraps the previous one in eight plates. The ultimate tier takes
        // INGOT_CAVE_MAGMITE as an exact item stack, so only that item fits its ring, not an
        // ore-dictionary equivalent.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()), new Object[] { true, new Object[] { "ppp", "pcp", "ppp", 'p', "plateSteel", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()) } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), new Object[] { true, new Object[] { "ppp", "pcp", "ppp", 'p', new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem()), 'c', new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()) } }));

        // Three ingotIron and one ingotGold on a diagonal make CAVE_WRENCH; the plate recipes and
        // the guide are the only recipes here that take it.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.CAVE_WRENCH.getItem()), new Object[] { true, new Object[] { " i ", " gi", "i  ", 'i', "ingotIron", 'g', "ingotGold" } }));

        // Hand plates: the wrench plus four ingots of one metal give one plate of that metal. The
        // PLATE machine entries below name each ingot once, with no ~ suffix.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.PLATE_COPPER.getItem()), new Object[] { new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotCopper", "ingotCopper", "ingotCopper", "ingotCopper" }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.PLATE_TIN.getItem()), new Object[] { new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotTin", "ingotTin", "ingotTin", "ingotTin" }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.PLATE_LEAD.getItem()), new Object[] { new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotLead", "ingotLead", "ingotLead", "ingotLead" }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.PLATE_SILVER.getItem()), new Object[] { new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotSilver", "ingotSilver", "ingotSilver", "ingotSilver" }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.PLATE_ALUMINIUM.getItem()), new Object[] { new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotAluminum", "ingotAluminum", "ingotAluminum", "ingotAluminum" }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.PLATE_IRON.getItem()), new Object[] { new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotIron", "ingotIron", "ingotIron", "ingotIron" }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.PLATE_GOLD.getItem()), new Object[] { new ItemStack(EItems.CAVE_WRENCH.getItem()), "ingotGold", "ingotGold", "ingotGold", "ingotGold" }));

        // The basic panels share one layout, three 'l' on top, wireCopper either side of a
        // MACHINE_IO and three plateCopper below, and differ only in the top row. Here 'l' is
        // Items.field_151100_aR at metadata 4, and only that metadata matches.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.SOLAR.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(Items.field_151100_aR, 1, 4), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateCopper" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LUNAR.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(Items.field_151128_bU), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateCopper" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.GLOW.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(Blocks.field_150426_aN), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateCopper" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.RAIN.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(Items.field_151133_ar), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateCopper" } }));

        // The advanced panels reuse the layout with INGOT_MAGMITE on top, plateBronze beside and
        // plateTin below, and take the matching basic panel as the centre, so each advanced panel
        // also contains one MACHINE_IO.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.SOLAR_ADV.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(EItems.INGOT_MAGMITE.getItem()), 'w', "plateBronze", 'c', new ItemStack(EBlocks.SOLAR.getBlock()), 'p', "plateTin" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LUNAR_ADV.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(EItems.INGOT_MAGMITE.getItem()), 'w', "plateBronze", 'c', new ItemStack(EBlocks.LUNAR.getBlock()), 'p', "plateTin" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.GLOW_ADV.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(EItems.INGOT_MAGMITE.getItem()), 'w', "plateBronze", 'c', new ItemStack(EBlocks.GLOW.getBlock()), 'p', "plateTin" } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.RAIN_ADV.getBlock()), new Object[] { true, new Object[] { "lll", "wcw", "ppp", 'l', new ItemStack(EItems.INGOT_MAGMITE.getItem()), 'w', "plateBronze", 'c', new ItemStack(EBlocks.RAIN.getBlock()), 'p', "plateTin" } }));

        // Four panels of one kind combine into one quad; the shapeless entries further down split
        // a quad back into four, so the round trip neither gains nor loses panels.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.SOLAR_QUAD.getBlock()), new Object[] { new ItemStack(EBlocks.SOLAR.getBlock()), new ItemStack(EBlocks.SOLAR.getBlock()), new ItemStack(EBlocks.SOLAR.getBlock()), new ItemStack(EBlocks.SOLAR.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LUNAR_QUAD.getBlock()), new Object[] { new ItemStack(EBlocks.LUNAR.getBlock()), new ItemStack(EBlocks.LUNAR.getBlock()), new ItemStack(EBlocks.LUNAR.getBlock()), new ItemStack(EBlocks.LUNAR.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.GLOW_QUAD.getBlock()), new Object[] { new ItemStack(EBlocks.GLOW.getBlock()), new ItemStack(EBlocks.GLOW.getBlock()), new ItemStack(EBlocks.GLOW.getBlock()), new ItemStack(EBlocks.GLOW.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.RAIN_QUAD.getBlock()), new Object[] { new ItemStack(EBlocks.RAIN.getBlock()), new ItemStack(EBlocks.RAIN.getBlock()), new ItemStack(EBlocks.RAIN.getBlock()), new ItemStack(EBlocks.RAIN.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.SOLAR_QUAD_ADV.getBlock()), new Object[] { new ItemStack(EBlocks.SOLAR_ADV.getBlock()), new ItemStack(EBlocks.SOLAR_ADV.getBlock()), new ItemStack(EBlocks.SOLAR_ADV.getBlock()), new ItemStack(EBlocks.SOLAR_ADV.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LUNAR_QUAD_ADV.getBlock()), new Object[] { new ItemStack(EBlocks.LUNAR_ADV.getBlock()), new ItemStack(EBlocks.LUNAR_ADV.getBlock()), new ItemStack(EBlocks.LUNAR_ADV.getBlock()), new ItemStack(EBlocks.LUNAR_ADV.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.GLOW_QUAD_ADV.getBlock()), new Object[] { new ItemStack(EBlocks.GLOW_ADV.getBlock()), new ItemStack(EBlocks.GLOW_ADV.getBlock()), new ItemStack(EBlocks.GLOW_ADV.getBlock()), new ItemStack(EBlocks.GLOW_ADV.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.RAIN_QUAD_ADV.getBlock()), new Object[] { new ItemStack(EBlocks.RAIN_ADV.getBlock()), new ItemStack(EBlocks.RAIN_ADV.getBlock()), new ItemStack(EBlocks.RAIN_ADV.getBlock()), new ItemStack(EBlocks.RAIN_ADV.getBlock()) }));

        // EBlocks.DARK has no crafting-table recipe here; the only entry producing it is the
        // COMBINER entry that puts SOLAR_ADV between two DARK_MATTER.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.DARK_QUAD.getBlock()), new Object[] { new ItemStack(EBlocks.DARK.getBlock()), new ItemStack(EBlocks.DARK.getBlock()), new ItemStack(EBlocks.DARK.getBlock()), new ItemStack(EBlocks.DARK.getBlock()) }));

        // Reverse of the quad recipes: one quad gives a stack of 4 of the panel it was built from.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.SOLAR.getBlock(), 4), new Object[] { new ItemStack(EBlocks.SOLAR_QUAD.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LUNAR.getBlock(), 4), new Object[] { new ItemStack(EBlocks.LUNAR_QUAD.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.GLOW.getBlock(), 4), new Object[] { new ItemStack(EBlocks.GLOW_QUAD.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.RAIN.getBlock(), 4), new Object[] { new ItemStack(EBlocks.RAIN_QUAD.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.DARK.getBlock(), 4), new Object[] { new ItemStack(EBlocks.DARK_QUAD.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.SOLAR_ADV.getBlock(), 4), new Object[] { new ItemStack(EBlocks.SOLAR_QUAD_ADV.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LUNAR_ADV.getBlock(), 4), new Object[] { new ItemStack(EBlocks.LUNAR_QUAD_ADV.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.GLOW_ADV.getBlock(), 4), new Object[] { new ItemStack(EBlocks.GLOW_QUAD_ADV.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.RAIN_ADV.getBlock(), 4), new Object[] { new ItemStack(EBlocks.RAIN_QUAD_ADV.getBlock()) }));

        // Six plateGold round Blocks.field_150451_bX, blockGlass and wireCopper down the middle
        // column give 2 ENERGY_PUSHER.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.ENERGY_PUSHER.getBlock(), 2), new Object[] { true, new Object[] { "prp", "pgp", "pwp", 'w', "wireCopper", 'r', new ItemStack(Blocks.field_150451_bX), 'g', "blockGlass", 'p', "plateGold" } }));
        // The three one-to-one shapeless entries form a cycle, pusher to connector to receptor and
        // back to pusher. Two crafts turn a pusher into a receptor and a third returns it, so only
        // the pusher needs a full recipe.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ENERGY_CONNECTOR.getBlock()), new Object[] { new ItemStack(EBlocks.ENERGY_PUSHER.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ENERGY_RECEPTOR.getBlock()), new Object[] { new ItemStack(EBlocks.ENERGY_CONNECTOR.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ENERGY_PUSHER.getBlock()), new Object[] { new ItemStack(EBlocks.ENERGY_RECEPTOR.getBlock()) }));

        // Same shape and the same pusher, connector and receptor cycle for the long variant, using
        // plateAluminum and Blocks.field_150368_y.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LONG_PUSHER.getBlock(), 2), new Object[] { true, new Object[] { "prp", "pgp", "pwp", 'w', "wireCopper", 'r', new ItemStack(Blocks.field_150368_y), 'g', "blockGlass", 'p', "plateAluminum" } }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LONG_CONNECTOR.getBlock()), new Object[] { new ItemStack(EBlocks.LONG_PUSHER.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LONG_RECEPTOR.getBlock()), new Object[] { new ItemStack(EBlocks.LONG_CONNECTOR.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LONG_PUSHER.getBlock()), new Object[] { new ItemStack(EBlocks.LONG_RECEPTOR.getBlock()) }));

        // The item variant puts a MOTOR in the bottom middle in place of wire, so each pair of
        // item pushers costs one motor.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.ITEM_PUSHER.getBlock(), 2), new Object[] { true, new Object[] { "prp", "pgp", "pwp", 'w', new ItemStack(EItems.MOTOR.getItem()), 'r', new ItemStack(Blocks.field_150486_ae), 'g', new ItemStack(Items.field_151079_bi), 'p', "plateLead" } }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ITEM_CONNECTOR.getBlock()), new Object[] { new ItemStack(EBlocks.ITEM_PUSHER.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ITEM_RECEPTOR.getBlock()), new Object[] { new ItemStack(EBlocks.ITEM_CONNECTOR.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ITEM_PUSHER.getBlock()), new Object[] { new ItemStack(EBlocks.ITEM_RECEPTOR.getBlock()) }));

        // Fluid pushers take a FLUID_TANK in the top middle; the tank's own recipe comes right
        // after and is not needed to exist first for this one to register.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.FLUID_PUSHER.getBlock(), 2), new Object[] { true, new Object[] { "prp", "pgp", "pwp", 'w', new ItemStack(EItems.MOTOR.getItem()), 'r', new ItemStack(EBlocks.FLUID_TANK.getBlock()), 'g', new ItemStack(Items.field_151079_bi), 'p', "plateTin" } }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.FLUID_CONNECTOR.getBlock()), new Object[] { new ItemStack(EBlocks.FLUID_PUSHER.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.FLUID_RECEPTOR.getBlock()), new Object[] { new ItemStack(EBlocks.FLUID_CONNECTOR.getBlock()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.FLUID_PUSHER.getBlock()), new Object[] { new ItemStack(EBlocks.FLUID_RECEPTOR.getBlock()) }));

        // Eight blockGlass round one ingotCopper give 2 FLUID_TANK.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.FLUID_TANK.getBlock(), 2), new Object[] { true, new Object[] { "ppp", "pcp", "ppp", 'c', "ingotCopper", 'p', "blockGlass" } }));
        // One FLUID_TANK and four Items.field_151131_as in any slots give WATER_TANK; that item is
        // also what the HYDRO entry for Items.field_151133_ar produces.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.WATER_TANK.getBlock()), new Object[] { new ItemStack(EBlocks.FLUID_TANK.getBlock()), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151131_as) }));

        // Two Blocks.field_150368_y beside a MOTOR, two plateSilver beside a magnet, and two
        // Blocks.field_150451_bX beside a wireCopper make CONVERTER.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.CONVERTER.getBlock()), new Object[] { true, new Object[] { "lml", "pcp", "rwr", 'w', "wireCopper", 'r', new ItemStack(Blocks.field_150451_bX), 'c', "magnet", 'p', "plateSilver", 'l', new ItemStack(Blocks.field_150368_y), 'm', new ItemStack(EItems.MOTOR.getItem()) } }));

        // Generators share a layout: two 'r' on the top corners, three wireCopper, a MACHINE_IO
        // centre, two plates and an 'f' item in the bottom middle. The four generators differ only
        // in 'r', 'p' and 'f'.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.GEN_COMBUSTION.getBlock()), new Object[] { true, new Object[] { "rwr", "wcw", "pfp", 'r', new ItemStack(Items.field_151137_ax), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateAluminum", 'f', new ItemStack(Blocks.field_150460_al) } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.GEN_LAVA.getBlock()), new Object[] { true, new Object[] { "rwr", "wcw", "pfp", 'r', new ItemStack(Blocks.field_150451_bX), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateLead", 'f', new ItemStack(Items.field_151066_bu) } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.GEN_FOOD.getBlock()), new Object[] { true, new Object[] { "rwr", "wcw", "pfp", 'r', new ItemStack(Items.field_151137_ax), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateLead", 'f', new ItemStack(Items.field_151103_aS) } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.GEN_CATALYST.getBlock()), new Object[] { true, new Object[] { "rwr", "wcw", "pfp", 'r', new ItemStack(Blocks.field_150451_bX), 'w', "wireCopper", 'c', new ItemStack(EBlocks.MACHINE_IO.getBlock()), 'p', "plateAluminum", 'f', new ItemStack(Blocks.field_150426_aN) } }));

        // Storage tiers take four 'b' batteries, four plates, two wireCopper and a centre 'c'. The
        // basic tier holds 4 basic batteries; the advanced one holds an ESD_BASIC plus 4 advanced
        // batteries, 4 + 4 x 2 = 12 basic batteries in all.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.ESD_BASIC.getBlock()), new Object[] { true, new Object[] { "pbp", "wcw", "pbp", 'w', "wireCopper", 'c', "blockGlass", 'p', "plateTin", 'b', new ItemStack(EItems.BATTERY_BASIC.getItem()) } }));
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.ESD_ADVANCED.getBlock()), new Object[] { true, new Object[] { "pbp", "wcw", "pbp", 'w', "wireCopper", 'c', new ItemStack(EBlocks.ESD_BASIC.getBlock()), 'p', new ItemStack(EItems.PLATE_MAGMITE.getItem()), 'b', new ItemStack(EItems.BATTERY_ADVANCED.getItem()) } }));
        // The ultimate tier adds 4 ultimate batteries, each worth 4 basic, to an ESD_ADVANCED: 12
        // + 16 = 28 basic batteries in total. Both upper tiers take their plates as exact item
        // stacks rather than ore names.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.ESD_ULTIMATE.getBlock()), new Object[] { true, new Object[] { "pbp", "wcw", "pbp", 'w', "wireCopper", 'c', new ItemStack(EBlocks.ESD_ADVANCED.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()), 'b', new ItemStack(EItems.BATTERY_ULTIMATE.getItem()) } }));

        // Six PLATE_MAGMITE in the outer rows around two MOTOR and a plateSteel centre make
        // DUAL_UPGRADE.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.DUAL_UPGRADE.getItem()), new Object[] { true, new Object[] { "ppp", "mcm", "ppp", 'm', new ItemStack(EItems.MOTOR.getItem()), 'c', "plateSteel", 'p', new ItemStack(EItems.PLATE_MAGMITE.getItem()) } }));
        // TRI_UPGRADE wraps a DUAL_UPGRADE. Each PLATE_CAVE_MAGMITE is pressed from a stack of 4
        // INGOT_CAVE_MAGMITE, so its six plates stand for 24 of those ingots.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.TRI_UPGRADE.getItem()), new Object[] { true, new Object[] { "ppp", "mcm", "ppp", 'm', new ItemStack(EItems.MOTOR.getItem()), 'c', new ItemStack(EItems.DUAL_UPGRADE.getItem()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()) } }));

        // Four FORCE_MODULE on the edges, four PLATE_CAVE_MAGMITE in the corners and a
        // MACHINE_IO_DARK in the centre; that centre block comes only from the COMBINER entry that
        // uses DARK_MATTER.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.PROJECTOR.getBlock()), new Object[] { true, new Object[] { "pmp", "mcm", "pmp", 'm', new ItemStack(EItems.FORCE_MODULE.getItem()), 'c',  new ItemStack(EBlocks.MACHINE_IO_DARK.getBlock()), 'p', new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()) } }));

        // MAGNET takes ingotSteel with Items.field_151137_ax and Items.field_151100_aR at metadata
        // 4, in any slots.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MAGNET.getItem()), new Object[] { "ingotSteel", new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151100_aR, 1, 4) }));

        // Consumes one of each of the seven machine modules above plus Items.field_151156_bN,
        // eight shapeless ingredients, leaving one grid slot free.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MODULE_DARK_FAB.getItem()), new Object[] {
                new ItemStack(EItems.MODULE_FURNACE.getItem()),
                new ItemStack(EItems.MODULE_CRUSHER.getItem()),
                new ItemStack(EItems.MODULE_PLATE.getItem()),
                new ItemStack(EItems.MODULE_ALLOY.getItem()),
                new ItemStack(EItems.MODULE_COMPACTOR.getItem()),
                new ItemStack(EItems.MODULE_COMBINER.getItem()),
                new ItemStack(EItems.MODULE_HYDRO.getItem()),
                new ItemStack(Items.field_151156_bN) }));

        // Eight DARK_CRYSTAL round one plateSteel give 8 FORCE_MODULE, so each force module costs
        // one crystal and an eighth of a plate.
        addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EItems.FORCE_MODULE.getItem(), 8), new Object[] { true, new Object[] { "ccc", "cpc", "ccc", 'c', new ItemStack(EItems.DARK_CRYSTAL.getItem()), 'p', "plateSteel" } }));
        // Sizes in force modules: CUBE_MODULE is 4, EXPANSION_MODULE 2, and DISPLACEMENT_MODULE,
        // an expansion plus one more, is 3.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.CUBE_MODULE.getItem()), new Object[] { new ItemStack(EItems.FORCE_MODULE.getItem()), new ItemStack(EItems.FORCE_MODULE.getItem()), new ItemStack(EItems.FORCE_MODULE.getItem()), new ItemStack(EItems.FORCE_MODULE.getItem()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.EXPANSION_MODULE.getItem()), new Object[] { new ItemStack(EItems.FORCE_MODULE.getItem()), new ItemStack(EItems.FORCE_MODULE.getItem()) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.DISPLACEMENT_MODULE.getItem()), new Object[] { new ItemStack(EItems.EXPANSION_MODULE.getItem()), new ItemStack(EItems.FORCE_MODULE.getItem()) }));
        // DAMAGE_MODULE takes two cubes, 8 force modules, and two Blocks.field_150451_bX;
        // MINING_MODULE and COLLECTION_MODULE take three cubes, 12, and FILLED_MODULE four, 16.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.DAMAGE_MODULE.getItem()), new Object[] { new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(Blocks.field_150451_bX), new ItemStack(Blocks.field_150451_bX) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MINING_MODULE.getItem()), new Object[] { new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(Items.field_151046_w) }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.COLLECTION_MODULE.getItem()), new Object[] { new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()), "chestWood" }));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.FILLED_MODULE.getItem()), new Object[] { new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()), new ItemStack(EItems.CUBE_MODULE.getItem()) }));

        // Rods start from a FUEL_ROD, which only the COMBINER makes here, plus three ingots of the
        // matching magmite kind.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MAG_ROD.getItem()), new Object[] { new ItemStack(EItems.FUEL_ROD.getItem()), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(EItems.INGOT_MAGMITE.getItem())}));
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.CAVE_ROD.getItem()), new Object[] { new ItemStack(EItems.FUEL_ROD.getItem()), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem()), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem()), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem())}));

        // Consumes one of each of the four generators above plus Items.field_151156_bN, the same
        // extra item MODULE_DARK_FAB takes.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.GEN_MAGMITE.getBlock()), new Object[] { new ItemStack(EBlocks.GEN_LAVA.getBlock()), new ItemStack(EBlocks.GEN_FOOD.getBlock()), new ItemStack(EBlocks.GEN_CATALYST.getBlock()), new ItemStack(EBlocks.GEN_COMBUSTION.getBlock()), new ItemStack(Items.field_151156_bN)}));

        // GUIDE takes Items.field_151122_aG and a CAVE_WRENCH in any slots.
        addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.GUIDE.getItem()), new Object[] { new ItemStack(Items.field_151122_aG), new ItemStack(EItems.CAVE_WRENCH.getItem()) }));

        // Smelting entries go straight to FurnaceRecipes instead of addRecipe, so they get no
        // registry name and do not advance recipeNum. Each call passes the input stack, the output
        // stack and the float 1.0F. The output here is the item the first shaped recipe uses for
        // its 'p' cells.
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(Items.field_151078_bh), new ItemStack(Items.field_151116_aA), 1.0F);

        // Clean dust smelts to one ingot of its metal; the iron and gold dusts give
        // Items.field_151042_j and Items.field_151043_k from the platform's own Items rather than
        // mod items.
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_COPPER.getItem()), new ItemStack(EItems.INGOT_COPPER.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_TIN.getItem()), new ItemStack(EItems.INGOT_TIN.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_LEAD.getItem()), new ItemStack(EItems.INGOT_LEAD.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_SILVER.getItem()), new ItemStack(EItems.INGOT_SILVER.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_ALUMINIUM.getItem()), new ItemStack(EItems.INGOT_ALUMINIUM.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_BRONZE.getItem()), new ItemStack(EItems.INGOT_BRONZE.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_STEEL.getItem()), new ItemStack(EItems.INGOT_STEEL.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_IRON.getItem()), new ItemStack(Items.field_151042_j), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_GOLD.getItem()), new ItemStack(Items.field_151043_k), 1.0F);

        // Dirty dust also smelts straight to one ingot, which skips the ORE_WASHER step that would
        // first turn two dirty dust into three clean ones.
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_DIRTY_COPPER.getItem()), new ItemStack(EItems.INGOT_COPPER.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_DIRTY_TIN.getItem()), new ItemStack(EItems.INGOT_TIN.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_DIRTY_LEAD.getItem()), new ItemStack(EItems.INGOT_LEAD.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_DIRTY_SILVER.getItem()), new ItemStack(EItems.INGOT_SILVER.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_DIRTY_ALUMINIUM.getItem()), new ItemStack(EItems.INGOT_ALUMINIUM.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_DIRTY_IRON.getItem()), new ItemStack(Items.field_151042_j), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EItems.DUST_DIRTY_GOLD.getItem()), new ItemStack(Items.field_151043_k), 1.0F);

        // Ore blocks smelt to one ingot each, the one-for-one alternative to the machine routes.
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_COPPER.getBlock()), new ItemStack(EItems.INGOT_COPPER.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_TIN.getBlock()), new ItemStack(EItems.INGOT_TIN.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_LEAD.getBlock()), new ItemStack(EItems.INGOT_LEAD.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_SILVER.getBlock()), new ItemStack(EItems.INGOT_SILVER.getItem()), 1.0F);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_ALUMINIUM.getBlock()), new ItemStack(EItems.INGOT_ALUMINIUM.getItem()), 1.0F);
        // Magmite ore smelts to DUST_DIRTY_MAGMITE instead of an ingot. Washing two of those gives
        // three DUST_MAGMITE, and four DUST_MAGMITE with ingotSteel alloy into one INGOT_MAGMITE.
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(EBlocks.ORE_MAGMITE.getBlock()), new ItemStack(EItems.DUST_DIRTY_MAGMITE.getItem()), 1.0F);

        // Ore entries pass the ore name, 2 dirty dust of that metal, then dirty dust of a
        // different metal and an integer, here DUST_DIRTY_TIN with 50. The 2-dust stack is exactly
        // the input size of the matching ORE_WASHER entry.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreIron", new ItemStack(EItems.DUST_DIRTY_IRON.getItem(), 2), new ItemStack(EItems.DUST_DIRTY_TIN.getItem()), 50);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreGold", new ItemStack(EItems.DUST_DIRTY_GOLD.getItem(), 2), new ItemStack(EItems.DUST_DIRTY_SILVER.getItem()), 25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreCopper", new ItemStack(EItems.DUST_DIRTY_COPPER.getItem(), 2), new ItemStack(EItems.DUST_DIRTY_GOLD.getItem()), 25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreTin", new ItemStack(EItems.DUST_DIRTY_TIN.getItem(), 2), new ItemStack(EItems.DUST_DIRTY_ALUMINIUM.getItem()), 50);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreAluminum", new ItemStack(EItems.DUST_DIRTY_ALUMINIUM.getItem(), 2), new ItemStack(EItems.DUST_DIRTY_COPPER.getItem()), 50);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreLead", new ItemStack(EItems.DUST_DIRTY_LEAD.getItem(), 2), new ItemStack(EItems.DUST_DIRTY_IRON.getItem()), 25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreSilver", new ItemStack(EItems.DUST_DIRTY_SILVER.getItem(), 2), new ItemStack(EItems.DUST_DIRTY_LEAD.getItem()), 75);
        // Magmite ore uses the shorter form with no second stack and no integer.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "oreMagmite", new ItemStack(EItems.DUST_DIRTY_MAGMITE.getItem(), 2));

        // Each ingot name maps to one clean dust; smelting that dust gives one ingot of the same
        // metal back, so the pair converts at 1:1 in both directions.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotIron", new ItemStack(EItems.DUST_IRON.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotGold", new ItemStack(EItems.DUST_GOLD.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotCopper", new ItemStack(EItems.DUST_COPPER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotTin", new ItemStack(EItems.DUST_TIN.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotLead", new ItemStack(EItems.DUST_LEAD.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotSilver", new ItemStack(EItems.DUST_SILVER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotAluminum", new ItemStack(EItems.DUST_ALUMINIUM.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotBronze", new ItemStack(EItems.DUST_BRONZE.getItem()));
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingotSteel", new ItemStack(EItems.DUST_STEEL.getItem()));
        // A magmite ingot crushes to 4 DUST_MAGMITE, the same four that the ALLOY entry with
        // ingotSteel turns back into one INGOT_MAGMITE, so a steel ingot is the cost of that round
        // trip.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, "ingot_Magmite", new ItemStack(EItems.DUST_MAGMITE.getItem(), 4));
        // Cave magmite has no ore name here, so its input is the exact item stack; it also crushes
        // to 4 dust, matching the 4 DUST_CAVE_MAGMITE its ALLOY entry takes.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem()), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem(), 4));

        // These three form a chain in which each entry's output stack is the next one's input:
        // Blocks.field_150348_b to field_150347_e to field_150351_n to field_150354_m, each with
        // its own second stack and integer.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150348_b),  new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n), 25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m), 25);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m), new ItemStack(Items.field_151145_ak), 100);

        // These pass null and 0 for the second stack and integer, while the last entry of the
        // group uses the shorter two-stack form instead.
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151114_aO, 4), null, 0);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150365_q), new ItemStack(Items.field_151044_h, 2), null, 0);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i, 2), null, 0);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150412_bA), new ItemStack(Items.field_151166_bC, 2), null, 0);
        ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Items.field_151145_ak), new ItemStack(Items.field_151016_H));

        // Each wool colour yields string plus the matching dye (dye metadata runs opposite to wool metadata)
        for (int i = 0; i < 16; ++i) {
            // 15 - i pairs each wool metadata with its mirror in 0 to 15, e.g. i = 3 gives 12 and
            // i = 15 gives 0, so each of the sixteen dye values is used once.
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150325_L, 1, i), new ItemStack(Items.field_151007_F, 4), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15);
        }


        // Optional integration recipes, only added when the other mod is present
        if (Block.func_149684_b("exnihilocreatio:block_dust") != null) {
            // The guard tests only this one name; the entries inside look their output blocks up
            // by name again, and the first takes sand as an ore name.
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, "sand", new ItemStack(Block.func_149684_b("exnihilocreatio:block_dust"), 1));
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150424_aL), new ItemStack(Block.func_149684_b("exnihilocreatio:block_netherrack_crushed"), 1));
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(Blocks.field_150377_bs), new ItemStack(Block.func_149684_b("exnihilocreatio:block_endstone_crushed"), 1));
        }
        // PLATE entries take an ingot name and give one plate; the COMPACTOR_BLOCK entries with
        // plateX~1 further down turn plates back into ingots.
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotCopper", new ItemStack(EItems.PLATE_COPPER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotTin", new ItemStack(EItems.PLATE_TIN.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotAluminum", new ItemStack(EItems.PLATE_ALUMINIUM.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotLead", new ItemStack(EItems.PLATE_LEAD.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotSilver", new ItemStack(EItems.PLATE_SILVER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingot_Magmite", new ItemStack(EItems.PLATE_MAGMITE.getItem()));
        // Cave magmite has no ore name, so a stack of 4 exact INGOT_CAVE_MAGMITE is the input for
        // one plate, and a COMPACTOR_BLOCK entry below returns 4 ingots per plate.
        ModHelper.addRecipe(ERecipeTypes.PLATE, new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(), 4), new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotIron", new ItemStack(EItems.PLATE_IRON.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotGold", new ItemStack(EItems.PLATE_GOLD.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotSteel", new ItemStack(EItems.PLATE_STEEL.getItem()));
        ModHelper.addRecipe(ERecipeTypes.PLATE, "ingotBronze", new ItemStack(EItems.PLATE_BRONZE.getItem()));

        // The Item returned for this registry-name string is null-checked before use, so the
        // entries inside are added only when the name resolves in the running game.
        Item workingItem = Item.func_111206_d("redstonearsenal:material");
        if (workingItem != null) {
            // The metadata values 32, 128, 160 and 0 pick variants of that one item and are used
            // as written. The metadata 32 stack is the PLATE input here, the CRUSHER input below,
            // and the product of the ingotElectrum ALLOY entry.
            ModHelper.addRecipe(ERecipeTypes.PLATE, new ItemStack(workingItem, 1, 32), new ItemStack(workingItem, 1, 128));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "gemDiamond", new ItemStack(Items.field_151137_ax, 5), new ItemStack(workingItem, 1, 160));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotElectrum", new ItemStack(Items.field_151137_ax, 5), new ItemStack(workingItem, 1, 32));
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(workingItem, 1, 32), new ItemStack(workingItem, 1, 0));
        }

        // workingItem is reused for a second optional lookup; the earlier result is not needed
        // once its entries are added.
        workingItem = Item.func_111206_d("immersiveengineering:material");
        if (workingItem != null) {
            // Eight of metadata 17 compact into one of metadata 18; the fuelCoke and blockFuelCoke
            // CRUSHER entries below produce metadata 17, one per fuelCoke and nine per block.
            ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(workingItem, 8, 17), new ItemStack(workingItem, 1, 18));
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, new ItemStack(workingItem, 1, 19), new ItemStack(workingItem, 1, 18));
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, "fuelCoke", new ItemStack(workingItem, 1, 17));
            ModHelper.addRecipe(ERecipeTypes.CRUSHER, "blockFuelCoke", new ItemStack(workingItem, 9, 17));
        }

        // The glass entries depend on two lookups: this block alone enables the first eight ALLOY
        // entries, and the nested lookup enables eight more that need both blocks.
        Block workingBlock = Block.func_149684_b("thermalfoundation:glass");
        if (workingBlock != null) {
            // ingotLead with obsidian gives 2 of metadata 3, and every later entry in the group
            // takes 2 of metadata 3 as its second input. Together the entries produce each
            // workingBlock metadata from 0 to 7.
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotLead", "obsidian", new ItemStack(workingBlock, 2, 3));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotCopper", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock, 2, 0));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotTin", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock, 2, 1));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotSilver", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock, 2, 2));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotAluminum", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock, 2, 4));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotNickel", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock, 2, 5));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotPlatinum", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock, 2, 6));
            ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotIridium", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock, 2, 7));

            // Looked up only once workingBlock has resolved, because each entry inside also takes
            // 2 of workingBlock at metadata 3.
            Block workingBlock2 = Block.func_149684_b("thermalfoundation:glass_alloy");
            if (workingBlock2 != null) {
                // Each ingot name here gives 2 of workingBlock2, one metadata value per entry from
                // 0 up to 7.
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotSteel", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 0));
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotElectrum", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 1));
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotInvar", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 2));
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotBronze", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 3));
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotConstantan", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 4));
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotSignalum", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 5));
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotLumium", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 6));
                ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotEnderium", new ItemStack(workingBlock, 2, 3), new ItemStack(workingBlock2, 2, 7));
            }
        }

        // Ore names may carry a ~N suffix inside the string, as ingotCopper~3 does while ingotTin
        // has none; the strings are passed on as written. The entry gives 2 INGOT_BRONZE, another
        // stack of 2 INGOT_BRONZE and the integer 100.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotCopper~3", "ingotTin", new ItemStack(EItems.INGOT_BRONZE.getItem(), 2), new ItemStack(EItems.INGOT_BRONZE.getItem(), 2), 100);
        // One ingotIron with 4 Items.field_151044_h gives one INGOT_STEEL; Items.field_151044_h is
        // also a CRUSHER output above and the 64-stack COMPACT input below.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotIron", new ItemStack(Items.field_151044_h, 4), new ItemStack(EItems.INGOT_STEEL.getItem(), 1));
        // ingotSteel with 4 DUST_MAGMITE gives one INGOT_MAGMITE plus a DUST_DIRTY_CAVE_MAGMITE
        // stack with 15. No other entry here produces DUST_DIRTY_CAVE_MAGMITE, so all cave magmite
        // starts from this entry.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotSteel", new ItemStack(EItems.DUST_MAGMITE.getItem(), 4), new ItemStack(EItems.INGOT_MAGMITE.getItem(), 1), new ItemStack(EItems.DUST_DIRTY_CAVE_MAGMITE.getItem(), 1), 15);
        // Traced through the stacks as written: the washer turns 2 DUST_DIRTY_CAVE_MAGMITE into 1
        // clean dust, and this entry takes 4 clean dust with ingotSteel, so one INGOT_CAVE_MAGMITE
        // costs 8 dirty dust from the previous entry.
        ModHelper.addRecipe(ERecipeTypes.ALLOY, "ingotSteel", new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem(), 4), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(), 1));

        // ALLOY_SMELTER ore entries pair an ore name with sand, both suffixed ~1, and give 2
        // ingots plus a Blocks.field_150348_b stack and the integer 10. For magmite ore the
        // product is 2 DUST_DIRTY_MAGMITE, in line with its smelting entry.
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreCopper~1", "sand~1", new ItemStack(EItems.INGOT_COPPER.getItem(), 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreTin~1", "sand~1", new ItemStack(EItems.INGOT_TIN.getItem(), 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreIron~1", "sand~1", new ItemStack(Items.field_151042_j, 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreGold~1", "sand~1", new ItemStack(Items.field_151043_k, 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreLead~1", "sand~1", new ItemStack(EItems.INGOT_LEAD.getItem(), 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreSilver~1", "sand~1", new ItemStack(EItems.INGOT_SILVER.getItem(), 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreAluminum~1", "sand~1", new ItemStack(EItems.INGOT_ALUMINIUM.getItem(), 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "oreMagmite~1", "sand~1", new ItemStack(EItems.DUST_DIRTY_MAGMITE.getItem(), 2), new ItemStack(Blocks.field_150348_b, 1), 10);
        // Dust entries suffix the dust name with ~2, keep sand~1, and give 3 ingots with no second
        // stack. Names such as dustCopper are strings, so they match the clean dust items only if
        // those are registered under them.
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustCopper~2", "sand~1", new ItemStack(EItems.INGOT_COPPER.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustTin~2", "sand~1", new ItemStack(EItems.INGOT_TIN.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustIron~2", "sand~1", new ItemStack(Items.field_151042_j, 3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustGold~2", "sand~1", new ItemStack(Items.field_151043_k, 3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustLead~2", "sand~1", new ItemStack(EItems.INGOT_LEAD.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustSilver~2", "sand~1", new ItemStack(EItems.INGOT_SILVER.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ALLOY_SMELTER, "dustAluminum~2", "sand~1", new ItemStack(EItems.INGOT_ALUMINIUM.getItem(), 3));


        // COMPACT entries take exact stacks. These two take 4 of Blocks.field_150354_m at metadata
        // 0 and 1; the first two HYDRO entries take the same two stacks and give
        // Items.field_151119_aD instead.
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150354_m, 4), new ItemStack(Blocks.field_150322_A));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150354_m, 4, 1), new ItemStack(Blocks.field_180395_cM));
        // The next three entries chain: 4 Items.field_151126_ay give one Blocks.field_150433_aE,
        // which gives one Blocks.field_150432_aD, which gives one Blocks.field_150403_cj.
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Items.field_151126_ay, 4), new ItemStack(Blocks.field_150433_aE));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150433_aE), new ItemStack(Blocks.field_150432_aD));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150432_aD), new ItemStack(Blocks.field_150403_cj));
        // 16 in, 6 out. The loop below does the same for each of the sixteen metadata values of
        // Blocks.field_150397_co and keeps the metadata, e.g. 16 at metadata 5 give 6
        // Blocks.field_150399_cn at metadata 5.
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150410_aZ, 16), new ItemStack(Blocks.field_150359_w, 6));
        for (int i = 0; i < 16; ++i) {
            ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150397_co, 16, i), new ItemStack(Blocks.field_150399_cn, 6, i));
        }
        // Two Items.field_151055_y give one Blocks.field_150344_f at metadata 0, the default of
        // the two-argument ItemStack constructor.
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Items.field_151055_y, 2), new ItemStack(Blocks.field_150344_f));
        // Four Blocks.field_150344_f at metadata n give one output: n from 0 to 3 maps to
        // Blocks.field_150364_r at the same n, and n of 4 or 5 maps to Blocks.field_150363_s at n
        // - 4, so metadata 5 gives field_150363_s at metadata 1.
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 0), new ItemStack(Blocks.field_150364_r, 1, 0));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 1), new ItemStack(Blocks.field_150364_r, 1, 1));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 2), new ItemStack(Blocks.field_150364_r, 1, 2));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 3), new ItemStack(Blocks.field_150364_r, 1, 3));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 4), new ItemStack(Blocks.field_150363_s, 1, 0));
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Blocks.field_150344_f, 4, 5), new ItemStack(Blocks.field_150363_s, 1, 1));
        // A second source of Blocks.field_150432_aD besides the chain above, from one
        // Items.field_151131_as.
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Items.field_151131_as), new ItemStack(Blocks.field_150432_aD));
        // 64 in, 1 out. One Items.field_151045_i then becomes 24 DARK_CRYSTAL through DARK_FAB,
        // enough for three batches of 8 FORCE_MODULE.
        ModHelper.addRecipe(ERecipeTypes.COMPACT, new ItemStack(Items.field_151044_h, 64), new ItemStack(Items.field_151045_i, 1));

        // The machine version of the 3x3 block recipes, with ingot names suffixed ~9; the ore
        // names match those in the crafting grid, including ingotAluminum and ingot_Magmite.
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotCopper~9", new ItemStack(EBlocks.BLOCK_COPPER.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotTin~9", new ItemStack(EBlocks.BLOCK_TIN.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotSilver~9", new ItemStack(EBlocks.BLOCK_SILVER.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotLead~9", new ItemStack(EBlocks.BLOCK_LEAD.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotAluminum~9", new ItemStack(EBlocks.BLOCK_ALUMINIUM.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotBronze~9", new ItemStack(EBlocks.BLOCK_BRONZE.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotSteel~9", new ItemStack(EBlocks.BLOCK_STEEL.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingot_Magmite~9", new ItemStack(EBlocks.BLOCK_MAGMITE.getBlock()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotIron~9", new ItemStack(Blocks.field_150339_S));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "ingotGold~9", new ItemStack(Blocks.field_150340_R));
        // Plate names suffixed ~1 give one ingot back, reversing the PLATE entries; iron and gold
        // plates give Items.field_151042_j and Items.field_151043_k.
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateIron~1", new ItemStack(Items.field_151042_j));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateGold~1", new ItemStack(Items.field_151043_k));


        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateCopper~1", new ItemStack(EItems.INGOT_COPPER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateTin~1", new ItemStack(EItems.INGOT_TIN.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateSilver~1", new ItemStack(EItems.INGOT_SILVER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateLead~1", new ItemStack(EItems.INGOT_LEAD.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateAluminum~1", new ItemStack(EItems.INGOT_ALUMINIUM.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateBronze~1", new ItemStack(EItems.INGOT_BRONZE.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateSteel~1", new ItemStack(EItems.INGOT_STEEL.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, "plateMagmite~1", new ItemStack(EItems.INGOT_MAGMITE.getItem()));
        // Reverses the cave magmite PLATE entry: one plate gives back 4 exact ingots.
        ModHelper.addRecipe(ERecipeTypes.COMPACTOR_BLOCK, new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()), new ItemStack(EItems.INGOT_CAVE_MAGMITE.getItem(), 4));

        // COMBINER entries pass three inputs and then the product. The four metal entries put the
        // same metal first and third with INGOT_MAGMITE in the middle, so each magmite metal ingot
        // costs two of the base metal.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(Items.field_151042_j), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(Items.field_151042_j), new ItemStack(EItems.INGOT_MAGMITE_IRON.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(Items.field_151043_k), new ItemStack(EItems.INGOT_MAGMITE.getItem()), new ItemStack(Items.field_151043_k), new ItemStack(EItems.INGOT_MAGMITE_GOLD.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "ingotCopper", new ItemStack(EItems.INGOT_MAGMITE.getItem()), "ingotCopper", new ItemStack(EItems.INGOT_MAGMITE_COPPER.getItem()));
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "ingotTin", new ItemStack(EItems.INGOT_MAGMITE.getItem()), "ingotTin", new ItemStack(EItems.INGOT_MAGMITE_TIN.getItem()));
        // Two DARK_MATTER around MACHINE_IO_ULT give MACHINE_IO_DARK, followed by a
        // DUST_CAVE_MAGMITE stack and 10. Each DARK_MATTER takes 2 PLATE_CAVE_MAGMITE pressed from
        // 4 ingots each, so the pair stands for 16 INGOT_CAVE_MAGMITE, and the ultimate IO adds 8
        // more.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()), new ItemStack(EItems.DARK_MATTER.getItem()),new ItemStack(EBlocks.MACHINE_IO_DARK.getBlock()),  new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()), 10);
        // The only producer of EBlocks.DARK here; its DUST_CAVE_MAGMITE stack comes with 5 rather
        // than 10.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.DARK_MATTER.getItem()), new ItemStack(EBlocks.SOLAR_ADV.getBlock()), new ItemStack(EItems.DARK_MATTER.getItem()),new ItemStack(EBlocks.DARK.getBlock()),  new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()), 5);

        // Unlike the entries above, all three inputs differ: the dirt ore name, an
        // INGOT_MAGMITE_IRON from the first COMBINER entry and Blocks.field_150451_bX.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, "dirt", new ItemStack(EItems.INGOT_MAGMITE_IRON.getItem()), new ItemStack(Blocks.field_150451_bX), new ItemStack(EBlocks.POWERED_SOIL.getBlock()));

        // Two INGOT_MAGMITE_TIN round blockGlass; since each of those takes two ingotTin and one
        // INGOT_MAGMITE, one FUEL_ROD costs four ingotTin, two INGOT_MAGMITE and the glass.
        ModHelper.addRecipe(ERecipeTypes.COMBINER, new ItemStack(EItems.INGOT_MAGMITE_TIN.getItem()), "blockGlass", new ItemStack(EItems.INGOT_MAGMITE_TIN.getItem()), new ItemStack(EItems.FUEL_ROD.getItem()));

        // HYDRO entries map one input stack to one product; either metadata of
        // Blocks.field_150354_m, four at a time, gives one Items.field_151119_aD, as does a single
        // Items.field_151118_aC below.
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150354_m, 4, 0), new ItemStack(Items.field_151119_aD));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150354_m, 4, 1), new ItemStack(Items.field_151119_aD));
        // Metadata 0 of Blocks.field_150360_v becomes metadata 1 of the same block; the
        // Blocks.field_150417_aV entry below does the same with its input at the default metadata
        // 0.
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150360_v, 1, 0), new ItemStack(Blocks.field_150360_v, 1, 1));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150347_e, 1), new ItemStack(Blocks.field_150341_Y));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150428_aP, 1), new ItemStack(Blocks.field_150423_aK));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151118_aC, 1), new ItemStack(Items.field_151119_aD));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151130_bT, 1), new ItemStack(Blocks.field_150424_aL));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151078_bh, 1), new ItemStack(Items.field_151123_aH));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151129_at, 1), new ItemStack(Blocks.field_150343_Z));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151170_bI, 1), new ItemStack(Items.field_151174_bG));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151071_bq, 1), new ItemStack(Items.field_151070_bp));
        // Produces Items.field_151131_as, the item WATER_TANK takes four of and the COMPACT entry
        // turns into Blocks.field_150432_aD.
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Items.field_151133_ar, 1), new ItemStack(Items.field_151131_as));
        ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150417_aV, 1), new ItemStack(Blocks.field_150417_aV, 1, 1));
        // Starts at 1 because metadata 0 is the product; starting at 0 would add an entry mapping
        // the metadata 0 stack to itself. For i = 1 the dye stack has metadata 14, for i = 15
        // metadata 0.
        for (int i = 1; i < 16; ++i) {
            ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150325_L, 1, i), new ItemStack(Blocks.field_150325_L, 1, 0), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15);
        }

        // All sixteen metadata of Blocks.field_150406_ce map to one Blocks.field_150405_ch at
        // metadata 0, so this loop can start at 0 without any input equal to the product.
        for (int i = 0; i < 16; ++i) {
            ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150406_ce, 1, i), new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15);
        }

        // Each coloured Blocks.field_150399_cn, as made by the COMPACT loop above, goes back to
        // plain Blocks.field_150359_w plus the dye at metadata 15 - i.
        for (int i = 0; i < 16; ++i) {
            ModHelper.addRecipe(ERecipeTypes.HYDRO, new ItemStack(Blocks.field_150399_cn, 1, i), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_151100_aR, 1, 15 - i), 15);
        }

        // Two dirty dust wash into three clean. Traced for iron with the stacks as written: one
        // oreIron crushes to 2 DUST_DIRTY_IRON, this entry turns them into 3 DUST_IRON, and
        // smelting gives one ingot each, 3 ingots against 1 from smelting the ore and 2 from the
        // ALLOY_SMELTER with sand.
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_IRON.getItem(), 2), new ItemStack(EItems.DUST_IRON.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_GOLD.getItem(), 2), new ItemStack(EItems.DUST_GOLD.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_COPPER.getItem(), 2), new ItemStack(EItems.DUST_COPPER.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_TIN.getItem(), 2), new ItemStack(EItems.DUST_TIN.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_LEAD.getItem(), 2), new ItemStack(EItems.DUST_LEAD.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_SILVER.getItem(), 2), new ItemStack(EItems.DUST_SILVER.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_ALUMINIUM.getItem(), 2), new ItemStack(EItems.DUST_ALUMINIUM.getItem(), 3));
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_MAGMITE.getItem(), 2), new ItemStack(EItems.DUST_MAGMITE.getItem(), 3));
        // Cave magmite washes at 2 to 1 rather than 2 to 3, which is why the cave ingot costs 8
        // dirty dust.
        ModHelper.addRecipe(ERecipeTypes.ORE_WASHER, new ItemStack(EItems.DUST_DIRTY_CAVE_MAGMITE.getItem(), 2), new ItemStack(EItems.DUST_CAVE_MAGMITE.getItem()));

        // Two PLATE_CAVE_MAGMITE give one DARK_MATTER, which the two dark COMBINER entries take in
        // pairs.
        ModHelper.addRecipe(ERecipeTypes.DARK_FAB, new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem(), 2), new ItemStack(EItems.DARK_MATTER.getItem()));

        // Crystal yields grow with the input: 4, 16, 24 and 32 from the four inputs here.
        // FORCE_MODULE takes 8 crystals per batch of 8, so 32 crystals make four batches, 32 force
        // modules, with one plateSteel per batch.
        ModHelper.addRecipe(ERecipeTypes.DARK_FAB, new ItemStack(Items.field_151128_bU), new ItemStack(EItems.DARK_CRYSTAL.getItem(), 4));
        ModHelper.addRecipe(ERecipeTypes.DARK_FAB, new ItemStack(Blocks.field_150371_ca), new ItemStack(EItems.DARK_CRYSTAL.getItem(), 16));
        ModHelper.addRecipe(ERecipeTypes.DARK_FAB, new ItemStack(Items.field_151045_i), new ItemStack(EItems.DARK_CRYSTAL.getItem(), 24));
        ModHelper.addRecipe(ERecipeTypes.DARK_FAB, new ItemStack(Items.field_151166_bC), new ItemStack(EItems.DARK_CRYSTAL.getItem(), 32));

    }

	/**
	 * Names the recipe, registers it with the stored event's registry, then counts it. The first
	 * call names its recipe omegacraft:0 and leaves recipeNum at 1, the second uses omegacraft:1,
	 * and so on. Before init has stored an event, event is null and the register call throws
	 * NullPointerException.
	 */
	public static void addRecipe(IRecipe recipe) {

        // Each recipe gets a unique registry name from its registration index
        recipe.setRegistryName(getId2());

        // Registers into the registry of whichever event init stored last.
        event.getRegistry().register(recipe);
        // Incremented only after register returns, so a register call that throws leaves the
        // counter, and the next name handed out, unchanged.
        recipeNum++;
    }
	
	/**
	 * Returns a new ResourceLocation with the same value, omegacraft:recipes, on each call. Every
	 * recipe built in init passes it as the group argument, so all of them share one group, while
	 * getId2 supplies the distinct registry names.
	 */
	public static ResourceLocation getId() {
        return new ResourceLocation("omegacraft", "recipes");
    }

    /**
     * Turns recipeNum into a decimal path, e.g. 12 gives omegacraft:12; names stay unique only
     * while recipeNum keeps rising and is neither reset nor lowered.
     */
    public static ResourceLocation getId2() {
        return new ResourceLocation("omegacraft", recipeNum + "");
    }

}
