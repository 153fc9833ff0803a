/*
 * Defines an upgrade item that holds a speed multiplier, an energy multiplier, a uniqueness flag,
 * an optional machine class and recipe type, and an array of EUpgrade bonuses. The first two
 * constructors leave the bonuses array empty, and the first also leaves unique false and machine
 * and machineType null. The tooltip override adds a heading line. When the Screen check passes, it
 * then lists the non-default multipliers and one line per bonus; otherwise it adds a single prompt
 * to hold LSHIFT.
 */
package com.dorlaro.omegacraft.Items.Upgrades;

import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Items.BasicItem;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class UpgradeItem extends BasicItem
{
	/**
	 * When true, the tooltip heading reads Modification and a Machine line follows it; when false,
	 * the heading reads Upgrade.
	 */
	public boolean unique = false;
	
	/**
	 * A value of exactly 1.0 is left out of the tooltip; values above 1.0 get the bad prefix and
	 * values below it get the good prefix.
	 */
	public double energyFactor = 1.0D;
	/**
	 * A value of 1 is hidden; values above 1 get the good prefix, and anything below 1, including
	 * 0 or negatives, gets the bad prefix.
	 */
	public int incrementFactor = 1;
	
	/**
	 * The varargs constructor stores the caller's array itself rather than a copy, so later writes
	 * to that array change this item's bonuses.
	 */
	public EUpgrade[] bonuses;
	
	public Class<? extends MachineTE> machine;
	/**
	 * A null value makes the tooltip show Any as the machine.
	 */
	public ERecipeTypes machineType;
	
	public UpgradeItem(EItems item, int incrementFactor, double energyFactor)
	{
		// BasicItem receives the enum entry and the constant 1 in every constructor.
		super(item, 1);
		
		
		this.incrementFactor = incrementFactor;
		this.energyFactor = energyFactor;
		
		unique = false;
		machine = null;
		machineType = null;
		
		// An empty array makes the tooltip's bonus loop run zero times instead of failing on null.
		bonuses = new EUpgrade[0];
	}
	
	public UpgradeItem(EItems item, int incrementFactor, double energyFactor, boolean unique, Class<? extends MachineTE> machine, ERecipeTypes machineType)
	{
		super(item, 1);
		
		
		this.energyFactor = energyFactor;
		this.incrementFactor = incrementFactor;
		this.unique = unique;
		this.machine = machine;
		this.machineType = machineType;
		
		bonuses = new EUpgrade[0];
	}
	
	/**
	 * With no trailing arguments, Java passes an empty array, so this matches the six-argument
	 * constructor.
	 */
	public UpgradeItem(EItems item, int incrementFactor, double energyFactor, boolean unique, Class<? extends MachineTE> machine, ERecipeTypes machineType, EUpgrade... upgrades)
	{
		super(item, 1);
		
			
		this.energyFactor = energyFactor;
		this.incrementFactor = incrementFactor;
		this.unique = unique;
		this.machine = machine;
		this.machineType = machineType;
		
		bonuses = upgrades;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		// The base lines are added first, so this item's lines always follow them.
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		
		// These are formatting-code prefixes placed in front of the text; good marks benefits and
		// bad marks drawbacks.
		String colour = "\u00a76", bad = "\u00a74", good = "\u00a7a";
		if (unique)
		{
			String s = "Modification";
			tooltip.add(new StringTextComponent(colour+s));
			
			// Add machine info
			if (machineType == null) tooltip.add(new StringTextComponent(ModHelper.concat(colour, "Machine: ", "\u00a7e", "Any")));
			else tooltip.add(new StringTextComponent(ModHelper.concat(colour, "Machine: ", "\u00a7e", machineType.getDisplayName())));
		}
		else
		{
			String s = "Upgrade";
			tooltip.add(new StringTextComponent(colour+s));
		}
		
		// The detail lines appear only when this returns true; otherwise the final else adds the
		// LSHIFT prompt instead.
		if (Screen.func_231173_s_())
		{
			if (incrementFactor != 1)
			{
				// For example, incrementFactor 2 produces a good Speed line, while 0 produces a
				// bad one.
				if (incrementFactor > 1) tooltip.add(new StringTextComponent(ModHelper.concat(good, "Speed: ", incrementFactor, "x")));
				else tooltip.add(new StringTextComponent(ModHelper.concat(bad, "Speed: ", incrementFactor, "x")));
			}
			// This is an exact double comparison: 0.5 yields a good Energy line, 1.5 a bad one,
			// and only exactly 1.0 is skipped.
			if (energyFactor != 1.0D)
			{
				if (energyFactor > 1.0D) tooltip.add(new StringTextComponent(ModHelper.concat(bad, "Energy: ", energyFactor, "x")));
				else tooltip.add(new StringTextComponent(ModHelper.concat(good, "Energy: ", energyFactor, "x")));
			}
			
			// Lines come in array order, and a repeated bonus prints its line again.
			for (EUpgrade bonus : bonuses)
			{
				switch(bonus)
				{
					case BONUS_SIEVE : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Secondary Output Chance = Chance x (Upgrade Count + 1)"))); break;
					case BONUS_PRIMARY : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Primary Output: +1"))); break;
					case BONUS_SECONDARY : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Secondary Output: +1"))); break;
					case NO_SECOND : tooltip.add(new StringTextComponent(ModHelper.concat(bad, "Secondary Output: None"))); break;
					case MAX_SIEVE : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Voids Excess Secondary Output"))); break;
					case ALLOY_SMELTING_ONLY : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Converts to Alloy Smelter"))); break;
					case HYDRO_WASHER : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Converts to Ore Washer"))); break;
					case COMBINE_ALLOY : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Unlocks Alloy Recipes"))); break;
					case FOOD_ONLY : tooltip.add(new StringTextComponent(ModHelper.concat(bad, "Processes Only Food"))); break;
					case ORE_ONLY : tooltip.add(new StringTextComponent(ModHelper.concat(bad, "Processes Only Ores"))); break;
					case COMPACTOR_BLOCKS : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Converts Ingots to Blocks"))); break;
					case COMPACTOR_PLATES : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Allows Plate Former Recipes"))); break;
					case WATER_TANK : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Recipes no longer require Water"))); break;
					case CRYSTAL : tooltip.add(new StringTextComponent(ModHelper.concat(good, "Machine now powered by Void Crystal"))); break;
					// Every current EUpgrade constant has a case, so this branch is reached only
					// by a constant added without one, which then adds no line.
					default : break;
				}
			}
		}
		else tooltip.add(new StringTextComponent(ModHelper.concat("\u00A7F", "Hold: ", "\u00A7e", "LSHIFT", "\u00A7F", " for information")));
	}
}
