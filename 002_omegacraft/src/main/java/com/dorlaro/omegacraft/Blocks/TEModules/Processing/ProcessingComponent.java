/*
 * Runs one tick of machine processing over a set of input and output slot indices, advancing prog
 * toward maxProg and, once it is reached, consuming inputs and filling outputs. process tries each
 * of the module's recipe types in order. FURNACE goes through processFurnace and the world's
 * smelting lookup; other types go through MachineRecipe matching. The cache field holds the last
 * match and is checked first to avoid a fresh lookup. Upgrades decide which inputs qualify and how
 * outputs grow, and a HydroTE must have enough fluid before anything is tried.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Processing;

import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Items.Upgrades.EUpgrade;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;

import java.util.List;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ProcessingComponent {
	private ProcessingModule module;
	
	/**
	 * Inventory indices: getInputs reads inputs in this order, and outputs[0] and outputs[1]
	 * receive the primary and secondary products.
	 */
	private int[] inputs;
	private int[] outputs;
	
	public int prog;
	public int maxProg;
	
	/**
	 * Holds either an AbstractCookingRecipe from processFurnace or an Object[] of {MachineRecipe,
	 * int[] slot order} from process; null when nothing is cached.
	 */
	private Object cache;
	
	public ProcessingComponent(ProcessingModule module, int maxProg, int[] inputs, int[] outputs) {
		this.module = module;
		this.inputs = inputs;
		this.outputs = outputs;
		prog = 0;
		this.maxProg = maxProg;
	}
	
	public ProcessingComponent(ProcessingModule module, CompoundNBT tag) {
		this.module = module;
		deserialize(tag);
	}
	
	@SuppressWarnings("unchecked")
	public boolean process(IItemHandlerModifiable inv) {
		ERecipeTypes[] types = module.getRecipeTypes();
		// flag becomes the return value, true when some recipe was allowed to progress this tick.
		boolean flag = false;
		
		boolean canAttempt = true;
		boolean isHydro = false;
		
		MachineTE te = (MachineTE) module.te;
		
		// A HydroTE without enough fluid makes the whole tick do nothing.
		if(te instanceof HydroTE) {
			canAttempt = ((HydroTE) te).hasEnoughFluid(); 
			isHydro = true;
		}
		
		if(!canAttempt) {
			return false;
		}
		
		for(ERecipeTypes type : types) {
			if(type == ERecipeTypes.FURNACE) {
				// processFurnace returns 0 when no usable recipe exists, so the next type is
				// tried. It returns 1 when attemptFurnace refused the recipe and 2 when progress
				// was made; both end the loop, but only 2 sets flag.
				int i = processFurnace(inv);
				if(i != 0) {
					if(i == 2) { flag = true; }
					break;
				} else {
					continue;
				}
			}
			
			List<EUpgrade> mUpgrades = te.upgrades;
			
			Object[] recipeReturn = null;
			// The cached match is reused only if its recipe still matches the current inputs and
			// its type is among the module's types; otherwise the cache is cleared and a fresh
			// lookup follows.
			if(cache instanceof Object[]) {
				Object o = ((MachineRecipe) ((Object[]) cache)[0]).returnMatch(this.getInputs(inv));
				if(o != null) {
					boolean canDoType = false;
					for(ERecipeTypes types1 : types) {
						if(types1 == ((MachineRecipe) ((Object[]) cache)[0]).type) {
							canDoType = true;
							break;
						}
					}
					if(canDoType) {
						recipeReturn = (Object[]) o;
						cache = recipeReturn;
					} else {
						cache = null;
					}
				} else {
					cache = null;
				}
			}
			
			if(recipeReturn == null) {
				recipeReturn = getRecipe(type, inv);
				cache = recipeReturn;
			}
			
			if(recipeReturn != null) {
				MachineRecipe r = (MachineRecipe) recipeReturn[0];
				int[] slotOrder = (int[]) recipeReturn[1];

				// A snapshot of the output slots, which attempt weighs together with the
				// protocols.
				ItemStack[] stacks = new ItemStack[this.outputs.length];
				for (int i = 0, max = this.outputs.length; i < max; i++) {
					stacks[i] = inv.getStackInSlot(this.outputs[i]);
				}
				int[] protocols = new int[] { 0, 0 }; // 0 = normal protocol, 1 = limited output, 2 = bonus output
				boolean oreOnly = false;
				int secondMods = 0;
				boolean produceSecond = true;
				boolean waterTank = false;

				// Later upgrades override earlier ones for the same protocol entry, e.g.
				// BONUS_SECONDARY then NO_SECOND leaves protocols[1] at 1. Each BONUS_SIEVE adds
				// one to secondMods.
				for (EUpgrade e : mUpgrades) {
					switch (e) {
					case ORE_ONLY:
						oreOnly = true;
						break;
					case BONUS_PRIMARY:
						protocols[0] = 2;
						break;
					case BONUS_SECONDARY:
						protocols[1] = 2;
						break;
					case MAX_SIEVE:
						protocols[1] = 1;
						break;
					case NO_SECOND:
						protocols[1] = 1;
						produceSecond = false;
						break;
					case BONUS_SIEVE:
						secondMods++;
						break;
					case WATER_TANK:
						waterTank = true;
						break;
					default:
						break;
					}
				}

				@SuppressWarnings("deprecation")
				Ingredient val = ModHelper.getIngredient(r.inputs.get(0));

				// If the ORE_ONLY check fails, this type is skipped and the next is tried. Once it
				// passes, the loop ends after this type whether or not attempt allowed the recipe.
				if (!oreOnly || ModHelper.isStackItem(val.func_193365_a()[0], "ore")) {
					if (r.attempt(protocols, stacks)) {
						// Completion is checked right after prog advances, so the tick that
						// finishes also consumes and produces.
						module.prog(this);

						if (prog >= maxProg) {
							prog = 0;
							
							if(isHydro) {
								((HydroTE) te).drainFluid();
							}

							for (int i = 0, max = r.inputs.size(); i < max; i++) {
								// slotOrder maps recipe input i to a position in this component's
								// inputs array.
								int j = inputs[slotOrder[i]];
								ItemStack invStack = inv.getStackInSlot(j);

								// Stacks with a container item are replaced by a copy of that
								// container rather than shrunk, with two exceptions. The first
								// listed item stays untouched when WATER_TANK is fitted, and the
								// second is shrunk by the recipe amount in HYDRO recipes.
								if (invStack.hasContainerItem()) {
									if (invStack.func_77973_b() == Items.field_151131_as) {
										if (waterTank) {
											continue;
										}
									} else if (invStack.func_77973_b() == Items.field_151129_at
											&& r.type == ERecipeTypes.HYDRO) {
										invStack.func_190918_g(r.inputsSizes.get(i).intValue());
										continue;
									}
									inv.setStackInSlot(j, invStack.getContainerItem().func_77946_l());
								} else {
									invStack.func_190918_g(r.inputsSizes.get(i).intValue());
								}
							}

							int o0 = outputs[0];
							ItemStack out = r.outputs.get(0).func_77946_l();
							// The new output is the recipe output plus what already sits in the
							// slot, e.g. recipe 2 onto 5 existing gives 7, or 8 with
							// BONUS_PRIMARY.
							out.func_190917_f(inv.getStackInSlot(o0).func_190916_E());
							if (protocols[0] == 2) {
								out.func_190917_f(1);
							}
							inv.setStackInSlot(o0, out);

							// The second product requires that NO_SECOND is absent, that the
							// recipe has a second output and that procSecond passes for
							// secondMods. It is then clamped to the item's maximum stack size.
							if (produceSecond && r.hasSecond() && r.procSecond(secondMods)) {
								int o1 = outputs[1];
								out = r.outputs.get(1).func_77946_l();
								out.func_190917_f(inv.getStackInSlot(o1).func_190916_E());
								if (protocols[1] == 2) {
									out.func_190917_f(1);
								}
								if (out.func_190916_E() > out.func_77976_d()) {
									out.func_190920_e(out.func_77976_d());
								}
								inv.setStackInSlot(o1, out);
							}
						}
						// This is set whenever attempt allowed the recipe, even if prog has not
						// reached maxProg yet.
						flag = true;
					}
					break;
				}
			}
		}
		
		return flag;
	}
	
	public int processFurnace(IItemHandlerModifiable inv) {
		MachineTE te = (MachineTE) module.te;
		
		AbstractCookingRecipe recipe = null;
		
		int inS = inputs[0];
		ItemStack inputStack = inv.getStackInSlot(inS);
		// An empty input clears the cache and returns 0 so that other types are tried.
		if(inputStack.func_190926_b()) { cache = null; return 0; }
		
		if(cache instanceof AbstractCookingRecipe) {
            // A cached cooking recipe is checked against the current input before reuse.
            if(!((AbstractCookingRecipe)cache).func_77569_a(new Inventory(inputStack), te.func_145831_w())) {
				cache = null;
			} else {
            	recipe = (AbstractCookingRecipe) cache;
            }
        }
		
		if(recipe == null) {
			recipe = (AbstractCookingRecipe) te.func_145831_w().func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(inputStack), te.func_145831_w()).orElse(null);
			cache = recipe;
		}
		
		if(recipe != null) {
			cache = recipe;
			
			List<EUpgrade> mUpgrades = te.upgrades;
			
			Ingredient val = ModHelper.getIngredient(recipe.func_192400_c().get(0));
			
			
            ItemStack mStack = val.func_193365_a()[0];
            // The ORE_ONLY and FOOD_ONLY filters look at the first matching stack of the recipe's
            // first ingredient; failing either returns 0.
            if(mUpgrades.contains(EUpgrade.ORE_ONLY) && !ModHelper.isStackItem(mStack, "ore")) { return 0; }
            if(mUpgrades.contains(EUpgrade.FOOD_ONLY) && !mStack.func_77973_b().func_219971_r()) { return 0; }
            
            boolean bonus = mUpgrades.contains(EUpgrade.BONUS_PRIMARY);
            
            int outS = outputs[0];
            if(MachineRecipe.attemptFurnace(recipe, inv.getStackInSlot(outS), bonus)) {
            	module.prog(this);
            	if(prog >= maxProg) {
            		prog = 0;
            		// On completion one input item is used. With BONUS_PRIMARY the output count
            		// doubles before the existing stack is added, e.g. 1 becomes 2, and onto 3
            		// that gives 5.
            		inputStack.func_190918_g(1);

                    ItemStack out = recipe.func_77571_b().func_77946_l();
                    if(bonus) {
                    	out.func_190920_e(out.func_190916_E() * 2);
                    }
                    out.func_190917_f(inv.getStackInSlot(outS).func_190916_E());
                    inv.setStackInSlot(outS, out);
            	}
            	return 2;
            } else {
            	return 1;
            }
		}
		
		return 0;
	}
	
	public Object[] getRecipe(ERecipeTypes type, IItemHandlerModifiable inv) {
		ItemStack[] stacks = getInputs(inv);

		// process treats a null result as no match for this type.
		Object[] out = MachineRecipe.getRecipe(type, stacks);

		return out;
	}
	
	public ItemStack[] getInputs(IItemHandlerModifiable inv) {
		int max = inputs.length;
		ItemStack[] stacks = new ItemStack[max];
		for(int i = 0; i < max; i++) {
			stacks[i] = inv.getStackInSlot(inputs[i]);
		}
		return stacks;
	}
	
	public void serialize(CompoundNBT compound) {
		// Each array is stored as a length key ("i" or "o") plus one key per element, so
		// deserialize can size it before reading.
		int i = inputs.length;
		compound.func_74768_a("i", i);
		for (int j = 0; j < i; j++) {
			compound.func_74768_a("i" + j, inputs[j]);
		}
		i = outputs.length;
		compound.func_74768_a("o", i);
		for (int j = 0; j < i; j++) {
			compound.func_74768_a("o" + j, outputs[j]);
		}
		compound.func_74768_a("prog", prog);
		compound.func_74768_a("max_prog", maxProg);
	}
	
	/**
	 * Missing int keys read as 0, so an empty tag gives empty slot arrays and zero progress.
	 */
	public void deserialize(CompoundNBT compound) {
		int i = compound.func_74762_e("i");
		inputs = new int[i];
		for (int j = 0; j < i; j++) {
			inputs[j] = compound.func_74762_e("i" + j);
		}
		i = compound.func_74762_e("o");
		outputs = new int[i];
		for (int j = 0; j < i; j++) {
			outputs[j] = compound.func_74762_e("o" + j);
		}
		prog = compound.func_74762_e("prog");
		maxProg = compound.func_74762_e("max_prog");
	}
	
}
