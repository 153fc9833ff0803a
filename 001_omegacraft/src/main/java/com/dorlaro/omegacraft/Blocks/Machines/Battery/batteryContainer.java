package com.dorlaro.omegacraft.Blocks.Machines.Battery;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A battery has no slots of its own: the screen shows the player's inventory and the energy bar,
 * which reads te.
 */
public class batteryContainer extends Container {

    public batteryTE te;

    public batteryContainer(IInventory playerInv, batteryTE te) {
        this.te = te;

        // Main inventory indices 9 to 35, then the hotbar 0 to 8, laid out as in the machines.
        for(int y = 0; y < 3; ++y) {
            for(int x = 0; x < 9; ++x) {
                func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        for(int x = 0; x < 9; ++x)
            func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    /**
     * Shift-click has nowhere to move a stack to.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        return null;
    }
}
