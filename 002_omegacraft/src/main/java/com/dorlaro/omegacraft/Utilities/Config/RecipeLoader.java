/*
 * Loads machine recipes from script files, using a folder path derived from the config path that
 * MainConfigFile.init records. If the folder is missing, it creates it along with a commented
 * example "script.omega". It then reads every ".omega" file in the folder line by line. Each line
 * containing "addRecipe(" gives a machine name followed by comma-separated tokens. The tokens
 * become ore dictionary names, integers or ItemStacks and are passed, in the order written, as one
 * Object array to ModHelper.addRecipe. A failure outside token parsing is caught once at the outer
 * level, so it stops the processing of every remaining file.
 */
package com.dorlaro.omegacraft.Utilities.Config;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeLoader {
	
	private static String recipeFileName = "";
	
	private static void remover() {
	}
	
	@SuppressWarnings({ "deprecation" })
	public static void init() {
		try {
			// For example ".../config/omegacraft.cfg" gives ".../config/Omega Craft Recipes",
			// which is used as a directory.
			recipeFileName = MainConfigFile.configFileName.replace("omegacraft.cfg", "Omega Craft Recipes");
			
			remover();
			
			File f = new File(recipeFileName);
			// The example script is written only when the folder is absent, so user edits are
			// never overwritten on later runs.
			if (!f.exists()) {
				f.mkdir();
				File newFile = new File(recipeFileName + ModHelper.slashes + "script.omega");
				newFile.createNewFile();
				FileWriter wr = new FileWriter(newFile);
				BufferedWriter w = new BufferedWriter(wr);
				
				w.append("#This is comment, lines that begin with a # are ignored by the recipe loader!\n");
				w.append("#Examples of recipes are below:\n");
				w.append("# [ ] these brackets should not be included when you write your script but they are here to show optional stuff\n");
				w.append("# < > these brackets should not be included when you write your script but they are here to show stuff that exists in certain cases\n");
				w.append("#addRecipe(Machine Name, input1, <input2>, <input3>, output1, [<output2>, <chance>])\n");
				w.append("#addRecipe(alloy, oreDict:ingotTin, oreDict:ingotCopper~3, omegacraft:ingot_bronze~2, omegacraft:ingot_bronze~2, 100)\n");
				w.append("#addRecipe(alloy, oreDict:ingotTin, oreDict:ingotCopper~3, omegacraft:ingot_bronze~4)\n");
				w.append("#addRecipe(crusher, minecraft:dirt~1~0, minecraft:dirt~1~1)\n");
				w.append("#addRecipe(combiner, oreDict:ingotTin, omegacraft:ingot_magmite, oreDict:ingotCopper, omegacraft:ingot_magmite_tin)\n");
				w.append("#Items and blocks are in this format:\n");
				w.append("#name~count~meta, if you want to put meta you need to put a count, but both can be ignored if you wish which will default to a count of 1 and meta of 0\n");
				w.append("#Also supports ore dictionary names for inputs, including stack size control using the ~");
				w.close();
				wr.close();
			}
			if (f.isDirectory()) {
				// listFiles guarantees no order, so recipes from several files are registered in
				// whatever order the file system returns.
				for (File file : f.listFiles()) {
					// Only files whose path ends in ".omega" are read.
					if (!file.isDirectory() && file.getAbsolutePath().toLowerCase().endsWith(".omega")) {
						FileReader fr = new FileReader(file);
						BufferedReader r = new BufferedReader(fr);
						try {
						String s = "";
						while (true) {
							s = r.readLine();
							if (s == null) {
								r.close();
								fr.close();
								break;
							}
							// Only a "#" in the first column marks a comment. A line such as "
							// #x" is still checked for "addRecipe(".
							if (s.isEmpty() || s.charAt(0) == '#') continue;
							if (s.contains("addRecipe(")) {
								// For "addRecipe(crusher, minecraft:dirt~1~0,
								// minecraft:dirt~1~1)", machineName is "crusher" and part1 becomes
								// " minecraft:dirt~1~0, minecraft:dirt~1~1)".
								String part1 = s.substring(s.indexOf("(") + 1);
								String machineName = part1.split(",")[0].trim();
								part1 = part1.substring(part1.indexOf(",") + 1);
								
								ERecipeTypes recipeType = ERecipeTypes.getRecipe(machineName);
								// Lines that name the furnace type are read but nothing is
								// registered for them.
								if (recipeType != ERecipeTypes.FURNACE) {
									List<String> inputs = new ArrayList<String>();
									List<Object> toUse = new ArrayList<>();
									boolean valid = true;
									
									for (String splitter : part1.split(",")) {
										// A token containing ")" loses its last character after
										// trimming, which removes the closing bracket: "
										// minecraft:dirt~1~1)" becomes "minecraft:dirt~1~1".
										if (splitter.contains(")")) {
											inputs.add(splitter.trim().substring(0, splitter.trim().length() - 1));
										} else inputs.add(splitter.trim());
									}
									for (String part : inputs) {
										if (part.contains(":")) {
											String[] sp = part.split(":");
											if (sp[0].equalsIgnoreCase("oreDict")) {
												// The text after the colon is passed on as a String
												// with any suffix still attached, for example
												// "ingotCopper~3".
												toUse.add(sp[1]);
												continue;
											}
										}
										try {
											// A bare number, such as the trailing chance "100",
											// becomes an Integer.
											int i = Integer.valueOf(part);
											toUse.add(i);
										} catch (Exception e) {
											// A token that fails to parse marks the recipe as
											// invalid, so the recipe is reported and not
											// registered.
											try {
												String p1 = part;
												String p2 = "1";
												String p3 = "0";
												// The format is name~count~meta, with count
												// defaulting to 1 and meta to 0. A trailing "~" with
												// nothing after it throws, so the recipe is skipped.
												if (part.contains("~")) {
													// For example, "minecraft:dirt~1~1" gives p1
													// "minecraft:dirt", p2 "1" and p3 "1".
													String[] sp = part.split("~");
													p1 = sp[0];
													p2 = sp[1];
													if (sp.length == 3) p3 = sp[2];
												}
												
												ItemStack toAdd = ItemStack.field_190927_a;
												
												// The name is looked up as a block first. Only if no
												// block is found is it looked up as an item.
												Block b = Block.func_149684_b(p1);
												if (b != null) {
													toAdd = new ItemStack(b, Integer.valueOf(p2), Integer.valueOf(p3));
													toUse.add(toAdd);
													continue;
												}
												
												Item i = Item.func_111206_d(p1);
												toAdd = new ItemStack(i, Integer.valueOf(p2), Integer.valueOf(p3));
												toUse.add(toAdd);
											} catch (Exception e1) {
												// Parsing continues after an error, so every unknown
												// token in the line is printed before the whole
												// recipe is dropped.
												valid = false;
												System.out.println("Omega Script Error: Unknown entry " + part + " in " + file.getName());
												
											}
										}
									}
									
									if (valid) ModHelper.addRecipe(recipeType, toUse.toArray(new Object[toUse.size()]));
								}
							}
						}
						} finally {
							// The finally block also closes the reader when a line throws. Without
							// it, the file would stay open while the outer catch ends the load.
							r.close();
							fr.close();
						}
					}
				}
			}
		} catch (Exception exception) {
			System.out.println("Omega Script Error: Incorrect Format!");
		}
	}
}
