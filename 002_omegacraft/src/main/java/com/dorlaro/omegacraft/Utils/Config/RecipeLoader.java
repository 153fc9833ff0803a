/*
 * Loads machine recipe additions and removals from plain-text script files kept in a folder under
 * the config directory. init makes sure the folder and a default script.omega exist, writing a
 * help header through populateFile when either is missing, then reads every .omega file in that
 * folder line by line. Each addRecipe line becomes an argument array for
 * MachineRecipe.loadMachineRecipe, and each removeRecipe line deletes matching entries from
 * MachineRecipe.recipeList, so lines take effect in the order they are read. An exception that
 * escapes parsing stops the whole load and prints one message.
 */
package com.dorlaro.omegacraft.Utils.Config;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class RecipeLoader {

    /**
     * Holds the recipe folder path, not a file path; init sets it.
     */
    private static String recipeFileName = "";

    /**
     * Writes only lines starting with #, so the generated script adds and removes nothing until
     * the user writes uncommented lines.
     */
    public static void populateFile(File newFile) throws IOException {
        FileWriter wr = new FileWriter(newFile);
        BufferedWriter w = new BufferedWriter(wr);
        w.append("#This is comment, lines that begin with a # are ignored by the recipe loader!");
        w.newLine();
        w.append("#Examples of recipes are below:");
        w.newLine();
        w.append("# [ ] these brackets should not be included when you write your script but they are here to show optional stuff");
        w.newLine();
        w.append("# < > these brackets should not be included when you write your script but they are here to show stuff that exists in certain cases");
        w.newLine();
        w.append("#addRecipe(Machine Name, input1, <input2>, <input3>, output1, [<output2>, <chance>])");
        w.newLine();
        w.append("#addRecipe(alloy, forge:ingots/tin, forge:ingots/copper~3, omegacraft:ingot_bronze~2, omegacraft:ingot_bronze~2, 100)");
        w.newLine();
        w.append("#addRecipe(alloy, forge:ingots/tin, forge:ingots/copper~3, omegacraft:ingot_bronze~4)");
        w.newLine();
        w.append("#addRecipe(combiner, forge:ingots/tin, omegacraft:ingot_magmite, forge:ingots/copper, omegacraft:ingot_magmite_tin)");
        w.newLine();
        w.append("#Items and blocks are in this format:");
        w.newLine();
        w.append("#name~count");
        w.newLine();
        w.append("#Supports forge tags for inputs, including stack size control using the ~");
        w.newLine();
        w.append("#Recipes can also be removed using this format:");
        w.newLine();
        w.append("#removeRecipe(alloy, omegacraft:ingot_bronze)");
        w.newLine();
        w.append("#Doing so will remove all recipes from the selected machine with that item as their output");
        w.newLine();
        w.append("#Machine Names:");
        // Starts at 1, so the first ERecipeTypes constant is left out of the listed machine names.
        for(int i = 1; i < ERecipeTypes.values().length; i++) {
            ERecipeTypes r = ERecipeTypes.values()[i];
            w.newLine();
            w.append("#");
            w.append(r.getKey());
        }
        // Closing w flushes its buffer into wr; without it, the buffered help text would not reach
        // the file.
        w.close();
        wr.close();
    }
    public static void init(Path configPath) {
        try {
            recipeFileName = ModHelper.concat(configPath, ModHelper.slashes, "Omega Craft Recipes");
            File newFile = new File(recipeFileName + ModHelper.slashes + "script.omega");
            File f = new File(recipeFileName);
            // A missing folder means the script is missing too, so both are created. An existing
            // folder only gets script.omega recreated when that file is absent, and an existing
            // script is never overwritten.
            if (!f.exists()) {
                f.mkdir();
                newFile.createNewFile();
                populateFile(newFile);
            }
            else {
                if (!newFile.exists()) {
                    newFile.createNewFile();
                    populateFile(newFile);
                }
            }
            if (f.isDirectory()) {
                // Only regular files whose names end in .omega, in any letter case, are read.
                // listFiles gives no guaranteed order, so the order between files is not fixed,
                // which matters when one file removes what another adds.
                for (File file : f.listFiles()) {
                    if (!file.isDirectory() && file.getAbsolutePath().toLowerCase().endsWith(".omega")) {
                        FileReader fr = new FileReader(file);
                        BufferedReader r = new BufferedReader(fr);
                        String s = "";

                        try {
                        // Reads until readLine returns null. The reader is closed both here and in
                        // finally, and closing an already closed reader has no effect.
                        while (true) {
                            s = r.readLine();
                            if (s == null) {
                                r.close();
                                fr.close();
                                break;
                            }
                            // Blank lines and lines whose first character is # are skipped; a #
                            // later in a line does not start a comment.
                            if (!s.isEmpty() && s.charAt(0) != '#') {
                                if (s.contains("addRecipe(")) {
                                    // Everything after the first ( is the argument list. The
                                    // machine name is the text up to its first comma, and part1
                                    // keeps the rest, so "addRecipe(alloy, forge:ingots/tin, ..."
                                    // gives machine "alloy".
                                    String part1 = s.substring(s.indexOf("(") + 1);
                                    String machineName = part1.split(",")[0].trim();
                                    part1 = part1.substring(part1.indexOf(",") + 1);
                                    ERecipeTypes recipeType = ERecipeTypes.getRecipe(machineName);
                                    // FURNACE lines are ignored and register nothing.
                                    if(recipeType != ERecipeTypes.FURNACE) {
                                        List<String> inputs = new ArrayList<>();
                                        List<Object> toUse = new ArrayList<>();
                                        boolean valid = true;
                                        // A piece containing ) has its last character dropped
                                        // after trimming, which strips the closing bracket when it
                                        // ends the line: " omegacraft:ingot_bronze~4)" becomes
                                        // "omegacraft:ingot_bronze~4".
                                        for (String splitter : part1.split(",")) {
                                            if (splitter.contains(")"))
                                                inputs.add(splitter.trim().substring(0, splitter.trim().length() - 1));
                                            else
                                                inputs.add(splitter.trim());
                                        }
                                        // Builds toUse as a flat list: each tag, block or item
                                        // adds a value followed by its Integer count, while a bare
                                        // number such as the chance adds a single Integer. The
                                        // sample "alloy, forge:ingots/tin, forge:ingots/copper~3,
                                        // omegacraft:ingot_bronze~2, omegacraft:ingot_bronze~2,
                                        // 100" yields "ingots/tin", 1, "ingots/copper", 3,
                                        // Ingredient, 2, Ingredient, 2, 100.
                                        for (String part : inputs) {
                                            if(part.contains(":")) {
                                                String[] sp = part.split(":");
                                                // A forge tag is passed as its path string without
                                                // the forge: prefix. This branch sits outside the
                                                // try below, so a non-numeric count after ~ here
                                                // reaches the outer catch and ends the whole load.
                                                if(sp[0].equalsIgnoreCase("forge")) {
                                                    if(sp[1].contains("~")) {
                                                        String[] strs = sp[1].split("~");
                                                        toUse.add(strs[0]);
                                                        toUse.add(Integer.valueOf(strs[1]));
                                                    }
                                                    else {
                                                        toUse.add(sp[1]);
                                                        toUse.add(1);
                                                    }
                                                    continue;
                                                }
                                            }
                                            try {
                                                // Tried before the name lookup, so a part made only
                                                // of digits becomes a lone Integer with no count
                                                // after it.
                                                int i = Integer.parseInt(part);
                                                toUse.add(i);
                                            } catch (Exception e) {
                                                // A name that cannot be resolved, or a count after
                                                // "~" that is not a number, marks the recipe as
                                                // invalid, so it is not registered.
                                                try {
                                                    String p1 = part;
                                                    String p2 = "1";
                                                    if (part.contains("~")) {
                                                        String[] sp = part.split("~");
                                                        p1 = sp[0];
                                                        p2 = sp[1];
                                                    }
                                                    Ingredient toAdd = null;
                                                    // The name is looked up as a block first. If the
                                                    // result is not Blocks.field_150350_a, the block's
                                                    // ingredient is used; otherwise the same name is
                                                    // looked up as an item.
                                                    Block b = Registry.field_212618_g.func_82594_a(new ResourceLocation(p1));
                                                    if (b != Blocks.field_150350_a) {
                                                        toAdd = ModHelper.getIngredient(new ItemStack(b, 1));
                                                        toUse.add(toAdd);
                                                        toUse.add(Integer.valueOf(p2));
                                                        continue;
                                                    }
                                                    Item i = Registry.field_212630_s.func_82594_a(new ResourceLocation(p1));
                                                    toAdd = ModHelper.getIngredient(new ItemStack(i, 1));
                                                    toUse.add(toAdd);
                                                    toUse.add(Integer.valueOf(p2));
                                                } catch (Exception e1) {
                                                    valid = false;
                                                }
                                            }
                                        }
                                        // A recipe with any part that could not be resolved is
                                        // dropped whole, while other lines and files still load.
                                        if (valid) MachineRecipe.loadMachineRecipe(recipeType, toUse.toArray(new Object[0]));
                                    }
                                }
                                else if(s.contains("removeRecipe(")) {
                                    String part1 = s.substring(s.indexOf("(") + 1);
                                    String machineName = part1.split(",")[0].trim();
                                    part1 = part1.substring(part1.indexOf(",") + 1);
                                    // As in addRecipe, FURNACE (also what an unknown name
                                    // gives) has no list and is skipped.
                                    ERecipeTypes recipeType = ERecipeTypes.getRecipe(machineName);
                                    List<String> inputs = new ArrayList<>();
                                    List<ItemStack> toUse = new ArrayList<>();
                                    for (String splitter : part1.split(",")) {
                                        if (splitter.contains(")"))
                                            inputs.add(splitter.trim().substring(0, splitter.trim().length() - 1));
                                        else
                                            inputs.add(splitter.trim());
                                    }
                                    // Each part becomes an ItemStack with its ~ count, default 1,
                                    // resolved block first and then item, as in addRecipe. A part
                                    // that throws is left out of the list without invalidating the
                                    // rest of the line.
                                    for(String part : inputs) {
                                        try {
                                            String p1 = part;
                                            String p2 = "1";
                                            if(part.contains("~")) {
                                                String[] sp = part.split("~");
                                                p1 = sp[0];
                                                p2 = sp[1];
                                            }
                                            ItemStack toAdd = ItemStack.field_190927_a;
                                            Block b = Registry.field_212618_g.func_82594_a(new ResourceLocation(p1));
                                            if(b != Blocks.field_150350_a) {
                                                toAdd = new ItemStack(b, Integer.parseInt(p2));
                                                toUse.add(toAdd);
                                                continue;
                                            }
                                            Item i = Registry.field_212630_s.func_82594_a(new ResourceLocation(p1));
                                            toAdd = new ItemStack(i, Integer.parseInt(p2));
                                            toUse.add(toAdd);
                                        }catch(Exception e) {
                                        }
                                    }
                                    // Removes every recipe of that machine whose outputs contain
                                    // any listed stack, as tested by ModHelper.containsStack. Only
                                    // recipes registered before this line are affected, so a later
                                    // addRecipe can bring an output back.
                                    if(recipeType != ERecipeTypes.FURNACE) {
                                    for(ItemStack stack : toUse) {
                                        MachineRecipe.recipeList.get(recipeType).removeIf(machineRecipe -> ModHelper.containsStack(stack, machineRecipe.outputs));
                                    }
                                    }
                                }
                            }
                        }
                        } finally {
                            r.close();
                            fr.close();
                        }
                    }
                }
            }
        }catch (Exception E) {
            // Reached from any uncaught failure in folder setup, reading or parsing. The remaining
            // lines and files are then not processed, and this one message is all that is printed.
            System.out.println("Omega Script Error: Incorrect Format!");
        }
    }
}
