/*
 * Extends INamedContainerProvider with a default func_145748_c_ returning an empty text component,
 * so implementers need not override it.
 */
package com.dorlaro.omegacraft.Utils;

import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public interface IOmegaNamedContainerProvider extends INamedContainerProvider
{
    default ITextComponent func_145748_c_()
    {
        return new StringTextComponent("");
    }
}
