/*
 * An item group whose func_78016_d returns the stack last given to setStack. It returns null until
 * setStack is called, so call setStack first.
 */
package com.dorlaro.omegacraft.Utils;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OmegaItemGroup extends ItemGroup
{
    private ItemStack stack;

    public OmegaItemGroup(String label)
    {
        super(label);
    }

    public void setStack(ItemStack stack)
    {
        this.stack = stack;
    }

    @OnlyIn(Dist.CLIENT)
    public ItemStack func_78016_d()
    {
        return stack;
    }
}
