/*
 * Defines a machine upgrade item that carries a speed multiplier, an energy multiplier, an
 * optional target machine and a list of bonus effects, and turns those values into tooltip lines.
 * The three constructors fill the same public fields and differ only in defaults. The tooltip
 * method reads the fields at display time, so its text always matches the fields' current values.
 */
package com.dorlaro.omegacraft.Items.Machine;

import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.basicItem;
import com.dorlaro.omegacraft.Utilities.EUpgradeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MachineUpgrade extends basicItem
{
	public boolean unique = false;
	public double energyFactor = 1.0;
	/**
	 * Shown as the speed multiplier. The tooltip marks values above 1 as good and below 1 as bad,
	 * and shows nothing for exactly 1.
	 */
	public int incrementFactor = 1;
	/**
	 * Holds the bonus effects the tooltip lists. The first two constructors leave it empty, so
	 * their loop adds nothing.
	 */
	public EUpgradeTypes[] bonuses;
	/**
	 * Null is shown as "Any" in the tooltip, and so means no single machine.
	 */
	public recipeTypes machine;
	
	/**
	 * Makes a plain upgrade: not unique, no machine and no bonuses.
	 */
	public MachineUpgrade(EItems item, int incrementFactor, double energyFactor)
	{
		super(item);
		this.incrementFactor = incrementFactor;
		this.energyFactor = energyFactor;
		this.unique = false;
		this.machine = null;
		this.bonuses = new EUpgradeTypes[]{};
		// Every constructor ends with this call with 1, so each instance is set up the same way.
		this.func_77625_d(1);
	}
	
	/**
	 * Makes a unique or plain upgrade tied to an optional machine, still with no bonuses.
	 */
	public MachineUpgrade(EItems item, int incrementFactor, double energyFactor, boolean unique, recipeTypes machine)
	{
		super(item);
		this.energyFactor = energyFactor;
		this.incrementFactor = incrementFactor;
		this.unique = unique;
		this.machine = machine;
		this.bonuses = new EUpgradeTypes[]{};
		this.func_77625_d(1);
	}
	
	public MachineUpgrade(EItems item, int incrementFactor, double energyFactor, boolean unique, recipeTypes machine, EUpgradeTypes... upgrades)
	{
		super(item);
		this.energyFactor = energyFactor;
		this.incrementFactor = incrementFactor;
		this.unique = unique;
		this.machine = machine;
		// The varargs array is stored as passed, so calling with no extra arguments gives an empty
		// array, not null.
		this.bonuses = upgrades;
		this.func_77625_d(1);
	}
	
	/**
	 * Adds lines after the superclass's lines: first the kind ("Modification" or "Upgrade"), then
	 * either the detail lines or one hint line.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World playerIn, List tooltip, ITooltipFlag advanced) 
	{
		super.func_77624_a(stack, playerIn, tooltip, advanced);
		// These prefixes are put in front of each line. `good` and `bad` reflect whether a value
		// helps or hurts the player.
		String colour = "\u00a76";
		String bad = "\u00a74";
		String good = "\u00a7a";
		if(unique)
		{
			String s = "Modification";
			tooltip.add(colour+s);
			if(machine == null) tooltip.add(colour+"Machine: "+"\u00a7e"+"Any");
			else tooltip.add(colour+"Machine: "+"\u00a7e"+machine.toString());
		}
		else
		{
			String s = "Upgrade";
			tooltip.add(colour+s);
		}
		// Speed, energy and bonus lines appear only when this call returns true; otherwise the
		// single hint line below is added.
		if (GuiScreen.func_146272_n()) 
		{
			// With incrementFactor 2 the line is "Speed: 2x" with the good prefix; with 0 it is
			// "Speed: 0x" with the bad prefix.
			if(this.incrementFactor != 1)
			{
				if(incrementFactor > 1) tooltip.add(good+"Speed: "+incrementFactor+"x");
				else tooltip.add(bad+"Speed: "+incrementFactor+"x");
			}
			// The energy rule is inverted because more energy is worse. With 1.5 the line is
			// "Energy: 1.5x" with the bad prefix; with 0.5 it uses the good prefix. The check is
			// an exact double comparison with 1.
			if(this.energyFactor != 1)
			{
				if(energyFactor > 1) tooltip.add(bad+"Energy: "+energyFactor+"x");
				else tooltip.add(good+"Energy: "+energyFactor+"x");
			}
			// Each bonus adds at most one line. A value that matches none of the branches adds
			// nothing, and a repeated value adds its line again.
			for(EUpgradeTypes bonus : bonuses)
			{
				if(bonus.equals(EUpgradeTypes.BONUS_SIEVE)) tooltip.add(good+"Secondary Output Chance = Base Chance x (Resonation upgrade count + 1)");
				else if(bonus.equals(EUpgradeTypes.BONUS_PRIMARY)) tooltip.add(good+"Primary Output: +1");
				else if(bonus.equals(EUpgradeTypes.BONUS_SECONDARY)) tooltip.add(good+"Secondary Output: +1");
				else if(bonus.equals(EUpgradeTypes.NO_SECOND)) tooltip.add(bad+"Secondary Output: None");
				else if(bonus.equals(EUpgradeTypes.MAX_SIEVE)) tooltip.add(good+"Voids Excess Secondary Output");
				else if(bonus.equals(EUpgradeTypes.CRUSHER_ORE_ONLY)) tooltip.add(bad+"Processes Only Ores");
				else if(bonus.equals(EUpgradeTypes.ALLOY_SMELTING_ONLY)) tooltip.add(good+"Converts to Alloy Smelter");
				else if(bonus.equals(EUpgradeTypes.HYDRO_DUST_ONLY)) tooltip.add(good+"Converts to Ore Washer");
				else if(bonus.equals(EUpgradeTypes.COMBINE_ALLOY)) tooltip.add(good+"Unlocks Alloy Recipes");
				else if(bonus.equals(EUpgradeTypes.FOOD_ONLY)) tooltip.add(bad+"Processes Only Food");
				else if(bonus.equals(EUpgradeTypes.ORE_ONLY)) tooltip.add(bad+"Processes Only Ores");
				else if(bonus.equals(EUpgradeTypes.COMPACTOR_PRIMARY)) tooltip.add(good+"Converts Ingots to Blocks");
				else if(bonus.equals(EUpgradeTypes.COMPACTOR_SECONDARY)) tooltip.add(good+"Allows Plate Former Recipes");
			}
		} 
		else 
		{
            // This hint is all that shows for the details until that call returns true.
            tooltip.add("\u00a7FHold: \u00a7eLSHIFT\u00a7F for information");
        }
	}
}
