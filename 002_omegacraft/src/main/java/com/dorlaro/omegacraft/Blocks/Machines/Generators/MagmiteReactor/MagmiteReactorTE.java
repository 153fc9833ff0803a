/*
 * Generator that tracks heat, fuelLevel and isCave. On each server tick, after the parent tick,
 * refuel turns fuel rods from slots 0 to 5 into fuelLevel. Then process cools, burns fuel into
 * energy and heats up, and any changed values are sent to the dimension. Once heat reaches 16000,
 * explode runs in place of the sync. The three fields are also stored and restored through
 * writeSynced and readSynced.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor;

import com.dorlaro.omegacraft.Blocks.Machines.Generators.GeneratorTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.ForgeEventFactory;

public class MagmiteReactorTE extends GeneratorTE 
{
	public int heat = 0;
	public int fuelLevel = 0;
	/**
	 * Kind of fuel in the current tank. Refuel only adds rods of the same kind until the tank is
	 * empty.
	 */
	public boolean isCave = false;
	
	public static final int maxHeat = 16000;
	public static final int maxFuel = 4000;
	
	public MagmiteReactorTE() 
	{
		super(TileEntities.MAGMITE_REACTOR_TE, 32000000, 7);
	}
	
	@Override
	public void onServerTick() 
	{
		super.onServerTick();
        // Snapshot taken before refuel and process, so that only values that changed are sent.
        int oldHeat = heat;
        int oldFuel = fuelLevel;
        boolean oldCave = isCave;
        ItemHandlerModule iModule = this.getModule(ItemHandlerModule.class);
        EnergyHandlerModule eModule = this.getModule(EnergyHandlerModule.class);
        refuel(iModule);
        process(iModule, eModule);

        // Sync changed values to clients in the dimension
        if (this.heat < this.maxHeat) {
        	if (oldHeat != heat) {
        		ModHelper.dataToDimension(this.field_145850_b, "rh", ModHelper.flatten(this.field_174879_c), this.heat);
        	}
        	if (oldFuel != fuelLevel) {
        		// isCave changes only when refuel adds a rod. That also changes fuelLevel by more
        		// than the 10 burned, so checking it inside this branch misses nothing.
        		if (this.isCave != oldCave) {
            		ModHelper.dataToDimension(this.field_145850_b, "rc", ModHelper.flatten(this.field_174879_c), this.isCave ? 1 : 0);
        		}
        		ModHelper.dataToDimension(this.field_145850_b, "rf", ModHelper.flatten(this.field_174879_c), this.fuelLevel);
        	}
        } else {
        	// Overheated: the reactor blows up.
        	explode(iModule, eModule);
        }
	}

	@Override
	public int getChargeSlot() {
		return -1;
	}
	
	@Nullable
	@Override
	public Container createMenu(int containerId, PlayerInventory playerInventory, PlayerEntity player) {
		return new MagmiteReactorContainer(containerId, playerInventory, this);
	}

    /**
     * Checks slots 0 to 5 in order; an accepted rod is swapped for an empty rod and adds 1000
     * fuel. A rod is accepted when the tank is empty, or when its kind matches isCave and 1000
     * more still fits under 4000. Example: plain fuel at 3000 takes a plain rod from slot 0,
     * reaching 4000, and then refuses a plain rod in slot 1.
     */
    public void refuel(ItemHandlerModule module) {
    	for (int i = 0; i < 6; i++) {
	        ItemStack stack = module.getStackInSlot(i);
	        if (!stack.func_190926_b()) {
	        	boolean pulledFuel = false;
	        	if (stack.func_77973_b() == EItems.FUEL_ROD_MAGMITE.getItem()) {
	        		if (fuelLevel == 0 || (fuelLevel + 1000 <= getMaxFuelLevel() && !isCave)) {
	        			isCave = false;
	        			pulledFuel = true;
	        		}
	        	} else if (stack.func_77973_b() == EItems.FUEL_ROD_CAVE_MAGMITE.getItem()) {
	        		if (fuelLevel == 0 || (fuelLevel + 1000 <= getMaxFuelLevel() && isCave)) {
	        			isCave = true;
	        			pulledFuel = true;
	        		}
	        	}
	        	if (pulledFuel) {
		        	module.setStackInSlot(i, new ItemStack(EItems.FUEL_ROD_EMPTY.getItem()));
		        	fuelLevel += 1000;
	        	}
	        }
    	}
    }
    
    /**
     * Cooling runs before burning. Above 1000 heat, one ice from slot 6 removes 1000 heat, then
     * any positive heat drops by 1. Burning takes 10 fuel, adds 40 heat and sends energy. Plain
     * fuel gives (500 + heat) / 2 × 10, which is 7500 at heat 1000. Cave fuel gives (300 +
     * floor(heat × 2.5)) × 10, which is 28000 at heat 1000.
     */
    public void process(ItemHandlerModule iModule, EnergyHandlerModule eModule) {
    	if (this.heat > 0) {
    		// Ice in the coolant slot removes heat
    		if (this.heat > 1000) {
                ItemStack stack = iModule.getStackInSlot(6);
    	        if (!stack.func_190926_b() && stack.func_77973_b().equals(new ItemStack(Blocks.field_150432_aD).func_77973_b())) {
    	        	this.heat -= 1000;
                    stack.func_190918_g(1);
    	        }
    		}
            this.heat--;
    	}
    	
        if (this.fuelLevel != 0) {
            this.fuelLevel -= 10;
            int amt = (500 + this.heat) / 2;
            if (this.isCave) {
                amt = 300 + (int)Math.floor(this.heat * 2.5);
            }
            amt *= 10;
            eModule.receiveEnergy(amt, false);
            // Clamps levels that are not a multiple of 10. For example, a loaded level of 5
            // becomes -5 and then 0.
            if (this.fuelLevel < 0) {
            	this.fuelLevel = 0;
            }
            this.heat += 40;
        }
    }
    
    public void explode(ItemHandlerModule iModule, EnergyHandlerModule eModule) {
    	iModule.getInventory().clear();
    	eModule.setEnergy(0);
    	
        Explosion.Mode explosionMode = Explosion.Mode.DESTROY;
		ReactorExplosion explosion = new ReactorExplosion(this.field_145850_b, null, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 40.0F, true, explosionMode);

        // A true result means the start event was cancelled. The block change and the blast are
        // then skipped, but the inventory and energy cleared above stay cleared.
        if (ForgeEventFactory.onExplosionStart(this.field_145850_b, explosion)) return;
        this.field_145850_b.func_180501_a(this.field_174879_c, Blocks.field_150350_a.func_176223_P(), 3);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
    }
    
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		this.heat = tag.func_74762_e("heat");
		this.fuelLevel = tag.func_74762_e("fuel_level");
		this.isCave = tag.func_74767_n("cave_fuel");
	}
	
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("heat", this.heat);
		tag.func_74768_a("fuel_level", this.fuelLevel);
		tag.func_74757_a("cave_fuel", this.isCave);
		return tag;
	}
	
	public int getMaxHeat() {
		return maxHeat;
	}
	
	public int getMaxFuelLevel() {
		return maxFuel;
	}

    @Override
    public boolean canExtractEnergy(Direction side) {
        return true;
    }
}
