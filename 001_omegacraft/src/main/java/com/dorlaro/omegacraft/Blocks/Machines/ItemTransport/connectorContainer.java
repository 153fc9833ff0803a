/*
 * Backs the connector screen with nine tile-entity slots in a 3x3 grid, followed by the player's
 * 27 main slots and 9 hotbar slots. Shift-click moves stacks between the block's group and the
 * player's group. Access is refused once the tile entity's world is gone, the tile entity has been
 * replaced at its position, or the player is more than 8 blocks from its centre. The public box
 * field records which of the GUI's three coordinate fields has focus, with 0 for none.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class connectorContainer extends Container {

    public connectorTE te;
    public int box = 0;
    public connectorContainer(IInventory playerInv, connectorTE te) {
        this.te = te;

        // Tile-entity slots 0-8 sit in rows of three, 18 pixels apart, starting at (117, 7).
        this.func_75146_a(new Slot(te, 0, 117, 7));
        this.func_75146_a(new Slot(te, 1, 135, 7));
        this.func_75146_a(new Slot(te, 2, 153, 7));
        this.func_75146_a(new Slot(te, 3, 117, 25));
        this.func_75146_a(new Slot(te, 4, 135, 25));
        this.func_75146_a(new Slot(te, 5, 153, 25));
        this.func_75146_a(new Slot(te, 6, 117, 43));
        this.func_75146_a(new Slot(te, 7, 135, 43));
        this.func_75146_a(new Slot(te, 8, 153, 43));

        //inventory slots
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Container slots 9-35 map to player inventory indices 9-35. For y=1, x=2 the
                // index is 2 + 9 + 9 = 20, drawn at (44, 102); hotbar indices 0-8 follow as
                // container slots 36-44.
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        //hotbar slots
        for (int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        }

    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        if (te.func_145831_w() == null || te.func_145831_w().func_175625_s(te.func_174877_v()) != te) {
            return false;
        }
        // This compares squared distance to the block centre, so 64 means 8 blocks.
        return playerIn.func_70092_e((double) te.func_174877_v().func_177958_n() + 0.5D, (double) te.func_174877_v().func_177956_o() + 0.5D, (double) te.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        ItemStack previous = null;
        Slot slot  = (Slot)this.field_75151_b.get(fromSlot);
        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // Slots below the tile entity's size (0-8) belong to the block. Their stacks are
            // merged into the player range, starting at that size and filling from the end; player
            // stacks go into slots 0 up to that size.
            if (fromSlot < te.func_70302_i_()) {
                try {
                    // From TE Inventory to Player Inventory
                    if (!this.func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true)) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // From Player Inventory to TE Inventory
                if (!this.func_75135_a(current, 0, te.func_70302_i_(), false)) {
                    return null;
                }
            }
            // An emptied stack clears the slot; otherwise the slot is only marked as changed.
            if (current.field_77994_a == 0) {
                slot.func_75215_d((ItemStack)null);
            } else {
                slot.func_75218_e();
            }
            // If the stack size did not change, null is returned instead of the copy taken before
            // the move.
            if (current.field_77994_a == previous.field_77994_a) {
                return null;
            }
            slot.func_82870_a(playerIn, current);
        }
        return previous;
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

    }

}
