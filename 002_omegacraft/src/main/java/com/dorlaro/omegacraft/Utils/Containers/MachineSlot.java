/*
 * A slot that carries layout data for drawing its frame: a sprite index, a large-size flag and a
 * border flag. When the owning container is an ISlottedContainer, the slot registers itself in
 * that container's list. OmegaScreen reads that list during initialisation to build one
 * SlotElement per slot.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.ISlottedContainer;

import net.minecraftforge.items.IItemHandlerModifiable;

public class MachineSlot extends OmegaSlotItemHandler
{
    public int cIndex;
    public boolean big;
    public boolean border;
    public MachineSlot(OmegaContainer container,IItemHandlerModifiable inventory,int index,int x,int y,int cIndex,boolean big)
    {
        // Slots built without the border argument default to drawing a border.
        this(container,inventory,index,x,y,cIndex,big,true);
    }
    
    public MachineSlot(OmegaContainer container,IItemHandlerModifiable inventory,int index,int x,int y,int cIndex,boolean big,boolean border)
    {
        super(container,inventory,index,x,y);
        // Registration happens in the constructor, so the container's list follows the order in
        // which slots are created. Containers of other types keep no such list.
        if (container instanceof ISlottedContainer)
        {
            ((ISlottedContainer)container).getMSlots().add(this);
        }
        this.cIndex=cIndex;
        this.big=big;
        this.border=border;
    }
}
