/*
 * Item carrying a machine upgrade's settings in public fields: a speed multiplier
 * (incrementFactor), an energy multiplier (energyFactor), a unique flag, a machine class, a recipe
 * type and a list of EUpgradeTypes bonuses. The constructors only fill these fields. func_77624_a
 * builds the tooltip from them: a heading, Modification with the machine type when unique and
 * Upgrade otherwise. Only when GuiScreen.func_146272_n() is true does it list every factor other
 * than 1 and one line per bonus; otherwise it adds a hint to hold LSHIFT.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineTE;
import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.EUpgradeTypes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MachineUpgrade extends BasicItem
{
	public boolean unique = false;
	public double energyFactor = 1.0D;
	public int incrementFactor = 1;
	/**
	 * The first two constructors set an empty array; the varargs constructor stores what it is
	 * given, which is also empty when no trailing arguments are passed.
	 */
	public EUpgradeTypes[] bonuses;
	public Class<? extends FunctionalMachineTE> machine;
	/**
	 * Left null by the first constructor; a null machineType is shown as Any in the tooltip.
	 */
	public ERecipeTypes machineType;
	
	public MachineUpgrade(EItems item, int incrementFactor, double energyFactor) 
	{
		super(item);
		this.incrementFactor = incrementFactor;
		this.energyFactor = energyFactor;
		this.unique = false;
		this.machine = null;
		this.machineType = null;
		this.bonuses = new EUpgradeTypes[0];
	}

	public MachineUpgrade(EItems item, int incrementFactor, double energyFactor, boolean unique, Class<? extends FunctionalMachineTE> machine, ERecipeTypes machineType) 
	{
		super(item);
		this.energyFactor = energyFactor;
		this.incrementFactor = incrementFactor;
		this.unique = unique;
		this.machine = machine;
		this.machineType = machineType;
		this.bonuses = new EUpgradeTypes[0];
	}
	
	public MachineUpgrade(EItems item, int incrementFactor, double energyFactor, boolean unique, Class<? extends FunctionalMachineTE> machine, ERecipeTypes machineType, EUpgradeTypes... upgrades) 
	{
		super(item);
		this.energyFactor = energyFactor;
		this.incrementFactor = incrementFactor;
		this.unique = unique;
		this.machine = machine;
		this.machineType = machineType;
		// The varargs array is stored as passed, not copied.
		this.bonuses = upgrades;
	}


	@Override
    public void func_77624_a(ItemStack stack, @Nullable World playerIn, List<String> tooltip, ITooltipFlag advanced)
    {
        super.func_77624_a(stack, playerIn, tooltip, advanced);
        String colour = "\u00A76";
        String bad = "\u00A74"; //Red
        String good = "\u00A7a"; //Green
        String s = "";
        // Only unique upgrades name a machine type; non-unique ones get the Upgrade heading alone.
        if (this.unique) 
        { 
        	s = "Modification"; 
        	tooltip.add(colour + s);
        	if (this.machineType == null)
        	{
	        	tooltip.add(colour + "Machine: \u00A7e" + "Any");
        	}
        	else
        	{
				tooltip.add(colour + "Machine: \u00A7e" + this.machineType.getDisplayName());
        	}
        } 
        else 
        { 
        	s = "Upgrade"; 
        	tooltip.add(colour + s);
        }
        // Without this condition being true, none of the factor or bonus lines are added, only the
        // single hint line in the else branch.
        if (GuiScreen.func_146272_n())
		{
        	// A factor of exactly 1 is neutral and omitted; above 1 is green and below 1 red, so 2
        	// shows Speed: 2x in green and 0 shows Speed: 0x in red.
        	if (this.incrementFactor != 1)
        	{
	        	if (this.incrementFactor > 1) { tooltip.add(good + "Speed: " + this.incrementFactor + "x"); }
	        	else { tooltip.add(bad + "Speed: " + this.incrementFactor + "x"); }
        	}
        	// Colours run opposite to speed: above 1.0 is red and below is green, so 0.5 shows
        	// Energy: 0.5x in green and 1.5 shows Energy: 1.5x in red.
        	if (this.energyFactor != 1.0D)
        	{
	        	if (this.energyFactor > 1.0D) { tooltip.add(bad + "Energy: " + this.energyFactor + "x"); }
	        	else { tooltip.add(good + "Energy: " + this.energyFactor + "x"); }
        	}
        	// Bonuses are listed in array order, each matched type adding one line; a duplicate
        	// adds its line again, and a type matched by no branch adds nothing.
        	for (EUpgradeTypes eutype : this.bonuses)
        	{
        		if (eutype.equals(EUpgradeTypes.BONUS_SIEVE))
        		{
        			tooltip.add(good + "Secondary Output Chance = Base Chance x (Resonation upgrade count + 1)");
        		}
        		else if (eutype.equals(EUpgradeTypes.BONUS_PRIMARY))
        		{
        			tooltip.add(good + "Primary Output: +1");
        		}
        		else if (eutype.equals(EUpgradeTypes.BONUS_SECONDARY))
        		{
        			tooltip.add(good + "Secondary Output: +1");
        		}
        		else if (eutype.equals(EUpgradeTypes.NO_SECOND))
        		{
        			tooltip.add(bad + "Secondary Output: None");
        		}
        		else if (eutype.equals(EUpgradeTypes.MAX_SIEVE))
        		{
        			tooltip.add(good + "Voids Excess Secondary Output");
        		}
        		else if (eutype.equals(EUpgradeTypes.CRUSHER_ORE_ONLY))
        		{
					tooltip.add(bad + "Processes Only Ores");
        		}
        		else if (eutype.equals(EUpgradeTypes.ALLOY_SMELTING_ONLY))
        		{
        			tooltip.add(good + "Converts to Alloy Smelter");
        		}
        		else if (eutype.equals(EUpgradeTypes.HYDRO_DUST_ONLY))
        		{
        			tooltip.add(good + "Converts to Ore Washer");
        		}
        		else if (eutype.equals(EUpgradeTypes.COMBINE_ALLOY))
        		{
        			tooltip.add(good + "Unlocks Alloy Recipes");
        		}
        		else if (eutype.equals(EUpgradeTypes.FOOD_ONLY))
    			{
    				tooltip.add(bad + "Processes Only Food");
				}
        		else if (eutype.equals(EUpgradeTypes.ORE_ONLY))
        		{
    				// Gives the same text as CRUSHER_ORE_ONLY, so both bonuses look alike in the
    				// tooltip.
    				tooltip.add(bad + "Processes Only Ores");
        		}
        		else if (eutype.equals(EUpgradeTypes.COMPACTOR_PRIMARY))
        		{
        			tooltip.add(good + "Converts Ingots to Blocks");
        		}
        		else if (eutype.equals(EUpgradeTypes.COMPACTOR_SECONDARY))
        		{
        			tooltip.add(good + "Allows Plate Former Recipes");
        		}
        	}
		}
		else { tooltip.add("\u00A7FHold: \u00A7eLSHIFT\u00A7F for information"); }
    }
}
