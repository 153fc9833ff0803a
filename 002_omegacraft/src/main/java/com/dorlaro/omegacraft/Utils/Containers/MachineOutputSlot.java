/*
 * A machine slot that players can never place items into, meant for outputs. Items can still be
 * taken out, and the machine can still fill the slot through the item handler. Position, sprite
 * index, size and border handling all come from the parent class.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MachineOutputSlot extends MachineSlot 
{   
    public MachineOutputSlot(MachineContainer container,IItemHandlerModifiable inventory,int index,int x,int y,int cIndex,boolean big)
    {
        super(container,inventory,index,x,y,cIndex,big);
    }
    
    public MachineOutputSlot(MachineContainer container,IItemHandlerModifiable inventory,int index,int x,int y,int cIndex,boolean big,boolean border)
    {
        super(container,inventory,index,x,y,cIndex,big,border);
    }
    
    /**
     * Always returns false, so manual insertion and shift-click transfers into this slot are
     * refused no matter what the stack is.
     */
    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return false;
    }
}
