/*
 * Slot layout for the receptor screen: nine receptor slots in a 3×3 grid at the right, then the
 * player's 27 main-inventory slots and 9 hotbar slots. Container slot indices are therefore 0–8
 * for the receptor, 9–35 for the main inventory and 36–44 for the hotbar, and shift-clicking moves
 * stacks between the receptor range and the player range.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class receptorContainer extends Container {

    public receptorTE te;

    public receptorContainer(IInventory playerInv, receptorTE te) {
        this.te = te;
        func_75146_a(new Slot(te, 0, 117, 7));
        func_75146_a(new Slot(te, 1, 135, 7));
        func_75146_a(new Slot(te, 2, 153, 7));
        func_75146_a(new Slot(te, 3, 117, 25));
        func_75146_a(new Slot(te, 4, 135, 25));
        func_75146_a(new Slot(te, 5, 153, 25));
        func_75146_a(new Slot(te, 6, 117, 43));
        func_75146_a(new Slot(te, 7, 135, 43));
        func_75146_a(new Slot(te, 8, 153, 43));

        // Player inventory index x + y * 9 + 9 skips the hotbar's 0–8; e.g. y = 1, x = 2 gives
        // index 20, drawn at (44, 102).
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        for (int x = 0; x < 9; x++) {
            func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        }
    }

    /**
     * Usable while the receptor's own usability check passes, distance included.
     */
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return te.func_70300_a(playerIn);
    }

    /**
     * Shift-click: a receptor slot merges into container slots 9 up to 9 + 36 = 45, filling from
     * the end so the hotbar is tried first; a player slot merges forward into 0–8. Returns null
     * when nothing moved, otherwise a copy of the stack as it was before the move.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        ItemStack previous = null;
        Slot slot = (Slot)field_75151_b.get(fromSlot);

        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            if (fromSlot < te.func_70302_i_()) {
                try {
                    if (!this.func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
                        return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!this.func_75135_a(current, 0, te.func_70302_i_(), false))
                    return null;
            }

            // An emptied source slot is cleared; otherwise the slot is told its stack changed.
            if (current.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            if (current.field_77994_a == previous.field_77994_a)
                return null;
            slot.func_82870_a(playerIn, current);
        }

        return previous;
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
    }
}
