/*
 * A slot that accepts a stack only when the item handler would accept it and the stack's item is
 * an UpgradeItem. Any other item is refused at insertion time.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Items.Upgrades.UpgradeItem;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.SlotItemHandler;

public class MachineUpgradeSlot extends SlotItemHandler
{

    public MachineUpgradeSlot(OmegaContainer container, IItemHandlerModifiable inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
    }
    
    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack)
    {
        // The handler check comes first, so an upgrade is still refused if the handler itself
        // rejects the stack.
        return super.func_75214_a(stack) && stack.func_77973_b() instanceof UpgradeItem;
    }

}
