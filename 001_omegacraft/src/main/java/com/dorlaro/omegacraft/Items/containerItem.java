/*
 * Base for items held one per stack: each constructor calls func_77625_d(1) and passes
 * func_77642_a either this item or the given Item.
 */
package com.dorlaro.omegacraft.Items;

import net.minecraft.item.Item;

public class containerItem extends basicItem
{

    public containerItem(EItems item)
    {
        super(item);
        this.func_77642_a(this);
        func_77625_d(1);
    }

    public containerItem(EItems item, Item container)
    {
        super(item);
        this.func_77642_a(container);
        func_77625_d(1);
    }

}
